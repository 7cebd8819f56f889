// Stand-in for MagicIndicator's LinePagerIndicator: a line under the selected tab title that slides along as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a rounded bar on the bottom edge that moves from title position to title position+1 as
 * positionOffset grows, blending their colours. Unlike MagicIndicator, a position past either end
 * clamps to the first or last title instead of an imitated one beyond it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as its title. */
    private static final int MODE_TITLE_WIDTH = 0;
    /** The line has the fixed width set with setLineWidth, centred under its title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_TITLE_WIDTH;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final List<Rect> titleBounds = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // MagicIndicator's onPageSelected does nothing; this one snaps the line under the selected
        // title.
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds.clear();
        this.titleBounds.addAll(titleBounds);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty()) {
            return;
        }
        int last = titleBounds.size() - 1;
        int from = Math.max(0, Math.min(position, last));
        int to = Math.max(0, Math.min(position + 1, last));
        Rect a = titleBounds.get(from);
        Rect b = titleBounds.get(to);
        float aLeft = lineLeft(a);
        float bLeft = lineLeft(b);
        float aRight = aLeft + lineLength(a);
        float bRight = bLeft + lineLength(b);
        float left = aLeft + (bLeft - aLeft) * startInterpolator.getInterpolation(positionOffset);
        float right = aRight + (bRight - aRight) * endInterpolator.getInterpolation(positionOffset);
        if (!colors.isEmpty()) {
            int fromColor = colors.get(from % colors.size());
            int toColor = colors.get(to % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, fromColor, toColor));
        }
        float bottom = getHeight();
        canvas.drawRoundRect(left, bottom - lineHeight, right, bottom, roundRadius, roundRadius, paint);
    }

    private float lineLength(Rect title) {
        return mode == MODE_EXACTLY ? lineWidth : title.width();
    }

    private float lineLeft(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Any value is taken, and all but MODE_EXACTLY give title width; MagicIndicator's setMode
        // throws IllegalArgumentException for an unknown mode.
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    /** The line takes colors[i] under title i, blending into the next while scrolling. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }
}
