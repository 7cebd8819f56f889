// Stands in for GSYVideoPlayer's BasePlayerManager: every backend here plays through Android's MediaPlayer (IjkMediaPlayer stand-in).
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public abstract class BasePlayerManager implements IPlayerManager {
    private final IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();

    @Override
    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void seekTo(long time) {
        mediaPlayer.seekTo(time);
    }
}
