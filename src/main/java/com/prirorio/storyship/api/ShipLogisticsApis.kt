/*
 * Fetches logistics tracking for one order and keeps a dialog tip on the listener open around the
 * request. showDialogTip is raised only after the connectivity check passes. Being offline, a null
 * result or status, a non-1 code, missing goods or logistics, and stream errors all call
 * hideDialogTip instead of a separate failure tip. Only a response that passes every check reaches
 * showSuccessTip. The returned Disposable belongs to the caller, and null means no request was
 * subscribed.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.LogisticsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipLogisticsApis : TipManagerInterf {

    fun getLogistics(mContext: Context?, orderId: String?, onResponse: ShipResponseListener<in LogisticsResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            hideDialogTip(onResponse)
            return null
        }
        try {
            // A null AppContext.currentUser still sends the request, with an empty token.
            val token = AppContext.currentUser?.token ?: ""
            showDialogTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .getOrderId(token, orderId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { result ->
                                if (result == null) {
                                    // A null result and a null status share the no_logistics_data
                                    // toast.
                                    ToastUtils.showMessage(R.string.no_logistics_data)
                                    hideDialogTip(onResponse)
                                    return@Consumer
                                }
                                val status = result.status
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_logistics_data)
                                    hideDialogTip(onResponse)
                                    return@Consumer
                                }
                                val msg = status.msg
                                // Only code 1 is accepted. Otherwise the toast shows the server
                                // msg when it is non-empty, and no_logistics_data when it is
                                // empty.
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg))
                                        ToastUtils.showMessage(R.string.no_logistics_data)
                                    else
                                        ToastUtils.showMessage(msg)
                                    hideDialogTip(onResponse)
                                    return@Consumer
                                }

                                val goods = result.goods
                                val logistics = result.logistics
                                // Both goods and logistics must be present. If either is missing,
                                // the toast is null_logistics_data, which differs from the
                                // no_logistics_data used for failed responses.
                                if (goods == null || logistics == null) {
                                    ToastUtils.showMessage(R.string.null_logistics_data)
                                    hideDialogTip(onResponse)
                                    return@Consumer
                                }
                                // The whole LogisticsResult is passed on, not only its goods and
                                // logistics fields.
                                showSuccessTip(onResponse, result)
                            },
                            Consumer<Throwable> { hideDialogTip(onResponse); ToastUtils.showMessage(R.string.no_data) })
            return disposable
        } catch (e: Exception) {
        }

        return null
    }
}
