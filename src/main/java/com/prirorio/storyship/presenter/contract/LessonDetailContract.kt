/*
 * Pairs a presenter that loads a lesson item's detail with a view that shows it and reports
 * loading progress, success and failure. Each of those reports is flagged by whether it concerns a
 * story item.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.LessonDetailResult

interface LessonDetailContract {

    interface LessonDetailInterf {
        fun  getLessonDetail(context: Context?,lessonItemId: Int)
    }

    interface LessonDetailView : BaseView {
        fun showData(result: LessonDetailResult?)
        fun showLoadingProgress(percent: Float, isStoryItem: Boolean)
        fun onLoadSuccess(isStoryItem: Boolean)
        fun onLoadFailed(isStoryItem: Boolean)
    }


}
