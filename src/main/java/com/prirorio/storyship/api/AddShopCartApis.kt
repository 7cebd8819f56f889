/*
 * Adds a story to the current user's shopping cart. It reports the result both through listener
 * tips and through toasts built with ToastUtils.showTip on the given context. Before the request,
 * it issues showDialogTip rather than a loading tip. Success with code 1 shows the
 * add_cart_success toast and calls showSuccessTip with null, so the listener gets no order object
 * on that path. Code 113 is handled separately: when the result carries a payOrder, that order
 * goes to showSuccessTip and no failure toast is shown.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.PayOrdersDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface AddShopCartApis : TipManagerInterf {
    fun addShopCarts(mContext: Context?, storyId: String?, onResponse: ShipResponseListener<in PayOrder>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().addShoppingCart(token, storyId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<PayOrdersDetailResult?> {
                        if (it == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showTip(mContext, R.string.add_cart_failed, true)
                            return@Consumer
                        }

                        val status = it.status
                        if (status == null) {
                            ToastUtils.showTip(mContext, R.string.add_cart_failed, true)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val msg = status.msg
                        val code = status.code
                        if (1 != code) {
                            // The no-data tip is issued for every code other than 1, including
                            // 113, before the branch below decides whether to report success as
                            // well.
                            showNoDataTip(onResponse)
                            // For example, code 113 with a payOrder gives showNoDataTip, then
                            // showSuccessTip(payOrder), and no toast. Code 113 without a payOrder
                            // falls through to the failure toast like any other code.
                            if (113 == code) {
                                val payOrder = it.payOrder
                                if (payOrder != null) {
                                    showSuccessTip(onResponse, payOrder)
                                    return@Consumer
                                }
                            }
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showTip(mContext, R.string.add_cart_failed, true)
                            } else {
                                ToastUtils.showTip(mContext, msg, true)
                            }
                            return@Consumer
                        }

                        ToastUtils.showTip(mContext, R.string.add_cart_success, true)
                        showSuccessTip(onResponse, null)
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        ToastUtils.showTip(mContext, R.string.add_cart_failed, true)
                    })
        } catch (e: Exception) {
        }
        return disposable
    }
}
