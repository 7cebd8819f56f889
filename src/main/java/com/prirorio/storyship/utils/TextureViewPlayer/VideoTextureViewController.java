package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the full control bar over a TextureView video (layout video_surface_view).
 */
public class VideoTextureViewController extends FrameLayout {

    public VideoTextureViewController(Context context) {
        super(context);
    }

    public VideoTextureViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
