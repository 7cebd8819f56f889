/*
 * Fetches one goods record by id and hands it to the view, with progress tips shown when the
 * request starts and hidden when it finishes. The presenter implements the details API interface
 * itself, so the three-argument getCommodityDetails calls the interface's listener-taking
 * overload, which returns a Disposable kept in a field. The field's old value goes to
 * removeSubscribe before each new request, and the new one goes to addSubscribe. onDestory removes
 * it again before the base teardown.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.ShipCommodityDetailsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipCommodityDetailsContract
import io.reactivex.disposables.Disposable

class ShipCommodityDetailsPresenter : BasePresenter<ShipCommodityDetailsContract.ShipCommodityDetailsView>,
        ShipCommodityDetailsContract.ShipCommodityDetailsInterf,ShipCommodityDetailsApis{

    var mCommodityDetailsSubscription: Disposable? = null


    constructor(view: ShipCommodityDetailsContract.ShipCommodityDetailsView) : super(view)

    override fun getCommodityDetails(context: Context?, isShowTips: Boolean, goodsId: String) {
        // Hands the previous request's subscription to removeSubscribe before the field is
        // overwritten, so the earlier request is not lost from tracking.
        removeSubscribe(mCommodityDetailsSubscription)
        mCommodityDetailsSubscription = getCommodityDetails(context, goodsId,
                object : ShipResponseListener<Goods> {
                    override fun onSuccessed(data: Goods?) {
                        showCommodityDetails(data)
                    }

                    override fun onStart(status: Int) {
                        // The status is forwarded unchanged, and isShowTips lets the caller decide
                        // whether this request shows tips at all.
                        showTips(status, isShowTips)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, isShowTips)
                    }
                })
        addSubscribe(mCommodityDetailsSubscription)

    }

    private fun showCommodityDetails(goods: Goods?) {
        // The safe call skips delivery when no view is attached.
        mView?.showCommodityDetails(goods)
    }

    override fun onDestory() {
        // Runs before super.onDestory so this presenter's own subscription is handed back first.
        removeSubscribe(mCommodityDetailsSubscription)
        super.onDestory()
    }
}
