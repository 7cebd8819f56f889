/*
 * Declares a request that takes a year, a month and a first weekday, and a view whose only
 * callback, refreshUI, carries no data.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.UpDateBean
import com.prirorio.storyship.model.entity.UserReadPlanList

import java.util.ArrayList
import java.util.LinkedHashMap

interface ReadingPlanFragmentContract {
    interface ReadingPlanView : BaseView {
        fun refreshUI()
    }

    interface ReadingPlanInterf {
        /**
         * The caller passes in mutable days and dataMaps collections, and the LinkedHashMap keeps
         * its String keys in insertion order.
         */
        fun getData(
            mContext: Context?,
            beginDayofWeek: Int?,
            year: Int,
            month: Int,
            days: ArrayList<UpDateBean>?,
            dataMaps: LinkedHashMap<String, UserReadPlanList>?
        )
    }
}
