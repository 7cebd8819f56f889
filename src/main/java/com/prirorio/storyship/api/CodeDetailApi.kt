/*
 * Fetches the details of a gift code for the current user, following the same steps as the gift
 * code redemption call. Those steps are local checks for a connection and a non-empty code, a
 * dialog tip, the request, and then hiding the dialog in whichever callback runs. Success needs
 * status code 1 and a non-null intro; every other outcome ends in a toast.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.ChargeCodeResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

/**
 * 获取礼品码详情
 */
interface CodeDetailApi : TipManagerInterf {

    //查看礼品码详情
    fun getCodeDetail(mActivity: Context?, code: String?, onResponse: ShipResponseListener<in ChargeCodeResult>): Disposable? {
        var disposable: Disposable? = null
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return disposable
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showMessage(R.string.input_charge_code)
            return disposable
        }
        // Shown only after both early returns, and hidden at the start of both callbacks.
        showDialogTip(onResponse)
        try {
            // An empty token is sent when no user is logged in.
            var userToken = ""
            if (AppContext.currentUser != null) {
                userToken = AppContext.currentUser.token
            }
            val codeDetail = RetrofitHelper.getStoryShipApi().getCodeDetail(userToken, code)
            disposable = codeDetail.compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result: ChargeCodeResult? ->
                        hideDialogTip(onResponse)
                        if (result == null) {
                            ToastUtils.showMessage(R.string.charge_failed)
                        } else {
                            val status = result.status
                            if (status != null) {
                                if (1 != status.code) {
                                    ToastUtils.showMessage(status.msg)
                                } else {
                                    // For example, code 1 with a null intro toasts charge_failed
                                    // and returns without calling onSuccessed, so listeners always
                                    // receive a result whose intro is set.
                                    if (result.intro == null) {
                                        ToastUtils.showMessage(R.string.charge_failed)
                                        return@subscribe
                                    }
                                    onResponse?.onSuccessed(result)
                                }
                            } else {
                                ToastUtils.showMessage(R.string.charge_failed)
                            }
                        }
                    }, {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.charge_failed)
                    })
        } catch (e: Exception) {
        }
        // This is null when either early check fails or an exception is caught before subscribe
        // returns. Disposing it drops the pending callbacks.
        return disposable

    }

}
