/*
 * Defines an order detail screen: the presenter loads one order by id, deletes it or cancels it,
 * and the view receives the detail result or a delete notice.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PayOrdersDetailResult

interface ShipPayOrderDetailContract {
    interface OrderDetailPresenterInterf {
        /**
         * 获取订单详情页面数据
         */
        fun getOrderDetailData(mContext: Context?, orderId : String?)

        /**
         * 删除用户订单
         */
        fun deleteUserPayOrderDetail(mContext: Context?, orderId: String, type: Int)

        /**
         * 取消订单
         */
        fun cancelUserPayOrderDetail(mContext: Context?, orderId: String, type: Int)
    }

    interface OrderDetailView : BaseView {

        /**
         * Despite the parameter name, this receives one nullable detail result, not a list.
         */
        fun showOrderDetailView(list: PayOrdersDetailResult?)

        /**
         * As in the order list contract, only delete has a view callback; cancel has none.
         */
        fun showDeleteOrderDetailView()
    }
}
