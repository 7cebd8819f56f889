/*
 * Defines the order list: the presenter loads one page of orders filtered by status and page size,
 * and deletes or cancels a single order by id and type.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PayOrder

interface ShipOrderContract {
    interface OrderPresenterInterf {
        /**
         * 获取订单页面数据
         */
        fun getOrderData(mContext: Context?, isShowTips: Boolean, status: String?, pageNo: Int, pageSize: Int)

        /**
         * 删除用户订单
         */
        fun deleteUserPayOrder(mContext: Context?, orderId: String, type: Int)

        /**
         * 取消订单
         */
        fun cancelUserPayOrder(mContext: Context?, orderId: String, type: Int)
    }

    interface OrderView : BaseView {

        /**
         * isHaveNext says whether another page exists; list is nullable, so the view must handle
         * null as well as empty.
         */
        fun showOrderView(list: List<PayOrder>?, isHaveNext:Boolean)

        /**
         * This view has no separate callback for cancel, only this one for delete.
         */
        fun showDeleteOrderView()
    }
}
