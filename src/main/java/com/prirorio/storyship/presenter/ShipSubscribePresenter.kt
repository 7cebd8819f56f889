/*
 * Loads subscription data for the view and passes the caller's isShowTips flag, along with each
 * status, to showTips and hideTips. Before each new request, the single Disposable field is passed
 * to removeSubscribe, and the new handle is then registered through addSubscribe.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipStoryDetailApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.SubscribeDataItem
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipSubscribeContract

import io.reactivex.disposables.Disposable

class ShipSubscribePresenter(view: ShipSubscribeContract.SubscribeView) : BasePresenter<ShipSubscribeContract.SubscribeView>(view), ShipSubscribeContract.SubscribePresenterInterf, ShipStoryDetailApis {

    var subscription: Disposable? = null
    override fun getSubData(mContext: Context, isShowTips: Boolean) {
        removeSubscribe(subscription)
        subscription = getSubscribeData(mContext, object : ShipResponseListener<SubscribeDataItem> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: SubscribeDataItem?) {
                // Null data skips the view call entirely, unlike the coupons presenter, which
                // forwards null fields with defaults.
                if (data != null) {
                    mView?.let {
                        mView?.showSubData(data)
                    }
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(subscription)
    }
}
