package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar over a strip of video frames. Its scale runs from 0 to 100 (percent of the crop
 * window); two thumbs pick the selected start and end. The end thumb cannot pass normalMaxValue
 * (a fraction 0..1 of the scale: the part the video fills) and the thumbs cannot cross. While a
 * thumb is dragged the listener gets the selected values; the setters do not call it. Outside
 * the selection the strip is dimmed.
 */
public class CropVideoSeekBar extends View {
    private static final float SCALE = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbWidth;
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private double normalMaxValue = 1d;
    private boolean draggingMin;
    private boolean draggingMax;
    private OnRangeSeekBarChangeListener<Float> onRangeSeekBarChangeListener;

    public CropVideoSeekBar(Context context) {
        this(context, null);
    }

    public CropVideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbWidth = 12 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<Float> listener) {
        this.onRangeSeekBarChangeListener = listener;
    }

    /** Furthest point (0..1) the end thumb may reach; a selection past it is pulled back. */
    public void setNormalMaxValue(double normalMaxValue) {
        this.normalMaxValue = clamp(normalMaxValue, 0d, 1d);
        normalizedMax = Math.min(normalizedMax, this.normalMaxValue);
        normalizedMin = Math.min(normalizedMin, normalizedMax);
        invalidate();
    }

    public void setSelectedMinValue(float value) {
        normalizedMin = clamp(value / SCALE, 0d, normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(float value) {
        normalizedMax = clamp(value / SCALE, normalizedMin, normalMaxValue);
        invalidate();
    }

    private float selectedMinValue() {
        return (float) (normalizedMin * SCALE);
    }

    private float selectedMaxValue() {
        return (float) (normalizedMax * SCALE);
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The thumbs sit inside the view, so the scale runs between half a thumb from each edge. */
    private float toScreen(double normalized) {
        return (float) (thumbWidth / 2 + normalized * (getWidth() - thumbWidth));
    }

    private double toNormalized(float x) {
        float usable = getWidth() - thumbWidth;
        return usable <= 0 ? 0d : clamp((x - thumbWidth / 2) / usable, 0d, 1d);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the one that can still move that way.
                float toMin = Math.abs(x - toScreen(normalizedMin));
                float toMax = Math.abs(x - toScreen(normalizedMax));
                draggingMin = toMin < toMax || (toMin == toMax && x < toScreen(normalizedMin));
                draggingMax = !draggingMin;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingMin = false;
                draggingMax = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        double value = toNormalized(x);
        if (draggingMin) {
            normalizedMin = Math.min(value, normalizedMax);
        } else if (draggingMax) {
            normalizedMax = clamp(value, normalizedMin, normalMaxValue);
        } else {
            return;
        }
        invalidate();
        if (onRangeSeekBarChangeListener != null) {
            onRangeSeekBarChangeListener.onRangeSeekBarValuesChanged(this, selectedMinValue(), selectedMaxValue());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float minX = toScreen(normalizedMin);
        float maxX = toScreen(normalizedMax);
        float h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99000000"));
        canvas.drawRect(0, 0, minX - thumbWidth / 2, h, paint);
        canvas.drawRect(maxX + thumbWidth / 2, 0, getWidth(), h, paint);
        paint.setColor(Color.parseColor("#ffd940"));
        float line = thumbWidth / 4;
        canvas.drawRect(minX, 0, maxX, line, paint);
        canvas.drawRect(minX, h - line, maxX, h, paint);
        canvas.drawRoundRect(minX - thumbWidth / 2, 0, minX + thumbWidth / 2, h, line, line, paint);
        canvas.drawRoundRect(maxX - thumbWidth / 2, 0, maxX + thumbWidth / 2, h, line, line, paint);
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(CropVideoSeekBar bar, T minValue, T maxValue);
    }
}
