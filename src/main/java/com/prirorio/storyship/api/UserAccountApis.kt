/*
 * Loads the wallet recharge price list and reports it through the TipManagerInterf tips, toasting
 * server messages along the way. When offline, the method shows both a no_net_work toast and
 * showNoNetTip. Otherwise showLoadingTip comes before the request. The only path to showSuccessTip
 * is status code 1 with a non-empty payRechargePrices list.
 */
package com.prirorio.storyship.api

import android.app.Activity
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.RechargePrice
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface UserAccountApis:TipManagerInterf {
    fun getRechargePrice(mActivity: Activity?, onResponse: ShipResponseListener<in RechargePrice>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            showLoadingTip(onResponse)
            val subscribe = RetrofitHelper.getStoryShipApi().getRechargePrice("ANDROID_WALLET")
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        if (it != null && it.status != null && 1 == it.status.code){
                            // A success code with a null or empty price list counts as no data,
                            // and no toast is shown.
                            if (it.payRechargePrices == null || it.payRechargePrices.size == 0){
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            showSuccessTip(onResponse,it)
                            return@subscribe
                        }
                        // Any other response toasts the server's status message when it has one,
                        // or no_data otherwise, before the no-data tip. For example, status code 0
                        // with msg "busy" toasts "busy".
                        if (it != null && it.status != null){
                            if (!TextUtils.isEmpty(it.status.msg)){
                                ToastUtils.showMessage(it.status.msg)
                            }else{
                                ToastUtils.showMessage(R.string.no_data)
                            }
                        }else{
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        showNoDataTip(onResponse)
                    },{
                        // A failed request gets both the error tip and a no_data toast.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
            return subscribe
        }catch (e:Exception){

        }
        return null
    }
}
