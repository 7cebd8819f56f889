/*
 * Loads one puzzle's detail for the current user and maps the reply onto the TipManagerInterf
 * states: no network, dialog while loading, success, no data and error. A reply counts as success
 * only when the status code is 1 and serialStory is present. A present but empty
 * serialStoryGroupList, a non-1 code, a null status or a null reply each end in showNoDataTip with
 * a toast. An error delivered by the request stream ends in showErrorTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.PuzzleDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface PuzzleDetailApis : TipManagerInterf {
    /***
     * 获取拼图详情信息
     */
    fun getPuzzleDetailData(mContext: Context?, puzzleId: String, onResponse: ShipResponseListener<in PuzzleDetailResult>): Disposable? {

        // Unlike the photo upload, the offline path also calls showNoNetTip before returning null.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)

            return null
        }

        var disposable: Disposable? = null
        try {
            val currentUser = AppContext.currentUser
            // The token is an empty string when there is no user or the user has no token.
            var token = ""
            if (currentUser != null) {
                token = currentUser.token ?: ""
            }

            showDialogTip(onResponse)

            disposable = RetrofitHelper.getStoryShipApi().getPuzzleDetailData(token, puzzleId).compose(RxUtils.rxSchedulerHelper()).subscribe(Consumer { serialStoryGroupResult ->
                if (serialStoryGroupResult != null) {
                    val status = serialStoryGroupResult.status
                    if (status != null) {
                        val msg = status.msg
                        if (1 == status.code) {
                            if (serialStoryGroupResult.serialStory != null) {
                                val serialStoryGroupList = serialStoryGroupResult.serialStoryGroupList
                                // Only an empty list means no data: a null serialStoryGroupList
                                // with a present serialStory still reaches showSuccessTip.
                                if (serialStoryGroupList != null && serialStoryGroupList.isEmpty()) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                } else {
                                    showSuccessTip(onResponse, serialStoryGroupResult)
                                }
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                            }
                        } else {
                            // Example: code 0 with msg "x" toasts "x", and code 0 with an empty
                            // msg toasts the no_data text; both then show the no-data tip.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }

                            showNoDataTip(onResponse)
                        }
                    } else {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                    }
                } else {
                    ToastUtils.showMessage(R.string.no_data)

                    showNoDataTip(onResponse)
                }
            }, Consumer<Throwable> { error ->
                showErrorTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)

            })
        } catch (e: Exception) {
        }


        return disposable
    }
}
