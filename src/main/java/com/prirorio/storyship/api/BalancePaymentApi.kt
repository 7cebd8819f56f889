/*
 * Pays an order from the user's wallet balance and reports success or failure through toasts and
 * the TipManagerInterf callbacks. The current user's token is sent along with the order id, the
 * order style and the fixed channel value "ANDROID_WALLET". On every failure path the dialog is
 * hidden and a toast shows pay_failed or the server's message. On success the whole response is
 * passed to showSuccessTip. The Disposable is returned for the caller to dispose.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface BalancePaymentApi: TipManagerInterf {
    /**
     * 余额支付
     */
    fun balancePayment(mContext: Context?, orderId: String?, orderStyle: String?, onResponse: ShipResponseListener<BaseModel>?): Disposable? {
        // Unlike getAudioDetailData, the offline case only shows a toast and calls no tip, so
        // onResponse is not told that the request was skipped.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            val user = AppContext.currentUser
            // If there is no current user or the token is null, an empty token is sent and the
            // request still goes out.
            var token = ""
            if (user != null) {
                token = user.token ?: ""
            }
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().balancePayment(token, orderId, orderStyle, "ANDROID_WALLET")
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ response ->
                        if (response == null) {
                            ToastUtils.showMessage(R.string.pay_failed)
                            hideDialogTip(onResponse)
                            return@subscribe
                        }
                        val status = response.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.pay_failed)
                            hideDialogTip(onResponse)
                            return@subscribe
                        }
                        val msg = status.msg
                        // A status code of 1 means the payment succeeded. Any other code shows the
                        // server's msg, or pay_failed when msg is empty.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.pay_failed)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            hideDialogTip(onResponse)
                            return@subscribe
                        }
                        // Only this path skips hideDialogTip and hands control to showSuccessTip
                        // instead.
                        showSuccessTip(onResponse, response)

                    }) { e ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.pay_failed)
                    }

        } catch (e: Exception) {
        }

        // This is null when the request could not be built, because the catch above discards the
        // exception.
        return disposable

    }
}
