/*
 * Draws a five-axis radar chart as a square view: four filled pentagon rings at full,
 * three-quarter, half and quarter radius, five tilted labels, a dot at each outer corner, and a
 * translucent score polygon on top. onMeasure fixes the centre and outer radius from the width,
 * and each setValueN turns a 0 to 4 score into an inset from the outer ring. Labels and insets
 * live in static AppConfig fields, so every instance of the view reads and writes the same data.
 * Public setters that accept their input store it and call invalidate, and onDraw rebuilds every
 * Path from these fields on each pass.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppConfig;

public class Polygonsview extends View{
    private int circleRadious=10;
    /**
     * Number of axes. Angles come from integer division: 360/5 = 72, 72/2 = 36 and 72 + 36 = 108
     * degrees. The paths list their five corners by hand, so besides the angles this value drives
     * setStr's length check.
     */
    private  int radiousCount=5;
    /**
     * Chart centre in pixels, used for both x and y. onMeasure sets it to half the width, and that
     * serves as y only because the view is measured square.
     */
    private int center;
    private Paint str_paint=new Paint();
    /**
     * Bounds of the first label, measured once in the constructor at 12dp. Its height sets the top
     * margin of two text heights, and its width and height place every label, even after setStr
     * swaps the labels.
     */
    private Rect str_rect;
    /**
     * Outer ring radius from onMeasure; it is zero until the first measure.
     */
    private float one_radius;
    /**
     * Scratch inset shared by the inner ring methods, each of which sets it before building its
     * path.
     */
    private float distance;
    /**
     * Last raw scores, boxed so that null means never set; onMeasure recomputes only the non-null
     * ones.
     */
    private Float value1,value2,value3,value4,value5;
    private Paint circle_paint;
    private Paint rank_Paint;
    private Paint rank_bg_Paint;
    private Paint one_paint,two_paint,three_paint,four_paint;
    private Paint center_paint;

    public Polygonsview(Context context) {
        this(context,null);
    }

    public Polygonsview(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public Polygonsview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        str_paint.setAntiAlias(true);
        //设置paint的颜色
        str_paint.setColor(Color.parseColor("#323232"));
        //设置paint的字体大小
        str_paint.setTextSize(dp_px(12));
        str_rect = new Rect();
        // AppConfig.area_str must already hold a non-null first entry when the view is built,
        // because its length is read here.
        str_paint.getTextBounds(AppConfig.area_str[0],0,AppConfig.area_str[0].length(),str_rect);



        circle_paint=new Paint();
        circle_paint.setAntiAlias(true);
        circle_paint.setColor(getResources().getColor(R.color.one));
        circle_paint.setStrokeWidth(5);
        circle_paint.setStyle(Paint.Style.FILL);

        rank_Paint=new Paint();
        rank_Paint.setAntiAlias(true);
        rank_Paint.setColor(Color.WHITE);
        rank_Paint.setStrokeWidth(5);
        rank_Paint.setStyle(Paint.Style.STROKE);

        rank_bg_Paint=new Paint();
        rank_bg_Paint.setAntiAlias(true);
        rank_bg_Paint.setColor(Color.parseColor("#ffffff"));
        // Alpha 180 of 255 keeps the score polygon's fill partly see-through over the rings.
        rank_bg_Paint.setAlpha(180);
        rank_bg_Paint.setStrokeWidth(6);
        rank_bg_Paint.setStyle(Paint.Style.FILL_AND_STROKE);

        one_paint=new Paint();
        one_paint.setAntiAlias(true);
        one_paint.setColor(getResources().getColor(R.color.one));
        one_paint.setStyle(Paint.Style.FILL);

        two_paint=new Paint();
        two_paint.setAntiAlias(true);
        two_paint.setColor(getResources().getColor(R.color.two));
        two_paint.setStyle(Paint.Style.FILL);

        three_paint=new Paint();
        three_paint.setAntiAlias(true);
        three_paint.setColor(getResources().getColor(R.color.three));
        three_paint.setStyle(Paint.Style.FILL);

        four_paint=new Paint();
        four_paint.setAntiAlias(true);
        four_paint.setColor(getResources().getColor(R.color.four));
        four_paint.setStyle(Paint.Style.FILL);

        center_paint=new Paint();
        center_paint.setAntiAlias(true);
        center_paint.setColor(Color.WHITE);

        // Replaces the field default of 10 px; at density 3 this is 4*3 + 0.5, giving 12 px.
        circleRadious=dp_px(4);
    }
    public void setStr(String[] str){
        // Only an array of exactly five labels is accepted, since PaintFout reads indexes 0 to 4;
        // anything else is ignored with no redraw.
        if (str==null ||str.length!=radiousCount){
            return;
        }
        // Stored statically, so every view reading AppConfig.area_str sees the new labels;
        // str_rect keeps the bounds measured for the old first label.
        AppConfig.area_str=str;
        invalidate();
    }
    /**
     * The four ring colors go from outer to inner: one fills the full pentagon and four the
     * quarter-radius one. Each setter changes its Paint in place and invalidates.
     */
    public void setOneColor(int color){
        one_paint.setColor(color);
        invalidate();
    }
    public void setTwoColor(int color){
        two_paint.setColor(color);
        invalidate();
    }
    public void setThreeColor(int color){
        three_paint.setColor(color);
        invalidate();
    }
    public void setFourColor(int color){
        four_paint.setColor(color);
        invalidate();
    }
    public void setCenterColor(int color){
        center_paint.setColor(color);
        invalidate();
    }
    public void setStrColor(int color){
        str_paint.setColor(color);
        invalidate();
    }

    /**
     * Changes only the polygon outline; the fill stays the translucent white of rank_bg_Paint.
     */
    public void setRankColor(int color){
        rank_Paint.setColor(color);
        invalidate();
    }

    public void setValue1(float value){

        // Values are in quarters of one_radius: 0 is the centre and 4 is the outer ring. The
        // stored f is the gap from the outer ring. With one_radius 200 and value 3, f = 200 - 150
        // = 50, so the vertex sits 150 from the centre, on the second ring. one_radius is only set
        // in onMeasure, so the value is kept and its offset is computed again there.
        value1=value;
        AppConfig.f1=one_radius-one_radius/4*value;
        invalidate();
    }
    public void setValue2(float value){
        value2=value;
        AppConfig.f2=one_radius-one_radius/4*value;
        invalidate();
    }
    public void setValue3(float value){
        value3=value;
        AppConfig.f3=one_radius-one_radius/4*value;
        invalidate();
    }
    public void setValue4(float value){
        value4=value;
        AppConfig.f4=one_radius-one_radius/4*value;
        invalidate();
    }
    public void setValue5(float value){
        value5=value;
        AppConfig.f5=one_radius-one_radius/4*value;
        invalidate();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {

            // The call order is the layering: labels first, then rings from largest to smallest so
            // each smaller ring covers the middle of the one before, then the score polygon and
            // the dots on top.
            PaintFout(canvas);
            onePolygons(canvas);
            twoPolygons(canvas);
            threePolygons(canvas);
            fourPolygons(canvas);
            PaintRank(canvas);
            PaintCircle(canvas);

    }

    private void PaintRank(Canvas canvas){
        drawRank(canvas);
    }

    private void drawRank(Canvas canvas) {
        Path rankPath = new Path();
        // The top corner at top + f1 lies one_radius - f1 above the centre, which is value1
        // quarters of the radius. Corners then run clockwise: value2 at 72 degrees upper right,
        // value3 at 36 degrees lower right, value4 mirrored lower left, value5 at 108 degrees
        // upper left. Because top + one_radius equals center, both y forms measure from the same
        // centre.
        rankPath.moveTo(center,getPaddingTop()+str_rect.height()*2+AppConfig.f1);

        rankPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount))*(one_radius-AppConfig.f2)),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*(one_radius-AppConfig.f2))));

        rankPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-AppConfig.f3)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-AppConfig.f3))+center);

        rankPath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-AppConfig.f4)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-AppConfig.f4))+center

        );

        rankPath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-AppConfig.f5)),
                (float) (Math.cos(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-AppConfig.f5))+center
        );
        rankPath.close();
        // The fill is drawn first and the stroke second, so the outline stays on top of the
        // translucent fill.
        canvas.drawPath(rankPath,rank_bg_Paint);
        canvas.drawPath(rankPath,rank_Paint);

    }

    // labels are drawn on a canvas rotated by 8 degrees around the center
    private void PaintFout(Canvas canvas) {
        // Each label's position is corrected by sin of this angle times one_radius to allow for
        // the rotation. The other offsets are fixed fractions of the first label's width and
        // height.
        float temp = 8;
        canvas.rotate(temp,center,center);
        // Label 0 sits at the top, then 1 right, 2 lower right, 3 lower left and 4 left, the same
        // order as value1 to value5.
        canvas.drawText(AppConfig.area_str[0],
                (float) (center-Math.sin(Math.toRadians(temp))*one_radius-str_rect.width()/2),getPaddingTop()+str_rect.height(), str_paint);
        canvas.drawText(AppConfig.area_str[1],
                (float) (center+Math.sin(Math.toRadians(360/radiousCount))*one_radius+str_rect.height()/2),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*one_radius)-Math.sin(Math.toRadians(temp))*one_radius/Math.cos(Math.toRadians(temp))+str_rect.height()/2), str_paint);

        canvas.drawText(AppConfig.area_str[2],
                (float) (center+Math.sin(Math.toRadians(360/radiousCount/2))*one_radius-str_rect.height()/4+str_rect.width()*3/5),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*one_radius+center+circleRadious/2)-str_rect.height()/2, str_paint);

        canvas.drawText(AppConfig.area_str[3],
                (float) (center-Math.sin(Math.toRadians(360/radiousCount/2))*one_radius+str_rect.height()-str_rect.width()*1.2),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*one_radius+center+circleRadious/2+Math.sin(Math.toRadians(temp))*one_radius-str_rect.height()/2), str_paint);

        canvas.drawText(AppConfig.area_str[4],
                (float) (center-Math.sin(Math.toRadians(360/radiousCount))*one_radius-str_rect.height()*1.2-str_rect.width()),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*one_radius)-circleRadious/2+Math.sin(Math.toRadians(temp))*one_radius+str_rect.height()/3), str_paint);
        // Undoes the rotation so the rings and polygon that follow are drawn upright; without it
        // everything after would be tilted.
        canvas.rotate(-temp,center,center);
    }

    private void PaintCircle(Canvas canvas) {

        // The top dot sits half its radius above the top corner. circleRadious/2 is integer
        // division, so 11 px gives 5.
        canvas.drawCircle(center,getPaddingTop()+str_rect.height()*2-circleRadious/2,circleRadious,circle_paint);

        // Each side dot starts from the outer corner at the same angle and is nudged by half its
        // radius.
        canvas.drawCircle((float) (center+Math.sin(Math.toRadians(360/radiousCount))*one_radius+circleRadious/2),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*one_radius)),
                circleRadious, circle_paint);

        canvas.drawCircle((float) (center+Math.sin(Math.toRadians(360/radiousCount/2))*one_radius+circleRadious/2),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*one_radius+center+circleRadious/2),
                circleRadious, circle_paint);

        canvas.drawCircle((float) (center-Math.sin(Math.toRadians(360/radiousCount/2))*one_radius-circleRadious/2),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*one_radius+center+circleRadious/2),
                circleRadious, circle_paint);

        canvas.drawCircle((float) (center-Math.sin(Math.toRadians(360/radiousCount))*one_radius-circleRadious/2),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*one_radius)-circleRadious/2),
                circleRadious, circle_paint);
    }

    private void onePolygons(Canvas canvas) {
        Path onePath = new Path();
        // Starts at the top corner, one_radius above the centre.
        onePath.moveTo(center,getPaddingTop()+str_rect.height()*2);
        // At 108 degrees sin and cos give the same point as at 72 degrees (sin 108 = sin 72, cos
        // 108 = -cos 72). The path therefore has five distinct corners: top, upper right, lower
        // right, lower left and upper left.
        onePath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount))*one_radius),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*one_radius)));
        //绘制第三个点
        onePath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount+360/radiousCount/2))*one_radius),
                (float) (Math.cos(Math.toRadians(360/radiousCount+360/radiousCount/2))*one_radius)+center);
        //绘制第四个点
        onePath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount/2))*one_radius),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*one_radius)+center);
        //绘制第五个点
        onePath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount/2))*one_radius),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*one_radius)+center);
        //绘制第六个点
        onePath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount))*one_radius),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*one_radius)));
        onePath.close();
        canvas.drawPath(onePath,one_paint);
    }
    

     private void twoPolygons(Canvas canvas) {
         // A quarter-radius inset: each corner is computed as on the outer ring but with
         // one_radius - distance. With one_radius 220 this ring has radius 165.
         distance = one_radius/4;
        Path twoPath = new Path();
        twoPath.moveTo(center,getPaddingTop()+str_rect.height()*2+distance);
        twoPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount))*(one_radius-distance)),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*(one_radius-distance))));
        //绘制第三个点
        twoPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第四个点
        twoPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第五个点
        twoPath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第六个点
        twoPath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount))*(one_radius-distance)),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*(one_radius-distance))));
        twoPath.close();
        canvas.drawPath(twoPath,two_paint);
    }

    private void threePolygons(Canvas canvas) {
        // A half-radius inset, so with one_radius 220 this ring has radius 110.
        distance = one_radius/2;
        Path threePath = new Path();
        threePath.moveTo(center,getPaddingTop()+str_rect.height()*2+distance);
        threePath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount))*(one_radius-distance)),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*(one_radius-distance))));
        //绘制第三个点
        threePath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第四个点
        threePath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第五个点
        threePath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第六个点
        threePath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance))+center);
        threePath.close();
        canvas.drawPath(threePath,three_paint);
    }

    private void fourPolygons(Canvas canvas) {
        // A three-quarter inset leaves a ring of radius one_radius/4, which is 55 with one_radius
        // 220.
        distance = one_radius/2+one_radius/4;
        Path fourPath = new Path();
        fourPath.moveTo(center,getPaddingTop()+str_rect.height()*2+distance);
        fourPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount))*(one_radius-distance)),
                (float) (getPaddingTop()+str_rect.height()*2+one_radius-Math.abs(Math.cos(Math.toRadians(360/radiousCount))*(one_radius-distance))));
        //绘制第三个点
        fourPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第四个点
        fourPath.lineTo((float) (center+Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第五个点
        fourPath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount/2))*(one_radius-distance))+center);
        //绘制第六个点
        fourPath.lineTo((float) (center-Math.sin(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance)),
                (float) (Math.cos(Math.toRadians(360/radiousCount+360/radiousCount/2))*(one_radius-distance))+center);
        fourPath.close();
        canvas.drawPath(fourPath,four_paint);
    }
    private void center(Canvas canvas){
        canvas.save();
        canvas.rotate(0,center,center);
        float startY=getPaddingTop()+str_rect.height()*2;
        float stopY = center;
        float rotateSpeed = 360/radiousCount+ (float) 0.5;
        for (int i=0;i<radiousCount;i++){
            canvas.drawLine(center,startY,center,stopY,center_paint);
            canvas.rotate(rotateSpeed,center,center);
        }
        canvas.restore();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int hightMode = MeasureSpec.getMode(heightMeasureSpec);
        int hightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width is read whatever its mode, and the height spec is not used for sizing.
        center=widthSize/2;
        // The radius runs from the centre up to the top margin, so top + one_radius equals center.
        // Width 600, padding top 20 and text height 30 give center 300 and one_radius 300 - 80 =
        // 220.
        one_radius=center-getPaddingTop()-str_rect.height()*2;
        // With one_radius 220, value1 = 2 gives f1 = 220 - 55*2 = 110, so the top corner sits 110
        // above the centre, on the half ring.
        if (value1!=null) AppConfig.f1=one_radius-one_radius/4*value1;
        if (value2!=null) AppConfig.f2=one_radius-one_radius/4*value2;
        if (value3!=null) AppConfig.f3=one_radius-one_radius/4*value3;
        if (value4!=null) AppConfig.f4=one_radius-one_radius/4*value4;
        if (value5!=null) AppConfig.f5=one_radius-one_radius/4*value5;
        // the view is always square, sized by its width
        setMeasuredDimension(widthSize, widthSize);
    }
    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation: 12dp at density
     * 2.75 is 33 + 0.5, giving 33.
     */
    public int dp_px(int values) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (values * scale + .5f);
    }
}
