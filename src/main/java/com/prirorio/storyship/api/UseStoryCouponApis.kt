/*
 * Loads an address, either the default one or one chosen by id, and reports the outcome through
 * the TipManagerInterf tip methods. Both methods follow the same flow. When offline, they show a
 * no_net_work toast and return null without any tip. Otherwise showLoadingTip runs first, and one
 * of showNoDataTip, showSuccessTip or showErrorTip follows when the request completes. The caller
 * gets the Disposable and can dispose it to drop a result that is still pending.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.DefaultAddressResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface UseStoryCouponApis:TipManagerInterf {
    fun getDefaultAddress(mActivity: Context?, onResponse: ShipResponseListener<in DefaultAddressResult>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        // The loading tip is shown before the try. If building the request throws, the exception
        // is swallowed and null is returned after that tip has already gone out.
        showLoadingTip(onResponse)
        try {
            // After the loading tip, an error reports the error tip, and a null body, a null
            // status or a code other than 1 the no-data tip.
            val subscribe = RetrofitHelper.getStoryShipApi().getDefaultAddressResult()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        if (it == null){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status = it.status
                        if (status == null){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        if (1 != status.code){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        // Only a non-null body with status code 1 gets here, and the whole
                        // response is passed to showSuccessTip.
                        showSuccessTip(onResponse,it)
                    },{
                        showErrorTip(onResponse)
                    })
            return subscribe
        }catch (e:Exception){

        }
        return null
    }



    //获取地址信息
    fun getAddress(mActivity: Context?,id:String?, onResponse: ShipResponseListener<in DefaultAddressResult>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        showLoadingTip(onResponse)
        try {
            val subscribe = RetrofitHelper.getStoryShipApi().getAddress(id)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        if (it == null){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status = it.status
                        if (status == null){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        if (1 != status.code){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        showSuccessTip(onResponse,it)
                    },{
                        showErrorTip(onResponse)
                    })
            return subscribe
        }catch (e:Exception){

        }
        return null
    }
}
