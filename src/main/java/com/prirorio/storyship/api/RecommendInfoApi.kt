/*
 * Default method that loads recommendation data for the current user and reports the outcome to a
 * ShipResponseListener through the TipManagerInterf tips. It checks connectivity, shows a loading
 * tip, sends the user's token as the sign, applies RxUtils' scheduler transformer and subscribes,
 * returning the Disposable for the caller to cancel. Every failure path, including a status code
 * other than 1, ends in an error tip rather than a no-data tip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.RecommendInfoResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface RecommendInfoApi:TipManagerInterf{


    fun getRecommendInfo(mContext: Context?,onResponse: ShipResponseListener<in RecommendInfoResult>?): Disposable? {
        if(!NetWorkUtils.dataConnected(mContext)){

            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var mVisitor:Disposable? = null
        try {
            val info = AppContext.currentUser
            // A missing user or token sends an empty string instead of null.
            var sign:String = ""
            if(info?.token!=null){
                sign= info.token!!
            }

            showLoadingTip(onResponse)
            mVisitor = RetrofitHelper.getStoryShipApi().getRecommendData(sign)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if(result==null){
                            // A null result or a null status is treated as a failure with the
                            // generic no_data toast.
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@subscribe
                        }
                        val status = result.status
                        if(status==null){
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@subscribe
                        }
                        val status1 = status.code
                        val msg = status.msg
                        // Only code 1 counts as success; for any other code the server's msg is
                        // toasted when non-empty, else no_data.
                        if(1 != status1){
                            if(TextUtils.isEmpty(msg)){
                                ToastUtils.showMessage(R.string.no_data)
                            }else{
                                ToastUtils.showMessage(msg)
                            }
                            showErrorTip(onResponse)
                        }else{
                            showSuccessTip(onResponse,result)
                        }
                    }, { t ->
                        ToastUtils.showMessage(R.string.no_data)
                        showErrorTip(onResponse)
                    })
        }catch (t:Exception){

        }
        // Null when offline or when building the request throws.
        return mVisitor
    }
}
