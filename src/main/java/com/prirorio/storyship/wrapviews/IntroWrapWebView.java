package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing to WrapWebView. Each constructor passes its arguments straight to the matching
 * super constructor.
 */
public class IntroWrapWebView extends WrapWebView {
    public IntroWrapWebView(Context context) {
        super(context);
    }

    public IntroWrapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroWrapWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IntroWrapWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }
}
