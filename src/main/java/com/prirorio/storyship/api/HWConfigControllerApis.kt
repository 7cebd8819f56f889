/*
 * Fetches a configuration entry by key and passes it to the listener only when the response has
 * status code 1 and a non-null config. It shows no toasts and no tips. It gives no callback when
 * offline, on a failed status or a missing config, or when the response or its status is absent.
 * The returned Disposable is null when offline or when setting up the request throws.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.model.entity.ConfigResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 *huwei版本控制
 */
interface HWConfigControllerApis {



    fun getHWConfing(mContext: Context?, key:String, onResponse: ShipResponseListener<in ConfigResult>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
         var disposable:Disposable?=null
        try {
            disposable = RetrofitHelper.getStoryShipApi()
                    .getConfigByKey(key)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { result ->
                        if (result?:return@Consumer==null)return@Consumer
                        val status = result.status ?: return@Consumer
                        if (1 != status.code) {
                            return@Consumer
                        }
                        // Even with code 1, a response whose config is null is dropped silently,
                        // so onSuccessed always receives a non-null config.
                        if(result.config!=null){
                            onResponse?.onSuccessed(result)
                        }
                    })
        }
        catch (e:Exception){

        }
        return disposable;
    }
}
