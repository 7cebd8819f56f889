package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.prirorio.storyship.R;

/**
 * The class-video player: small and big control bars over the video.
 */
public class SampleClassVideo extends SamplePreviewControlVideo {

    public SampleClassVideo(Context context) {
        super(context);
    }

    public SampleClassVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_class_video_controll_content;
    }
}
