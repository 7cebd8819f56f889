/*
 * Fetches the home page ads and passes the result to the listener only when the response and its
 * status are present and status.code equals 1. Offline calls return null without a request. Every
 * other outcome produces no callback, toast or tip, including stream errors, which the empty error
 * consumer absorbs. Callers must therefore cope with never hearing back.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.model.entity.IndexAdsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 首页广告
 */
interface IndexAdsApis {



    fun getIndexAdsResult(mContext: Context?, onResponse: ShipResponseListener<in IndexAdsResult>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mContext )) {
            return null
        }
        var disposable:Disposable?=null
        try{


            disposable = RetrofitHelper.getStoryShipApi()
                    .getIndexAdsResult()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { result ->
                        if (result?:return@Consumer==null)return@Consumer
                        val status = result.status ?: return@Consumer
                        if (1 != status.code) {
                            return@Consumer
                        }
                        // Unlike HWConfigControllerApis, no content field is checked here, so any
                        // response with code 1 is forwarded as is.
                        onResponse?.onSuccessed(result)

                    }, Consumer {
                        // errors are ignored
                    })
        }
        catch (e:Exception){

        }
        return disposable;

    }

}
