// Stands in for ijkplayer's IMediaPlayer: the player calls the app makes and the player's listeners.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    void setVolume(float leftVolume, float rightVolume);

    void seekTo(long msec);

    /**
     * ijkplayer's IMediaPlayer has only seekTo(long); this extra overload forwards an int to it.
     */
    default void seekTo(int msec) {
        seekTo((long) msec);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
