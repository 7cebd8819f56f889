package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the small control bar over a TextureView video (layout video_surface_view).
 */
public class VideoTextureViewSamllContral extends FrameLayout {

    public VideoTextureViewSamllContral(Context context) {
        super(context);
    }

    public VideoTextureViewSamllContral(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
