// Stands in for GSYVideoPlayer's IPlayerManager: the player behind a video view.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();

    void start();

    void pause();

    void seekTo(long time);
}
