package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Camera focus marker laid over the preview. Where the preview is touched a square is drawn that
 * shrinks to two thirds of its size and fades out over 800 ms. It does not consume the touch, so
 * the preview under it still gets it.
 */
public class VideoFocusView extends View {
    private static final long DURATION = 800;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float focusX;
    private float focusY;
    private long startTime = -1;

    public VideoFocusView(Context context) {
        this(context, null);
    }

    public VideoFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            focusX = event.getX();
            focusY = event.getY();
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) {
            return;
        }
        float t = (SystemClock.uptimeMillis() - startTime) / (float) DURATION;
        if (t >= 1) {
            startTime = -1;
            return;
        }
        float half = getResources().getDisplayMetrics().density * 40 * (1 - t / 3);
        paint.setColor(Color.parseColor("#ffd940"));
        paint.setAlpha((int) (255 * (1 - t)));
        canvas.drawRect(focusX - half, focusY - half, focusX + half, focusY + half, paint);
        postInvalidateOnAnimation();
    }
}
