package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.CouponsItem

import java.util.ArrayList

interface ShipCouponsContract {

    interface CouponsPresenterInterf{

        /**
         * @param mContext Context
         * @param isShowTips Boolean
         * 请求 优惠券列表
         */
        fun getCoupons(mContext: Context?,isShowTips: Boolean,type:String,pageNo: Int, pageSize: Int)
    }

    /**
     * list is nullable while url and isHaveNext are not.
     */
    interface CouponsView:BaseView{
        /**
         * @param url String
         * @param list ArrayList<CouponsItem>
         * @param isHaveNext Boolean
         * 更新优惠券列表
         */
        fun showCouponsView(url:String, list: ArrayList<CouponsItem>?, isHaveNext: Boolean)
    }
}
