/*
 * Wraps one IjkMediaPlayer as a shared instance and keeps its own playback state in mState,
 * because the player does not report its state. playMusic resets the player, sets a source and
 * prepares asynchronously. The onPrepared callback then reports the duration and starts playback
 * on its own. Player callbacks move mState, and every state change, info code, buffering percent
 * and completion goes to a single MediaPlayerInfoListener. Most controls check mState first and
 * quietly do nothing in the wrong state. onDestory releases everything, and getInstance builds a
 * fresh instance after release.
 */
package com.prirorio.storyship.model.datamodel;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.IntDef;

import com.prirorio.storyship.model.interf.IMusicPlayerModel;
import com.shuyu.gsyvideoplayer.utils.RawDataSourceProvider;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MyMediaPlayer implements IMusicPlayerModel, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnSeekCompleteListener {

    private MediaPlayerInfoListener mediaPlayerInfoListener;
    private IjkMediaPlayer mediaPlayer;
    public String dataSource;
    private boolean isLooping;
    /**
     * The shared instance. It is also replaced by getInstance once its player has been released.
     */
    private static MyMediaPlayer myMediaPlayer = null;


    /**
     * Tracks the last state set through setPlayerState; all isX checks and control guards read
     * this field.
     */
    @State
    int mState = STATE_IDLE;

    @Override
    public void setMidiaPlayerInfoListener(MediaPlayerInfoListener l) {
        this.mediaPlayerInfoListener = l;
    }

    /**
     * Double-checked creation that also rebuilds the instance when its player is null. After
     * releasePlayer, the next call returns a new object with a new player and no listener set.
     */
    public static MyMediaPlayer getInstance() {
        if (myMediaPlayer == null || myMediaPlayer.mediaPlayer == null) {
            synchronized (MyMediaPlayer.class) {
                if (myMediaPlayer == null || myMediaPlayer.mediaPlayer == null) {
                    myMediaPlayer = new MyMediaPlayer();
                }
            }
        }
        return myMediaPlayer;
    }

    public MyMediaPlayer() {
        createMediaPlayer();
    }

    /**
     * Created without a looper argument, so it binds to the looper of the thread that builds this
     * object. Message 0 delivers onLooperCompetion to the listener.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mediaPlayerInfoListener != null) {
                mediaPlayerInfoListener.onLooperCompetion();
            }
        }
    };

    private void createMediaPlayer() {
        try {
            // The null check means a second call keeps the existing player and only reattaches the
            // listeners and sets state to IDLE.
            if (mediaPlayer == null)
                mediaPlayer = new IjkMediaPlayer();
            setPlayerState(STATE_IDLE);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMusic(RawDataSourceProvider rdsp) {
        try {
            if (mediaPlayer != null) {
                dataSource = rdsp.toString();
                // Info code 701 goes to the listener before anything else, through the same onInfo
                // path as the player's own info codes; doStartPlayer later sends 702.
                int msg = 701;
                sendBufferingMsg(msg);
                resetPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(rdsp);
                setPlayerState(STATE_INITIALIZED);
                // Returns at once; onPrepared starts playback when preparation finishes.
                mediaPlayer.prepareAsync();
                setPlayerState(STATE_PREPARING);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playMusic(String url) {
        try {
            if (mediaPlayer != null) {
                dataSource = url;
                int msg = 701;
                sendBufferingMsg(msg);
                resetPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(url);
                setPlayerState(STATE_INITIALIZED);
                mediaPlayer.prepareAsync();
                setPlayerState(STATE_PREPARING);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only called from states where start is allowed: after prepare, pause or completion.
     */
    private void doStartPlayer() {
        mediaPlayer.start();
        setPlayerState(STATE_STARTED);
        int msg = 702;
        sendBufferingMsg(msg);
    }

    public void resumePlayer() {
        // Completed counts as resumable, so play after the end starts the same source again.
        if (isPaused() || isCompleted()) {
            doStartPlayer();
        }

    }

    @Override
    public void pausePlayer() {
        // Does nothing in idle, preparing, stopped, error or released states.
        if (isStarted() || isPrepared()) {
            mediaPlayer.pause();
            setPlayerState(STATE_PAUSED);
        }
    }

    public void stopPlayer() {
        if (isStarted() || isPaused()) {
            mediaPlayer.stop();
            setPlayerState(STATE_STOPPED);
        }
    }

    @Override
    public void releasePlayer() {
        // After this, every method that checks mediaPlayer for null returns early; setting state
        // RELEASED also notifies the listener.
        if(mediaPlayer!=null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setPlayerState(STATE_RELEASED);
        }
    }

    @Override
    public void playOrPause() {
        try {
            if (mediaPlayer == null) {
                return;
            }
            // A paused or completed player resumes; any other state goes to pausePlayer, which
            // only acts when started or prepared.
            if (isPaused() || isCompleted()) {
                //暂停播放与播放完成状态都应该是重新播放暂停
                resumePlayer();
            } else {
                pausePlayer();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void seek(int progress) {
        // progress is a percentage clamped to 0..100. For example, a total of 240000 ms and
        // progress 25 seek to 60000 ms. A total of 0 means no known duration, so no seek happens.
        if (mediaPlayer != null && (isStarted() || isPrepared() || isPaused() || isCompleted())) {
            int total = getTotalDuration();
            if (total == 0) {
                return;
            }
            if (progress < 0) {
                progress = 0;
            } else if (progress > 100) {
                progress = 100;
            }
            mediaPlayer.seekTo(total * progress / 100);
        }

    }

    @Override
    public void isLooping(boolean islooping) {
        isLooping = islooping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(islooping);
        }
    }

    @Override
    public boolean getPlayerStatus() {
        if (mediaPlayer != null && isStarted()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pauses first, then resets the player; mState is not set to IDLE here, so it keeps the paused
     * value until playMusic sets INITIALIZED.
     */
    @Override
    public void resetPlayer() {
        try {
            if (mediaPlayer != null) {
                pausePlayer();
                // Either flag being set turns looping back on right after reset, so a loop choice
                // carries over to the next source.
                if ((!mediaPlayer.isLooping()) && !isLooping) {
                    mediaPlayer.reset();
                } else {
                    mediaPlayer.reset();
                    mediaPlayer.setLooping(true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCurrentProgress() {
        if (mediaPlayer == null) {
            return 0;
        }
        try {
            // Returns the position in milliseconds only in states where the player has a loaded
            // source; otherwise returns 0.
            if (isStarted() || isPrepared() || isPaused() || isCompleted()) {
                long playDuration = mediaPlayer.getCurrentPosition();
                long totalDuration = mediaPlayer.getDuration();
                if (mediaPlayerInfoListener != null && isLooping) {
                    // 循环播放接近结尾时通知一次循环完成
                    if (totalDuration != 0 && playDuration * 100 / totalDuration >= 99) {
                        if (mHandler != null) {
                            mHandler.removeMessages(0);
                            mHandler.sendEmptyMessageDelayed(0, 500l);
                        }
                    }
                }
                return (int) playDuration;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getTotalDuration() {
        if (mediaPlayer == null) {
            return 0;
        }
        try {
            if (isPrepared() || isStarted() || isPaused() || isCompleted()) {
                return (int) mediaPlayer.getDuration();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The identity check ignores callbacks from a player this instance no longer holds.
        // Preparation always leads straight to start.
        if (mp == mediaPlayer) {
            setPlayerState(STATE_PREPARED);
            long duration = mediaPlayer.getDuration();
            if (mediaPlayerInfoListener != null) {
                mediaPlayerInfoListener.onMediaDuration((int) duration);
            }
            doStartPlayer();

        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (mp == mediaPlayer) {
            if (mediaPlayerInfoListener != null) {
                mediaPlayerInfoListener.onBufferingPercent(percent);
            }
        }

    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {


    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (mp == mediaPlayer) {
            // When looping, completion is not reported here; the polling in getCurrentProgress
            // signals each loop instead. The listener is only told when the state was prepared or
            // started.
            if (!isLooping) {
                if (mediaPlayerInfoListener != null && (isPrepared() || isStarted())) {
                    mediaPlayerInfoListener.onCompletion();
                }
                setPlayerState(STATE_COMPLETED);
            }
        }
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Passes every info code through unchanged and reports it as handled.
        if (mp == mediaPlayer) {
            sendBufferingMsg(what);
        }
        return true;
    }

    private void sendBufferingMsg(int info) {
        if (mediaPlayerInfoListener != null) {
            mediaPlayerInfoListener.onInfo(info);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Sets ERROR for any player, without the identity check used by the other callbacks.
        setPlayerState(STATE_ERROR);
        return false;
    }

    /**
     * Source retention, so the annotation only lets lint check int values; nothing is kept at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_ERROR, STATE_IDLE, STATE_INITIALIZED, STATE_PREPARING, STATE_PREPARED, STATE_STARTED,
            STATE_PAUSED, STATE_STOPPED, STATE_COMPLETED,
            STATE_RELEASED})
    public @interface State {
    }

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_STARTED = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_STOPPED = 6;
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_RELEASED = 8;

    public boolean isStarted() {
        return mState == STATE_STARTED;
    }

    public boolean isPaused() {
        return mState == STATE_PAUSED;
    }

    public boolean isPrepared() {
        return mState == STATE_PREPARED;
    }

    public boolean isCompleted() {
        return mState == STATE_COMPLETED;
    }

    public boolean isReleased() {
        return mState == STATE_RELEASED;
    }

    public int getState() {
        return mState;
    }
    private void setPlayerState(int state) {
        // Repeated values are dropped, so the listener only hears real state changes.
        if(mState==state){
            return;
        }else{
            mState=state;
            if (mediaPlayerInfoListener != null) {
                mediaPlayerInfoListener.onPlayerStatus(state);
            }

        }
    }

    @Override
    public void onDestory() {
        stopPlayer();
        releasePlayer();
        if (myMediaPlayer != null) {
            myMediaPlayer = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    /**
     * Receives every event this class produces; onPlayerStatus gets the STATE_ constants above.
     */
    public interface MediaPlayerInfoListener {
        void onBufferingPercent(int percent);

        void onCompletion();

        void onLooperCompetion();

        void onInfo(int info);

        void onMediaDuration(int duration);

        void onPlayerStatus(@State int state);
    }
}
