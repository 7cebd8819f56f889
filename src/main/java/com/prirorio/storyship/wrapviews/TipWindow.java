package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds the views of the tip window.
 */
public class TipWindow {

    /**
     * Hearts that keep rising from the bottom centre while the view is shown: each sways from
     * side to side and fades out as it reaches the top, one setting off every 600 ms.
     */
    public static class HeartFlyView extends View {
        private static final int COUNT = 5;
        private static final long RISE = 3000;
        private static final int[] COLORS = {Color.parseColor("#ff6f8f"), Color.parseColor("#ffb340"),
                Color.parseColor("#88a4ff"), Color.parseColor("#6fd38f"), Color.parseColor("#f75d4f")};
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path heart = new Path();

        public HeartFlyView(Context context) {
            this(context, null);
        }

        public HeartFlyView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // A heart in a 1x1 box, point at the bottom.
            heart.moveTo(0.5f, 0.25f);
            heart.cubicTo(0.5f, 0f, 0f, 0f, 0f, 0.3f);
            heart.cubicTo(0f, 0.6f, 0.5f, 0.8f, 0.5f, 1f);
            heart.cubicTo(0.5f, 0.8f, 1f, 0.6f, 1f, 0.3f);
            heart.cubicTo(1f, 0f, 0.5f, 0f, 0.5f, 0.25f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight()) / 5f;
            long now = SystemClock.uptimeMillis();
            for (int i = 0; i < COUNT; i++) {
                float phase = ((now + i * RISE / COUNT) % RISE) / (float) RISE;
                float x = getWidth() / 2f + (float) Math.sin(phase * 2 * Math.PI + i) * getWidth() / 4f - size / 2;
                float y = (getHeight() - size) * (1 - phase);
                paint.setColor(COLORS[i]);
                paint.setAlpha((int) (255 * (1 - phase)));
                canvas.save();
                canvas.translate(x, y);
                canvas.scale(size, size);
                canvas.drawPath(heart, paint);
                canvas.restore();
            }
            postInvalidateOnAnimation();
        }
    }
}
