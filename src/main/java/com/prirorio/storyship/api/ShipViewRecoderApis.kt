/*
 * Loads one page of the current user's read-story records, passing the token, pageNo and pageSize
 * to getUserReadedStorys. A response counts as success only when the status code is 1 and page is
 * non-null. An empty viewrecords list is then no data on page 1 but is still delivered on later
 * pages. Every other response falls through to a single block that toasts the server message or
 * no_data and shows the no-data tip. Stream errors show the error tip instead.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * desc 接口统一管理
 */

interface ShipViewRecoderApis : TipManagerInterf {
    /**
     * pageNo 1 is the only page on which an empty list becomes no data.
     */
    fun getUserViewRecoderStorys(mContext: Context?, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in Storys>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            // Offline shows the no-net tip and returns null without sending a request.
            showNoNetTip(onResponse)
            return null

        }
        var disposable: Disposable? = null

        try {
            val currentUser = AppContext.currentUser
            val token = currentUser?.token ?: ""

            // This uses the loading tip rather than the dialog tip used by the other API calls.
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getUserReadedStorys(token, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result != null && result!!.status != null) {
                            val status = result!!.status
                            // A null page fails this check even when the code is 1, so the
                            // response falls through to the message handling below.
                            if (1 == status!!.code && result!!.page != null) {
                                if (result!!.viewrecords != null) {
                                    // Example: pageNo 1 with 0 records shows the no-data tip,
                                    // while pageNo 3 with 0 records goes to showSuccessTip.
                                    if (pageNo == 1 && result!!.viewrecords.size == 0) {
                                        showNoDataTip(onResponse)
                                        return@subscribe
                                    }
                                    showSuccessTip(onResponse, result)
                                    return@subscribe
                                } else {
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                            }
                        }
                        // Reached when the result or status is null, the code is not 1, or page is
                        // null; for example, code 1 with a null page toasts the status msg if it
                        // has one.
                        if (result != null && result!!.status != null) {
                            if (!TextUtils.isEmpty(result!!.status.msg)) {
                                ToastUtils.showMessage(result!!.status.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        // Every fall-through path ends here with the no-data tip.
                        showNoDataTip(onResponse)
                    }) { e ->
                        showErrorTip(onResponse)
                        // Stream errors use the error tip, kept apart from the no-data tip above.
                        ToastUtils.showMessage(R.string.no_data)
                    }
        } catch (e: Exception) {
        }
        // Null when offline, or when building the request threw inside the try.
        return disposable
    }

}
