/*
 * Shows one of several overlay states on top of its content: a custom loading animation, a
 * spinning-image dialog, a "no data" tip, a "load failed" tip, or nothing. Each public show or
 * hide method sets this container's own visibility and then calls the same null-guarded helpers to
 * switch the four child pieces on or off. The rotation animator is built once during construction,
 * and only the spinner helper starts or cancels it. resetLoaindResource releases the children and
 * the animator. After that call the helpers do nothing, and only the container's visibility still
 * changes.
 */
package com.prirorio.storyship.wrapviews;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * 全局loading
 */
public class TipsViewLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Custom loading view from the inflated layout. Only showOrHideWrapLoading shows, starts or
     * stops it.
     */
    private WrapLoading mWrapLoading;
    /**
     * Image that the rotation animator spins while the dialog state is shown.
     */
    private ImageView mPbLoaing;
    private View viewTipsContent;
    /**
     * Layer that is visible in both loading states. Its click listener is this class, whose
     * onClick is empty, so taps that land on it are consumed and do nothing.
     */
    private View viewNoClick;
    private ObjectAnimator animator;
    private TextView mTvBtn;
    private ImageView mIvTips;
    private Context mContext;

    public TipsViewLayout(Context context) {
        this(context, null);
    }

    public TipsViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is never passed on to
     * FrameLayout.
     */
    public TipsViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout, so the findViewById calls below search the inflated views.
        LayoutInflater.from(context).inflate(R.layout.item_loading_layout, this);
        mPbLoaing = findViewById(R.id.iv_wait_loading);
        mWrapLoading = findViewById(R.id.surface_loading);
        viewTipsContent = findViewById(R.id.content);
        viewNoClick = findViewById(R.id.click_layer);
        mIvTips = findViewById(R.id.iv_tips);
        mTvBtn = findViewById(R.id.tv_btn);

        // Must run after mPbLoaing is looked up, because initLoadingView builds no animator while
        // the image is null.
        initLoadingView();
        bindListeners();
    }

    private void bindListeners() {
        viewNoClick.setOnClickListener(this);
        mTvBtn.setOnClickListener(this);
    }


    private void initLoadingView() {
        if (animator == null && mPbLoaing != null) {
            // Turns from 0 to 360 degrees in 500 ms with a linear interpolator. A repeat count of
            // -1 is ValueAnimator.INFINITE, so it makes two full turns per second until cancelled.
            animator = ObjectAnimator.ofFloat(mPbLoaing, "rotation", 0f, 360f);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(-1);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
    }

    /**
     * 展示自定义加载动画, view 1
     */
    public void showLoaingAnim() {
        // View 1 shows the custom loading view with the click layer, and hides the spinner and the
        // tips.
        this.setVisibility(View.VISIBLE);
        showOrHidePbLoading(false);
        showOrHideTipsContent(false);
        showOrHideViewNoClick(true);
        showOrHideWrapLoading(true);
    }

    public void hideLoadingAnim() {
        // Only the custom loading view is stopped. The click layer keeps its state, but it is not
        // drawn while this container is INVISIBLE.
        this.setVisibility(View.INVISIBLE);
        showOrHideWrapLoading(false);
    }

    /**
     * view 2
     */
    public void showDialog() {
        // View 2 shows the spinning image with the click layer. Both the custom loading view and
        // the tips are hidden.
        this.setVisibility(View.VISIBLE);
        showOrHidePbLoading(true);
        showOrHideTipsContent(false);
        showOrHideViewNoClick(true);
        showOrHideWrapLoading(false);
    }

    public void dimissDialog() {
        // Stops the spinner. As in hideLoadingAnim, the click layer is left as it was.
        this.setVisibility(View.INVISIBLE);
        showOrHidePbLoading(false);
    }

    /**
     * 展示无数据提示
     * view 3
     */
    public void showNoDataTips() {
        this.setVisibility(View.VISIBLE);
        showOrHidePbLoading(false);
        showOrHideTipsContent(true);
        // The click layer is hidden in the tips states, unlike in the two loading states.
        showOrHideViewNoClick(false);
        showOrHideWrapLoading(false);
        chargeTipsFromStatus(1);
    }

    /**
     * 展示加载失败提示
     */
    public void showLoadFailedTips() {
        this.setVisibility(View.VISIBLE);
        showOrHidePbLoading(false);
        showOrHideTipsContent(true);
        showOrHideViewNoClick(false);
        showOrHideWrapLoading(false);
        chargeTipsFromStatus(2);
    }

    /**
     * 取消所有view 加载中
     */
    public void hideAllTips() {
        // GONE rather than INVISIBLE, so the hidden overlay also gives up its layout space.
        this.setVisibility(View.GONE);
        showOrHidePbLoading(false);
        showOrHideTipsContent(false);
        showOrHideViewNoClick(false);
        showOrHideWrapLoading(false);
    }

    private void showOrHideWrapLoading(boolean isShow) {
        if (mWrapLoading != null) {
            // Uses INVISIBLE, so the loading view keeps its size in the layout while it is hidden.
            mWrapLoading.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            if (isShow) {
                mWrapLoading.showLoading();
            } else {
                mWrapLoading.dimissLoading();
            }
        }
    }

    /**
     * 展示或隐藏加载中动画
     */
    private void showOrHidePbLoading(boolean isShow) {
        if (mPbLoaing != null) {
            mPbLoaing.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            if (animator != null) {
                if (isShow) {
                    animator.start();
                } else {
                    // cancel runs only on a running animator. Hiding an idle spinner therefore
                    // just changes its visibility.
                    if (animator.isRunning()) {
                        animator.cancel();
                    }
                }
            }
        }
    }

    /**
     * 展示或隐藏提示内容
     */
    private void showOrHideTipsContent(boolean isShow) {
        if (viewTipsContent != null) {
            viewTipsContent.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 展示或隐藏全屏拦截view
     */
    private void showOrHideViewNoClick(boolean isShow) {
        if (viewNoClick != null) {
            viewNoClick.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 根据状态赋值
     *
     * @param status 1 无数据，2 加载失败
     */
    private void chargeTipsFromStatus(int status) {
        // Both views are nulled by resetLoaindResource. A tips call made after it leaves the image
        // and the button as they were.
        if (mTvBtn == null || mIvTips == null) {
            return;
        }
        // Status 2 hides the button. Status 1 shows it with the retry text. Both statuses set the
        // same image, and any other value changes nothing.
        switch (status) {
            case 2: {
                //加载失败
                mTvBtn.setVisibility(View.INVISIBLE);
                mIvTips.setImageResource(R.mipmap.empty_view);
                break;
            }

            case 1: {
                //没有数据
                mTvBtn.setVisibility(View.VISIBLE);
                mTvBtn.setText(R.string.click_try_again);
                mIvTips.setImageResource(R.mipmap.empty_view);
                break;
            }

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Stops the custom loading view and resets it, then cancels the animator and drops every child
     * reference. From then on the show and hide methods only toggle this container.
     */
    public void resetLoaindResource() {

        if (null != mWrapLoading) {
            mWrapLoading.dimissLoading();
            mWrapLoading.resetSource();
            mWrapLoading = null;
        }

        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        mTvBtn = null;
        mIvTips = null;
        viewNoClick = null;
        viewTipsContent = null;
        mWrapLoading = null;
        mPbLoaing = null;
    }
}
