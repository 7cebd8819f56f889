/*
 * Fetches one page of the current user's usable story coupons filtered by a status string,
 * following the same connection check, loading tip, request and response checks as the coupon list
 * in UserValidityCouponsApis. It differs in the API call, in the list it tests, and in treating an
 * empty list as no data on every page rather than only the first.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * 拉取用户可用故事红包列表
 *
 */
interface UserValidityStoryCouponsApis  : TipManagerInterf {

    /**
     *  拉取用户可用故事红包列表
     * @param status 用户故事红包状态
     * @param pageNo 当前页
     * @param pageSize 页面尺寸
     */
    fun getUserValidityStoryCoupons(
            mContext: Context?,
            status: String,
            pageNo: Int,
            pageSize: Int,
            onResponse: ShipResponseListener<in CouponsResult>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscription: Disposable? = null
        try {
            val user = AppContext.currentUser

            // The first request argument is the user's token, or an empty string when there is no
            // user or no token.
            var userId = ""
            if (user != null) {
                userId = user.token ?: ""
            }
            showLoadingTip(onResponse)
            subscription = RetrofitHelper.getStoryShipApi()
                    .getUserValidityStoryCoupons(userId, status, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            { response: CouponsResult? ->
                                if (response == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                // This local status shadows the status parameter from here on; the
                                // parameter has already gone out with the request, so only the
                                // response's status is examined below.
                                val status = response.status
                                val page = response?.page
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                val msg = status.msg
                                // Only code 1 is success; otherwise the server's msg is toasted,
                                // or the generic no-data text when msg is empty.
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(R.string.no_data)
                                    } else {
                                        ToastUtils.showMessage(msg)
                                    }
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                if (page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                               val data= response.couponStoryExchangeUserList
                                // An empty or missing couponStoryExchangeUserList is no data on
                                // any page and toasts R.string.nothing, e.g. pageNo 3 returning an
                                // empty list gives showNoDataTip, not showSuccessTip.
                                if (data==null||data?.size==0){
                                    ToastUtils.showMessage(R.string.nothing)
                                    showNoDataTip(onResponse)
                                    return@subscribe
                                }
                                showSuccessTip(onResponse, response)

                            }
                    ) { throwalbe: Throwable? ->
                        showErrorTip(onResponse)
                        // Any stream error gives showErrorTip followed by the generic no-data
                        // toast.
                        ToastUtils.showMessage(R.string.no_data)
                    }
        } catch (e: Exception) {
        }
        return subscription
    }
}
