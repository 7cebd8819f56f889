/*
 * Defines weekly exchange records: the presenter loads one week's records by weekNum, and the view
 * shows them.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.WeekRecordResult

interface WeekRecordContract {
    interface WeekRecordInterf {
        /**
         * 获取该周下发的周兑换记录
         */
        fun getWeekRecordData(mContext: Context?, weekNum: Int, isShowTips: Boolean)

    }

    /**
     * The result is nullable, so the view must handle a week with no data.
     */
    interface WeekRecordView : BaseView {
        /**
         * 展示该周下发的周兑换记录
         */
        fun showData(result: WeekRecordResult?)

    }
}
