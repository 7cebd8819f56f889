/*
 * Defines the shopping cart: the presenter loads cart pages and deletes carts, and the view shows
 * the data with a rule text or confirms a delete.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.ShopCartItem

interface ShipShopCartContract {
    /**
     * deleteShoppingCart takes all cart ids in one nullable String rather than a list.
     */
    interface ShopCartPresenterInterf {
        /**
         * 获取购票车数据
         */
        fun getShopCarts(context: Context?, isShowTips: Boolean, pageNo: Int, pageSize: Int)

        /**
         * 删除购票车
         */
        fun deleteShoppingCart(context: Context?, cartIds:String?)
    }

    /**
     * rule and shopCarts are both nullable; isHaveNext says whether another page exists.
     */
    interface ShopCartView : BaseView {
        /**
         * 展示购物车数据
         */
        fun showDatas(rule: String?, isHaveNext:Boolean, shopCarts: List<ShopCartItem>?)
        /**
         * Carries no data, so the view must remove the deleted items or reload by itself.
         */
        fun deleteSuccess()


    }
}
