/*
 * A StandardGSYVideoPlayer using video_layout_cover whose playback goes through the CustomManager
 * kept under MANAGER_KEY instead of the shared GSYVideoManager.
 */
package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.prirorio.storyship.R;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player that plays through the CustomManager under "MultiSampleVideo", which its screens fetch
 * once the video is prepared.
 */
public class MultiSampleVideo extends StandardGSYVideoPlayer {
    public static final String MANAGER_KEY = "MultiSampleVideo";

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * getCustomManager creates the manager on first use and returns the same one afterwards, so
     * all instances of this class and its subclasses here share one manager.
     */
    @Override
    public GSYVideoBaseManager getGSYVideoManager() {
        return CustomManager.getCustomManager(MANAGER_KEY);
    }
}
