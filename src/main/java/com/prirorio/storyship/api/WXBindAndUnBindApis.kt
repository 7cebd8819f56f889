/*
 * Binds and unbinds a WX account for the logged-in user through the server API. Both methods
 * follow one pattern. They check connectivity and show a toast when offline, read the current
 * token (empty when there is no user), call showDialogTip, and subscribe. hideDialogTip is called
 * first in both the success and error consumers, so the tip is dismissed whatever the outcome. A
 * status code of 1 calls onSuccessed with null. Other codes show the server message. A null model,
 * a null status or a stream error shows the method's own failure string.
 */
package com.prirorio.storyship.api

import android.content.Context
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
import io.reactivex.functions.Consumer

/**
 * 微信绑定和解绑
 */
interface WXBindAndUnBindApis:TipManagerInterf {


    /**
     * unionid is sent exactly as given. Returns the Disposable for the caller to dispose, or null
     * when offline or when setup throws.
     */
    fun bindWX(mContext: Context?, unionid: String, onResponse: ShipResponseListener<in BaseModel>?): Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        try {
            val token = AppContext.currentUser?.token ?: ""

            // The tip is shown before the request is built, so each callback below hides it before
            // doing anything else.
            showDialogTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .bindWX(token, unionid)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { model ->
                        //结束发送交互信息
                        hideDialogTip(onResponse)
                        if (model == null) {
                            ToastUtils.showMessage(R.string.bind_wx_failed)
                            return@Consumer
                        }
                        val status = model.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.bind_wx_failed)
                            return@Consumer
                        }
                        // Codes other than 1 show status.msg directly, and the listener is not
                        // told about the failure.
                        if (1 != status.code) {
                            ToastUtils.showMessage(status.msg)
                        } else {
                            // Success passes null rather than the model, so listeners get no
                            // result data.
                            onResponse?.onSuccessed(null)

                        }
                    }, Consumer { throwable ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.bind_wx_failed)
                    })
            return disposable
        } catch (e: Exception) {
        }
        return null
    }



    /**
     * Same flow as bindWX, but only the token is sent and failures use the un-bind message.
     */
    fun unbindWX(mContext: Context?,  onResponse: ShipResponseListener<in BaseModel>?) :Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        try {
            val token = AppContext.currentUser?.token ?: ""
            showDialogTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .unBindWX(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { model ->
                        hideDialogTip(onResponse)
                        if (model == null) {
                            ToastUtils.showMessage(R.string.un_bind_wx_failed)
                            return@Consumer
                        }
                        val status = model.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.un_bind_wx_failed)
                            return@Consumer
                        }
                        if (1 != status.code) {
                            ToastUtils.showMessage(status.msg)
                        } else {
                            onResponse?.onSuccessed(null)

                        }
                    }, Consumer { throwable ->
                        hideDialogTip(onResponse)
                        // Any error from the stream lands here and is replaced by a fixed message;
                        // the throwable itself is not used.
                        ToastUtils.showMessage(R.string.un_bind_wx_failed)
                    })
            return disposable
        } catch (e: Exception) {
        }
        return null
    }


}
