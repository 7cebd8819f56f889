/*
 * Requests a recharge order from the server and reports the outcome through the TipManagerInterf
 * helpers and toasts. getRechargeOrder sends the order id with type, price and channel.
 * getWebRechargeOrder sends only the order id. Each method first checks connectivity and returns
 * null without any request when offline. Otherwise it shows the loading tip, attaches the current
 * user's token and subscribes with RxUtils.rxSchedulerHelper. A response counts as success only
 * when it and its status are present and status.code equals 1. The returned Disposable lets the
 * caller cancel the pending request.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.ReChargeOrderResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 获取充值订单id
 */
interface GetReChargeOrderApi : TipManagerInterf {

    /**
     * 获取充值订单
     */
    fun getRechargeOrder(mActivity: Context?, payOrderId: String?, type: Int, priceId: String,  onResponse: ShipResponseListener<in ReChargeOrderResult>?): Disposable? {

        // The offline check runs before showLoadingTip, so an offline caller gets the no-network
        // tip without a loading tip first.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Stays null if anything in the try block throws, so the caller then receives null, just
        // as in the offline case.
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            // An empty token is sent when no user is logged in, so the request still goes out.
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            // Apart from the early offline return, the listener's final tip comes only from the
            // two consumers below: showSuccessTip, showNoDataTip or showErrorTip.
            disposable = RetrofitHelper.getStoryShipApi()
                    .getReChargeOrder(token, payOrderId, type, priceId, AppContext.channelName)
                    .compose(RxUtils.rxSchedulerHelper<ReChargeOrderResult>())
                    .subscribe(Consumer { result ->
                        if (result == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.get_recharge_order_failed)

                            return@Consumer
                        }
                        // A response without a status is handled exactly like a null response.
                        val status = result.status ?: run {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.get_recharge_order_failed)
                            return@Consumer
                        }

                        val msg = status.msg
                        // Only code 1 is success. For example, a code of 0 with a non-empty msg
                        // toasts that msg. The same code with an empty msg falls back to the
                        // generic failure string.
                        if (1 != status.code) {
                            showNoDataTip(onResponse)
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.get_recharge_order_failed)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer
                        }
                        showSuccessTip(onResponse, result)
                    }, Consumer { e ->
                        showErrorTip(onResponse)
                        // Stream errors get the error tip instead of the no-data tip, but the same
                        // toast text, so only the listener can tell the two cases apart.
                        ToastUtils.showMessage(R.string.get_recharge_order_failed)
                    })
        }
        catch (e:Exception){

        }
        return disposable
    }

    /**
     * 获取web充值订单id
     */
    fun getWebRechargeOrder(mActivity: Context?, payOrderId: String?  , onResponse: ShipResponseListener<in ReChargeOrderResult>?): Disposable? {

        // This follows the same flow as getRechargeOrder, but the request carries only the token
        // and payOrderId, with no type, price or channel name.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {


            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            disposable = RetrofitHelper.getStoryShipApi()
                    .getWebReChargeOrder(token, payOrderId)
                    .compose(RxUtils.rxSchedulerHelper<ReChargeOrderResult>())
                    .subscribe(Consumer { result ->
                        if (result == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.get_recharge_order_failed)

                            return@Consumer
                        }
                        val status = result.status ?: run {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.get_recharge_order_failed)
                            return@Consumer
                        }

                        val msg = status.msg
                        if (1 != status.code) {
                            showNoDataTip(onResponse)
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.get_recharge_order_failed)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer
                        }
                        showSuccessTip(onResponse, result)
                    }, Consumer { e ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.get_recharge_order_failed)
                    })
        }
        catch (e:Exception){

        }
        return disposable
    }
}
