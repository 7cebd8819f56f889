/*
 * Fetches the VIP center data and routes the outcome to TipManagerInterf tips and toasts. The
 * connection is checked first, and offline gives showNoNetTip and a null result. Otherwise the
 * loading tip is raised, the request is composed with RxUtils.rxSchedulerHelper and subscribed,
 * and only a response whose status code is 1 reaches showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.VIPResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface VIPCenterApis : TipManagerInterf {
    fun getVipReslut(
            mActivity: Context?,
            onResponse: ShipResponseListener<in VIPResult>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Here the loading tip is raised before the try block, so it is shown even if starting the
        // request then throws and null is returned.
        showLoadingTip(onResponse)
        var subscription: Disposable? = null
        try {
            subscription = RetrofitHelper.getStoryShipApi()
                    .vipResult
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { data: VIPResult? ->
                                if (data == null) {
                                    showNoDataTip(onResponse)
                                    ToastUtils.showMessage(R.string.no_data)
                                    return@Consumer
                                }
                                val status = data.status
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                // A failing code toasts status.msg directly, without the fallback
                                // to R.string.no_data for an empty message that the coupon APIs
                                // apply.
                                if (1 != status.code) {
                                    ToastUtils.showMessage(status.msg)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                showSuccessTip(onResponse, data)
                            }
                    ) { throwalbe: Throwable? ->
                        showErrorTip(onResponse)
                        // Stream errors raise showErrorTip before the generic no-data toast.
                        ToastUtils.showMessage(R.string.no_data)
                    }
        } catch (e: Exception) {
        }
        return subscription
    }
}
