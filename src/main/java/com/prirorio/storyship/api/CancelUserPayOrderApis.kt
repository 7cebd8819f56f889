/*
 * Sends a cancel request for a user's pay order and turns the server reply into a toast and, on
 * success, a listener callback. When offline it returns null without showing the dialog tip or
 * making a request. Otherwise it shows the dialog tip and subscribes on the schedulers set by
 * RxUtils.rxSchedulerHelper. It returns the Disposable so the caller can stop the call. Every
 * reply path, success or error, hides the dialog tip before showing any message.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface CancelUserPayOrderApis: DeleteUserPayOrderApis {

    /**
     * orderId and type are forwarded unchanged with the token. The returned Disposable is null
     * when offline or if building the call throws.
     */
    fun cancelUserPayOrder(mContext: Context?, orderId: String?,type : Int,onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        showDialogTip(onResponse)
        var disposable: Disposable? = null
        try {
            // With no signed-in user the request still goes out, carrying an empty token.
            var currentToken = ""
            if (AppContext.currentUser != null)
                currentToken = AppContext.currentUser.token
            disposable = RetrofitHelper.getStoryShipApi().cancelUserPayOrder(currentToken, orderId,type)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ userOrderDel ->
                        hideDialogTip(onResponse)
                        if (null == userOrderDel) {
                            ToastUtils.showMessage(R.string.cancle_failed)
                            return@subscribe
                        }
                        val status = userOrderDel.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.cancle_failed)
                            return@subscribe
                        }
                        val msg = status.msg
                        // Only status code 1 counts as success. For any other code the server's
                        // msg is shown when non-empty, else the fixed cancel-failed text.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.cancle_failed)
                            } else
                                ToastUtils.showMessage(msg)
                            return@subscribe
                        }
                        ToastUtils.showMessage(R.string.cancle_success)
                        // The listener receives null rather than the reply model, so callers learn
                        // only that the cancel succeeded.
                        onResponse.onSuccessed(null)
                    }, { exception ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.cancle_failed)
                    })
        } catch (e: Exception) {
        }

        return disposable
    }

}
