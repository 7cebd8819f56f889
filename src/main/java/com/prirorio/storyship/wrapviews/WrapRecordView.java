/*
 * Draws a ring whose outer edge stays on the view's edge while its thickness pulses inward: a
 * repeating animator moves progress from 0.2 to 0.7 and back every 1.5 s, and each value sets the
 * stroke to that fraction of one fifth of the width. The sizes and the paint are created in
 * onLayout, so drawing depends on a layout pass having run.
 */
package com.prirorio.storyship.wrapviews;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class WrapRecordView extends View {
    private Paint mPaint;
    private int mHeight;
    private int mWidth;
    private float progress = 0;
    private float mStrokeWidth = 100;
    private ValueAnimator mAnimator;
    public WrapRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WrapRecordView(Context context) {
        this(context, null);
    }

    public WrapRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        initValue();
        setupPaint();
    }

    private void initValue() {
        // The maximum ring thickness is one fifth of the width.
        mStrokeWidth = mWidth / 5f;
    }

    private void setupPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#6600c0e2"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stokeWidth = mStrokeWidth * progress;
        mPaint.setStrokeWidth(stokeWidth);
        // Subtracting half the stroke keeps the ring's outer edge on the view's edge; for example,
        // a width of 200 at progress 0.5 gives a 20 px stroke and radius 90, so the ring spans 80
        // to 100 px from the centre.
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mWidth / 2f - stokeWidth / 2f, mPaint);
    }

    public void restartAnimate() {
        cancelAnimate();
        // Progress drops to 0 only until the first animator frame, which starts at 0.2.
        setProgress(0f);
        runAnimate();
    }

    /**************************下面准备写动画******************************/
    public void setProgress(float f) {
        progress = f;
        // postInvalidate lets this be called from outside the UI thread.
        postInvalidate();
    }

    public void runAnimate() {
        cancelAnimate();
        mAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 0.2f, 0.7f, 0.2f);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        // -1 equals ValueAnimator.INFINITE, so the pulse repeats until it is cancelled.
        mAnimator.setRepeatCount(-1);
        mAnimator.setDuration(1500L);
        mAnimator.start();
    }

    public void cancelAnimate() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }

    public void release() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        // After release, runAnimate still works because it builds a new animator.
        mAnimator = null;
    }
}
