/*
 * Defines a paged coupon list: the presenter loads pages, and the view shows them.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.CouponsItem

interface ShipUserSealContract {
    interface SealCouponsPresenterInterf {

        /**
         * Requires a non-null Context, unlike the nullable Context in the other coupon contracts.
         */
        fun getSealCoupons(mContext: Context, pageNo: Int, pageSize: Int, isShowTips: Boolean)

    }

    interface SealCouponsView : BaseView {

        /**
         * The list is non-null, and isHaveNext says whether another page exists.
         */
        fun showSearlCouponsView(list: List<CouponsItem>, isHaveNext: Boolean)

    }
}
