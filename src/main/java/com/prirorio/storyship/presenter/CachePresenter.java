/*
 * Presenter for a cache view that adds a visible-UI refresh on top of the base refresh
 * notification.
 */
package com.prirorio.storyship.presenter;

import com.prirorio.storyship.presenter.base.BasePresenter;
import com.prirorio.storyship.presenter.contract.CacheContract;

public class CachePresenter extends BasePresenter<CacheContract.CacheView> {

    public CachePresenter(CacheContract.CacheView mView) {
        super(mView);
    }

    @Override
    protected void notifyRefreshUI(boolean isRefresh) {
        super.notifyRefreshUI(isRefresh);
        if (isRefresh) {
            refreshVisibleUI();
        }
    }

    private void refreshVisibleUI() {
        if (mView != null) {
            mView.refeshVisibleUI();
        }
    }

}
