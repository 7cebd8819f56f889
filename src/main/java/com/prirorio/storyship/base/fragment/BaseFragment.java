/*
 * Base for presenter-backed fragments that adds lazy loading and a loading overlay. lazyFetchData
 * runs once per fragment, after both the view exists and the fragment is visible, whichever comes
 * last. The overlay is inflated into the root view on first use and shows a spinner, an empty-data
 * tip, or a load-failed tip with a retry button. It also hides or reveals the RecyclerView that a
 * subclass returns from getRecyclerView. Visibility changes are posted to the UI thread, several
 * of them with short delays, and onDestroy releases the spinner and the presenter.
 */
package com.prirorio.storyship.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter;
import com.prirorio.storyship.presenter.base.BasePresenter;
import com.prirorio.storyship.wrapviews.WrapLoading;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public Activity mActivity;
    public View mMainView;
    private View mFloatLayout;
    public T mPresenter;//做mvp的bridge桥


    /**
     * 是否视图准备完毕
     */
    protected boolean isViewPrepared;
    /**
     * Set before lazyFetchData runs and never cleared here, so the fetch happens at most once for
     * this instance.
     */
    protected boolean hasFetchData;
    /*****⬆==每个fragment的屬性==*******/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mActivity = getActivity();
        // The root view outlives view destruction, so the layout is inflated, bound and given to
        // initData only on the first call; later calls detach it from its old parent and return it
        // again.
        if (mMainView == null) {
            mMainView = inflater.inflate(getLayoutId(), null);

            ButterKnife.bind(this, mMainView);
            initData();
        } else {
            ViewGroup viewGroup = (ViewGroup) mMainView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mMainView);
            }
        }
        return mMainView;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    protected void lazyFetchDataIfPrepared() {
        // Checked from both onViewCreated and setUserVisibleHint, so the fetch fires when the
        // later of the two conditions becomes true; for example, a view created while the hint is
        // false waits for setUserVisibleHint(true).
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            lazyFetchData();
        }

    }

    protected void lazyFetchData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With mActivity cleared, later show and hide calls throw inside their own try blocks and
        // do nothing; exceptions here are likewise swallowed.
        try {
            ButterKnife.unbind(this);
            mFloatLayout = null;
            mActivity = null;
            if (mPresenter != null)
                mPresenter.onDestory();

            resetLoaindResource();
        } catch (Exception e) {
        }
    }

    /*****====loading init ======****/
    private WrapLoading mWrapLoading;

    private View mTipsContent;
    private ImageView mIvTips;
    private TextView mTvBtn;


    protected ViewGroup getParent() {
        // Null until the first onCreateView; the layout's root must be a ViewGroup for this cast
        // to succeed.
        return mMainView == null ? null : (ViewGroup) mMainView;
    }

    /**
     * 添加遮罩层
     */
    private void addLoadingView() {
        ViewGroup parent = getParent();
        // This guard makes the overlay a one-time insertion; later calls only change the
        // visibility of the existing views.
        if (parent == null || mFloatLayout != null)
            return;
        mFloatLayout = LayoutInflater.from(mActivity).inflate(R.layout.item_loading_layout, null);
        mWrapLoading = (WrapLoading) mFloatLayout.findViewById(R.id.surface_loading);

        mTipsContent = mFloatLayout.findViewById(R.id.ll_tips);
        mIvTips = (ImageView) mFloatLayout.findViewById(R.id.iv_tips);
        mTvBtn = (TextView) mFloatLayout.findViewById(R.id.tv_btn);
        mTvBtn.setOnClickListener((view) -> {
            reLoadData();
        });
        // An empty click listener makes the overlay consume taps, so views beneath it cannot be
        // touched while it is visible.
        mFloatLayout.findViewById(R.id.fl_float_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        parent.addView(mFloatLayout);
        initLoadingView();
    }

    protected void reLoadData() {

    }


    /**
     * show loading动画
     */
    public void showLoaingAnim() {
        try {
            // Posted to the UI thread so it may be called from background callbacks; the Handler
            // created inside then binds to the main looper.
            mActivity.runOnUiThread(() -> {
                addLoadingView();
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                showWrapLoading();

                hideContentView();
            });
        } catch (Exception e) {
        }

    }

    /**
     * 显示小动画
     */
    private void showWrapLoading() {
        // Showing is delayed 200 ms and hiding 300 ms. For example, show at 0 ms and hide at 50 ms
        // make the spinner appear at 200 ms and disappear at 350 ms.
        new Handler().postDelayed(() -> {
            if (mWrapLoading != null) {
                mWrapLoading.setVisibility(View.VISIBLE);
                mWrapLoading.showLoading();
            }
        }, 200);

    }

    private void hideWrapLoading() {
        new Handler().postDelayed(() -> {
            if (mWrapLoading != null) {
                mWrapLoading.setVisibility(View.INVISIBLE);
                mWrapLoading.dimissLoading();
            }
        }, 300);

    }

    private void hideContentView() {
        // With the default getRecyclerView() returning null, nothing is hidden or shown.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null)
            recyclerView.setVisibility(View.INVISIBLE);
    }

    private void showContentView() {
        new Handler().postDelayed(() -> {
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null)
                recyclerView.setVisibility(View.VISIBLE);
        }, 300);

    }

    /**
     * 隐藏loading动画
     */
    public void hideLoadingAnim() {
        try {
            mActivity.runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.INVISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                hideWrapLoading();
                showContentView();
            });
        } catch (Exception e) {
        }
    }

    /**
     * 切换notice
     *
     * @param type 1没有数据2加载失败3加载成功
     */
    public void showTipsByStatus(int type) {
        // Type 3 clears the tips at once. The other types apply only while the list is hidden, as
        // after showLoaingAnim, and the method returns early if the list is visible or
        // getRecyclerView() is null.
        if (type == 3) {
            hideAllTips();
        }
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getVisibility() == View.VISIBLE) {
            return;
        }
        // This runs on the calling thread, unlike the posted work in the tip methods, so this
        // method must be called on the main thread.
        addLoadingView();
        switch (type) {
            case 1:
                showNoDataTips();
                break;
            case 2://点击重新加载
                showLoadFailedTips();
                break;
            case 3:
                hideAllTips();
                break;
            default:
                break;
        }

    }

    private void showNoDataTips() {
        try {
            mActivity.runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.VISIBLE);
                }
                if (mIvTips != null) {
                    mIvTips.setImageResource(R.mipmap.empty_view);
                }
                if (mTvBtn != null) {
                    mTvBtn.setVisibility(View.INVISIBLE);
                }
                hideWrapLoading();
                // Reveals the list 300 ms later beneath the still-visible overlay, whereas the
                // load-failed path keeps the list hidden.
                showContentView();
            });
        } catch (Exception e) {
        }
    }

    private void showLoadFailedTips() {
        try {
            mActivity.runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.VISIBLE);
                }
                if (mIvTips != null) {
                    mIvTips.setImageResource(R.mipmap.error_view);
                }
                // Only the failure tip shows this button, whose click calls reLoadData().
                if (mTvBtn != null) {
                    mTvBtn.setVisibility(View.VISIBLE);
                }

                hideWrapLoading();
            });
        } catch (Exception e) {
        }

    }

    private void hideAllTips() {
        try {
            mActivity.runOnUiThread(() -> {
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.INVISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                hideWrapLoading();
                showContentView();
            });
        } catch (Exception e) {
        }
    }

    /**
     * 显示一个不带动画的dialog
     */
    public void showDialog() {
        try {
            mActivity.runOnUiThread(() -> {
                addLoadingView();
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
                // Shows the touch-blocking overlay with no spinner or tip; the spinner is hidden
                // 300 ms later in case it was showing.
                hideWrapLoading();
            });
        } catch (Exception e) {
        }
    }

    /**
     * 关闭这个dialog
     */
    public void dimissDialog() {
        try {
            mActivity.runOnUiThread(() -> {
                // Leaves the spinner and the list untouched, unlike hideLoadingAnim.
                if (mFloatLayout != null) {
                    mFloatLayout.setVisibility(View.INVISIBLE);
                }
                if (mTipsContent != null) {
                    mTipsContent.setVisibility(View.INVISIBLE);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 回收资源
     */
    protected void resetLoaindResource() {
        // Nulling the spinner makes any still-pending delayed show or hide find null and skip.
        if (mWrapLoading != null) {
            mWrapLoading.dimissLoading();
            mWrapLoading.resetSource();
            mWrapLoading = null;
        }
    }

    private void initLoadingView() {

    }


    /**
     * Both hooks return null by default; a subclass must override getRecyclerView() for the
     * overlay to hide and reveal its list.
     */
    public BaseRecyclerViewAdapter getAdatper() {
        return null;
    }

    public RecyclerView getRecyclerView() {

        return null;
    }


}
