/*
 * Defines a paged goods list: the presenter loads pages by number and size, and the view receives
 * each page result.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.StarParadiseResult

interface ShipStarParadiseContract {

    interface ShipStarParadiseInterf {
        /**
         * 星秀场商品
         */
        fun getGoodsPage(mContext: Context?, isShowTips: Boolean, pageNo: Int, pageSize: Int)

    }

    interface ShipStarParadiseView : BaseView {

        /**
         * isHaveNext says whether another page exists; the result is nullable.
         */
        fun showStarParadise(isHaveNext: Boolean,starParadiseResult: StarParadiseResult?)

    }
}
