/*
 * Loads the detail of one audio zone for the given puzzleId and reports the outcome twice: as a
 * toast and through the TipManagerInterf tip callbacks on onResponse. It first checks
 * connectivity, then shows the dialog tip and subscribes to the Retrofit call on the schedulers
 * from RxUtils. The response is sorted into success or no data, and a stream error goes to the
 * error tip. The returned Disposable belongs to the caller, who must dispose it.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.AudioZoneResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface AudioZoneApis : TipManagerInterf{
    /**
     * 获取音频专区详情信息
     */
    fun getAudioDetailData(mContext: Context?, puzzleId: String?, onResponse: ShipResponseListener<AudioZoneResult>?): Disposable? {
        //先检查网路连接，无网时直接提示
        if (!NetWorkUtils.dataConnected(mContext)) {
            // When offline, no request is made: the user gets a toast and the no-net tip, and the
            // method returns null.
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // This stays null if anything in the try block throws before subscribe returns, because
        // the empty catch swallows the exception.
        var disposable: Disposable? = null
        try {
            // The dialog tip is shown before subscribing, and each path in the subscriber then
            // ends in a success, no-data or error tip.
            showDialogTip(onResponse)
            //获取音频专区的详细信息
            disposable = RetrofitHelper.getStoryShipApi().getAudioZoneDetailData(puzzleId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ response ->
                        if (response == null){
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status = response.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val msg = status.msg
                        // Any status code other than 1 counts as failure. The server's msg is
                        // shown when it is not empty; otherwise the generic no_data text is shown.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        if (response.serialStory != null || response.storyList != null ) {
                            // This check runs before serialStory is looked at, so a response with
                            // serialStory set but an empty non-null storyList still ends as no
                            // data.
                            if (response.storyList != null && response.storyList!!.size == 0){
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            showSuccessTip(onResponse, response)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                        }
                    }
                    ) { e ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    }

        } catch (e: Exception) {

        }

        return disposable
    }
}
