/*
 * Defines the search screen: the presenter loads hot labels and searches stories by text, type and
 * page, and the view shows the labels, the result pages and a visible-UI refresh.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.SearchLabel
import com.prirorio.storyship.model.entity.Storys

interface ShipSearchContract {
    interface ShipSearchInterf {
        /**
         * 获取热门标签
         */
        fun getHotSearchLabels(mContext: Context?)

        /**
         * 搜索故事
         */
        fun searchStorys(
            mContext: Context?, content: String?, type: Int, pageNo: Int, pageSize: Int,
            isShowTips: Boolean
        )

    }

    /**
     * showLable takes a nullable list, but showStorys requires non-null stories, so a search
     * result must be converted before it is passed in.
     */
    interface ShipSearchView : BaseView {

        /**
         * 显示热门搜索标签
         */
        fun showLable(searchLabels: ArrayList<SearchLabel>?)

        /**
         * 展示搜索到的故事
         */
        fun showStorys(isHaveNext: Boolean,storys: Storys)


        /**
         * Takes no data; the view refreshes from state it already holds.
         */
        fun refeshVisibleUI();
    }
}
