/*
 * setCircleCount followed by notifyDataSetChanged, or attachment to MagicIndicator, sizes the view
 * for the dots. getCircleX places every dot, and the pager callbacks move mIndicatorX between dot
 * centres for onDraw to fill. Page positions beyond the dot count wrap with %, so a repeating
 * pager can pass raw positions.
 */
package com.prirorio.storyship.utils.welcomview.indicator.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.prirorio.storyship.utils.welcomview.indicator.IPagerNavigator;

/**
 * A row of ring dots, one per page, centred in the view; a filled dot slides along with the
 * pager to the current page.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private final float mStrokeWidth;
    private int mCircleCount;
    private int mCircleColor = 0xFFFFFFFF;
    private int mCurrentIndex;
    private float mIndicatorX;

    public CircleNavigator(Context context) {
        super(context);
        // Sizes are in dp (radius 3, gap 8, stroke 1), multiplied by the screen density.
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mStrokeWidth = density;
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    private float getCircleX(int index) {
        // Dots are centred on the full view width: with 3 dots, density 1 and width 100, the row
        // is 34 wide and the centres are 36, 50 and 64.
        float rowWidth = mCircleCount * mRadius * 2 + (mCircleCount - 1) * mSpacing;
        float start = (getWidth() - rowWidth) / 2f + mRadius;
        return start + index * (mRadius * 2 + mSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The stroke is added at both ends so the outer rings are not cut off; Math.max keeps the
        // gap count at 0 when there are no dots.
        int width = (int) (mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing + mStrokeWidth * 2)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2 + mStrokeWidth * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dot positions depend on the width, so the filled dot is placed again after a resize.
        mIndicatorX = getCircleX(mCurrentIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        float y = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(getCircleX(i), y, mRadius, mPaint);
        }
        // The same paint is reused, so the filled dot takes the circle colour and covers the ring
        // of the current page.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(mIndicatorX, y, mRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mCircleCount <= 0) {
            return;
        }
        int current = position % mCircleCount;
        // From the last page the next dot wraps to the first: with 3 dots, position 2 and offset
        // 0.5, the filled dot sits halfway back, at 50 in the example above.
        int next = (current + 1) % mCircleCount;
        float from = getCircleX(current);
        mIndicatorX = from + (getCircleX(next) - from) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mCircleCount <= 0) {
            return;
        }
        mCurrentIndex = position % mCircleCount;
        mIndicatorX = getCircleX(mCurrentIndex);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
