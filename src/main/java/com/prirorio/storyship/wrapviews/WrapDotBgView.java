/*
 * Draws a rounded-rectangle outline in semi-transparent white (alpha 0x7a of 0xff). The stroke is
 * made of small circles that a PathDashPathEffect stamps along the shape. init builds the paint,
 * the circle stamp and the effect once, and onDraw applies them to the whole canvas on every draw.
 * star can build a five-point stamp shape instead, but init uses circle.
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
import android.view.View;

import com.prirorio.storyship.utils.ViewUtils;

public class WrapDotBgView extends View {
    private Path star;
    private int radious;
    private Paint mPaint;
    private PathEffect pe = null;
    private float phase = 1;
    private int padding;
    private float[] radiusArray = new float[]{20, 20, 20, 20, 20, 20, 20, 20};//蚂蚁线转角

    public WrapDotBgView(Context context) {
        super(context);

        init();
    }

    public WrapDotBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WrapDotBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // The same 360 dp value is used as both the stroke width and the corner radius in onDraw.
        radious = ViewUtils.dip2px(getContext(), 360);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#7affffff"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radious);
        /***************************此处更改小星星大小**************************/
        circle(ViewUtils.dip2px(getContext(), 2));
        // A circle of radius 2 dp is 4 dp wide and is stamped every 7 dp, which leaves a 3 dp gap
        // between dots. ROTATE turns each stamp to follow the outline.
        pe = new PathDashPathEffect(star, ViewUtils.dip2px(getContext(), 7), phase, PathDashPathEffect.Style.ROTATE);//相位动画效果

    }


    @Override
    protected void onDraw(Canvas canvas) {

        mPaint.setPathEffect(pe);
        /***********************作画框************************/
        RectF rect = new RectF();
        // padding is never assigned here, so it stays 0 and the rectangle covers the whole canvas.
        rect.left = padding;
        rect.top = padding;
        rect.right = canvas.getWidth() - padding;
        rect.bottom = canvas.getHeight() - padding;
        //蚁线
        Path path = new Path();
        path.setLastPoint(rect.right, rect.bottom);
        path.addRoundRect(rect, radiusArray, Path.Direction.CW);
        /*************蚁线作画框**************/
        canvas.drawRoundRect(rect, radious, radious, mPaint);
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
        // Builds a pentagram by joining every second vertex. For length 10: l2 = 5, x is about
        // 3.63, u is about 9.51 and u2 is about 3.09. That gives the points (5,0), (1.91,9.51),
        // (10,3.63), (0,3.63) and (8.09,9.51).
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
