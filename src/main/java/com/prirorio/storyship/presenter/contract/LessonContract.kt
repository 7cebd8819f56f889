/*
 * Pairs a presenter that loads a lesson's list by lessonId with a view that shows the nullable
 * LessonResult.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.LessonResult

interface LessonContract {

    interface LessonInterf {
        fun getLessonList(context: Context?, lessonId: Int)
    }

    interface LessonView : BaseView {
        fun showData(result: LessonResult?)
    }


}
