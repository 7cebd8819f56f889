/*
 * Adds an equal 5 dp gap on all four sides of every item, so neighbouring items sit 10 dp apart
 * and edge items 5 dp from the list's bounds.
 */
package com.prirorio.storyship.utils.pageLayoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The gap around each week card of the study plan pages.
 */
public class WrapPlanItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 5;

    private final int mSpace;

    public WrapPlanItemDecoration(Context context) {
        // For example, density 3 gives 15 px; the cast drops any fraction.
        mSpace = (int) (SPACE_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mSpace, mSpace, mSpace, mSpace);
    }
}
