/*
 * Three default methods wrap server calls for a purchase flow: listing the current user's usable
 * coupons for a total price, quoting a product price with coupon choices, and creating a product
 * order. Each follows the same path: check the data connection, raise a tip through the listener,
 * start the request from RetrofitHelper composed with RxUtils.rxSchedulerHelper, then sort the
 * response into no-data, error or success handling. The tips come from TipManagerInterf, which
 * every implementer of this interface also provides, and the listener gets the parsed entity only
 * through showSuccessTip. Each returns the subscription so the caller can dispose of it, or null
 * when offline.
 */
package com.prirorio.storyship.api

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.entity.CreateProductOrder
import com.prirorio.storyship.model.entity.ProductPrice
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 *  拉取用户可用红包列表
 */
interface UserValidityCouponsApis : TipManagerInterf {

    /**
     *  拉取用户可用红包列表
     * @param price 总价格
     */
    fun getUserValidityCoupons(
            mContext: Context?,
            price: Long,
            pageNo: Int,
            pageSize: Int,
            onResponse: ShipResponseListener<in CouponsResult>?
    ): Disposable? {
        // Offline callers get a toast, showNoNetTip and a null result, and no request is made, so
        // there is nothing to dispose.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Stays null if building or subscribing to the request throws, because the catch below
        // swallows the exception and this value is returned as is.
        var subscription: Disposable? = null
        try {
            val user = AppContext.currentUser

            // The value sent as the first request argument is the current user's token, or an
            // empty string when there is no user or the token is null.
            var userId = ""
            if (user != null) {
                userId = user.token ?: ""
            }
            // The loading tip is raised before subscribing, and every path through the callbacks
            // below ends in exactly one of the no-data, error or success tips.
            showLoadingTip(onResponse)
            subscription = RetrofitHelper.getStoryShipApi()
                    .getUserValidityCoupons(userId, price, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            { response: CouponsResult? ->
                                if (response == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                // page is read here but checked only after status, so a failed
                                // status code is reported with its own message even when page is
                                // also missing.
                                val status = response.status
                                val page = response?.page
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                val msg = status.msg
                                // Code 1 is the only value treated as success; any other code
                                // toasts the server's msg, or the generic text when msg is empty,
                                // e.g. code 0 with an empty msg toasts R.string.no_data.
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(R.string.no_data)
                                    } else {
                                        ToastUtils.showMessage(msg)
                                    }
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                // A successful status still needs a page object; without one the
                                // response is handled as having no data.
                                if (page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                val couponUseList = response.couponUsers
                                // An empty or missing coupon list counts as no data only on the
                                // first page, and without a toast; for example pageNo 2 with an
                                // empty couponUsers list still reaches showSuccessTip.
                                if (1 == pageNo && (couponUseList == null || couponUseList.size == 0)) {
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                showSuccessTip(onResponse, response)

                            }
                    ) { throwalbe: Throwable? ->
                        showErrorTip(onResponse)
                        // Any error signalled by the request stream raises showErrorTip, then the
                        // same generic no-data toast used for empty responses.
                        ToastUtils.showMessage(R.string.no_data)
                    }
        } catch (e: Exception) {
        }
        return subscription
    }

    /**
     * Asks the server for the price of an order, passing the order style, product and target ids,
     * star count and coupon choices through unchanged in the same order. Unlike the coupon list it
     * raises showDialogTip before the request and, once the status code is 1, passes the whole
     * ProductPrice to showSuccessTip without checking its page.
     */
    fun getProductPrice(
            mContext: Context?,
            orderStyle: String,
            productId: Int,
            targetId: Int,
            targetSecondId: Int,
            starCount: Int,
            couponId: Int,
            useExchangeCoupon: Int,
            onResponse: ShipResponseListener<in ProductPrice>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscription: Disposable? = null
        try {

            showDialogTip(onResponse)
            subscription = RetrofitHelper.getStoryShipApi()
                    .getProductPrice(
                            orderStyle,
                            productId,
                            targetId,
                            targetSecondId,
                            starCount,
                            couponId,
                            useExchangeCoupon
                    )
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            { response: ProductPrice? ->
                                if (response == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                val status = response.status
                                val priceDetail = response?.page
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                val msg = status.msg
                                // Same status rule as the coupon list: only code 1 succeeds, and a
                                // failure toasts msg or the generic text when msg is empty.
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(R.string.no_data)
                                    } else {
                                        ToastUtils.showMessage(msg)
                                    }
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                showSuccessTip(onResponse, response)

                            }
                    ) { throwalbe: Throwable? ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    }
        } catch (e: Exception) {
        }
        return subscription
    }

    /**
     * Submits an order with the same pricing arguments as getProductPrice plus receiver, phone,
     * address, area, beginYear and beginMonth. The context must be an Activity here, although the
     * shown code uses it only for the connection check.
     */
    fun createProductOrder(
            mContext: Activity?,
            orderStyle: String,
            productId: Int,
            targetId: Int,
            targetSecondId: Int,
            starCount: Int,
            couponId: Int,
            useExchangeCoupon: Int,
            receiver: String,
            phone: String,
            address: String,
            area: String,
            beginYear: Int,
            beginMonth: Int,
            onResponse: ShipResponseListener<in CreateProductOrder>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscription: Disposable? = null
        try {

            showDialogTip(onResponse)
            subscription = RetrofitHelper.getStoryShipApi()
                    .createProductOrder(
                            orderStyle,
                            productId,
                            targetId,
                            targetSecondId,
                            starCount,
                            couponId,
                            useExchangeCoupon,
                            receiver,
                            phone,
                            address,
                            area,
                            beginYear,
                            beginMonth
                    )
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            { response: CreateProductOrder? ->
                                if (response == null) {
                                    // A missing response calls hideDialogTip, pairing with the
                                    // showDialogTip raised before the request, instead of
                                    // showNoDataTip.
                                    ToastUtils.showMessage(R.string.no_data)
                                    hideDialogTip(onResponse)
                                    return@subscribe
                                }
                                val status = response.status
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    hideDialogTip(onResponse)
                                    return@subscribe
                                }

                              // status.code is not checked here, so any response with a non-null
                              // status, whatever its code, reaches showSuccessTip and the code is
                              // left for the listener to read.
                              showSuccessTip(onResponse,response)
                            }
                    ) { throwalbe: Throwable? ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    }
        } catch (e: Exception) {
        }
        return subscription
    }
}
