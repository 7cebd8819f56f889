/*
 * Adds a small and a big control bar on top of MultiSampleVideo, so playback still goes through
 * that class's keyed manager. init finds the bar views once and wires the expand button, both
 * pause buttons and the big seek bar; any of these views may be absent from a subclass's layout,
 * so each use is null-checked. setProgressAndTime mirrors the base player's progress onto the big
 * seek bar and onto two thin views scaled horizontally, and a flag kept by the seek-bar touch
 * callbacks stops that mirroring from moving the big bar under the user's finger.
 */
package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.ImageLoadUtils;

/**
 * Player with two control bars: a small one with an expand button and a big one with its own seek
 * bar. Expanding switches to the big bar and tells the OnExpendClickListener.
 */
public abstract class SamplePreviewControlVideo extends MultiSampleVideo {
    private OnExpendClickListener onExpendClickListener;
    private LinearLayout mLlBigContent;
    private LinearLayout mLlSmallContent;
    private SeekBar mBigSeekBar;
    private ImageView mPause;
    private ImageView mPauseSmall;
    private ImageView mCoverImage;
    private View mIvProgress;
    private View mIvSecondProgress;
    /**
     * True only between start and stop of a touch on the big seek bar.
     */
    private boolean mBigSeekBarTracking;

    public SamplePreviewControlVideo(Context context) {
        super(context);
    }

    public SamplePreviewControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId(), which must happen before any
        // findViewById below.
        super.init(context);
        mLlBigContent = findViewById(R.id.ll_big_contrall);
        mLlSmallContent = findViewById(R.id.ll_smal_contrall);
        mBigSeekBar = findViewById(R.id.big_progressbar);
        mPause = findViewById(R.id.pause);
        mPauseSmall = findViewById(R.id.pause_small);
        mCoverImage = findViewById(R.id.thumbImage_cover);
        mIvProgress = findViewById(R.id.iv_progress);
        mIvSecondProgress = findViewById(R.id.iv_second_progress);
        View expand = findViewById(R.id.expand);
        if (expand != null) {
            // Switches to the big bar before notifying, so the listener sees the big bar already
            // visible.
            expand.setOnClickListener(v -> {
                showOrHideSamllCrotrall(false);
                if (onExpendClickListener != null) {
                    onExpendClickListener.onExpendClick();
                }
            });
        }
        if (mPause != null) {
            // Both pause buttons go through the base clickStartIcon, so start, pause and resume
            // follow the base player's state handling.
            mPause.setOnClickListener(v -> clickStartIcon());
        }
        if (mPauseSmall != null) {
            mPauseSmall.setOnClickListener(v -> clickStartIcon());
        }
        if (mBigSeekBar != null) {
            // This player is the big bar's listener too, so the base seek handling serves both
            // bars and the tracking overrides below see the big bar's touches.
            mBigSeekBar.setOnSeekBarChangeListener(this);
        }
        // The small progress lines grow from their left edge.
        if (mIvProgress != null) {
            // With the pivot at x = 0, setScaleX in setProgressAndTime shortens the line toward
            // the right while its left end stays fixed.
            mIvProgress.setPivotX(0);
        }
        if (mIvSecondProgress != null) {
            mIvSecondProgress.setPivotX(0);
        }
    }

    /**
     * Passing null stops notifications; expanding still switches the bars.
     */
    public void setOnExpendClickListener(OnExpendClickListener onExpendClickListener) {
        this.onExpendClickListener = onExpendClickListener;
    }

    /**
     * true shows the small bar and hides the big one; false the other way round.
     */
    public void showOrHideSamllCrotrall(boolean isShow) {
        if (mLlSmallContent != null) {
            mLlSmallContent.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (mLlBigContent != null) {
            mLlBigContent.setVisibility(isShow ? GONE : VISIBLE);
        }
    }

    public boolean bigContralIsShow() {
        // False when the layout has no big bar.
        return mLlBigContent != null && mLlBigContent.getVisibility() == VISIBLE;
    }

    /**
     * May return null when the layout lacks big_progressbar.
     */
    public SeekBar getmBigSeekBar() {
        return mBigSeekBar;
    }

    public LinearLayout getmLlBigContent() {
        return mLlBigContent;
    }

    public void loadCoverImage(String url) {
        if (mCoverImage != null) {
            // Uses the overload without a placeholder resource.
            ImageLoadUtils.shoThumImg(getContext(), url, mCoverImage);
        }
    }

    /**
     * Same as a tap on the play/pause button.
     */
    public void clickStartIcons() {
        clickStartIcon();
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // Only CURRENT_STATE_PLAYING selects the buttons; paused, buffering and every other state
        // show them unselected.
        boolean isPlaying = mCurrentState == CURRENT_STATE_PLAYING;
        if (mPause != null) {
            mPause.setSelected(isPlaying);
        }
        if (mPauseSmall != null) {
            mPauseSmall.setSelected(isPlaying);
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if (mBigSeekBar != null) {
            // While the user drags, the thumb is left where the finger put it; the secondary
            // (buffered) progress still updates.
            if (!mBigSeekBarTracking) {
                mBigSeekBar.setProgress(progress);
            }
            mBigSeekBar.setSecondaryProgress(secProgress);
        }
        if (mIvProgress != null) {
            // Progress runs 0 to 100, so 40 gives scaleX 0.4 and the line covers 40% of its width
            // from the left.
            mIvProgress.setScaleX(progress / 100f);
        }
        if (mIvSecondProgress != null) {
            mIvSecondProgress.setScaleX(secProgress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only the big bar sets the flag; every seek bar is still passed on to the base handling.
        if (seekBar == mBigSeekBar) {
            mBigSeekBarTracking = true;
        }
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == mBigSeekBar) {
            mBigSeekBarTracking = false;
        }
        super.onStopTrackingTouch(seekBar);
    }

    /**
     * Implemented by the screen to react after the user expands to the big bar.
     */
    public interface OnExpendClickListener {
        void onExpendClick();
    }
}
