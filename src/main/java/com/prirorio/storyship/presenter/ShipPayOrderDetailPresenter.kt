/*
 * Fetches one pay order's detail for a detail view and deletes or cancels that order. Each request
 * method first passes the previous Disposable of its kind to removeSubscribe, then starts a
 * request through the inherited ShipPayOrderDetaillApis call with a listener, and registers the
 * result. On every request, start and finish statuses go to showTips and hideTips with true.
 * Success either sends the detail result to the view or calls showDeleteOrderDetailView. Three
 * fields keep the three request kinds apart, and onDestory removes them all before the base
 * teardown.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipPayOrderDetaillApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.PayOrdersDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipPayOrderDetailContract

import io.reactivex.disposables.Disposable

class ShipPayOrderDetailPresenter(view: ShipPayOrderDetailContract.OrderDetailView) : BasePresenter<ShipPayOrderDetailContract.OrderDetailView>(view), ShipPayOrderDetailContract.OrderDetailPresenterInterf, ShipPayOrderDetaillApis {

    /**
     * Each field holds the latest request of one kind; a new call of that kind overwrites only its
     * own field.
     */
    private var orderDetailSubscription: Disposable? = null

    private var deleteUserPayOrderSubscription: Disposable? = null

    private var cancelUserPayOrderSubscription: Disposable? = null

    /**
     * A null id is passed on to getOrderDetail unchanged; this method does not check it.
     */
    override fun getOrderDetailData(mContext: Context?, id: String?) {
        removeSubscribe(orderDetailSubscription)
        orderDetailSubscription = getOrderDetail(mContext, id, object : ShipResponseListener<PayOrdersDetailResult> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: PayOrdersDetailResult) {
                showDatas(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        // The let block calls addSubscribe only when the API call returned a non-null Disposable,
        // so a null result is never registered.
        orderDetailSubscription?.let {
            addSubscribe(it)

        }
    }


    override fun deleteUserPayOrderDetail(mContext: Context?, orderId: String, type: Int) {
        removeSubscribe(deleteUserPayOrderSubscription)
        deleteUserPayOrderSubscription = deleteUserPayOrder(mContext, orderId, type, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            // The BaseModel body is ignored; reaching onSuccessed alone is enough to update the
            // view.
            override fun onSuccessed(data: BaseModel?) {
                deleteSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        deleteUserPayOrderSubscription?.let {
            addSubscribe(it)
        }
    }

    override fun cancelUserPayOrderDetail(mContext: Context?, orderId: String, type: Int) {
        removeSubscribe(cancelUserPayOrderSubscription)
        cancelUserPayOrderSubscription = cancelUserPayOrder(mContext, orderId, type, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            // Cancel success goes through the same deleteSuccess path as delete, so the view gets
            // showDeleteOrderDetailView for both.
            override fun onSuccessed(data: BaseModel?) {
                deleteSuccess()

            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        cancelUserPayOrderSubscription?.let {
            addSubscribe(it)
        }
    }

    private fun showDatas(t: PayOrdersDetailResult?) {
        // Returns without effect when getMView() is null, so a late response finds no view and
        // nothing is shown.
        if (getMView() != null) {
            getMView()?.showOrderDetailView(t)
        }
    }

    private fun deleteSuccess() {
        if (getMView() != null) {
            getMView()?.showDeleteOrderDetailView()
        }
    }

    /**
     * The three requests are removed first and super.onDestory runs last, so base teardown happens
     * after this class has released its own fields.
     */
    override fun onDestory() {
        removeSubscribe(orderDetailSubscription)
        removeSubscribe(deleteUserPayOrderSubscription)
        removeSubscribe(cancelUserPayOrderSubscription)
        super.onDestory()
    }

}
