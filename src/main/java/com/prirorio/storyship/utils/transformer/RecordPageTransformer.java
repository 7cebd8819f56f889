package com.prirorio.storyship.utils.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Record pages beside the current one are drawn at the given scale; a page grows to full size as
 * it slides to the middle.
 */
public class RecordPageTransformer implements ViewPager.PageTransformer {

    private final float mMinScale;

    public RecordPageTransformer(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - mMinScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
