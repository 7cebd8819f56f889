/*
 * Declares a goods detail request, whose Context may be null but whose goodsId may not, and a view
 * that must accept a null Goods.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Goods

interface ShipCommodityDetailsContract {

    interface ShipCommodityDetailsInterf {
        /**
         * @param mContext Context
         * @param isShowTips Boolean
         */
        fun getCommodityDetails(mContext: Context?, isShowTips: Boolean, goodsId: String)
    }

    interface ShipCommodityDetailsView : BaseView {
        fun showCommodityDetails(goods: Goods?)
    }
}
