/*
 * Loads one page of the current user's story coupons and reports the outcome to a
 * ShipResponseListener through the TipManagerInterf helpers. The default method checks
 * connectivity and shows the loading tip. It then checks the CouponsResult in order: body, status,
 * status.code equal to 1, and finally page. It calls showSuccessTip only when all four pass.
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
import io.reactivex.functions.Consumer

interface UserStoryCouponsApis : TipManagerInterf {
    /**
     * isExpire, pageNo and pageSize are forwarded to the service unchanged. Paging arithmetic, if
     * any, happens outside this method.
     */
    fun getUserStoryCoupons(mContext: Context?,isExpire:String,pageNo:Int,pageSize:Int,
                            onResponse: ShipResponseListener<in CouponsResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null

        try {
            val currentUser = AppContext.currentUser
            // With no signed-in user, an empty token is sent rather than null.
            var token= currentUser?.token ?: ""

            showLoadingTip(onResponse)

            disposable = (RetrofitHelper.getStoryShipApi().getUserStoryCoupons(token,isExpire,pageNo,pageSize)
                    .compose(RxUtils.rxSchedulerHelper()))
                    .subscribe(Consumer<CouponsResult> { couponsResultt: CouponsResult? ->
                        if (null == couponsResultt) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val status = couponsResultt?.status
                        // page is read here but checked only after the status. As a result, a
                        // failing code shows the server's message even when page is also missing.
                        val page = couponsResultt?.page
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val msg_error = status.msg
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg_error)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg_error)
                            }

                            showNoDataTip(onResponse)
                            return@Consumer
                        }

                        // A successful status is not enough on its own: with code 1 but no page,
                        // the reply is treated as empty, so the no_data toast is shown and
                        // showNoDataTip is called.
                        if (null == page) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, couponsResultt)

                    }, Consumer<Throwable> {

                        // Errors from the observable reach the listener as showErrorTip, kept
                        // apart from the empty-data path above.
                        showErrorTip(onResponse)

                        ToastUtils.showMessage(R.string.no_data)

                    })

        } catch (ex: Exception) {
        }

        // Null when offline, or if an exception was thrown before subscribe returned.
        return disposable
    }
}
