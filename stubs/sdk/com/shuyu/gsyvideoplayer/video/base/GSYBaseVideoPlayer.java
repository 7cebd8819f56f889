// Stands in for GSYVideoPlayer's GSYBaseVideoPlayer: a video view that reports its progress while it plays.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    private static final int PROGRESS_INTERVAL = 300;

    protected GSYVideoProgressListener mGSYVideoProgressListener;

    /**
     * The progress timer lives in this class here; in GSYVideoPlayer it belongs to the control
     * view, GSYVideoControlView, which also holds the progress listener.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                GSYVideoBaseManager manager = getGSYVideoManager();
                int position = (int) manager.getCurrentPosition();
                int duration = (int) manager.getDuration();
                int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
                int secProgress = manager.getBufferedPercentage();
                setProgressAndTime(progress, secProgress, position, duration);
                if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
                    mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
                }
            }
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) {
            post(progressTask);
        } else if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE) {
            setProgressAndTime(state == CURRENT_STATE_AUTO_COMPLETE ? 100 : 0, 0, 0, 0);
        }
    }

    /** Shows the progress (percent) and the times (ms); 0 duration leaves the times as they are. */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
    }
}
