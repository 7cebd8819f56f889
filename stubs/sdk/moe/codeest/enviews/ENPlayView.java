// Stands in for ENViews' ENPlayView: a round play/pause button; play() shows the pause bars, pause() the play triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean isPlaying;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
    }

    /**
     * Switches the icon at once; ENViews' view animates the change between triangle and bars.
     */
    public void play() {
        isPlaying = true;
        invalidate();
    }

    public void pause() {
        isPlaying = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 4;
        if (r <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        float h = r / 2;
        if (isPlaying) {
            canvas.drawRect(cx - h * 0.7f, cy - h, cx - h * 0.25f, cy + h, paint);
            canvas.drawRect(cx + h * 0.25f, cy - h, cx + h * 0.7f, cy + h, paint);
        } else {
            path.reset();
            path.moveTo(cx - h * 0.6f, cy - h);
            path.lineTo(cx + h, cy);
            path.lineTo(cx - h * 0.6f, cy + h);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
