package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Same guard as FixedViewPager against pointer-index errors, for fragment pages.
 */
public class ViewPagerFixed extends FixedViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
