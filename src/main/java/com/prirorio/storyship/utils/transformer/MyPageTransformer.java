package com.prirorio.storyship.utils.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Card pages: the page in the middle is at full size, the ones beside it shrink to 80 %.
 */
public class MyPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
