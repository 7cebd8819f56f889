/*
 * Fetches one pay order's detail for the current user and reports the outcome through a
 * ShipResponseListener. getOrderDetail first checks connectivity, then sends the token and order
 * id through the Retrofit API with the shared scheduler transformer. It filters the reply in
 * order: null body, missing status, a status code other than 1, missing payOrder. Only a reply
 * that passes all four checks reaches onSuccessed, and every failure path shows a toast.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.PayOrdersDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipPayOrderDetaillApis: CancelUserPayOrderApis{

    /**
     * Returns null when offline or when building the request throws; otherwise it returns the
     * subscription, which the caller can dispose to stop further callbacks.
     */
    fun getOrderDetail(mContext:Context?, id:String?, onResponse:ShipResponseListener<in PayOrdersDetailResult>):Disposable?{
        // 1.检查网络
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            //2.发起网络请求
            var token = ""
            // With no logged-in user the request is still sent, carrying an empty token.
            if(AppContext.currentUser != null)
                token = AppContext.currentUser.token
            // The loading tip is shown before subscribing and hidden as the first step of the
            // success consumer; on the error path only showErrorTip runs.
            showDialogTip(onResponse)
            return RetrofitHelper.getStoryShipApi().getUserPayOrderDetail(token, id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(Consumer {
                    hideDialogTip(onResponse)
                    if (it == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        return@Consumer
                    }
                    // 3.1 http错误
                    val status = it.getStatus()
                    if (status == null) {
                        showNoDataTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                        return@Consumer
                    }

                    // 3.2 业务错误
                    val code: Int = status.getCode()
                    val msg: String? = status.getMsg()
                    // The server marks success with code 1; any other code, e.g. 0, counts as a
                    // business failure, and the server's msg is toasted when present, else the
                    // generic no-data string.
                    if (1 != code) {
                        showNoDataTip(onResponse)
                        if(TextUtils.isEmpty(msg))
                            ToastUtils.showMessage(R.string.no_data)
                        else ToastUtils.showMessage(status.getMsg())
                        return@Consumer
                    }
                    // Even with code 1, a reply lacking payOrder is treated as no data, so
                    // onSuccessed only receives results that carry a payOrder.
                    if(it.payOrder == null) {
                        showNoDataTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                        return@Consumer
                    }
                    //3.3 正常
                    onResponse?.onSuccessed(it)
                }, Consumer<Throwable>(){it:Throwable ->
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        // Reached only when the try block throws before the subscription is returned.
        return null
    }
}
