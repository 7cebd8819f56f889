package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.CouponsItem

interface ShipDefferedContract {

    /**
     * Both requests take identical parameters: type, pageNo, pageSize and isShowTips.
     */
    interface DefferedPresenterInterf{
        /**
         * @param mContext Context
         * @param isShowTips Boolean
         * 获取递延券(日志)
         */
        fun getDeffered(mContext: Context, type: String, pageNo: Int, pageSize: Int, isShowTips: Boolean)
        /**
         * @param mContext Context
         * @param type String
         * @param pageNo Int
         * @param pageSize Int
         * @param isShowTips Boolean
         * 获取可用递延券
         */
        fun getUserValidityCoupons( mContext: Context, type: String, pageNo: Int, pageSize: Int, isShowTips: Boolean)
    }

    /**
     * url, list and isHaveNext are all non-null here, while CouponsView in ShipCouponsContract
     * accepts a null list.
     */
    interface DefferedView:BaseView{
        /**
         * @param url String
         * @param list List<CouponsItem>
         * @param isHaveNext Boolean
         * 显示递延券列表并更新url
         */
        fun showDefferedCouponsView(url: String, list: List<CouponsItem>, isHaveNext: Boolean)
    }
}
