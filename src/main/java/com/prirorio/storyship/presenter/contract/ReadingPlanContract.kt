/*
 * Declares a view that takes a nullable ReadPlanDetail or a bare join signal, and a request side
 * with one Context-only method.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.ReadPlanDetail

interface ReadingPlanContract {

    interface ReadingPlanView : BaseView {
        fun showData(data: ReadPlanDetail?)
        fun joinReadPlanSuccessed()
    }

    interface ReadingPlanInterf {
        fun getReadPlanDetail(mContext: Context?)
    }
}
