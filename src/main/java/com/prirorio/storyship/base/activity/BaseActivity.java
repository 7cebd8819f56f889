/*
 * Base class for activities. `onCreate` sets the layout, fits the content to system windows and
 * the display cutout, adds keyboard dismissal on the layout root, binds views, and then calls
 * `initData()`. A loading overlay is inflated the first time it is needed and appended to the
 * content frame above the layout. The show and hide methods switch visibility among the overlay,
 * its tips, the spinner, the `WrapLoading` view and the subclass's `RecyclerView`. Some of these
 * changes are immediate and some are delayed through `mHandler`, so how close together calls
 * arrive decides the final state. Subclasses supply `getLayoutId` and `initData`, and may override
 * `getRecyclerView`, `reLoadData` and the navigation-bar hooks. `onDestroy` tears the view tree
 * down recursively.
 */
package com.prirorio.storyship.base.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirorio.storyship.R;
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter;
import com.prirorio.storyship.presenter.base.BasePresenter;
import com.prirorio.storyship.utils.PhoneManager;
import com.prirorio.storyship.utils.UserManager;
import com.prirorio.storyship.wrapviews.WrapLoading;

import in.srain.cube.views.ptr.header.wrapHeader.RentalsRocketHeaderView;

/**
 * @function 所有Activity的基类
 *
 * LoaidngView的添加逻辑
 * (1):注册点击事件
 * (2):reLoadData()重新加载
 * (3) - (A):显示无数据/错误提示
 *          showNoDataTips()
 *          ------
 *          showLoadFailedTips()
 *      - (B):显示长数据加载
 *          showLoaingAnim()/hideLoadingAnim()/showDialog()/dimissDialog()
 *
 * 关键:
 *      showTipsByStatus()
 *      重写 -- getRecyclerView()
 *      重写 -- initData();
 *
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {




    /** 跳转到本Activit中的内容加载时Loaing的View  */
    private View mFloatLayout;
    /**
     * This field and the overlay fields below are looked up once, when the overlay is inflated;
     * they stay null while no overlay exists.
     */
    private ImageView mIvTips;
    private TextView mTvBtn;
    private WrapLoading mWrapLoading;
    private ImageView mPbLoaing;
    private  View mTipsContent;

    /** 当前子类中的Presenter   */
    public T mPresenter;
    /** 当前的Activity   */
    public Activity mActivity;

    /** 等待屏幕  */
    private ObjectAnimator animator;
    /**
     * Runs the delayed show and hide tasks on the main thread; `showLoaingAnim` clears everything
     * queued here before scheduling its own task.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** 键盘管理器 , 用于多处隐藏键盘  */
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before `changeStatusBarTextColor`, which passes `mActivity` on; the status bar mode
        // is applied before `super.onCreate`.
        mActivity = this;
        this.changeStatusBarTextColor();
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Has to come before `fitSystemWindow`, `clickScreenHiddentKey`, `ButterKnife.bind` and
        // `hiddenBackBtn`, because all of them find the first child of the content frame.
        setContentView(getLayoutId());
        //适配系统状态栏
        fitSystemWindow();
        //刘海屏适配
        setNotchInScreenIsUsed();
        //需要管理键盘
        clickScreenHiddentKey();
        // Views are bound before `initData()`, so subclasses can use them there.
        ButterKnife.bind(mActivity);
        //初始化数据
        initData();
        //是否隐藏返回按钮
        hiddenBackBtn();
    }

    protected void setNotchInScreenIsUsed(){
        try {
            // On API 28 and above, lets the window draw into the short-edge display cutout; any
            // failure is ignored and the default mode is kept.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                WindowManager.LayoutParams lp =
                        this.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                this.getWindow().setAttributes(lp);
            }
        } catch (Exception e) {}
    }

    private void changeStatusBarTextColor() {
        try {
            // Catches `Error` as well as `Exception`, so any failure here leaves the status bar as
            // it was and does not stop `onCreate`.
            PhoneManager.setStatusBarLightMode(mActivity, this.getWindow());
        } catch (Exception | Error e){}
    }

    protected void fitSystemWindow(){
        ViewGroup contentParent = (ViewGroup)findViewById(android.R.id.content);
        // The first child of the content frame is the root of the `getLayoutId()` layout; only
        // that view gets `fitsSystemWindows`.
        View content = contentParent.getChildAt(0);
        if (content != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                content.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * 添加加载Layout
     */
    private void addLoadingView() {
        //添加布局
        ViewGroup parent = getParent(mActivity);
        if (parent != null) {
            // The overlay is inflated and added only once and reused by later calls. It is added
            // after the layout, so it is drawn on top of it.
            if (mFloatLayout == null) {
                mFloatLayout = LayoutInflater.from(this).inflate(R.layout.item_loading_layout, null);
                mPbLoaing = mFloatLayout.findViewById(R.id.iv_loaing);
                mWrapLoading = mFloatLayout.findViewById(R.id.surface_loading);
                mTipsContent = mFloatLayout.findViewById(R.id.ll_tips);
                mIvTips = mFloatLayout.findViewById(R.id.iv_tips);
                mTvBtn = mFloatLayout.findViewById(R.id.tv_btn);
                mTvBtn.setOnClickListener(v -> reLoadData());
                // The empty click listener consumes taps on the overlay, so views under it cannot
                // be clicked while it is shown.
                mFloatLayout.findViewById(R.id.rl_root).setOnClickListener(view -> {});
                parent.addView(mFloatLayout);
            }
        }

        // Runs even when no parent was found; it creates the spinner animator only once
        // `mPbLoaing` exists.
        initLoadingView();
    }

    private void initLoadingView() {
        if (animator == null && mPbLoaing != null) {
            // One full turn every 500, at constant speed, repeating without end and restarting
            // from 0 each time.
            animator = ObjectAnimator.ofFloat(mPbLoaing, "rotation", 0, 360);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(Animation.INFINITE);
            animator.setRepeatMode(Animation.RESTART);
        }
    }


    /**
     * 显示加载动画(添加LoaingView)(显示LoadingView内容布局)(占有主界面View)
     */
    public void showLoaingAnim() {
        try {
            // Clearing `mHandler` first drops any delayed hide or `showContentView` left by an
            // earlier call, so those cannot undo this show.
            runOnUiThread(() -> {
                // 添加数据并显示加载View，显示加载的动画
                mHandler.removeCallbacksAndMessages(null);
                addLoadingView();
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (null != mPbLoaing) {
                    // In this mode the spinner and the tips are hidden; only `WrapLoading`
                    // appears, after its 200 delay.
                    mPbLoaing.setVisibility(View.INVISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                showWrapLoading();
                // The list is hidden at once, while `WrapLoading` appears only 200 later.
                hideContentView();
            });
        } catch (Exception e) {}
    }

    /**
     * 显示wrapLoading
     */
    private void showWrapLoading() {
        // mHandler posts to the main thread. If hide follows show by 50 ms, show fires at 200 ms and
        // hide at 350 ms, so loading ends hidden.
        mHandler.postDelayed(() -> {
            if (null != mWrapLoading) {
                mWrapLoading.setVisibility(View.VISIBLE);
                mWrapLoading.showLoading();
            }
        }, 200);
    }

    /**
     * Delayed by 300, so a show scheduled at 200 by an earlier call runs first.
     */
    private void hideWrapLoading() {
        mHandler.postDelayed(() -> {
            if (null != mWrapLoading) {
                mWrapLoading.setVisibility(View.INVISIBLE);
                mWrapLoading.dimissLoading();
            }
        }, 300);

    }

    /**
     * 隐藏内容View
     */
    private void hideContentView() {
        // Does nothing unless a subclass overrides `getRecyclerView()`.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    private void showContentView() {
        // Same 300 delay as `hideWrapLoading`, so the list reappears as the loading view goes.
        mHandler.postDelayed(() -> {
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, 300);

    }

    public void hideLoadingAnim() {
        try {
            // The overlay and its tips are hidden immediately; `WrapLoading` and the list change
            // only after 300.
            runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.INVISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                if (mPbLoaing != null) {
                    mPbLoaing.setVisibility(View.INVISIBLE);
                }
                hideWrapLoading();
                showContentView();
            });
        } catch (Exception e) {}

    }

    /**
     * 显示各种提示 ---> 关键逻辑
     */
    public void showTipsByStatus(int status) {
        // Status 3 hides the overlay before the list checks, so it works even without a
        // `RecyclerView`. If it reaches the switch as well, `hideAllTips` runs twice.
        if (status == 3) {
            hideAllTips();
        }

        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        // A visible list means content is already on screen, so codes 1 and 2 show nothing. For
        // example, during the 300 delay after `hideLoadingAnim` the list is still invisible, so a
        // tip is still shown.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            return;
        }

        addLoadingView();
        // 1 shows the empty tip, 2 shows the error tip with a retry button, and 3 hides
        // everything; any other value only makes sure the overlay exists.
        switch (status) {
            case 2: // 网络错误
                showLoadFailedTips();
                break;
            case 3: // 隐藏
                hideAllTips();
                break;
            case 1: // 无内容
                showNoDataTips();
                break;
        }
    }

    /**
     * Shows the empty-state image without a retry button, and also schedules the list to become
     * visible; the overlay stays on top of it.
     */
    private void showNoDataTips(){
        try {
            runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.VISIBLE);
                }
                if (mIvTips != null) {
                    mIvTips.setImageResource(R.mipmap.empty_view);
                }
                if (mPbLoaing != null) {
                    mPbLoaing.setVisibility(View.INVISIBLE);
                }
                if (mTvBtn != null) {
                    mTvBtn.setVisibility(View.INVISIBLE);
                }
                hideWrapLoading();
                showContentView();
            });
        } catch (Exception e) {}
    }

    /**
     * Same as the empty tip, but with the error image and a visible retry button that calls
     * `reLoadData()`.
     */
    private void showLoadFailedTips(){
        try {
            runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (null != mTipsContent) {
                    mTipsContent.setVisibility(View.VISIBLE);
                }
                if (mPbLoaing != null) {
                    mPbLoaing.setVisibility(View.INVISIBLE);
                }
                if (mIvTips != null) {
                    mIvTips.setImageResource(R.mipmap.error_view);
                }
                if (mTvBtn != null) {
                    mTvBtn.setVisibility(View.VISIBLE);
                }
                hideWrapLoading();
                showContentView();
            });
        } catch (Exception e) {}
    }

    private void hideAllTips(){
        try {
            runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.INVISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE); //隐藏加载
                }
                if (null != mPbLoaing) {
                    mPbLoaing.setVisibility(View.INVISIBLE);
                }
                hideWrapLoading();
                showContentView();
            });
        } catch (Exception e) {}
    }

    /**
     * Called by the retry button; it does nothing unless a subclass overrides it.
     */
    protected void reLoadData() {

    }


    /**
     * @description: 显示dialog形式的加载状态(Dialog)
     * @param: []
     * @return: void
     */
    public void showDialog() {
        try {
            runOnUiThread(() -> {
                // This spinner mode rotates `mPbLoaing` with `animator`, schedules `WrapLoading`
                // to hide and leaves the list as it is. Unlike `showLoaingAnim`, it does not clear
                // pending `mHandler` tasks.
                addLoadingView();
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                hideWrapLoading();
                if(null != mPbLoaing) {
                    mPbLoaing.setVisibility(View.VISIBLE);
                }
                // `animator` is null when the layout had no `iv_loaing` view, so the spinner is
                // then shown without turning.
                if (animator != null) {
                    animator.start();
                }
            });
        } catch (Exception e) {}
    }

    /**
     * Undoes `showDialog` only; `WrapLoading` and the list are not touched.
     */
    public void dimissDialog() {
        try {
            runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.INVISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                if (null != mPbLoaing) {
                    mPbLoaing.setVisibility(View.INVISIBLE);
                }
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            });
        } catch (Exception e) {}

    }

    protected void resetLoaindResource() {
        if (mWrapLoading != null) {
            mWrapLoading.dimissLoading();
            mWrapLoading.resetSource();
            // Once this is null, the delayed `WrapLoading` tasks do nothing. `addLoadingView` does
            // not look it up again while `mFloatLayout` exists, so it stays gone for this
            // activity.
            mWrapLoading = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Glide requests for this activity resume and pause with its visibility.
        Glide.with(this).resumeRequests();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Everything after `super.onDestroy()` sits in one try block, so an exception skips the
        // remaining cleanup.
        try {
            //释放内存
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            // The content frame is fetched before `mActivity` is cleared below, because
            // `getParent` needs it.
            ViewGroup parent = getParent(mActivity);
            if (mPresenter != null) {
                mPresenter.onDestory();
                mPresenter = null;
            }
            // Children are released and removed before `unbind`, and the content is then replaced
            // with an empty layout; `System.gc()` is only a request.
            removeAllContentView(parent);
            ButterKnife.unbind(mActivity);
            mFloatLayout = null;
            mPbLoaing = null;
            mActivity = null;
            setContentView(R.layout.item_empty_content_view);
            System.gc();
        }catch (Exception e) {}
    }

    @Override
    public void finish() {
        try {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }

            if (inputMethodManager != null) {
                // Dropping the manager makes `isHiddentKey()` return false from here on.
                inputMethodManager = null;
            }

            resetLoaindResource();
        } catch (Exception e) {

        }


        // Any exception during cleanup is swallowed, so `super.finish()` always runs.
        super.finish();
    }

    /**
     * Empty hooks that `onWindowFocusChanged` calls; subclasses fill them in.
     */
    protected void hideNavigationBar() {
    }

    protected void showNavigationBar() {
    }

    /**
     * With the default true, `hiddenBackBtn` leaves `btn_back` visible; override it to return
     * false to hide the button.
     */
    protected boolean isShowBackBtn(){
        return true;
    }

    protected void landScreen() {
        // Requests the orientation only when it differs from the current request, so repeated
        // calls are skipped.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    protected void verticalScreen() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasfocus) {
        super.onWindowFocusChanged(hasfocus);
        if (hasfocus) {
            boolean isPad = PhoneManager.isPad(this);
            boolean status = UserManager.getRotateScreenStatus();

            // Hides the navigation bar when the pad check and the stored rotate status disagree.
            // For example, a pad with status false or a phone with status true hides it; a pad
            // with true or a phone with false shows it.
            if ((isPad && !status) || (!isPad && status)) { // pad + 关 . 手机+开
                this.hideNavigationBar();
            } else {
                this.showNavigationBar();
            }


        }
    }

    /**
     * 键盘管理
     *
     */
    public boolean isHiddentKey() {
        try {
            // Returns true only when a hide was requested. With no focused view,
            // `getCurrentFocus()` is null, and the exception is caught, giving false.
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
                return true;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    protected void clickScreenHiddentKey() {
        View view = getRootView(mActivity);
        if (view != null) {
            // Tapping the layout root hides the keyboard; child views with their own click
            // listeners consume their taps first.
            view.setOnClickListener(v -> isHiddentKey());
        }
    }

    protected View getRootView(Activity context) {
        if (context == null) {
            return null;
        }

        // Index 0 is still the `getLayoutId()` layout after the overlay is added, because the
        // overlay is appended after it. This returns null if the frame has no children.
        return (((ViewGroup) context.findViewById(android.R.id.content))).getChildAt(0);
    }

    protected ViewGroup getParent(Activity context) {
        // Unlike `getRootView`, this does not check for a null activity.
        return (ViewGroup) context.findViewById(android.R.id.content);
    }

    protected void hiddenBackBtn() {
        if (isShowBackBtn()) {
            return;
        }

        View rootView = getRootView(mActivity);
        if (rootView != null) {
            // `btn_back` is searched only inside the layout root and is made invisible, so it
            // still takes up its space.
            View view = rootView.findViewById(R.id.btn_back);
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void removeAllContentView(View parent) {
        if (parent == null) {
            return;
        }

        try {
            // The first matching type wins. A `ViewGroup` has its children released depth-first
            // and then removed; an `ImageView` has its drawables cleared.
            if (parent instanceof ViewGroup) {
                // The child count is read again on every pass; children are removed only after the
                // loop, so indices stay stable.
                for (int i=0; i<((ViewGroup) parent).getChildCount(); i++) {
                    removeAllContentView(((ViewGroup) parent).getChildAt(i));
                }
                ((ViewGroup) parent).removeAllViews();
            }  else if (parent instanceof ImageView) {
                releaseImageViewResouce(((ImageView) parent));
            } else if (parent instanceof RentalsRocketHeaderView) {
                releaseRefreshResource(((RentalsRocketHeaderView) parent));
            } else if (parent instanceof RecyclerView) {
                releaseRecyclerViewResource(((RecyclerView) parent));
            }
            ButterKnife.unbind(parent);
            parent.clearAnimation();
            parent.destroyDrawingCache();
        } catch (Exception e) {}
    }

    private void releaseImageViewResouce(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        try {
            // Resource id 0 clears both the image and the background without loading anything new.
            imageView.setImageResource(0);
            imageView.setBackgroundResource(0);
        } catch (Exception e) {}
    }

    private void releaseRefreshResource(RentalsRocketHeaderView header) {
        if (header == null) {
            return;
        }

        try {
            header.resetResource();
            header.destroyDrawingCache();
        } catch (Exception e) {}
    }

    private void releaseRecyclerViewResource(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        // Adapter positions 0 to childCount−1 are looked up; a position with no laid-out holder
        // returns null and is skipped.
        for (int i=0; i<childCount; i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                removeAllContentView(viewHolder.itemView);
            }
        }
    }

    //需要隐藏和切换的View的获取

    public RecyclerView getRecyclerView() {
        // The default null disables list hiding and showing, and makes `showTipsByStatus` return
        // before it shows any tip.
        return null;
    }


    public BaseRecyclerViewAdapter getAdatper() {
        return null;
    }


    //子类实现,父类调用

    //初始化数据
    protected abstract void initData();

    //LayoutId
    protected abstract int getLayoutId();

}
