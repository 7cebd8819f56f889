package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.prirorio.storyship.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player of the video editor; it plays through the shared GSYVideoManager, which the editor
 * controls directly.
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }
}
