/*
 * Pairs a presenter that loads a page of paint stories by page number and size with a view that
 * shows them as a nullable list.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PaintStoryItem

interface PaintStoryContract {

    interface PaintStoryBindInterf{
        fun getData(mActivity: Context?, pageNo: Int, pageSize: Int)
    }

    interface PaintStoryBindView:BaseView{
        fun showResult(data: List<PaintStoryItem>?)
    }


}
