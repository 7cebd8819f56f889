/*
 * Defines the weekly study plan: the presenter joins a study style and loads plan lists, and the
 * view receives results.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AbilityOpt
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.WeekPlanListResult

interface WeekPlanContract {

    interface WeekPlanInterf {

        fun joinWeekStudy(mContext: Context?, studyStyle: String?)

        /**
         * 学习计划的数据
         */
        fun getWeekPlanLists(mContext: Context?, isShowTips: Boolean)
    }

    /**
     * Four callbacks have empty default bodies, so a view overrides only what it uses;
     * showJoinPlanSwtich has none and must be implemented.
     */
    interface WeekPlanView : BaseView {
        fun showWeekPlanList(result: WeekPlanListResult?){}

        fun showAbilityOpt(result: AbilityOpt?){}

        fun addPlanTypeSuccessed(result: BaseModel?){}
        fun joinStudySuccess(){}

        /**
         * isSwitch is a String, not a Boolean, and its values are set by the caller.
         */
        fun showJoinPlanSwtich(isSwitch: String)
    }
}
