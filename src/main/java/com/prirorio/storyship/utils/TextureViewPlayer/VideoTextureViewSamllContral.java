/*
 * A FrameLayout that inflates video_surfaceview_media_small_controller into itself when
 * constructed and keeps no state or behaviour of its own.
 */
package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.prirorio.storyship.R;

/**
 * The small control bar over a TextureView video (layout video_surface_view).
 */
public class VideoTextureViewSamllContral extends FrameLayout {

    public VideoTextureViewSamllContral(Context context) {
        // Delegates with null attributes so that both constructors inflate the layout exactly
        // once.
        this(context, null);
    }

    public VideoTextureViewSamllContral(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.video_surfaceview_media_small_controller, this);
    }
}
