/*
 * A WebView subclass with no behaviour of its own: each of its four constructors hands its
 * arguments unchanged to the matching WebView constructor, so the view can be built in code or
 * inflated from a layout.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView type; pages set their own settings and clients on it.
 */
public class WrapWebView extends WebView {

    public WrapWebView(Context context) {
        super(context);
    }

    public WrapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WrapWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }
}
