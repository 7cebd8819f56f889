package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Slide-to-close layout. A rightward drag on the touch view moves the content with the finger;
 * released past half the width, the content slides out to the right and the listener's
 * onSildingFinish is called, otherwise it slides back.
 */
public class SildingFinishLayout extends RelativeLayout implements View.OnTouchListener {
    private final Scroller scroller;
    private final int touchSlop;
    private OnSildingFinishListener onSildingFinishListener;
    private int downX;
    private int lastX;
    private boolean isSilding;
    private boolean isFinish;

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSildingFinishListener(OnSildingFinishListener onSildingFinishListener) {
        this.onSildingFinishListener = onSildingFinishListener;
    }

    /** The view whose touches drive the slide; touches its children handle do not reach it. */
    public void setTouchView(View touchView) {
        touchView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                if (x - downX > touchSlop) {
                    isSilding = true;
                }
                if (isSilding) {
                    // Content follows the finger but never moves left of its place.
                    scrollTo(Math.min(0, getScrollX() + lastX - x), 0);
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isSilding = false;
                isFinish = getScrollX() <= -getWidth() / 2;
                int target = isFinish ? -getWidth() : 0;
                int delta = target - getScrollX();
                scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
                postInvalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (isFinish) {
            isFinish = false;
            if (onSildingFinishListener != null) {
                onSildingFinishListener.onSildingFinish();
            }
        }
    }

    public interface OnSildingFinishListener {
        void onSildingFinish();
    }
}
