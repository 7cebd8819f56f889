/*
 * Draws a rocket pull-to-refresh header on a transparent SurfaceView layered above the window,
 * delegating all painting to a RentalsRocketDrawable. As a PtrUIHandler it follows the frame: pull
 * position sets wave height and percent, refresh begin starts the drawable, refresh complete stops
 * it, and reset clears it. setUp puts a PtrTensionRocketIndiator on the frame.
 * performScrollToTarget runs three lazily built, cached ValueAnimators that drive the drawable's
 * rocket height, line bounce and launch fade. resetResource ends the refresh, cancels and drops
 * the animators and the drawable; because every path checks mDrawable for null, later callbacks
 * then do nothing.
 */
package in.srain.cube.views.ptr.header.wrapHeader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.R;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.indicator.PtrTensionRocketIndiator;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class RentalsRocketHeaderView extends SurfaceView implements PtrUIHandler {

    /**
     * Set in init and cleared only by resetResource; each use checks it for null.
     */
    private RentalsRocketDrawable mDrawable;
    private PtrFrameLayout mPtrFrameLayout;
    private PtrTensionRocketIndiator mPtrTensionIndicator;
    /**
     * Built on first use and then reused, so the duration given on that first call stays fixed.
     */
    private ValueAnimator launchAnim, lineAnim;  // 中间的rocket flames 的 alpha 值 , 需要渲染的白色丝线,
    private ValueAnimator rocketAnim; // rocket 渲染出来的高度

    public RentalsRocketHeaderView(Context context) {
        super(context);
        init();
    }

    public RentalsRocketHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RentalsRocketHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Keeps the surface above the window, so the translucent format below lets the layout show
        // through.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT); // 设置 surfaceView背景为透明
        setBackgroundResource(R.color.transparent);
        // The drawable is given this view so its redraw requests come back through
        // invalidateDrawable.
        mDrawable = new RentalsRocketDrawable(getContext(), this);
    }

    public void setUp(PtrFrameLayout ptrFrameLayout) {
        mPtrFrameLayout = ptrFrameLayout;
        mPtrTensionIndicator = new PtrTensionRocketIndiator();
        mPtrFrameLayout.setPtrIndicator(mPtrTensionIndicator);
    }

    // 设置下拉过程中 的图片效果（及初始渲染的动画）
    public void setTransation(boolean isTransation) {
        if (null != mDrawable) {
            mDrawable.setTransation(isTransation);
        }
    }

    public void setSkinStyle(int skinStyle) {
        if (null != mDrawable) {
            mDrawable.switchSkin(skinStyle);
        }
    }

    private ValueAnimator getLineAnim() {
        if (null == lineAnim) {
            // Bounces from minus 50 designed dp up to 0 in 280 ms, feeding each value to the
            // drawable's wave height.
            lineAnim = ValueAnimator.ofInt(-PtrLocalDisplay.designedDP2px(50), 0);
            lineAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (null != mDrawable) {
                        mDrawable.setWaveHeight((Integer) animation.getAnimatedValue());
                    }
                }
            });
            lineAnim.setInterpolator(new BounceInterpolator());
            lineAnim.setDuration(280);
        }
        return lineAnim;
    }

    private ValueAnimator getRocketAnim(int duration) {
        if (null == rocketAnim) {
            // The start height is read from the drawable only when the animator is first built;
            // later calls reuse it, or start at 0 if the drawable is already gone.
            rocketAnim = ValueAnimator.ofInt(mDrawable != null ? mDrawable.getWaveRocketHeight() : 0, 0);
            rocketAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (null != mDrawable) {
                        mDrawable.setWaveRocketHeight((Integer) animation.getAnimatedValue());
                        invalidate();
                    }
                }
            });
            rocketAnim.setInterpolator(new AccelerateInterpolator());
            rocketAnim.setDuration(duration);
        }
        return rocketAnim;
    }

    private ValueAnimator getLauchAnim(int duration) {
        if (null == launchAnim) {
            launchAnim = ValueAnimator.ofInt(255, 0);
            launchAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (null != mDrawable) {
                        mDrawable.setLauchAlpha((Integer) animation.getAnimatedValue());
                        // The launch height grows as alpha falls: with dip2px(30) at 90 px, alpha
                        // 255 gives 0, alpha 128 gives 127*90*2/255 = 89 with integer division,
                        // and alpha 0 gives 180.
                        mDrawable.setWaveLauchHeight((255 - (Integer) animation.getAnimatedValue()) * PtrLocalDisplay.dip2px(getContext(), 30) * 2 / 255);
                    }

                }
            });
            launchAnim.setInterpolator(new AccelerateInterpolator());
            launchAnim.setDuration(duration);
        }
        return launchAnim;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to twice the drag distance plus vertical padding whatever the parent
        // allows; for example, a distance of 100 and no padding gives exactly 200 px. The width
        // spec passes through unchanged.
        int heightSpec = MeasureSpec.makeMeasureSpec((mDrawable != null ? mDrawable.getTotalDragDistance() * 2 : 0) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null != mDrawable) {
            mDrawable.draw(canvas);
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (null != mDrawable) {
            mDrawable.onReset();
            invalidate();
        }
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (null == mDrawable) {
            return;
        }
        // Shows the drawable at full progress while refreshing, whatever the last pull position
        // was.
        mDrawable.setPercent(1.0f);
        mDrawable.start();
        invalidate();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (null == mDrawable) {
            return;
        }
        mDrawable.stop();
        invalidate();
    }

    /**
     * 处理下拉状态改变
     */

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (null == mDrawable) {
            return;
        }
        int currentPosY = ptrIndicator.getCurrentPosY();
        // The wave grows only past the drag distance: at 150 px with a distance of 100 it is 50;
        // below the distance it keeps its last value.
        if (currentPosY >= mDrawable.getTotalDragDistance()) {
            mDrawable.setWaveHeight(currentPosY - mDrawable.getTotalDragDistance());
        }

        // The indicator's percent is doubled before it reaches the drawable, so 0.5 arrives as
        // 1.0.
        mDrawable.setPercent(ptrIndicator.getCurrentPercent() * 2.0f);
        invalidate();
    }

    /**
     * For refresh a view
     *
     * @param dr
     */
    @Override
    public void invalidateDrawable(Drawable dr) {
        // Only the rocket drawable triggers a full view invalidate; any other drawable gets the
        // default handling.
        if (dr == mDrawable) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    public void performScrollToTarget(final int durationDelay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                lineAnim();
                launchAnim(durationDelay);
            }
        }, durationDelay - 100);
        rocketAnim(durationDelay);
    }

    private void lineAnim() {
        lineAnim = getLineAnim();
        if (null != lineAnim) {
            lineAnim.start();
        }
    }

    private void rocketAnim(int duration) {
        rocketAnim = getRocketAnim(duration - 100);
        if (null != rocketAnim) {
            rocketAnim.start();
        }
    }

    private void launchAnim(int duration) {
        launchAnim = getLauchAnim(duration - 50);
        if (null != launchAnim) {
            launchAnim.start();
        }
    }

    /**
     * Ends the refresh before cancelling the animators and releasing the drawable. Clearing
     * mPtrTensionIndicator drops only this view's reference, not the frame's. Any exception along
     * the way is swallowed, so later steps can be skipped without notice.
     */
    public void resetResource() {
        try {
            if (mPtrFrameLayout != null) {
                mPtrFrameLayout.refreshComplete();
            }
            if (mPtrTensionIndicator != null) {
                mPtrTensionIndicator = null;
            }
            if (rocketAnim != null) {
                rocketAnim.cancel();
                rocketAnim = null;
            }
            if (launchAnim != null) {
                launchAnim.cancel();
                launchAnim = null;
            }
            if (lineAnim != null) {
                lineAnim.cancel();
                lineAnim = null;
            }
            if (mDrawable != null) {
                mDrawable.resetResource();
                mDrawable = null;
            }
        } catch (Exception e) {
        }
    }

}
