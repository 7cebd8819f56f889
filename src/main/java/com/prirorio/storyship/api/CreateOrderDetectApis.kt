/*
 * Asks the server to detect or create an order for the given orderStyle and targetValue on behalf
 * of the current user. Every toast goes through showLandscapeMessage when isLandscap is true and
 * through showMessage otherwise. A dialog tip is shown before the request and hidden at the start
 * of both callbacks. onSuccessed receives the whole StandardOrderResult both for status code 1 and
 * for code 114 with a standardOrder, so listeners have to read status.code to tell the two apart.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.StandardOrderResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface CreateOrderDetectApis : TipManagerInterf {
    fun createOrderDetect(mActivity: Context?, isLandscap: Boolean, orderStyle: String?, targetValue: String?, onResponse: ShipResponseListener<in StandardOrderResult>): Disposable? {
        // Without a connection nothing is sent and no dialog is opened, so there is nothing to
        // hide.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            if (isLandscap) {
                ToastUtils.showLandscapeMessage(R.string.no_net_work)
            } else {
                ToastUtils.showMessage(R.string.no_net_work)
            }
            return null
        }
        showDialogTip(onResponse)
        var disposable: Disposable? = null
        try {
            // An empty token is used when no user is logged in.
            var userToken = ""
            if (AppContext.currentUser != null) {
                userToken = AppContext.currentUser.token
            }
            disposable = RetrofitHelper.getStoryShipApi().createOrderDetect(userToken, orderStyle, targetValue)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ detailResult: StandardOrderResult? ->
                        hideDialogTip(onResponse)
                        // A null body, a missing status, a 114 without standardOrder and a network
                        // error all end in the generic detect_failed toast.
                        if (detailResult == null) {
                            if (isLandscap) {
                                ToastUtils.showLandscapeMessage(R.string.detect_failed)
                            } else {
                                ToastUtils.showMessage(R.string.detect_failed)
                            }
                        } else {
                            val status = detailResult.status
                            if (status != null) {
                                // For example, code 1 calls onSuccessed, and so does code 114 with
                                // a standardOrder. Code 114 without one toasts detect_failed. Any
                                // other code, such as 2, toasts the server's msg and calls
                                // nothing.
                                if (1 != status.code) {
                                    //114 时带有标准订单，交给回调处理
                                    if (114 == status.code) {
                                        if (detailResult.standardOrder == null) {
                                            if (isLandscap) {
                                                ToastUtils.showLandscapeMessage(R.string.detect_failed)
                                            } else {
                                                ToastUtils.showMessage(R.string.detect_failed)
                                            }
                                            // Returning here keeps onSuccessed from receiving a
                                            // 114 result that lacks its order.
                                            return@subscribe
                                        }
                                        onResponse?.onSuccessed(detailResult)
                                    } else {
                                        if (isLandscap) {
                                            ToastUtils.showLandscapeMessage(status.msg)
                                        } else {
                                            ToastUtils.showMessage(status.msg)
                                        }
                                    }
                                } else {
                                    onResponse?.onSuccessed(detailResult)
                                }
                            } else {
                                if (isLandscap) {
                                    ToastUtils.showLandscapeMessage(R.string.detect_failed)
                                } else {
                                    ToastUtils.showMessage(R.string.detect_failed)
                                }
                            }
                        }
                    }, { throwable ->
                        hideDialogTip(onResponse)
                        if (isLandscap) {
                            ToastUtils.showLandscapeMessage(R.string.detect_failed)
                        } else {
                            ToastUtils.showMessage(R.string.detect_failed)
                        }
                    })
        } catch (e: Exception) {
        }

        // This is null when offline, or when an exception is caught before subscribe returns.
        return disposable
    }
}
