/*
 * Submits a cash-back request for the signed-in user and reports the result through toasts and the
 * listener. When offline it returns null before any dialog appears. Otherwise it shows the dialog
 * tip, builds and subscribes to the call, and hides the dialog tip in every outcome before showing
 * a message. Only a reply whose status code is 1 reaches onSuccessed, which receives the full
 * reply model. Any other outcome ends with a toast of the same fixed failure text, or of the
 * server's msg.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import com.prirorio.storyship.R

interface CashCountManagerApi: TipManagerInterf {

    fun cashBackManager(mContext: Context?, amount: String?, account: String?, type: String?, userInfo: String?, onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        showDialogTip(onResponse)
        var disposable: Disposable? = null
        try {
            var currentToken = ""
            if (AppContext.currentUser != null)
                currentToken = AppContext.currentUser.token
            // amount is parsed as a float and truncated toward zero, so "12.7" is sent as 12 and a
            // null amount as 0. Text that is not a number throws here and ends in the catch block
            // below, which hides the dialog tip and shows the failure toast.
            disposable = RetrofitHelper.getStoryShipApi().cashBackManager(currentToken, amount?.toFloat()?.toInt() ?: 0, account, type, userInfo)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ cashBackManager->
                        hideDialogTip(onResponse)
                        if (null == cashBackManager) {
                            ToastUtils.showMessage("失败")
                            return@subscribe
                        }
                        // A missing status counts as failure. The run block returns out of the
                        // subscribe lambda, so status is non-null past this point.
                        val status: Status = cashBackManager.status ?: run {
                            ToastUtils.showMessage("失败")
                            return@subscribe
                        }
                        val code = status.code
                        val msg = status.msg
                        // For a code other than 1, the server's msg is preferred over the fixed
                        // failure text when it is non-empty.
                        if (1 != code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage("失败")
                            } else
                                ToastUtils.showMessage(msg)
                            return@subscribe
                        }
                        onResponse.onSuccessed(cashBackManager)
                    }, { exception ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage("失败")
                    })
        } catch (e: Exception) {
            // Exceptions are logged and end like a failed request; they are not reported to the listener.
            Log.e("---", e.toString())
            hideDialogTip(onResponse)
            ToastUtils.showMessage("失败")
        }

        return disposable
    }

}
