/*
 * Declares a request keyed by planType and studyPlanId, and a view with a data callback and a
 * share callback.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView

import java.util.ArrayList

interface ReadingStatisticsContract {

    interface ReadingStatisticsView : BaseView {
        /**
         * Elements are typed Any, so the view must check the type of each one.
         */
        fun showData(list:ArrayList<Any>?)
        fun showShare()
    }

    interface ReadingStatisticsPresenterInterf{
        fun getData(mContext:Context?,planType:String?,studyPlanId:String?,isShowTips:Boolean)
    }
}
