/*
 * Fetches one week's record for the current user and reports progress through the TipManagerInterf
 * tips. When offline it shows a no-network toast and tip and sends no request. Otherwise it shows
 * the loading tip first, then one of success, no-data or error when the response arrives. The
 * token comes from AppContext.currentUser, or is empty when no user is set.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.WeekRecordResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface WeekDetailApi : TipManagerInterf {

    /**
     * The in-projection lets a listener typed for a supertype of WeekRecordResult be passed.
     */
    fun getWeekRecord(mActivity: Context?, weekNum: Int, onResponse: ShipResponseListener<in WeekRecordResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Shown before the try, so the loading tip stays up without a follow-up if building the
        // request throws.
        showLoadingTip(onResponse)

        try {
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            return RetrofitHelper.getStoryShipApi().getWeekRecordResult(token, weekNum)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe;
                        }
                        val status = result.status
                        if (status != null) {
                            // A non-1 code toasts the server's own msg rather than a fixed string,
                            // then shows the no-data tip.
                            if (1 != status.code) {
                                ToastUtils.showMessage(status.msg)
                                showNoDataTip(onResponse)
                                return@subscribe;
                            }else{
                                // Only a non-null empty list counts as no data. A null
                                // growthDiaryDayList falls through to showSuccessTip.
                                if(result.growthDiaryDayList != null && result.growthDiaryDayList.isEmpty()){
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe;
                                }
                                showSuccessTip(onResponse, result)
                            }
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                        }
                    }, {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        // Returned only when an exception is caught, because the success path returns the
        // Disposable.
        return null
    }
}
