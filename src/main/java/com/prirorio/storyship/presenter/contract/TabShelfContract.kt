/*
 * Defines the bookshelf tab: the presenter loads stories by type, group and page, and the view
 * shows them, refreshes, or shows bought stories.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.BookShelfStorysResult
import com.prirorio.storyship.model.entity.HasBuyStory

interface TabShelfContract {
    interface TabShelfInterf {
        /**
         * 获取书架数据
         */
        fun getBookShelfStorys(
            context: Context?, type: Int, groupId: Int,
            pageNo: Int, pageSize: Int, isShotTips: Boolean
        )

    }

    /**
     * The view has two result callbacks, onShowStorys and onHasBuyStorys, but the presenter has
     * only one load method.
     */
    interface TabShelfView : BaseView {
        /**
         * 展示书架数据
         */
        fun onShowStorys(data: BookShelfStorysResult?)

        fun refeshVisibleUI()
        /**
         * HasBuyStory is nullable, so the view must handle no data.
         */
        fun onHasBuyStorys(data: HasBuyStory?)
    }
}
