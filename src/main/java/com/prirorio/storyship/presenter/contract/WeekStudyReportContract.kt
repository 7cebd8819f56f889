/*
 * Defines only the weekly study report view, which shows one report.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.WeekStudyReport

interface WeekStudyReportContract {

    /**
     * Declared with no body, so it adds no methods for a presenter.
     */
    interface WeekRecordInterf

    interface WeekRecordView : BaseView {
        /**
         * 展示周学习报告
         */
        fun showData(result: WeekStudyReport?)

    }
}
