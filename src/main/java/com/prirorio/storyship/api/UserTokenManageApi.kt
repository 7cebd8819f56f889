/*
 * Wraps three server calls as default interface methods, and each one checks data connectivity,
 * shows a dialog tip through the TipManagerInterf hooks, subscribes to a Retrofit observable
 * composed with RxUtils.rxSchedulerHelper, and routes the reply to a tip method or a toast. A
 * reply counts as a success only when its status code equals 1. A null body or null status ends
 * with a fixed toast. Any other code shows the server's msg when it is non-empty. Each method
 * returns the subscription's Disposable so the caller can dispose it, or null when offline or when
 * building the request throws.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import cn.fly.verify.datatype.VerifyResult
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface UserTokenManageApi: TipManagerInterf {

    /**
     * Sends userId to autoFailureToken on the server. On code 1 the BaseModel goes to
     * showSuccessTip. Every other reply, and any error, ends in hideDialogTip, which closes the
     * tip opened by showDialogTip below.
     */
    fun autoFailureToken(mContext: Context?, userId: String?, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        // When offline this shows a toast and calls hideDialogTip, then returns null without
        // making any request.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            hideDialogTip(onResponse)
            return null
        }

        var disposable: Disposable? = null
        // If anything in this block throws before subscribe returns, the exception is swallowed
        // and disposable stays null, so the caller gets null, just as in the offline case.
        try {
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().autoFailureToken(userId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(object : Consumer<BaseModel> {
                        override fun accept(model: BaseModel?) {
                            if(model == null){
                                ToastUtils.showMessage(R.string.validate_failed)
                                hideDialogTip(onResponse)
                                return
                            }
                            val baseStatus = model.status
                            if (baseStatus == null) {
                                ToastUtils.showMessage(R.string.validate_failed)
                                hideDialogTip(onResponse)
                                return
                            }

                            val messageStr = baseStatus.msg
                            val messageCode = baseStatus.code
                            // Example: code 1 reaches showSuccessTip without hideDialogTip being
                            // called here. Code 0 with msg "Expired" toasts that text, code 0 with
                            // an empty msg toasts validate_failed, and both then hide the tip.
                            if (1 == messageCode) {
                                showSuccessTip(onResponse, model)
                                return
                            }

                            if (TextUtils.isEmpty(messageStr)) {
                                ToastUtils.showMessage(R.string.validate_failed)
                            } else {
                                ToastUtils.showMessage(messageStr)
                            }
                            hideDialogTip(onResponse)
                        }
                    }, object : Consumer<Throwable> {
                        // The throwable is not inspected, so network and parsing errors all get
                        // the same handling: the tip is hidden and the generic validate_failed
                        // toast is shown.
                        override fun accept(throwable: Throwable) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.validate_failed)
                        }
                    })
        } catch (ex: Exception) {
        }

        return disposable
    }

    /**
     * Same flow as autoFailureToken, but it sends tokeId and token to failureSelectToken. The
     * success, failure and error branches match it step for step, including the validate_failed
     * fallback message.
     */
    fun failureSelectToken(mContext: Context?, tokeId: String?, token: String?, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            hideDialogTip(onResponse)
            return null
        }

        var disposable: Disposable? = null
        try {
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().failureSelectToken(tokeId,token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(object : Consumer<BaseModel> {
                        override fun accept(model: BaseModel?) {
                            if(model == null){
                                ToastUtils.showMessage(R.string.validate_failed)
                                hideDialogTip(onResponse)
                                return
                            }
                            val baseStatus = model.status
                            if (baseStatus == null) {
                                ToastUtils.showMessage(R.string.validate_failed)
                                hideDialogTip(onResponse)
                                return
                            }

                            val messageStr = baseStatus.msg
                            val messageCode = baseStatus.code
                            if (1 == messageCode) {
                                showSuccessTip(onResponse, model)
                                return
                            }

                            if (TextUtils.isEmpty(messageStr)) {
                                ToastUtils.showMessage(R.string.validate_failed)
                            } else {
                                ToastUtils.showMessage(messageStr)
                            }
                            hideDialogTip(onResponse)
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.validate_failed)
                        }
                    })
        } catch (ex: Exception) {
        }

        return disposable
    }


    /**
     * Exchanges the token, opToken and operator from a cn.fly.verify VerifyResult for a MobPhone.
     * Unlike the other two methods, onResponse is non-null, success calls onSuccessed directly
     * instead of showSuccessTip, and failures use the reset_failed message.
     */
    fun mobGetPhone(mContext: Context?, data: VerifyResult, onResponse: ShipResponseListener<in MobPhone>): Disposable? {
        // When offline this only shows a toast. hideDialogTip is not called, since showDialogTip
        // only runs after this check.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        // Called before the try block, so it runs even if building the request then throws.
        showDialogTip(onResponse)

        var disposable: Disposable? = null
        try {
            disposable = RetrofitHelper.getStoryShipApi().mobGetPhone(data.token, data.opToken, data.operator)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(object : Consumer<MobPhone> {
                        override fun accept(mobPhone: MobPhone?) {
                            // The tip is hidden before any check, so every branch below, including
                            // code 1, runs with it already closed.
                            hideDialogTip(onResponse)
                            if (mobPhone == null) {
                                ToastUtils.showMessage(R.string.reset_failed)
                                return
                            }
                            val baseStatus = mobPhone.status
                            if (baseStatus == null) {
                                ToastUtils.showMessage(R.string.reset_failed)
                                return
                            }

                            val messageCode = baseStatus.code
                            val messageStr = baseStatus.msg

                            // On any code other than 1 only a toast is shown, and onResponse
                            // receives no call.
                            if (1 == messageCode) {
                                onResponse.onSuccessed(mobPhone)
                                return
                            }

                            if (TextUtils.isEmpty(messageStr)) {
                                ToastUtils.showMessage(R.string.reset_failed)
                            } else {
                                ToastUtils.showMessage(messageStr)
                            }

                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.reset_failed)
                        }
                    })
        } catch (ex: Exception) {
        }

        return disposable
    }


}
