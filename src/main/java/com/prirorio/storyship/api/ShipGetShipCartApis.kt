/*
 * Fetches one page of shopping cart data for the current token and reports the outcome to a
 * ShipResponseListener through TipManagerInterf callbacks. getShopCarts checks connectivity, calls
 * showLoadingTip, subscribes to a RetrofitHelper request composed with RxUtils.rxSchedulerHelper,
 * and returns the Disposable for the caller to dispose. The result consumer rejects the response
 * step by step, and every rejection ends in a toast and showNoDataTip; a thrown error ends in
 * showErrorTip instead.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.ShopCartResult
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipGetShipCartApis: TipManagerInterf {
    /**获取购物车
     * */
    fun getShopCarts(mContext: Context?, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in ShopCartResult>): Disposable? {
        // Here the no-network toast comes before showNoNetTip; null is returned and no request is
        // made.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse);
            return null
        }
        var disposable: Disposable? = null
        try {
            // An empty token is sent when no user is logged in.
            val token: String = if (AppContext.currentUser != null) AppContext.currentUser.token else ""
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getShopCarts(token, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(object :Consumer<ShopCartResult> {
                        override fun accept(result:ShopCartResult?) {
                            // Checks run in the order null result, null status, code not 1, null
                            // page; the first failing check returns early, so showSuccessTip is
                            // reached only when all pass.
                            if(result==null){
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            val status: Status? = result?.getStatus()
                            val page: Page? = result?.getPage()
                            if(status==null){
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            val msg = status?.getMsg()
                            val code = status?.getCode()
                            // Any code other than 1, including a null code, counts as failure; for
                            // example, code 0 with msg "busy" toasts "busy", while an empty msg
                            // toasts no_data.
                            if (1 != code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return
                            }
                            // Even with code 1, a response without a page is treated as no data.
                            if(page==null){
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            showSuccessTip(onResponse,result)
                        }


                    }, object : Consumer<Throwable?> {
                        override fun accept(e: Throwable?) {
                            // Unlike the rejection paths above, a thrown error reaches the
                            // listener as showErrorTip.
                            showErrorTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
        } catch (e: Exception) {
        }
        // Null when offline or when the try block threw.
        return disposable
    }
}
