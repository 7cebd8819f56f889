/*
 * Loads the subscription price list and reports each outcome to a ShipResponseListener through the
 * tip callbacks inherited from TipManagerInterf. getSubPriceList checks connectivity first, then
 * shows the loading tip and subscribes to the getSubscribePrice request on the schedulers supplied
 * by RxUtils. The response is checked step by step, and only a status code of 1 together with a
 * non-empty price list reaches showSuccessTip. The returned Disposable lets the caller cancel the
 * request. Null means no request was started, either because there was no network or because
 * setting up the request threw.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.SubscribePriceResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface SubPriceListApis : TipManagerInterf{

    /**
     * The in-projection accepts a listener declared for SubscribePriceResult or any of its
     * supertypes.
     */
    fun getSubPriceList(mActivity: Context, onResponse: ShipResponseListener<in SubscribePriceResult>): Disposable? {
        // Offline: a toast and the no-network tip, returned before the loading tip is ever shown.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscribe: Disposable?= null
        // Every path after this ends in exactly one of the no-data, error or success tips.
        showLoadingTip(onResponse)
        try {
            // With no logged-in user the request is still sent, using an empty token.
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser.token
            }
            subscribe = RetrofitHelper.getStoryShipApi().getSubscribePrice(token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(Consumer { result->
                    if (result == null) {
                        showNoDataTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                        return@Consumer
                    }
                    val status = result.status
                    // 判断status是否为空
                    if (status == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val msg = status.msg

                    // Only code 1 counts as success. For example, code 0 with a msg shows that msg
                    // as the toast; code 0 with an empty msg shows the generic no-data string.
                    if (1 != status.code) {
                        showNoDataTip(onResponse)
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showMessage(R.string.no_data)
                        } else {
                            ToastUtils.showMessage(msg)
                        }
                        return@Consumer
                    }
                    val paySubscriptionPrices = result.paySubscriptionPrices
                    // A null or empty price list counts as no data, even when the status code was
                    // 1.
                    if (paySubscriptionPrices == null
                        || paySubscriptionPrices.size == 0) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    showSuccessTip(onResponse, result)
                }, Consumer {
                    //RxJava返回访问的错误，回调
                    ToastUtils.showMessage(R.string.no_data)
                    // Reached for errors delivered through the Rx stream, such as failed requests.
                    showErrorTip(onResponse)
                })
        } catch (e : Exception){
            // Catches exceptions thrown while building or subscribing to the request. In that case
            // subscribe stays null and null is returned.
            ToastUtils.showMessage(R.string.no_data)
            showErrorTip(onResponse)
        }
        return subscribe;
    }

}
