/*
 * Paints a white rounded card behind the image, draws a dotted outline inset from the edges, and
 * then lets ImageView draw the image on top. init fixes the insets, the paints and a dash effect
 * that stamps small circles along the outline. onDraw paints in a fixed order: background, then
 * outline, then image, so the image covers whatever lies beneath its opaque pixels.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prirorio.storyship.utils.ViewUtils;

public class WrapImageView extends ImageView {
    private Path star;
    private int radious;
    private Paint mPaint;
    private PathEffect pe = null;
    private float phase = 1;
    private int padding;
    private Paint mBgPaint;
    private float[] radiusArray = new float[]{20, 20, 20, 20, 20, 20, 20, 20};//蚂蚁线转角

    public WrapImageView(Context context) {
        super(context);

        init();
    }

    public WrapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WrapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // The outline sits 5 dp inside every edge. The 8 dp value is used both as the corner
        // radius and as the stroke width.
        padding = ViewUtils.dip2px(getContext(), 5);
        radious = ViewUtils.dip2px(getContext(), 8);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(Color.WHITE);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setStrokeWidth(radious);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Six hex digits carry no alpha, so parseColor makes this outline color fully opaque.
        mPaint.setColor(Color.parseColor("#a3e4f6"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radious);

        /***************************此处更改小星星大小**************************/
        circle(ViewUtils.dip2px(getContext(), 1));
        // A circle of radius 1 dp is 2 dp wide and is stamped every 6 dp, which leaves a 4 dp gap
        // between dots.
        pe = new PathDashPathEffect(star, ViewUtils.dip2px(getContext(), 6), phase, PathDashPathEffect.Style.ROTATE);//相位动画效果

    }


    @Override
    protected void onDraw(Canvas canvas) {


        RectF bgRect = new RectF();
        bgRect.left = 0;
        bgRect.top = 0;
        bgRect.right = canvas.getWidth();
        bgRect.bottom = canvas.getHeight();
        // Drawn first and over the full canvas with a fill, so the dotted outline and the image
        // both land on top of it.
        canvas.drawRoundRect(bgRect, radious, radious, mBgPaint);


        mPaint.setPathEffect(pe);
        /***********************作画框************************/
        RectF rect = new RectF();
        rect.left = padding;
        rect.top = padding;
        rect.right = canvas.getWidth() - padding;
        rect.bottom = canvas.getHeight() - padding;
        //蚁线
        Path path = new Path();
        path.setLastPoint(rect.right, rect.bottom);
        // These corners are 20 px each, set through radiusArray, while the drawRoundRect above
        // uses 8 dp. On screens where these sizes differ, the two dotted outlines drawn with
        // mPaint do not line up at the corners.
        path.addRoundRect(rect, radiusArray, Path.Direction.CW);
        /*************蚁线作画框**************/
        canvas.drawRoundRect(rect, radious, radious, mPaint);

        canvas.drawPath(path, mPaint);

        // ImageView draws the image last, above the background and the outline.
        super.onDraw(canvas);
    }

    /**
     * 小星星
     *
     * @param length 星星大小
     */
    private void star(float length) {
        star = new Path();
        float l2 = length / 2;
        float x = (float) (l2 / Math.tan((54d / 180) * Math.PI));
        float u = (float) (length * Math.sin((72d / 180) * Math.PI));
        float u2 = (float) (length * Math.cos((72d / 180) * Math.PI));
        star.moveTo(l2, 0);
        star.lineTo((l2 - u2), u);
        star.lineTo(length, x);
        star.lineTo(0, x);
        star.lineTo((l2 + u2), u);
        star.lineTo(l2, 0);


    }

    /**
     * 圆形替代星星
     */
    private void circle(int radius) {
        star = new Path();
        star.addCircle(radius, radius, radius, Path.Direction.CW);
    }
}
