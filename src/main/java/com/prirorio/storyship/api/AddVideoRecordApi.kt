/*
 * Records a video play for an item against the current user's token and returns the subscription.
 * It does nothing and returns null when there is no data connection.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface AddVideoRecordApi {
    /**
     * 添加视频播放记录
     */
    fun addVideoRecord(mContext: Context?, itemId: String?, videoId: String?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
        var disposable: Disposable? = null
        try {
            // The token stays empty when AppContext.currentUser is null.
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            disposable = RetrofitHelper.getStoryShipApi().addVideoRecord(token, itemId, videoId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<BaseModel> {

                    })
        } catch (e: Exception) {
        }
        return disposable
    }
}
