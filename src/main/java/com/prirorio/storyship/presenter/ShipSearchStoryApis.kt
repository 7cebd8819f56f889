/*
 * Runs a paged story search for any implementer of this interface and reports the outcome only
 * through the tip callbacks that come with HotRecommendLabelApis, passing the listener to each of
 * them. Without a data connection it shows a toast and returns null before any request is made.
 * Otherwise it shows the dialog tip, sends the request on the schedulers set by RxUtils, and maps
 * the reply to a success, no-data or error tip. The returned Disposable is the caller's handle for
 * cancelling the request.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.R
import com.prirorio.storyship.api.HotRecommendLabelApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipSearchStoryApis: HotRecommendLabelApis {
    /**
     * 加载列表
     */
    fun searchStory(mContext: Context?, content: String?, type: Int, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<Storys>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            showDialogTip(onResponse)
            // A guest searches with an empty token; a signed-in user's token is sent instead.
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            // The API takes pageNo and pageSize before type, which is not this method's own
            // parameter order.
            return RetrofitHelper.getStoryShipApi().searchStorys(token, content, pageNo, pageSize, type,
                    AppContext.appVersion_name)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<Storys> { storys ->
                        if (storys == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val status = storys.status
                        val page = storys.page
                        // Only a status code of 1 together with a page block counts as success; a
                        // missing status or page is treated as no data.
                        if (status != null && 1 == status.code && page != null) {
                            showSuccessTip(onResponse, storys)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
            return null
        }

    }
}
