package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Page area under a sticky header or inside a pull-to-refresh frame: horizontal swipes stay with
 * the pager, vertical drags go back to the scrolling parent (see DisallowInterceptPager).
 */
public class DecoratorViewPager extends DisallowInterceptPager {

    public DecoratorViewPager(Context context) {
        super(context);
    }

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
