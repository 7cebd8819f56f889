/*
 * Pairs a presenter that loads user star rule data with a view that shows it. The view is also
 * told of a successful sign-in, with Checkin data.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Checkin
import com.prirorio.storyship.model.entity.UserStarRuleResult

interface DailyTaskContract {

    interface DailyTaskInterf{
        fun getUserStarRuleData(context: Context?)
    }

    interface DailyTaskView:BaseView{
        fun showUserStarRuleData(result: UserStarRuleResult?)
        fun signSuccessed(data:Checkin?)
    }


}
