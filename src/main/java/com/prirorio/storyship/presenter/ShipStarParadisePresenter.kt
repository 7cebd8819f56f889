/*
 * Loads pages of Star Paradise goods and sends each page to the view. Only one request is tracked
 * at a time: starting a new one disposes the previous subscription, and onDestory disposes it as
 * well. The caller's isShowTips flag decides whether loading tips are shown and hidden.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.ShipStarParadiseApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.StarParadiseResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipStarParadiseContract
import io.reactivex.disposables.Disposable

class ShipStarParadisePresenter(view: ShipStarParadiseContract.ShipStarParadiseView) : BasePresenter<ShipStarParadiseContract.ShipStarParadiseView>(view),ShipStarParadiseContract.ShipStarParadiseInterf,
    ShipStarParadiseApis {
    /**
     * Public and mutable, so outside code can see or replace the tracked request.
     */
    var starParadiseSubscription: Disposable? = null

    override fun getGoodsPage(mContext: Context?, isShowTips: Boolean, pageNo: Int, pageSize: Int) {
        removeSubscribe(starParadiseSubscription)
        starParadiseSubscription = this.getStarParadise(mContext, pageNo, pageSize, object : ShipResponseListener<StarParadiseResult> {
            override fun onSuccessed(data: StarParadiseResult?) {
                showStarParadise(data)
            }

            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(starParadiseSubscription)
    }

    private fun showStarParadise(starParadiseResult: StarParadiseResult?) {
        // Sends whether there is a next page, which is false when the result or its page is null,
        // together with the whole result.
        mView?.showStarParadise(starParadiseResult?.page?.isHasNext?:false, starParadiseResult)
    }

    override fun onDestory() {
        removeSubscribe(starParadiseSubscription)
        super.onDestory()
    }
}
