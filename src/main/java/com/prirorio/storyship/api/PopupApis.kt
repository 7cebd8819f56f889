/*
 * Popup requests share the Retrofit and scheduler path of the other API interfaces but show no
 * tips or toasts: offline returns null silently and failures are ignored. getPopups calls
 * onSuccessed only for a reply with status code 1 and a non-null popups field. clickPopup reports
 * a popup button click and discards the reply.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Popups
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface PopupApis : TipManagerInterf {
    fun getPopups(
        mContext: Context?,  //上下文
        onResponse: ShipResponseListener<in Popups?>?
    )
            : Disposable? { //可以用来取消request请求
        // Offline gives the caller nothing but the null return, with no toast and no listener
        // call.
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
        var netDisposable: Disposable? = null
        //得到网络数据
        try {
            netDisposable =
                RetrofitHelper.getStoryShipApi()
                    .getPopups()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ popups ->
                        if (popups != null && popups.status != null
                            && popups.status!!.code == 1
                        ) {
                            // A successful reply with null popups produces no callback, the same
                            // as any failure, so the listener hears nothing at all.
                            if (popups.popups != null) {
                                onResponse?.onSuccessed(popups)
                            }
                        }
                    }, { })
        } catch (e: Exception) {
        }
        return netDisposable
    }


    fun clickPopup(
        mContext: Context?,
        popupId: Int,
        popupBtnType: Int,
        onResponse: ShipResponseListener<in BaseModel>?
    )
            : Disposable? { //可以用来取消request请求
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
        var netDisposable: Disposable? = null
        //得到网络数据
        try {
            // Both consumers are empty. Supplying the error one keeps a failed click report from
            // reaching RxJavaPlugins as an unhandled error.
            netDisposable =
                RetrofitHelper.getStoryShipApi()
                    .clickPopup( popupId,popupBtnType)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<BaseModel> {  }, Consumer<Throwable> { })
        } catch (e: Exception) {
        }
        return netDisposable
    }
}
