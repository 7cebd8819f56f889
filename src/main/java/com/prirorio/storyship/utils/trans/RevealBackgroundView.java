/*
 * The constructor takes the paint colour from a ColorDrawable background (opaque white for any
 * other background or none) and clears the background, so only the circle is drawn. Attaching
 * starts a fresh 0-to-1 animation whose updates set mRadius and invalidate the view. onDraw paints
 * the circle at that radius, and detaching cancels the animation.
 */
package com.prirorio.storyship.utils.trans;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Reveals its background colour as a circle growing from its centre until it fills the view,
 * each time the view is attached to a window.
 */
public class RevealBackgroundView extends View {

    private static final long REVEAL_DURATION = 400;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private ValueAnimator mRevealAnimator;

    public RevealBackgroundView(Context context) {
        this(context, null);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        mPaint.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0xFFFFFFFF);
        setBackground(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRevealAnimator = ValueAnimator.ofFloat(0f, 1f);
        mRevealAnimator.setDuration(REVEAL_DURATION);
        mRevealAnimator.setInterpolator(new AccelerateInterpolator());
        mRevealAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The end radius is half the diagonal, so at 1 the circle reaches the corners: a
                // 300×400 view gives hypot 500 and a final radius of 250. The size is read on
                // every frame; before layout it is 0, so the radius stays 0.
                mRadius = (Float) animation.getAnimatedValue() * (float) Math.hypot(getWidth(), getHeight()) / 2f;
                invalidate();
            }
        });
        mRevealAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRevealAnimator != null) {
            // Cancelling stops further updates, so a detached view is no longer invalidated; the
            // next attach builds a new animator that starts again from 0.
            mRevealAnimator.cancel();
            mRevealAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mRadius, mPaint);
    }
}
