/*
 * Loads pages of pay orders and deletes or cancels single orders for a list view. Each request
 * method first passes its previous Disposable to removeSubscribe, then starts a new request
 * through the inherited OrderListApis call with a ShipResponseListener, and registers the returned
 * Disposable with addSubscribe. The listener turns start and finish statuses into
 * showTips/hideTips calls, and turns success into a call on the view. The three request kinds each
 * have their own field, so repeating one kind replaces only that kind's request. onDestory removes
 * all three before the base teardown runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.OrderListApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.PayOrdersResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipOrderContract

import io.reactivex.disposables.Disposable

class ShipOrderPresenter(view: ShipOrderContract.OrderView) : BasePresenter<ShipOrderContract.OrderView>(view), ShipOrderContract.OrderPresenterInterf, OrderListApis {

    /**
     * One Disposable per request kind: getOrderData overwrites only this field, so a list load
     * does not touch a pending delete or cancel.
     */
    private var orderListSubscription: Disposable? = null

    private var deleteUserPayOrderSubscription: Disposable? = null

    private var cancelUserPayOrderSubscription: Disposable? = null

    /**
     * isShowTips goes to both onStart and onFinished, so showTips and hideTips get the same flag
     * for one request; delete and cancel always pass true instead.
     */
    override fun getOrderData(mContext: Context?, isShowTips: Boolean, status: String?, pageNo: Int, pageSize: Int) {
        // The old Disposable goes to removeSubscribe before the field is reassigned, because
        // afterwards this presenter holds no other reference to it.
        removeSubscribe(orderListSubscription)
        orderListSubscription = getOrderList(mContext, status, pageNo, pageSize, object : ShipResponseListener<PayOrdersResult> {


            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: PayOrdersResult) {
                showDatas(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        // Registered only after assignment, so the base presenter holds the Disposable of the
        // request that was just started.
        addSubscribe(orderListSubscription)
    }

    override fun deleteUserPayOrder(mContext: Context?, orderId: String, type: Int) {
        removeSubscribe(deleteUserPayOrderSubscription)
        deleteUserPayOrderSubscription = deleteUserPayOrder(mContext, orderId, type, object : ShipResponseListener<BaseModel> {


            override fun onStart(status: Int) {
                showTips(status, true)
            }

            // Success ignores the returned BaseModel and only tells the view through
            // deleteSuccess; the same path is used by cancelUserPayOrder below.
            override fun onSuccessed(data: BaseModel?) {
                deleteSuccess()

            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(deleteUserPayOrderSubscription)
    }

    override fun cancelUserPayOrder(mContext: Context?, orderId: String, type: Int) {
        removeSubscribe(cancelUserPayOrderSubscription)
        cancelUserPayOrderSubscription = cancelUserPayOrder(mContext, orderId, type, object : ShipResponseListener<BaseModel> {


            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                deleteSuccess()

            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(cancelUserPayOrderSubscription)
    }

    private fun showDatas(result: PayOrdersResult?) {

        if (getMView() != null) {
            // If result or result.page is null, the elvis gives false for the has-next flag, and
            // the order list is passed as null.
            getMView()?.showOrderView(result?.payOrders, result?.page?.isHasNext ?: false)
        }
    }

    private fun deleteSuccess() {
        if (getMView() != null) {
            getMView()?.showDeleteOrderView()
        }
    }

    /**
     * Removes all three request fields before super.onDestory, so each request this presenter
     * started is handed back by field, not only through addSubscribe.
     */
    override fun onDestory() {
        removeSubscribe(orderListSubscription)
        removeSubscribe(cancelUserPayOrderSubscription)
        removeSubscribe(deleteUserPayOrderSubscription)
        super.onDestory()
    }
}
