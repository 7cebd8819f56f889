package com.prirorio.storyship.utils.videorecord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording progress strip at the top of the camera screen (layout item_camera_nav_top).
 */
public class VideoProgressView extends View {

    public VideoProgressView(Context context) {
        super(context);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
