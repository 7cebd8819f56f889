/*
 * Loads paged wallet records and three kinds of coupon lists for the current user. Every method
 * follows one sequence: check connectivity, show the loading tip, call the matching RetrofitHelper
 * endpoint with the user's token, then map the response onto TipManagerInterf tips. A response is
 * accepted only when it and its status are non-null, a page object is present, and status.code is
 * 1. Failures toast the server msg if it is non-empty, or no_data otherwise. On page 1, a null or
 * empty list leads to a no-data tip, while later pages pass empty lists through. Each method
 * returns the subscription's Disposable or null.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AccountRecoderResult
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipPayControllerApis : TipManagerInterf {

    /**
     * walletStyle and type are forwarded unchanged to getAccountRecoder. Unlike the coupon
     * methods, the offline path here follows the no-network tip with showSuccessTip(null), so a
     * listener of this method must accept a null result.
     */
    fun getBuyRecoders(mActivity: Context?, pageNo: Int, pageSize: Int, walletStyle: String?,
                       type: Int,
                       onResponse: ShipResponseListener<in AccountRecoderResult>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            showSuccessTip(onResponse, null)
            return null
        }
        try {
            // With no current user, the request is sent with an empty token.
            val token: String = if (AppContext.currentUser != null) AppContext.currentUser.token else ""
            showLoadingTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .getAccountRecoder(token, pageNo, pageSize, walletStyle, type)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { accountRecoderResult ->
                                // A missing page also counts as failure. The toast uses the server
                                // message only when status exists and its msg is non-empty,
                                // otherwise no_data, and the listener receives showNoDataTip.
                                if (accountRecoderResult == null || accountRecoderResult.status == null || accountRecoderResult.page == null || 1 != accountRecoderResult.status!!.code) {
                                    // Example: a status with code 1 but a null page enters the
                                    // outer branch and skips this inner one. It therefore toasts
                                    // status.msg, or no_data if that msg is empty, rather than the
                                    // default no_data.
                                    if (accountRecoderResult == null || accountRecoderResult.status == null) {
                                        ToastUtils.showMessage(R.string.no_data)
                                    } else {
                                        if (!TextUtils.isEmpty(accountRecoderResult.status!!.msg))
                                            ToastUtils.showMessage(accountRecoderResult.status!!.msg)
                                        else
                                            ToastUtils.showMessage(R.string.no_data)
                                    }
                                    // Returning here stops the page-1 list check below from
                                    // running on a rejected response.
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                // On an accepted response the listener always receives the result
                                // first. For an empty first page, the check below then adds a
                                // no-data tip, so both tips fire in that order.
                                showSuccessTip(onResponse, accountRecoderResult)
                                if (pageNo == 1) {
                                    // A null list and a zero-size list are treated the same. Pages
                                    // after the first skip this check, so an empty later page
                                    // produces only the success tip.
                                    if (accountRecoderResult.userAccountRecords == null || accountRecoderResult.userAccountRecords.size == 0) {
                                        showNoDataTip(onResponse)
                                    }

                                }
                            },
                            Consumer<Throwable> { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) })
            return disposable
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * The response is checked in a fixed order: null result, then a missing status or page, then
     * the code. Each failure toasts, shows the no-data tip and stops, so only the first failing
     * check is reported.
     */
    fun getUserSealCoupons(mContext: Context, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in CouponsResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            val token: String = if (AppContext.currentUser != null) AppContext.currentUser.token else ""
            showLoadingTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .getUserSealCoupons(token, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { result ->
                                if (result == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status = result.status
                                val page = result.page
                                // A missing page is rejected before the code is read. For example,
                                // a status with code 0 and a non-empty msg but a null page toasts
                                // no_data, not the server msg. This is the reverse of
                                // getBuyRecoders.
                                if (status == null || page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg = status.msg
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg))
                                        ToastUtils.showMessage(R.string.no_data)
                                    else
                                        ToastUtils.showMessage(msg)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                // The list checked here is expiredMixCoupons. On page 1 a null or
                                // empty list replaces the success tip. For example, pageNo 1 with
                                // 0 coupons never calls showSuccessTip, while pageNo 2 with 0
                                // coupons does.
                                val expiredMixCoupons = result.expiredMixCoupons
                                if (pageNo == 1) {
                                    if (expiredMixCoupons == null || expiredMixCoupons.size == 0) {
                                        showNoDataTip(onResponse)
                                        return@Consumer
                                    }
                                }

                                // The listener receives the whole CouponsResult, including its
                                // page.
                                showSuccessTip(onResponse, result)
                            },
                            Consumer<Throwable> { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) })
            return disposable
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * 获取用户待激活优惠券列表
     */
    fun getUserDefferedCoupons(mActivity: Context, type: String, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in CouponsResult>?): Disposable? {
        // type is forwarded as given to getUserDefferedCoupons. The response checks match
        // getUserSealCoupons, except that on page 1 the list examined is couponDeferredUsers.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            // With no current user, the request is sent with an empty token.
            val token: String = if (AppContext.currentUser != null) AppContext.currentUser.token else ""
            showLoadingTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .getUserDefferedCoupons(token, type, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { result ->
                                if (result == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status = result.status
                                val page = result.page
                                if (status == null || page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg = status.msg
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg))
                                        ToastUtils.showMessage(R.string.no_data)
                                    else
                                        ToastUtils.showMessage(msg)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                if (pageNo == 1) {
                                    // Null and empty are tested separately but lead to the same
                                    // outcome: a no-data tip with no toast and no success tip.
                                    if (result.couponDeferredUsers == null) {
                                        showNoDataTip(onResponse)
                                        return@Consumer
                                    }
                                    if (result.couponDeferredUsers!!.size == 0) {
                                        showNoDataTip(onResponse)
                                        return@Consumer
                                    }
                                }

                                // This is reached on page 1 only when couponDeferredUsers has at
                                // least one entry, and on later pages whatever the list holds.
                                showSuccessTip(onResponse, result)
                            },
                            Consumer<Throwable> { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) })
            return disposable
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * 获取优惠券列表
     */
    fun getUserDefferedValidityCoupons(mActivity: Context, priceId: String, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in CouponsResult>?): Disposable? {
        // priceId is forwarded unchanged to getUserDefferedValidityCoupons. Responses are judged
        // the same way as in getUserDefferedCoupons, including the page-1 check on
        // couponDeferredUsers.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }

        try {
            // With no current user, the request is sent with an empty token.
            val token: String = if (AppContext.currentUser != null) AppContext.currentUser.token else ""
            showLoadingTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .getUserDefferedValidityCoupons(token, priceId, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { result ->
                                if (result == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status = result.status
                                val page = result.page
                                // As in the other coupon methods, a missing page rejects the
                                // response before status.code is looked at.
                                if (status == null || page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg = status.msg
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg))
                                        ToastUtils.showMessage(R.string.no_data)
                                    else
                                        ToastUtils.showMessage(msg)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                // Holding the list in a local val lets one null check smart-cast
                                // it for the size read that follows.
                                val couponDeferredUsers = result.couponDeferredUsers
                                if (pageNo == 1) {
                                    if (couponDeferredUsers == null || couponDeferredUsers.size == 0) {
                                        showNoDataTip(onResponse)
                                        return@Consumer
                                    }
                                }
                                // On pages after the first, success is reported even when
                                // couponDeferredUsers is null or empty.
                                showSuccessTip(onResponse, result)
                            },
                            Consumer<Throwable> { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) })
            return disposable
        } catch (e: Exception) {
        }

        return null
    }
}
