/*
 * Fetches the signed-in user's record data and reports the outcome to a listener through the
 * inherited TipManagerInterf tips. getUserRecordData checks connectivity, shows the loading tip
 * and subscribes to the Retrofit call. The response is checked the same way as the profile
 * request, for a null body, a null status and a non-1 code. Unlike the profile request, nothing is
 * stored: a valid result goes straight to the success tip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.RecordResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface UserRecordApi : TipManagerInterf {

    /**
     * Returns the subscription for later disposal, or null when offline or when setting up the
     * call throws.
     */
    fun getUserRecordData(mContext: Context?, onResponse: ShipResponseListener<in RecordResult>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            // A missing current user yields an empty token instead of stopping the request.
            var token = AppContext.currentUser?.token ?: ""

            showLoadingTip(onResponse)
            return RetrofitHelper.getStoryShipApi().getRecordResult(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { recordResult ->
                        if (recordResult == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            this.showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val status = recordResult.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            this.showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val errMsg = status.msg
                        // Only code 1 is success; a non-empty server message is shown in place of
                        // the generic text.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(errMsg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(errMsg)
                            }

                            this.showNoDataTip(onResponse)
                            return@Consumer
                        }
                        // The whole result is passed to the listener unchanged.
                        showSuccessTip(onResponse, recordResult)
                    }, Consumer { throwable ->
                        showErrorTip(onResponse)
                        // Stream errors show the error tip, followed by the generic no_data toast.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return null
    }
}
