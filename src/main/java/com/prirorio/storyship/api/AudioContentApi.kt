/*
 * Fetches one story's AudioContent and reports every outcome through onSuccessed when a listener
 * is given. A null argument stands for being offline, a stream error or a thrown exception. Unlike
 * the other APIs, it does not extend TipManagerInterf and shows no toasts or tips.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.model.entity.AudioContent
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface AudioContentApi {
    /**
     * 获取故事
     */
    fun getAudioContent(mContext: Context?, storyId: String?,
                onResponse: ShipResponseListener<in AudioContent>?): Disposable? {
        // When offline, the listener gets onSuccessed(null) and no request is sent.
        if (!NetWorkUtils.dataConnected(mContext)) {
            if(onResponse != null) {
                onResponse.onSuccessed(null)
            }
            return null
        }
        try {
            return RetrofitHelper.getStoryShipApi().getAudioContent(storyId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { story: AudioContent?->
                        if(onResponse != null) {
                            // The body is passed on as is, even when null, because no status code
                            // is checked here.
                            onResponse.onSuccessed(story)
                        }
                    }, Consumer { _: Throwable? ->
                        if(onResponse != null) {
                            onResponse.onSuccessed(null)
                        }
                    })
        } catch (e: Exception) {
            // An exception while building the request also maps to a null result, then falls
            // through to return null.
            if(onResponse != null) {
                onResponse.onSuccessed(null)
            }
        }
        return null
    }
}
