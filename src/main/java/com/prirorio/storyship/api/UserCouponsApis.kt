/*
 * Fetches one page of the current user's coupons of a given type and reports it through the
 * TipManagerInterf tips, with a toast for each rejected response. When offline, the method shows a
 * no_net_work toast and showNoNetTip. Otherwise showLoadingTip runs and the request is made with
 * the stored token. The response must have a body, a status with code 1 and a page before
 * showSuccessTip receives it. Every failed check calls showNoDataTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface UserCouponsApis:TipManagerInterf {
    /**
     * type, pageNo and pageSize are sent exactly as given, with no range checks.
     */
    fun getUserCoupons(mContext: Context?, type: String, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in CouponsResult>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)){
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            // With no logged-in user or token, an empty token is sent.
            val token = AppContext.currentUser?.token?:""
            showLoadingTip(onResponse)
            val subscribe = RetrofitHelper.getStoryShipApi().getUserCoupons(token, type, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        if (it == null){
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status = it.status
                        val pages = it.page
                        if (status == null){
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        // The server's message is toasted only when the code is not 1. If that
                        // message is empty, the generic no_data text is used instead.
                        var msg = status.msg
                        if (1 != status.code){
                            if (TextUtils.isEmpty(msg)){
                                ToastUtils.showMessage(R.string.no_data)
                            }else{
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        // The page is checked after the status code. So a failing code toasts its
                        // own message even when the page is also missing.
                        if (pages == null){
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        showSuccessTip(onResponse,it)
                    },{
                        // Errors get the error tip, not the no-data tip, along with the no_data
                        // toast.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
            return subscribe
        }catch (e:Exception){

        }
        return null
    }
}
