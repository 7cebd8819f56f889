/*
 * onSizeChanged fixes a centred square, two thirds of the shorter side, and onDraw paints around
 * and inside it: a dimmed mask, a thin border, accent corners and a sweep line. Each draw moves
 * the line one step and schedules the next redraw of the square about 16 ms later, so the line
 * keeps moving while the view is drawn.
 */
package com.prirorio.storyship.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: a square frame in the middle with bright corners and a line
 * sweeping down through it; the rest is dimmed.
 */
public class QrCodeFinderView extends View {

    /**
     * Milliseconds between redraws; at 0.01 per frame one sweep takes 100 frames, about 1.6 s.
     */
    private static final long FRAME_DELAY = 16;
    private static final float SWEEP_PER_FRAME = 0.01f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;
    private float mSweep;

    public QrCodeFinderView(Context context) {
        this(context, null);
    }

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1080 x 1920 view gives side 720, left 180, top 600.
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        mFrame.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size the square is empty: nothing is drawn and no redraw is scheduled.
        if (mFrame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(0x99000000);
        // Four strips cover everything outside the square once: full width above and below, and
        // the two sides between them.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setColor(0x80FFFFFF);
        // Border lines are mDensity px thick, that is 1 dp.
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.right, mFrame.top + mDensity, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - mDensity, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + mDensity, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - mDensity, mFrame.top, mFrame.right, mFrame.bottom, mPaint);

        float corner = 20 * mDensity;
        float thick = 4 * mDensity;
        mPaint.setColor(0xFF1EC0DE);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + corner, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + thick, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.top, mFrame.right, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.top, mFrame.right, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - thick, mFrame.left + corner, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - corner, mFrame.left + thick, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.bottom - thick, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.bottom - corner, mFrame.right, mFrame.bottom, mPaint);

        // The line runs between the inner edges of the top and bottom corner marks. Example: side
        // 720 and density 3 (thick 12): mSweep 0.5 puts it 12 + 696 x 0.5 = 360 px below the top.
        float lineY = mFrame.top + thick + (mFrame.height() - 2 * thick) * mSweep;
        canvas.drawRect(mFrame.left + thick, lineY, mFrame.right - thick, lineY + 2 * mDensity, mPaint);
        mSweep += SWEEP_PER_FRAME;
        if (mSweep > 1f) {
            mSweep = 0f;
        }
        // Only the square is invalidated, as the mask around it does not change.
        postInvalidateDelayed(FRAME_DELAY, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }
}
