/*
 * Adds a video record for an item on the server. addVideoRecord checks connectivity, reads the
 * current user's token, sends itemId and videoId through the API, and passes the model to the
 * listener only when the status code is 1. The caller keeps the returned Disposable. Null is
 * returned when offline or when building the request throws.
 */
package com.prirorio.storyship.api

import android.content.Context
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

//录播课
interface VideoRecordApis {


    fun addVideoRecord(
        mActivity: Context?,
        itemId: Int,
        videoId: Int, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        // Offline returns null with no toast.
        if (!NetWorkUtils.dataConnected(mActivity))
            return null
        try {
            // With no logged-in user the request still goes out with an empty token.
            var token = ""
            val currentUser = AppContext.currentUser
            if (currentUser != null) {
                token = currentUser.token
            }

            val disposable = RetrofitHelper.getStoryShipApi()
                    .addVideoRecord(token, itemId, videoId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { model ->
                        if (model == null) {
                            ToastUtils.showMessage(R.string.charge_failed)
                            return@Consumer
                        }
                        val status = model.status ?: return@Consumer
                        if (1 != status.code) {
                            return@Consumer
                        }
                        onResponse?.onSuccessed(model)
                    })
            return disposable
        } catch (e: Exception) {
        }
        return null

    }


}
