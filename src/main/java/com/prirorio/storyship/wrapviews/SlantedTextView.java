package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner ribbon for the top left of a card: a red triangle over the corner with its text written
 * along the diagonal, rising to the right.
 */
public class SlantedTextView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#F75D4F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        triangle.reset();
        triangle.moveTo(0, 0);
        triangle.lineTo(size, 0);
        triangle.lineTo(0, size);
        triangle.close();
        canvas.drawPath(triangle, bgPaint);
        // The text is centred on the line halfway between the corner and the long edge.
        textPaint.setTextSize(size / 6);
        canvas.save();
        canvas.rotate(-45, size / 4, size / 4);
        float baseline = size / 4 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, size / 4, baseline, textPaint);
        canvas.restore();
    }
}
