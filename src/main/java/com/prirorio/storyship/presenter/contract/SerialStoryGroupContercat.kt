/*
 * Declares a request keyed by an Int serialStoryId and a view that must accept a null
 * SerialStoryGroupStoryDetail.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail

interface SerialStoryGroupContercat {

    interface SerialStoryGroupInterf {

        fun getData(context: Context?, serialStoryId: Int)
    }

    interface SerialStoryGroupView : BaseView {
        fun showData(data: SerialStoryGroupStoryDetail?)
    }
}
