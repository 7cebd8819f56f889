/*
 * Loads pages of the shopping cart and deletes cart entries, sending the results to the cart view.
 * Each operation keeps its own Disposable: a new call disposes that operation's previous request,
 * and onDestory disposes both. Loading tips are shown or hidden through the base presenter,
 * controlled by a caller flag when loading and always enabled when deleting.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.ShipDeleteShopCartsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.ShopCartResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipShopCartContract
import io.reactivex.disposables.Disposable

class ShipShopCartPresenter(view: ShipShopCartContract.ShopCartView) : BasePresenter<ShipShopCartContract.ShopCartView>(view),
    ShipShopCartContract.ShopCartPresenterInterf, ShipDeleteShopCartsApis {
    private var shopCartsSubscription: Disposable? = null

    private var deleteShopCartsSubscription: Disposable? = null

    /**
     * isShowTips goes to both showTips and hideTips, so the tip shown at the start is the one
     * hidden at the end.
     */
    override fun getShopCarts(mContext: Context?, isShowTips: Boolean, pageNo: Int, pageSize: Int) {
        removeSubscribe(shopCartsSubscription)
        shopCartsSubscription = getShopCarts(mContext, pageNo, pageSize, object : ShipResponseListener<ShopCartResult?> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: ShopCartResult?) {
                showDatas(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })

        addSubscribe(shopCartsSubscription)
    }

    override fun deleteShoppingCart(mContext: Context?, cartIds: String?) {
        removeSubscribe(deleteShopCartsSubscription)
        deleteShopCartsSubscription = deleteShopCarts(mContext, cartIds, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            // The response body is ignored; any successful response counts as a deletion.
            override fun onSuccessed(data: BaseModel?) {
                deleteSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })

        addSubscribe(deleteShopCartsSubscription)
    }

    private fun showDatas(shopCartResult: ShopCartResult?) {
        if (getMView() != null) {
            // Missing result or page data becomes hasNext false, e.g. a null result sends (null,
            // false, null).
            getMView()?.showDatas(shopCartResult?.discountRule, shopCartResult?.page?.isHasNext ?: false, shopCartResult?.shoppingCarts)
        }
    }

    private fun deleteSuccess() {
        if (getMView() != null) {
            getMView()?.deleteSuccess()
        }
    }

    /**
     * Both subscriptions are disposed before the base presenter's own teardown.
     */
    override fun onDestory() {
        removeSubscribe(shopCartsSubscription)
        removeSubscribe(deleteShopCartsSubscription)
        super.onDestory()
    }
}
