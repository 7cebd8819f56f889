/*
 * Gauge view that draws a 260-degree arc of tick bitmaps around the top of a circle and lights the
 * ticks up to the current value. setCreditValue clamps the value to mMin..mMax and asks for a
 * redraw. onMeasure sizes the view to the arc and fixes the circle centre. onDraw rotates the
 * canvas about that centre one tick at a time, choosing the lit or unlit bitmap by comparing the
 * value's angle with each tick's threshold.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.prirorio.storyship.R;

public class DashboardView extends View {

    /**
     * Current value, kept within mMin..mMax by setCreditValue.
     */
    private int mCreditValue = 0;

    /**
     * Both equal half the measured width, so the circle's top touches the view's top edge, where
     * every tick is drawn before rotation.
     */
    private float mCenterX, mCenterY;

    /**
     * 默认的View 大小
     */
    private int defaultW;

    /**
     * 绘制文本的边界
     */
    private Rect mRectText;

    /**
     * 圆弧的角度
     */
    private int mSweepAngle = 260;

    /**
     * 头部的文本
     */
    private String mHeaderText = "BETA";

    /**
     * With the 260-degree sweep, this range gives one degree per value unit and, at ten units per
     * tick, 26 ticks.
     */
    private int mMin = 0;
    private int mMax = 260;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mRectText = new Rect();
        // Width used unless the parent fixes it; an AT_MOST limit can still make it smaller.
        defaultW = dp2px(180);
        initBitmap();
        // The lit bitmap's width is used to centre every tick, including the unlit ones.
        mw1=mbp1.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidthSize = resolveSize(defaultW, widthMeasureSpec);
        // The height stops at the arc's lower ends. The gap below is 360 - 260 = 100 degrees, so
        // each end lies 50 degrees from the bottom, at y = r + r·cos 50°. With width 180dp, r = 90
        // and the height is about 90 + 57.9 ≈ 148dp.
        int viewHeightSize = (int) (viewWidthSize - (viewWidthSize / 2.0f - viewWidthSize / 2.0f * Math.cos((360 - mSweepAngle) * Math.PI / 360)));
        setMeasuredDimension(viewWidthSize, viewHeightSize);
        //求出圆心的X Y
        mCenterX = mCenterY = getMeasuredWidth() / 2.0f;
    }
    float mw1;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The 26 ticks split into two halves of 13, drawn outward from the top centre; rotate is
        // 260 / 26 = 10 degrees per tick.
        int zu = (mMax - mMin) / 2 / 10;//每组图片数量
        //每个图片的间隔偏移
        float rotate = mSweepAngle * 1.0f / ((mMax - mMin) / 10);

        // thisResult is the value's angle measured from the arc's left end. thisDis holds each
        // tick's threshold on the same scale, starting at the top, 130 degrees.
        float thisResult=calculateRelativeAngleWithValue(mCreditValue);
        float thisDis=mSweepAngle * 1.0f / 2;

        canvas.save();
        for (int i = 0; i < zu; i++) {
            if(i==0){
                // The first step is half a tick, so ticks sit at ±5, ±15 ... degrees from the top
                // instead of one on the centre line.
                canvas.rotate(-rotate+rotate/2, mCenterX, mCenterY);
            }else {
                canvas.rotate(-rotate, mCenterX, mCenterY);

            }
            float left=mCenterX-mw1/2;
            // Left tick i lights when the value reaches 130 - 10i. For example, value 125 lights
            // every left tick except the one nearest the top.
            drawbitmap(canvas,left,0,thisResult>=thisDis);
            thisDis-=rotate;
        }
        // Restoring undoes the left-half rotations so the right half starts again from the top.
        canvas.restore();
        canvas.save();
        thisDis=mSweepAngle * 1.0f / 2;
        for (int i = 0; i < zu; i++) {
            if(i==0){
                canvas.rotate(rotate-rotate/2, mCenterX, mCenterY);
            }else {
                canvas.rotate(rotate, mCenterX, mCenterY);
            }
            // The threshold rises before drawing, so right tick i needs 140 + 10i: value 140
            // lights the first one, and 260 lights all of them.
            thisDis+=rotate;
            float left=mCenterX-mw1/2;
            drawbitmap(canvas,left,0,thisResult>=thisDis);
        }
        canvas.restore();
    }


    Bitmap mbp1,mbp2;
    private void initBitmap(){
        if(mbp1==null)
        mbp1= BitmapFactory.decodeResource(getResources(), R.mipmap.progress1);
        if(mbp2==null)
        mbp2= BitmapFactory.decodeResource(getResources(), R.mipmap.progress2);
    }
    /**
     * initBitmap runs first, so bitmaps nulled by recycledBitmap are decoded again before drawing;
     * former picks progress1 over progress2.
     */
    public void drawbitmap(Canvas canvas,float left,float top,boolean former){
        initBitmap();

        if(former){
            canvas.drawBitmap(mbp1, left,  top, null);
        }else {
            canvas.drawBitmap(mbp2, left,  top, null);
        }
    }

    /**
     * dp转化为px
     */
    private int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * sp转化为px
     */
    private int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 根据当前的值计算出扫过的相对扇形角度
     */
    private float calculateRelativeAngleWithValue(int value) {
        // Maps a value to its angle from the arc's start; with sweep and max both 260, value 130
        // gives 130 degrees.
        return 1.0f * mSweepAngle * value / mMax;
    }

    /**
     * Out-of-range values are clamped, so 300 becomes 260, and an unchanged value skips the
     * redraw. postInvalidate allows calls from off the UI thread.
     */
    public void setCreditValue(int value) {
        if (value < mMin)
            value = mMin;
        if (value > mMax)
            value = mMax;

        if (mCreditValue == value)
            return;

        mCreditValue = value;
        postInvalidate();

    }

    /**
     * Recycles both bitmaps and nulls them so the next draw decodes them again.
     */
    private void recycledBitmap(){
        try {
            if(mbp1!=null&&!mbp1.isRecycled()){
                mbp1.recycle();
                mbp1=null;
            }
            if(mbp2!=null&&!mbp2.isRecycled()){
                mbp2.recycle();
                mbp2=null;
            }
        }catch (Exception e){

        }
    }
}
