package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists that sit inside another scrolling parent. It keeps RecyclerView's
 * auto-measure, so a wrap_content list measured with an unbounded height (inside a ScrollView or
 * another list) lays out and measures every item and grows to its full content.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
