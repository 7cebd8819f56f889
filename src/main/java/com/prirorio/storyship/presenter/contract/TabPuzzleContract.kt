/*
 * Defines the puzzle tab: the presenter loads one puzzle's detail by id, and the view shows the
 * detail with its stories.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PuzzleDetailResult
import com.prirorio.storyship.model.entity.Story

interface TabPuzzleContract {
    interface TabPuzzleInterf {
        /**
         * 获取拼图详情
         */
        fun getPuzzleDetailData(mContext: Context?, puzzleId: String, isShowTips: Boolean)

    }

    /**
     * showData takes the puzzle result and a story list as two separate nullable values, so either
     * one may be absent.
     */
    interface TabPuzzleView : BaseView {
        /**
         * 展示拼图详情
         */
        fun showData(result: PuzzleDetailResult?, storyList: java.util.ArrayList<Story>?)

        /**
         * Takes no data; the view refreshes from what it already shows.
         */
        fun refeshVisibleUI()
    }
}
