/*
 * Loads the current user's subscription records and reports the outcome to a ShipResponseListener
 * through TipManagerInterf's tip callbacks. getSubRecoder follows the same sequence as the
 * price-list request: a connectivity check, the loading tip, then an RxUtils-scheduled call whose
 * result is checked step by step. The response counts as data when either the current or the
 * history subscription list is non-empty. The caller gets the Disposable back to cancel the
 * request, or null when nothing was started.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.SubRecoderResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface SubRecoderApis : TipManagerInterf {

    /**
     * The context may be null and is passed unchanged to the connectivity check.
     */
    fun getSubRecoder(mContext: Context?, onResponse: ShipResponseListener<SubRecoderResult>): Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscribe : Disposable? = null
        try {
            val currentUser = AppContext.currentUser
            // Falls back to an empty token when no user is logged in.
            val token: String = currentUser?.token ?: ""
            // Shown only after the token is read, so an exception thrown before this point leaves
            // no tip at all.
            showLoadingTip(onResponse)
            subscribe = RetrofitHelper.getStoryShipApi().getSubRecoder(token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(Consumer { result->
                    if (result == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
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

                    // Any code other than 1 shows the server msg if present, otherwise the generic
                    // no-data string, and then the no-data tip.
                    if (1 != status.code) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showMessage(R.string.no_data)
                        } else {
                            ToastUtils.showMessage(msg)
                        }
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val currentSubscription = result.currentSubscription
                    val historySubscription = result.historySubscription

                    // Success needs only one non-empty list. For example, no current subscription
                    // but one history entry still reaches showSuccessTip; with both lists empty,
                    // the no-data tip is shown without a toast.
                    if (currentSubscription.isEmpty() && historySubscription.isEmpty()){
                        showNoDataTip(onResponse)
                        return@Consumer
                    } else {
                        showSuccessTip(onResponse, result)
                        return@Consumer
                    }
                }, Consumer {
                    //RxJava返回访问的错误，回调
                    showErrorTip(onResponse)
                    // On a stream error the error tip is shown first, then the toast.
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        // Null if the device was offline or if an exception was thrown before the subscription was
        // assigned.
        return subscribe
    }
}
