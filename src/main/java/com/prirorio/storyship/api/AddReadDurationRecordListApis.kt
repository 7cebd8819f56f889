/*
 * Uploads a batch of reading-duration records, passed in as a JSON string, together with the
 * current user's token. It calls onSuccessed only when the reply has status code 1. Unlike the
 * tip-based request helpers, it shows no toasts or tips: offline it just returns null, and a null
 * reply, a missing status or any other code is passed over silently.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface AddReadDurationRecordListApis {
    fun addReadDurationRecordList(mContext: Context?, jsonData: String, onResponse: ShipResponseListener<in BaseModel>?):
            Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
        var disposable: Disposable? = null
        try {
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            disposable =
                    RetrofitHelper.getStoryShipApi().synchro_read_duration_record(token, jsonData)
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribe(Consumer<BaseModel?> {
                                // This guard makes the later !! accesses hold, because past this
                                // line both the reply and its status are non-null.
                                if (it == null || it!!.status == null) return@Consumer
                                val status = it!!.status
                                status.code
                                // Code 1 is the only value that reaches the listener.
                                if (it!!.status.code == 1) {
                                    onResponse?.onSuccessed(it)
                                }
                            })
        } catch (e: Exception) {
        }
        return disposable
    }
}
