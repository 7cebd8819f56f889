/*
 * Defines the serial story list: the presenter loads paged stories for a serial id, with an isBuy
 * flag passed through, and the view shows each page.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Storys

interface ShipSerialStoryListContract {
    interface ShipSerialStoryListInterf {
        /**
         * 获取系列故事数据
         */
        fun getStorysBySerialId(mContext: Context?, isShowTips: Boolean, isBuy: Boolean, serialStoryId: String, pageNo: Int, pageSize: Int)

    }

    interface ShipSerialStoryListView : BaseView {

        /**
         * isHaveNext says whether another page exists; storys is nullable.
         */
        fun showSerialStoryList(
            isHaveNext: Boolean,
            storys: Storys?
        )

        /**
         * Takes no data; the view redraws from what it already has.
         */
        fun refeshVisibleUI()
    }
}
