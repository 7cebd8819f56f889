/*
 * Requests the current user's unread coupons and passes to the listener only a response that
 * clears every check. The checks run in order: a non-null body, then a non-null status and page,
 * then status code 1. Each failed check calls showNoDataTip from TipManagerInterf, and a request
 * error calls showErrorTip. No loading tip is shown, and when offline the method returns null
 * without any tip or toast.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable

interface UnReadCouponsApis:TipManagerInterf {
    fun getUserUnReadCoupons(mActivity: Context?, onResponse: ShipResponseListener<in CouponsResult>?):Disposable?{

        if (!NetWorkUtils.dataConnected(mActivity)){
            return null
        }
        try {
            // The two page arguments are fixed at 1 and 2, and the token falls back to an empty
            // string when no user is logged in.
            val subscribe = RetrofitHelper.getStoryShipApi().getUserUnReadCoupons(AppContext.currentUser?.token
                    ?:"",1,2)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        if (it == null){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status = it.status
                        val page = it.page
                        if (status == null || page == null){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        if (1 != status.code){
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        // A response that passes every check but has null couponUsers reaches
                        // neither onSuccessed nor any tip.
                        if (it.couponUsers != null){
                            onResponse?.onSuccessed(it)
                        }
                    },{
                        showErrorTip(onResponse)
                    })
             return subscribe
        }catch (e:Exception){

        }
        return null
    }
}
