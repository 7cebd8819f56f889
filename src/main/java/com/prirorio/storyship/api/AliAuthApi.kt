/*
 * Fetches Ali auth data and then Ali user info through the StoryShip Retrofit API, reporting
 * progress through the inherited TipManagerInterf calls. getAliAuth checks the data connection
 * first, while getAliUserInfo takes no Context and sends its request whatever the network state.
 * Both validate the response in three steps: a null body, a null status, then a status.code other
 * than 1. Each failed step hides the dialog tip and shows a toast, and only code 1 passes the body
 * to showSuccessTip. Listeners may be null here, unlike in AddressApis.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.AliAuth
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 阿里支付api
 */
interface AliAuthApi : TipManagerInterf {

    /**
     * 获取阿里支付授权码
     */
    fun getAliAuth(mContext: Context?,
                      onResponse: ShipResponseListener<in AliAuth>?): Disposable?{
        // When offline, only a toast is shown: no tip method is called on the listener, and null
        // is returned.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        try {
            showDialogTip(onResponse)
            return RetrofitHelper.getStoryShipApi().getAliAuth("")
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { aliAuth: AliAuth?  ->
                        if(aliAuth == null){
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        var status = aliAuth.status
                        // A body without a status is handled like a missing body, with a no_data
                        // toast and the dialog hidden.
                        if(status == null){
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        var msg = status.msg
                        // Only code 1 counts as success.
                        if(1 != status.code){
                            // For example, code 0 with a msg set toasts that msg, while code 0
                            // with an empty msg toasts no_data instead.
                            if(TextUtils.isEmpty(msg)){
                                ToastUtils.showMessage(R.string.no_data)
                            }else{
                                ToastUtils.showMessage(msg)
                            }
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, aliAuth)
                    }
                    , Consumer { t: Throwable? ->
                        hideDialogTip(onResponse)
                        // Stream errors hide the dialog and toast no_data; the listener receives
                        // no result object.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return null
    }


    /**
     * 获取阿里支付用户信息
     */
    fun getAliUserInfo(authCode:String?,userId:String?,
                   onResponse: ShipResponseListener<in AliAuth>?): Disposable?{
        // There is no connectivity check and no Context, so the dialog tip always opens and the
        // request goes out at once.
        try {
            showDialogTip(onResponse)
            // authCode and userId are forwarded unchecked, nulls included.
            return RetrofitHelper.getStoryShipApi().getAliUserInfo(authCode,userId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { aliAuth: AliAuth?  ->
                        if(aliAuth == null){
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        var status = aliAuth.status
                        if(status == null){
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        var msg = status.msg
                        // Same success rule as getAliAuth: any code but 1 is a failure, and the
                        // msg is shown when it is non-empty.
                        if(1 != status.code){
                            if(TextUtils.isEmpty(msg)){
                                ToastUtils.showMessage(R.string.no_data)
                            }else{
                                ToastUtils.showMessage(msg)
                            }
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, aliAuth)
                    }
                    , Consumer { t: Throwable? ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        // Reached only when the try block throws; the exception is ignored and null is returned.
        return null
    }



}
