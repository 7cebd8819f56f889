/*
 * Defines the coupon picker: the presenter loads valid coupons for a price, page by page, and the
 * view shows each page.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.CouponsItem

interface ShipUseCouponsContract {


    interface UseCouponsPresenterInterf {

        /**
         * price is a Long, passed through to the query that filters coupons by order amount.
         */
        fun getUserValidityCouponsP(mContext: Context?, price: Long, pageNo: Int, pageSize: Int, isShowTips: Boolean)

    }

    /**
     * The list and url are both non-null, so an empty page arrives as an empty list.
     */
    interface UseCouponsView : BaseView {

        fun showCouponsView(url: String, list: List<CouponsItem>, isHaveNext: Boolean)

    }
}
