/*
 * Header view sized exactly to its drag distance plus padding, drawing a sun with eight rays.
 * onUIPositionChange feeds the pull percent, which grows the sun, raises it and, while no spin is
 * running, turns the rays up to half a turn. onUIRefreshBegin replaces that with an endless spin
 * of one turn per 1.5 s. Refresh complete stops the spin where it is, and reset brings the sun
 * back to its small, resting state.
 */
package in.srain.cube.views.ptr.header.wrapHeader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * Pull-to-refresh header with a sun that rises as the header is pulled and turns its rays while
 * refreshing.
 */
public class RentalsSunHeaderView extends View implements PtrUIHandler {

    private static final int RAY_COUNT = 8;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTotalDragDistance;
    private PtrFrameLayout mPtrFrameLayout;
    private float mPercent;
    private float mRotation;
    private ValueAnimator mRotateAnim;

    public RentalsSunHeaderView(Context context) {
        this(context, null);
    }

    public RentalsSunHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels; it sets the measured height and every size in onDraw.
        mTotalDragDistance = PtrLocalDisplay.dip2px(context, 60);
        mPaint.setColor(0xFFFFA940);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setUp(PtrFrameLayout ptrFrameLayout) {
        mPtrFrameLayout = ptrFrameLayout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced, whatever the parent allows; at density 2 that is 120 px plus
        // padding.
        int heightSpec = MeasureSpec.makeMeasureSpec(mTotalDragDistance + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With distance 120 the radius grows from 10.8 at percent 0 to 21.6 at percent 1.
        float radius = mTotalDragDistance * 0.18f * (0.5f + 0.5f * mPercent);
        float cx = getWidth() / 2f;
        // At percent 0 the sun rests on the content bottom. At percent 1 its centre is half the
        // distance above it: bottom minus r minus (60 minus r) equals bottom minus 60.
        float cy = getHeight() - getPaddingBottom() - radius - (mTotalDragDistance * 0.5f - radius) * mPercent;
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        // Rays run from 1.4 to 1.9 radii out, a quarter radius thick.
        mPaint.setStrokeWidth(radius * 0.25f);
        // save and restore undo the spin and the per-ray turns, so later drawing is not rotated.
        canvas.save();
        canvas.rotate(mRotation, cx, cy);
        for (int i = 0; i < RAY_COUNT; i++) {
            canvas.drawLine(cx, cy - radius * 1.4f, cx, cy - radius * 1.9f, mPaint);
            // Eight turns of 45 degrees each place one ray every 45 degrees around the sun.
            canvas.rotate(360f / RAY_COUNT, cx, cy);
        }
        canvas.restore();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stopRotate();
        mPercent = 0;
        mRotation = 0;
        invalidate();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        stopRotate();
        // The old spin is stopped first, so a repeated begin never leaves two animators running.
        mRotateAnim = ValueAnimator.ofFloat(0f, 360f);
        mRotateAnim.setDuration(1500);
        mRotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnim.setInterpolator(new LinearInterpolator());
        mRotateAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mRotateAnim.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        stopRotate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Capped at 1, so pulling past the header height neither grows nor raises the sun further.
        mPercent = Math.min(1f, ptrIndicator.getCurrentPercent());
        // While pulled, the rays turn with the pull.
        if (mRotateAnim == null) {
            mRotation = mPercent * 180f;
        }
        invalidate();
    }

    private void stopRotate() {
        if (mRotateAnim != null) {
            // Nulling it is what lets onUIPositionChange drive the rotation again.
            mRotateAnim.cancel();
            mRotateAnim = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the spin so it no longer invalidates a view that has left the window.
        stopRotate();
    }
}
