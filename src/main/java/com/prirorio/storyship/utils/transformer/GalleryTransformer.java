package com.prirorio.storyship.utils.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Gallery look: the current page is in front at full size; the pages beside it are smaller,
 * paler and lie behind it.
 */
public class GalleryTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        page.setTranslationZ(-distance);
    }
}
