/*
 * Defines the story detail screen: the presenter loads one story by id, and the view shows it.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Story

interface ShipStoryDetectContract {
    interface ShipStoryDetectInterf {
        /**
         * 获取故事详情
         */
        fun getStoryDetail(mContext: Context?, storyId: String)

    }

    interface ShipStoryDetectView : BaseView {
        /**
         * The story is nullable, so the view must handle a failed or empty lookup.
         */
        fun showStotyDetail(story: Story?)

    }
}
