/*
 * Loads the home page hot labels and reports the result through the TipManagerInterf helpers and
 * toasts. Offline calls toast, show the no-network tip and return null without a request.
 * Otherwise the loading tip is shown and the request is subscribed with RxUtils.rxSchedulerHelper.
 * A missing response or status gives the no-data tip. A status code other than 1 also gives the
 * no-data tip, with the server message or the generic no_data string. Stream errors give the error
 * tip. Only code 1 reaches showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.HotSearchLabels
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 *  首页热门标签
 */
interface HotRecommendLabelApis : TipManagerInterf {


    fun getHotRecommendLabel(mContext: Context?, onResponse: ShipResponseListener<in HotSearchLabels>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable:Disposable?=null
        try {

            // Unlike in GetReChargeOrderApi, the loading tip is shown inside the try block, so it
            // runs before the request is built.
            showLoadingTip(onResponse)
            // The arguments 1 and 100 are fixed and cannot be changed by the caller.
            disposable = RetrofitHelper.getStoryShipApi()
                    .getHotSearch(1, 100)
                    .compose(RxUtils.rxSchedulerHelper<HotSearchLabels>())
                    .subscribe(Consumer { labels ->

                        if (labels == null || labels.status == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        // Status is already known to be non-null after the check above; let only
                        // binds it for the code and msg reads.
                        labels.status?.let { status ->
                            val code = status.code
                            val msg = status.msg
                            // Here the toast is shown before the no-data tip, the reverse of the
                            // order used in GetReChargeOrderApi.
                            if (1 != code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return@Consumer
                            }

                            showSuccessTip(onResponse, labels)

                        }

                    }, Consumer { throwable ->
                        showErrorTip(onResponse)
                        // The toast uses the same no_data text as an empty result, so the user
                        // sees no difference between a failure and no labels.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        }
        catch (e:Exception){

        }
        return disposable
    }
}
