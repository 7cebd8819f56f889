/*
 * Fetches ability selection data for a phone number from the StoryShip API and reports the outcome
 * to the listener through the TipManagerInterf tip methods. The request is sent only when a data
 * connection exists. Otherwise it shows a toast, signals the no-network tip and returns null. When
 * a reply arrives, a missing body, a missing status or any status code other than 1 becomes a
 * no-data tip. Code 1 passes the whole result to showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.MagSelectDataResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface AbilityMagSelectDataApi : TipManagerInterf {
    fun getAbilityMagSelectData(
        mContext: Context?,
        phone: String,
        onResponse: ShipResponseListener<in MagSelectDataResult>?
    ): Disposable? {
        // The connection is checked before the loading tip is shown, so in one call the listener
        // gets either the no-network tip or the loading tip, not both.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            disposable = RetrofitHelper
                .getStoryShipApi()
                .getAbilitySelectData(phone)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(Consumer<MagSelectDataResult?> {
                    if (it == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }

                    val status = it.status
                    if (status == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val msg = status.msg
                    // Only code 1 counts as success. For any other code, the server's msg is shown
                    // as a toast when it is non-empty, and the generic no-data string is shown
                    // otherwise.
                    if (1 != status.code) {
                        if (TextUtils.isEmpty(msg)) ToastUtils.showMessage(R.string.no_data)
                        else ToastUtils.showMessage(msg)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    showSuccessTip(onResponse, it)
                }, Consumer<Throwable> {
                    // A stream error gives the error tip instead of the no-data tip, although the
                    // same no-data toast is shown.
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        // Stays null when offline or when building the request threw before the assignment.
        // Disposing it stops the result from reaching the consumers.
        return disposable
    }
}
