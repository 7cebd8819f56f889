/*
 * Defines the share-poster coupon load: the presenter fetches coupons, and the view shows them.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.CouponsItem

interface ShipStoryPosterContract {

    interface ShipStoryPosterInterf {
        /**
         * 获取分享海报优惠券
         */
        fun getUserUnReadCoupons(mContext: Context?)

    }

    /**
     * showCoupons takes a non-null list, so callers pass an empty list rather than null.
     */
    interface ShipStoryPosterView : BaseView {
        /**
         * 显示优惠券
         */
        fun showCoupons(couponsItem: List<CouponsItem>)

    }
}
