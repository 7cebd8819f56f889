/*
 * Loads the user's record summary and paged week-by-week growth entries, then pushes them to the
 * view. getRecordData and getWeekRecordInfo each hand their previous Disposable to removeSubscribe
 * before starting a new request, and register the new one with addSubscribe. Week loads are gated
 * by the item's own state. isFreshing is set before a request and cleared in refreshData, and
 * page.isHasNext stops further loads. refreshData copies a response into the shown item only when
 * the week numbers match, then asks the view to redraw the timeline.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.UserRecordApi
import com.prirorio.storyship.api.UserWeekGrowthRecordApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.RecordResult
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.RecordContract
import com.prirorio.storyship.ui.ViewHolder.RecordViewHolder
import com.prirorio.storyship.utils.NetWorkUtils

import io.reactivex.disposables.Disposable

class RecordPresenter(view: RecordContract.RecordView) : BasePresenter<RecordContract.RecordView>(view), RecordContract.RecordInterf, UserRecordApi, UserWeekGrowthRecordApis {

    private var recordData: Disposable? = null
    private var weekRecord: Disposable? = null

    override fun getRecordData(context: Context?, isShowDialogTips: Boolean, isShowTips: Boolean) {
        removeSubscribe(recordData)
        recordData = getUserRecordData(context, object : ShipResponseListener<RecordResult> {
            override fun onSuccessed(info: RecordResult) {
                showData(info)
            }

            override fun onStart(status: Int) {
                // When isShowDialogTips is set, the fixed codes 5 and 7 are used in place of the
                // status the request reports.
                if (isShowDialogTips) {
                    showTips(5, isShowTips)
                } else {
                    showTips(status, isShowTips)
                }
            }

            override fun onFinished(status: Int) {
                if (isShowDialogTips) {
                    hideTips(7, isShowTips)
                } else {
                    hideTips(status, isShowTips)
                }
            }
        })
        addSubscribe(recordData)
    }

    override fun getWeekRecordInfo(mContext: Context?, weekItem: RecordWeekItem?) {
        // Skips a missing item, week 0, or an item already loading, so one item never has two
        // requests in flight.
        if (weekItem == null || weekItem.weekNum == 0 || weekItem.isFreshing) {
            return
        }
        if (!NetWorkUtils.dataConnected(mContext)) {
            return
        }
        // A null page means the week was never loaded, so the first request goes ahead; later
        // requests stop once the last page says there is no next one.
        if (weekItem.page != null && !weekItem.page!!.isHasNext) {
            return
        }
        // Must be set before the request, because both callbacks route through refreshData, which
        // clears it.
        weekItem.isFreshing = true
        removeSubscribe(weekRecord)
        weekRecord = getWeekRecordData(mContext, weekItem, weekItem.weekNum, 0, 8, object : RecordViewHolder.WeekRecordResponseListener<RecordWeekItem?> {
            override fun onFinished(data: RecordWeekItem?) {
                // Passing null as the response only clears isFreshing on the item.
                refreshData(data, null)
            }

            override fun onSuccessed(currentData: RecordWeekItem?, data: RecordWeekItem?) {
                refreshData(currentData, data)
            }
        })
        addSubscribe(weekRecord)
    }

    private fun refreshData(currentWeekItem: RecordWeekItem?, responseWeekItem: RecordWeekItem?) {
        // Cleared before any checks, so a failed, empty or mismatched response still lets a later
        // call retry.
        currentWeekItem?.isFreshing = false
        if (responseWeekItem != null) {
            if (responseWeekItem.status?.code == 1) {
                // An empty image list leaves the item's page and list untouched.
                if (responseWeekItem.userGrowthDiaryImgList?.isEmpty() == true ) {
                    return
                }
                val currentNum = responseWeekItem.weekNum
                // Drops responses for another week: an item with weekNum 3 ignores a response with
                // weekNum 4.
                if (currentWeekItem != null && currentNum == currentWeekItem.weekNum) {
                    currentWeekItem.page = responseWeekItem.page
                    // The list is replaced, not appended to.
                    currentWeekItem .userGrowthDiaryImgList = responseWeekItem.userGrowthDiaryImgList
                    getMView()?.refreshTimeLine()
                }
            }
        }
    }

    private fun showData(result: RecordResult) {
        getMView()?.showRecordData(result, true)
    }

    override fun onDestory() {
        removeSubscribe(recordData)
        super.onDestory()
    }
}
