/*
 * Checks a story with the server for the current user and reports the outcome through the
 * TipManagerInterf tip methods, each of which receives the caller's listener. The flow is a
 * network check, a token lookup, a loading tip, the checkStory request, and then the no-data,
 * success or error tips from the response callbacks, with a toast on most failures. The returned
 * Disposable lets the caller cancel the request.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.PayOrdersDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface CheckStoryApi : TipManagerInterf {
    fun checkStory(mContext: Context?, storyId: String?, onResponse: ShipResponseListener<in PayOrder>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            // An empty token is sent when no user is logged in, so the request still goes out.
            var userToken = ""
            if (AppContext.currentUser != null) {
                userToken = AppContext.currentUser.token
            }
            showLoadingTip(onResponse)
            val check = RetrofitHelper.getStoryShipApi().checkStory(userToken, storyId)
            disposable = check.compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ detailResult: PayOrdersDetailResult? ->
                        if (detailResult == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showTip(mContext, R.string.check_failed, true)
                        } else {
                            val status = detailResult.status
                            if (status != null) {
                                //code不是1时，有提示语则显示提示语，没有的话显示检查失败
                                val msg = status.msg
                                val code = status.code
                                // Any code other than 1 is a failure, with 113 as the one special
                                // case. For example, code 113 with a payOrder gives showNoDataTip,
                                // then showSuccessTip(payOrder), and no toast. Code 113 without a
                                // payOrder falls through to the toast like any other code.
                                if (1 != code) {
                                    showNoDataTip(onResponse)
                                    //113且有待支付订单，则把订单交给回调
                                    if (113 == code) {
                                        val payOrder = detailResult.payOrder
                                        if (payOrder != null) {
                                            showSuccessTip(onResponse, payOrder)
                                            return@subscribe
                                        }
                                    }
                                    // The server's msg is toasted when it is present; otherwise
                                    // the generic check_failed text is shown.
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showTip(mContext, R.string.check_failed, true)
                                    } else {
                                        ToastUtils.showTip(mContext, msg, true)
                                    }
                                } else {
                                    // Code 1 reports success with no order, so only the 113 path
                                    // supplies a PayOrder.
                                    showSuccessTip(onResponse,null)
                                }
                            } else {
                                showNoDataTip(onResponse)
                                ToastUtils.showTip(mContext, R.string.check_failed, true)
                            }
                        }
                    }, { throwable ->
                        showErrorTip(onResponse)
                        ToastUtils.showTip(mContext, R.string.check_failed, true)
                    })
        } catch (e: Exception) {
        }

        // This is null when there is no connection, or when an exception is caught before
        // subscribe returns.
        return disposable
    }
}
