/*
 * Defines a coupon list: the presenter loads pages of the user's coupons through two queries, and
 * one view callback shows any page.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.CouponsItem

interface ShipStoryCouponsContract {
    interface StoryCouponsPresenterInterf {

        /**
         * Filters by an isExpire String, while the next method filters by a status String.
         */
        fun getUserStoryCoupons(mContext: Context?, isShowTips: Boolean, isExpire: String, pageNo: Int, pageSize: Int)

        /**
         * Uses the same view callback, showStoryCouponsView, as getUserStoryCoupons.
         */
        fun getUserValidityStoryCoupons(mContext: Context?, isShowTips: Boolean, status: String, pageNo: Int, pageSize: Int)

    }

    interface StoryCouponsView : BaseView {

        /**
         * url is non-null but the list is nullable, so the view must handle a page with no items.
         */
        fun showStoryCouponsView(url: String, list: ArrayList<CouponsItem>?, isHaveNext: Boolean)

    }
}
