/*
 * Asks the story service to cancel the current account. It shows a dialog tip while the request
 * runs, hides it on every response or error, reports failures by toast, and passes a code 1 result
 * straight to the listener's onSuccessed callback.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface CancelAccountApi : TipManagerInterf {


    /**
     * 注销账号
     */
    fun  cancelAccountManager(mContext: Context?, onResponse : ShipResponseListener<in BaseModel>): Disposable?{
        // Offline, the method returns null after a toast only; no dialog is shown.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        // The dialog is shown before the try, so it is already up if building the request throws.
        showDialogTip(onResponse)
        var disposable : Disposable? = null
        try {
            disposable = RetrofitHelper.getStoryShipApi().cancelUserAccount()
                    .compose(RxUtils.rxSchedulerHelper<BaseModel>())//网络，在io线程，回调，在主线程
                    .subscribe({ s ->
                        run {
                            // The dialog is hidden first, so every path below, success included,
                            // closes it before toasting or calling back.
                            hideDialogTip(onResponse)
                            if(s == null){
                                ToastUtils.showMessage("失败")
                                return@subscribe
                            }
                            val status : Status ?= s?.status
                            if(status == null){
                                ToastUtils.showMessage("失败")
                                return@subscribe
                            }
                            val code : Int ?= status.code
                            val msg = status.msg
                            // Success calls onResponse.onSuccessed directly instead of
                            // showSuccessTip. Failure shows the server's msg, or the fixed failure
                            // text when msg is empty.
                            if (1 != code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage("失败")
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                            }else{
                                //注销成功
                                 onResponse.onSuccessed(s)
                            }
                        }
                    }, { error ->
                        run {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage("失败")
                        }
                    })
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so disposable stays null.
            Log.e("---",e.toString())
        }
        return disposable
    }


}
