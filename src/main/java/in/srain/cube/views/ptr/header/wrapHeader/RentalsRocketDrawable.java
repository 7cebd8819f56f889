/*
 * Draws a rocket standing on a hill, shaped by values the owning header pushes in: a pull percent,
 * a hill bulge, a rocket lift, a flame length and a flame alpha. draw reads the parent view's size
 * on every call instead of its own bounds, and setCallback(parent) sends invalidateSelf requests
 * to that view. start runs an endlessly reversing animator whose phase stretches and shrinks the
 * flame. stop and onReset return to the resting state, and resetResource also detaches the
 * callback.
 */
package in.srain.cube.views.ptr.header.wrapHeader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * The rocket of the pull-to-refresh header: a rocket that grows and rises out of a hill as the
 * header is pulled (percent 0 to 1), with flickering flames while refreshing. It draws over the
 * whole size of the view it belongs to; only the pulled-out bottom part of that view is visible.
 */
public class RentalsRocketDrawable extends Drawable implements Animatable {

    // background, hill, rocket body, rocket window and fins, flame
    private static final int[][] SKINS = {
            {0xFF7EC8F4, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFF7A45, 0xFFFFC53D},
            {0xFFFFE7BA, 0xFFFFFFFF, 0xFFFF7A45, 0xFF1890FF, 0xFFFFC53D},
            {0xFFF5F5F5, 0xFFE8E8E8, 0xFF40A9FF, 0xFFFF4D4F, 0xFFFFA940},
    };

    /**
     * Source of the width and height used by draw; the drawable's own bounds are never read.
     */
    private final View mParent;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Base length for every size in draw; the constructor sets it to 50 dp in pixels.
     */
    private final int mTotalDragDistance;
    private int[] mSkin = SKINS[0];
    /**
     * When true, draw skips the background so whatever is behind the parent shows through.
     */
    private boolean mTransation;
    private float mPercent;
    /**
     * How far the middle of the hill rises. The curve peaks at half this value, so 40 lifts the
     * hill 20 px.
     */
    private int mWaveHeight;
    /**
     * Extra pixels the rocket is raised above its pulled position.
     */
    private int mWaveRocketHeight;
    /**
     * Alpha of the flame only; the paint goes back to 255 right after the flame is drawn.
     */
    private int mLauchAlpha = 255;
    /**
     * Pixels added to the flame length; above 0 it also makes the flame show while the animator is
     * stopped.
     */
    private int mWaveLauchHeight;
    /**
     * 0 to 1 and back while the flame animator runs; 0 otherwise.
     */
    private float mFlamePhase;
    private ValueAnimator mFlameAnim;

    public RentalsRocketDrawable(Context context, View parent) {
        mParent = parent;
        mTotalDragDistance = PtrLocalDisplay.dip2px(context, 50);
        setCallback(parent);
    }

    public void setTransation(boolean transation) {
        mTransation = transation;
        invalidateSelf();
    }

    public void switchSkin(int skinStyle) {
        // Any int maps to a skin, for example -4 gives abs 4, 4 % 3 = 1, the second skin.
        mSkin = SKINS[Math.abs(skinStyle) % SKINS.length];
        invalidateSelf();
    }

    public int getTotalDragDistance() {
        return mTotalDragDistance;
    }

    /**
     * Clamped to 0..1, so 1.3 draws as 1. No redraw is requested here, and the setters below
     * behave the same way.
     */
    public void setPercent(float percent) {
        mPercent = Math.max(0f, Math.min(percent, 1f));
    }

    public void setWaveHeight(int waveHeight) {
        mWaveHeight = waveHeight;
    }

    public int getWaveRocketHeight() {
        return mWaveRocketHeight;
    }

    public void setWaveRocketHeight(int waveRocketHeight) {
        mWaveRocketHeight = waveRocketHeight;
    }

    public void setLauchAlpha(int lauchAlpha) {
        mLauchAlpha = lauchAlpha;
    }

    public void setWaveLauchHeight(int waveLauchHeight) {
        mWaveLauchHeight = waveLauchHeight;
    }

    /**
     * Stops the flame and zeroes every pushed value, with full flame alpha, as at construction.
     */
    public void onReset() {
        stop();
        mPercent = 0;
        mWaveHeight = 0;
        mWaveRocketHeight = 0;
        mLauchAlpha = 255;
        mWaveLauchHeight = 0;
    }

    @Override
    public void start() {
        // Guard so a second start does not create a second animator while one runs.
        if (isRunning()) {
            return;
        }
        mFlameAnim = ValueAnimator.ofFloat(0f, 1f);
        mFlameAnim.setDuration(300);
        // Reversing and infinite: over 300 ms the phase goes 0 to 1, then over the next 300 ms it
        // goes back to 0.
        mFlameAnim.setRepeatCount(ValueAnimator.INFINITE);
        mFlameAnim.setRepeatMode(ValueAnimator.REVERSE);
        mFlameAnim.setInterpolator(new LinearInterpolator());
        mFlameAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFlamePhase = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        mFlameAnim.start();
    }

