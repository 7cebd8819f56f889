package com.prirorio.storyship.utils.TextureViewPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * For screens whose video plays through the shared GSYVideoManager.
 */
public class VideoTextureViewHelper {

    /**
     * Stops and frees the shared player and puts the view playing it back to its start state; call
     * it when the screen closes.
     */
    public static void release() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener listener = manager.listener();
        manager.setListener(null);
        manager.releaseMediaPlayer();
        if (listener != null) {
            listener.onCompletion();
        }
    }
}
