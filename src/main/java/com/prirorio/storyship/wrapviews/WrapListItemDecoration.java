/*
 * Adds a fixed gap after every item in a RecyclerView: below each item for a vertical orientation,
 * to the right of it otherwise.
 */
package com.prirorio.storyship.wrapviews;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 规定横向或者纵向间距
 */
public class WrapListItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOffset;
    private int mOrientation;

    public WrapListItemDecoration(int orientation, int spaceSize) {
        mOffset = spaceSize;
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Any orientation other than LinearLayoutManager.VERTICAL gets the horizontal gap, and the
        // last item gets the gap too.
        if(mOrientation== LinearLayoutManager.VERTICAL){
            outRect.set(0, 0, 0, mOffset);
        }else{
            outRect.set(0, 0, mOffset, 0);
        }
    }
}