    @Override
    public void stop() {
        if (mFlameAnim != null) {
            // Cancelling and dropping the animator makes isRunning false, so the flame is hidden
            // again unless mWaveLauchHeight is above 0.
            mFlameAnim.cancel();
            mFlameAnim = null;
        }
        mFlamePhase = 0;
    }

    @Override
    public boolean isRunning() {
        return mFlameAnim != null && mFlameAnim.isRunning();
    }

    public void resetResource() {
        stop();
        // After this, invalidateSelf reaches no view.
        setCallback(null);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = mParent.getWidth();
        // Bottom padding is excluded, so the hill and rocket sit above it. Before layout the width
        // is 0 and nothing is drawn.
        int height = mParent.getHeight() - mParent.getPaddingBottom();
        if (width == 0 || height <= 0) {
            return;
        }
        if (!mTransation) {
            mPaint.setColor(mSkin[0]);
            canvas.drawRect(0, 0, width, mParent.getHeight(), mPaint);
        }
        int distance = mTotalDragDistance;

        // The rocket: it grows with the pull and stands on the hill.
        float scale = 0.4f + 0.6f * mPercent;
        // With distance 100 px, percent 0 gives scale 0.4, height 24 and width 8.64; percent 1
        // gives 60 and 21.6.
        float rocketHeight = distance * 0.6f * scale;
        float rocketWidth = rocketHeight * 0.36f;
        float cx = width / 2f;
        // The base starts on the hill line (0.2 of distance above the bottom). The pull raises it
        // by up to 0.15 of distance, so 15 px at percent 1 with distance 100, and
        // mWaveRocketHeight adds to that.
        float bottom = height - distance * 0.2f - distance * 0.15f * mPercent - mWaveRocketHeight;
        float top = bottom - rocketHeight;
        // The nose takes the top 35% of the rocket.
        float bodyTop = top + rocketHeight * 0.35f;

        // The flame is drawn first so the fins and body cover its top. At height 60 it is 15 px
        // long at phase 0 and 24 px at phase 1, plus mWaveLauchHeight.
        if (isRunning() || mWaveLauchHeight > 0) {
            float flame = rocketHeight * (0.25f + 0.15f * mFlamePhase) + mWaveLauchHeight;
            mPaint.setColor(mSkin[4]);
            mPaint.setAlpha(mLauchAlpha);
            mPath.reset();
            mPath.moveTo(cx - rocketWidth * 0.35f, bottom);
            mPath.lineTo(cx, bottom + flame);
            mPath.lineTo(cx + rocketWidth * 0.35f, bottom);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
            mPaint.setAlpha(255);
        }

        // The fins are a trapezoid from 30% up the body out to twice the half-width at the base.
        // They are drawn before the body so it covers their middle.
        mPaint.setColor(mSkin[3]);
        mPath.reset();
        mPath.moveTo(cx - rocketWidth / 2f, bottom - rocketHeight * 0.3f);
        mPath.lineTo(cx - rocketWidth, bottom);
        mPath.lineTo(cx + rocketWidth, bottom);
        mPath.lineTo(cx + rocketWidth / 2f, bottom - rocketHeight * 0.3f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        mPaint.setColor(mSkin[2]);
        mPath.reset();
        mPath.moveTo(cx, top);
        // The curve rounds the nose from the tip down to the body's straight sides.
        mPath.quadTo(cx + rocketWidth / 2f, top + rocketHeight * 0.15f, cx + rocketWidth / 2f, bodyTop);
        mPath.lineTo(cx + rocketWidth / 2f, bottom);
        mPath.lineTo(cx - rocketWidth / 2f, bottom);
        mPath.lineTo(cx - rocketWidth / 2f, bodyTop);
        mPath.quadTo(cx - rocketWidth / 2f, top + rocketHeight * 0.15f, cx, top);
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        mPaint.setColor(mSkin[3]);
        // Window: 10% of the rocket height below the nose, radius 22% of its width.
        canvas.drawCircle(cx, bodyTop + rocketHeight * 0.1f, rocketWidth * 0.22f, mPaint);

        // The hill: it bulges up as the pull goes past the refresh line.
        float hillTop = height - distance * 0.2f;
        // The hill is drawn last, so it hides the flame and any part of the rocket below its
        // curve.
        mPaint.setColor(mSkin[1]);
        mPath.reset();
        // The hill reaches the parent's full height, bottom padding included.
        mPath.moveTo(0, mParent.getHeight());
        mPath.lineTo(0, hillTop);
        mPath.quadTo(cx, hillTop - mWaveHeight, width, hillTop);
        mPath.lineTo(width, mParent.getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // setColor in draw also sets the paint's alpha, so a value set here lasts only until the
        // next draw.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // All shapes share one paint, so the filter tints each of them.
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the background can be skipped and the flame can be partly
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
