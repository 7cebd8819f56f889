/*
 * Draws the stock SeekBar first, then, while the loading flag is set, a 270-degree stroked arc
 * around the thumb whose start angle follows the uptime clock. Each such draw asks for another
 * frame, so the arc keeps turning without a timer.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Playback seek bar. While loading (the player is buffering) a spinning arc is drawn around the
 * thumb until loading is set back to false.
 */
public class PlayerSeekBar extends SeekBar {
    private final Paint loadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private boolean loading;

    public PlayerSeekBar(Context context) {
        this(context, null);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingPaint.setStyle(Paint.Style.STROKE);
        loadingPaint.setStrokeCap(Paint.Cap.ROUND);
        loadingPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        loadingPaint.setColor(Color.parseColor("#88a4ff"));
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here also skips the frame request at the end, which is what stops the
        // animation once setLoading(false) has redrawn the bar.
        if (!loading || getThumb() == null) {
            return;
        }
        Rect thumb = getThumb().getBounds();
        // SeekBar draws the thumb shifted by the left padding minus the thumb offset and by the
        // top padding, so the same shift puts the arc centre on the thumb.
        float cx = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
        float cy = getPaddingTop() + thumb.exactCenterY();
        // Half the larger thumb side plus one stroke width keeps the ring clear of the thumb: a
        // 20x20 px thumb with a 4 px stroke gives 10 + 4 = 14 px.
        float radius = Math.max(thumb.width(), thumb.height()) / 2f + loadingPaint.getStrokeWidth();
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // One turn per second.
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000;
        canvas.drawArc(arcBounds, start, 270, false, loadingPaint);
        postInvalidateOnAnimation();
    }
}
