/*
 * Converts dp to whole pixels with the system display density, rounding to the nearest pixel: at
 * density 2.75, valueOf(1.0F) gives 3.
 */
package com.prirorio.storyship.utils;

import android.content.res.Resources;

/**
 * 尺寸换算，如 PixValue.dip.valueOf(1.0F) 为 1dp 对应的像素
 */
public enum PixValue {
    dip {
        @Override
        public int valueOf(float value) {
            return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
        }
    };

    public abstract int valueOf(float value);
}
