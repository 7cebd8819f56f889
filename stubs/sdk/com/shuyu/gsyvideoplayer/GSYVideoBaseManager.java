// Stands in for GSYVideoPlayer's GSYVideoBaseManager: one player at a time (Android's MediaPlayer underneath), reporting to the view that owns it.
package com.shuyu.gsyvideoplayer;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Unlike the library's manager, which picks its backend through a player factory and prepares on a
 * handler thread, this one always builds a SystemPlayerManager and prepares on the calling thread,
 * and its prepare takes no headers, cache flag or cache path.
 */
public abstract class GSYVideoBaseManager implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {
    private BasePlayerManager playerManager;
    private GSYMediaPlayerListener listener;
    private Surface surface;
    private float speed = 1f;
    private int bufferPoint;

    public IPlayerManager getPlayer() {
        return playerManager;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the current player and prepares a new one for url; the listener hears onPrepared or onError.
     */
    public void prepare(String url, boolean looping, float speed) {
        releaseMediaPlayer();
        this.speed = speed;
        playerManager = new SystemPlayerManager();
        IjkMediaPlayer mediaPlayer = playerManager.getMediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(looping);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mediaPlayer, 1, 0);
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) {
            playerManager.getMediaPlayer().setSurface(surface);
        }
    }

    public void start() {
        if (playerManager != null) {
            playerManager.start();
            if (speed != 1f) {
                playerManager.getMediaPlayer().setSpeed(speed);
            }
        }
    }

    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (playerManager != null && playerManager.getMediaPlayer().isPlaying()) {
            playerManager.getMediaPlayer().setSpeed(speed);
        }
    }

    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getMediaPlayer().getCurrentPosition();
    }

    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getMediaPlayer().getDuration();
    }

    public int getBufferedPercentage() {
        return bufferPoint;
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.getMediaPlayer().release();
            playerManager = null;
        }
        bufferPoint = 0;
    }

    private boolean isCurrent(IMediaPlayer mp) {
        return playerManager != null && mp == playerManager.getMediaPlayer();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (isCurrent(mp) && listener != null) {
            listener.onPrepared();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (isCurrent(mp) && listener != null) {
            listener.onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (isCurrent(mp)) {
            bufferPoint = percent;
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (isCurrent(mp) && listener != null) {
            listener.onInfo(what, extra);
        }
        return false;
    }
}
