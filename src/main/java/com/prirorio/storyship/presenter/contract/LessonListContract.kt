/*
 * Pairs a presenter that loads the lesson list with a view that shows the nullable Lessons result.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Lessons

interface LessonListContract {

    interface LessonListInterf{
        fun getLessonList(context:Context?)
    }

    interface LessonListView:BaseView{
        fun showData(result:Lessons?)
    }
}
