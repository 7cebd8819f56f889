/*
 * Defines the week plan detail view, which shows the task list and marks one task finished by
 * position.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.WeekPlanTaskList

interface StudyPlanWeekDetailContract {

    /**
     * An empty interface, so it adds no methods for a presenter to implement.
     */
    interface StudyPlanWeekDetailInterf {

    }

    interface StudyPlanWeekDetailView : BaseView {
        fun showData(data: WeekPlanTaskList?)

        /**
         * postion is an index into the shown task list.
         */
        fun setFinishMagazineTaskFinish(postion: Int)
    }
}
