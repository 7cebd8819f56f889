/*
 * Posts one growth-album record to the server and reports the outcome through the tip hooks
 * inherited from TipManagerInterf. The call needs a data connection, carries the current user's
 * token, and shows a dialog tip while the request runs. On a status code of 1 it shows any
 * task-finish stars and hands the ReadRecord to showSuccessTip. Every other outcome shows a toast
 * and hides the dialog.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.ReadRecord
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface PostPhotosApis : TipManagerInterf {
    /***
     * 提交成长相册信息
     */
    fun commitGrowthPhotosInformation(mContext: Context?, scheduleInfo: String?, recordDate: Long, width: Int, height: Int, bigImgPath: String?, smallImgPathList: String?, onResponse: ShipResponseListener<in ReadRecord>): Disposable? {

        // With no connection a toast is shown and null is returned, so callers must handle a null
        // Disposable; unlike the other requests, no tip hook is called on this path.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)

            return null
        }

        var disposable: Disposable? = null
        try {
            val currentUser = AppContext.currentUser
            // A missing user and a user with a null token both send an empty token string.
            var token = ""
            if (currentUser != null) {
                token = currentUser.token ?: ""
            }

            showDialogTip(onResponse)

            // The returned Disposable lets the caller cancel the subscription; both consumers only
            // show toasts and call tip hooks.
            disposable = RetrofitHelper.getStoryShipApi().postGrowthPhotos(token, scheduleInfo, recordDate, width, height, bigImgPath, smallImgPathList).compose(RxUtils.rxSchedulerHelper()).subscribe(Consumer { readRecord ->
                if (readRecord != null) {
                    val status = readRecord.status
                    if (status != null) {
                        val msg = status.msg
                        if (1 == status.code) {
                            if (readRecord.taskFinishInfo != null) {

                                ToastUtils.showStarMessageList(readRecord.taskFinishInfo, mContext)
                            }
                            showSuccessTip(onResponse, readRecord)
                        } else {
                            // A non-1 code shows the server's msg when it has text, and the
                            // generic post_failed text otherwise.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.post_failed)
                            } else {
                                ToastUtils.showMessage(msg)
                            }

                            hideDialogTip(onResponse)
                        }
                    } else {
                        ToastUtils.showMessage(R.string.post_failed)
                        hideDialogTip(onResponse)
                    }
                } else {
                    ToastUtils.showMessage(R.string.post_failed)

                    hideDialogTip(onResponse)
                }
            }, Consumer<Throwable> { error ->
                hideDialogTip(onResponse)
                ToastUtils.showMessage(R.string.post_failed)

            })
        } catch (e: Exception) {
        }


        return disposable
    }
}
