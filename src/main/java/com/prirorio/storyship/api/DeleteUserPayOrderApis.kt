/*
 * Deletes one of the current user's pay orders through the story-ship API, as a default method on
 * an interface that also carries the tip-manager hooks. The call checks connectivity, opens a
 * dialog tip, sends the user token, order id and type, and closes the dialog when the scheduled
 * response arrives, before reporting through a toast. Only a response whose status code is 1
 * counts as success and reaches the listener; every other path only shows a message.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 *
 * RxAndroid2
 * Retrofit2
 *
 */

interface DeleteUserPayOrderApis : TipManagerInterf {

    /**
     * 删除订单
     */
    fun deleteUserPayOrder(
        mContext: Context?,
        orderId: String,
        type: Int,
        onResponse: ShipResponseListener<in BaseModel>
    ): Disposable? {
        // Stays null when the device is offline or the request cannot be built, so callers must
        // null-check it before disposing.
        var disposable: Disposable? = null
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return disposable
        }
        showDialogTip(onResponse)
        try {
            val token = if (AppContext.currentUser != null) AppContext.currentUser.token else ""
            val rxSchedulerHelper = RetrofitHelper.getStoryShipApi().delUserPayOrder(token, orderId, type)
                .compose(RxUtils.rxSchedulerHelper())
                // Both callbacks call hideDialogTip first, pairing with the showDialogTip above so
                // the dialog closes whatever the outcome.
                disposable = rxSchedulerHelper.subscribe({ baseModel ->
                hideDialogTip(onResponse)
                if (baseModel == null) {
                    ToastUtils.showMessage(R.string.delete_failed)
                    return@subscribe
                }
                val status = baseModel.status
                if (status == null) {
                    ToastUtils.showMessage(R.string.delete_failed)
                    return@subscribe
                }

                val msg = status.msg
                // A non-empty server msg replaces the generic text, so code 0 with msg empty shows
                // delete_failed.
                if (1 != status.code) {
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showMessage(R.string.delete_failed)
                    } else {
                        ToastUtils.showMessage(msg)
                    }
                    return@subscribe
                }
                ToastUtils.showMessage(R.string.delete_success)
                // The listener receives null rather than the model, so success carries no data.
                onResponse?.onSuccessed(null)

            }, {
                hideDialogTip(onResponse)
                ToastUtils.showMessage(R.string.delete_failed)
            })
        } catch (e: Exception) {

        }
        return disposable
    }
}
