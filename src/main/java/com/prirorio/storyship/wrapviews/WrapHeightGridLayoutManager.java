package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Vertical grid whose wrap_content height is the height of all its rows. Like
 * FullyLinearLayoutManager it relies on RecyclerView's auto-measure, which lays out every row when
 * the grid is measured with an unbounded height.
 */
public class WrapHeightGridLayoutManager extends GridLayoutManager {

    public WrapHeightGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
