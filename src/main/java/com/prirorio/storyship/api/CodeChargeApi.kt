/*
 * Redeems a gift code by sending the code together with receiver, phone, address, area and ageType
 * for the current user. Bad input is rejected locally with a toast before any dialog is shown:
 * with no connection or an empty code, the method returns null. Otherwise a dialog tip is shown,
 * and whichever response callback runs hides it first. It then either toasts an error or passes
 * the result to onSuccessed, which happens only for status code 1.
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

interface CodeChargeApi : TipManagerInterf {

    //兑换礼品码
    fun changeCodeSubscribe(mActivity: Context?, code: String?, receiver: String?
                            , phone: String?, address: String?, area: String?, ageType: Int, onResponse: ShipResponseListener<in ChargeCodeResult>): Disposable? {
        var disposable: Disposable? = null
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return disposable
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showMessage(R.string.input_charge_code)
            return disposable
        }
        // The dialog is opened only after both early returns, so those paths never leave one
        // showing.
        showDialogTip(onResponse)
        try {
            // Falls back to an empty token when no user is logged in.
            var userToken = ""
            if (AppContext.currentUser != null) {
                userToken = AppContext.currentUser.token
            }
            val codeCharge = RetrofitHelper.getStoryShipApi().codeCharge(userToken, code, receiver, phone, address, area, ageType)
            disposable = codeCharge.compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result: ChargeCodeResult? ->
                        hideDialogTip(onResponse)
                        if (result == null) {
                            ToastUtils.showMessage(R.string.charge_failed)
                        } else {
                            val status = result.status
                            if (status != null) {
                                // Any code other than 1 toasts the server's msg. A null result or
                                // a missing status uses the generic charge_failed text instead.
                                if (1 != status.code) {
                                    ToastUtils.showMessage(status.msg)
                                } else {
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
        // This is null after either early return, or when an exception is caught before subscribe
        // returns; otherwise the caller may dispose it.
        return disposable

    }
}
