/*
 * Fetches a single goods item by id for the current user and reports the result through the tip
 * helpers inherited from TipManagerInterf. Every failure path also shows a toast, except a success
 * status that carries no goods. The method checks connectivity, shows the loading tip and
 * subscribes to the request. Each response then ends in exactly one of the success, no-data or
 * error tips. The returned Disposable lets the caller cancel the request; it is null when offline
 * or when building the request throws.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CurrentUser
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * 商品详情
 */
interface ShipCommodityDetailsApis : TipManagerInterf {

    fun getCommodityDetails(
        mContext: Context?,
        goodsId: String?,
        onResponse: ShipResponseListener<in Goods>?
    ): Disposable? {
        // When offline, the caller gets a toast and the no-network tip, no request is sent and
        // null is returned.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            val user: CurrentUser? = AppContext.currentUser
            // With no signed-in user, the token falls back to an empty string instead of null.
            val token: String? = user?.token ?: ""
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getGoodsById(token, goodsId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        if (null == it) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status: Status? = it.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        var msg = status.msg
                        // Code 1 is the only success code; every other code goes to the else
                        // branch.
                        if (1 == status.code) {
                            val data: Goods? = it.goods
                            if (null != data) {
                                showSuccessTip(onResponse, data)
                                return@subscribe
                            } else {
                                // A success status without goods still counts as no data, but
                                // unlike the other no-data paths it shows no toast.
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                        } else {
                            // The toast uses the server message when there is one and falls back
                            // to the generic no-data text when it is empty or null.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)
                            return@subscribe
                        }


                    }, {
                        // Stream errors show the error tip rather than the no-data tip, though the
                        // toast text is the same.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return disposable
    }
}
