package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.DefaultAddressResult
import com.prirorio.storyship.model.entity.ProductPrice
import com.prirorio.storyship.model.entity.StandardOrder

/**
 * 生成订单
 */
interface ShipCreateOrderContract {


    /**
     * getDefaultAddress takes a nullable id; getProductPrice passes product, targets, stars and
     * coupons as Ints and orderStyle as a String.
     */
    interface CreateOrderPresenterInterf {
        /**
         * @param mContext Context
         * 请求默认地址
         */
        fun getDefaultAddress(mContext: Context?,isShowTips:Boolean, addressId: String?)

        /**
         * 获取订单价格
         */
        fun getProductPrice(mContext: Context?, isShowTips: Boolean,orderStyle: String,  productId: Int, targetId: Int,
                            targetSecondId: Int, starCount: Int,couponId:Int,useExchangeCoupon: Int)
    }

    /**
     * onShowDefaultAddress accepts a null address, so the view must handle a missing one; the
     * other callbacks get non-null values.
     */
    interface CreateOrderView : BaseView {
        /**
         * @param address DefaultAddressResult
         * 更新默认地址
         */
        fun onShowDefaultAddress(address: DefaultAddressResult?)


        /**
         * @param standardOrder StandardOrder
         * 改码填书成功回调
         */
        fun onChangeCodeStorySuccess(standardOrder: StandardOrder)
        /**
         * @param standardOrder StandardOrder
         * 生成订单成功
         */
        fun onCreateOrderSuccess(standardOrder: StandardOrder)

        /**
         * @param data ProductPrice
         * 显示支付详情
         */
        fun showData(data: ProductPrice)
    }
}
