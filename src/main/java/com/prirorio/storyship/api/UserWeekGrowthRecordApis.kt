/*
 * Loads one page of growth records for a given week and reports back through a RecordViewHolder
 * listener instead of TipManagerInterf tips. No connection check or toast is made; every failure
 * path, including stream errors, calls onFinished with the weekItem passed in, and only a status
 * code of 1 calls onSuccessed with both weekItem and the response.
 */
package com.prirorio.storyship.api

import android.content.Context
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.ViewHolder.RecordViewHolder
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface UserWeekGrowthRecordApis {
    /**
     * 拉取某周的成长记录数据，结果通过onResponse回调
     */
    fun getWeekRecordData(
        mActivity: Context?,
        weekItem: RecordWeekItem,
        weekNum: Int,
        userGrowthImgId: Int,
        pageSize: Int,
        onResponse: RecordViewHolder.WeekRecordResponseListener<in RecordWeekItem>?
    ): Disposable? {
        var subscription: Disposable? = null
        try {
            // The token stays empty when there is no current user, and is sent as the first
            // argument of the paging request.
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser.token
            }
            subscription = RetrofitHelper.getStoryShipApi()
                .getWeekRecordResultByPaging(token, weekNum, userGrowthImgId, pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(
                    Consumer { response ->
                        if (response == null) {
                            // The caller's weekItem is echoed back on every callback, so the
                            // listener can tell which week's request finished.
                            onResponse?.onFinished(weekItem)
                            return@Consumer
                        }
                        val status = response.status
                        if (status == null) {
                            onResponse?.onFinished(weekItem)
                            return@Consumer
                        }
                        if (1 != status.code) {
                            onResponse?.onFinished(weekItem)
                            return@Consumer
                        }

                        onResponse?.onSuccessed(weekItem, response)

                    }
                ) { throwalbe ->
                    onResponse?.onFinished(weekItem)
                }
        } catch (e: Exception) {
        }
        return subscription
    }

}
