/*
 * Fetches the signed-in user's profile from the server and reports progress to a listener through
 * the tip methods inherited from TipManagerInterf. getUserInfo checks connectivity, shows the
 * loading tip, then subscribes to the Retrofit call. The success consumer rejects a null body, a
 * null status or a status code other than 1, then copies locally held counters from
 * AppContext.currentUser into the fetched user and saves it through UserManager. Each failure path
 * shows a toast and then a no-data or error tip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.UserInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface UserInfoApi:TipManagerInterf {
    /**
     * Returns the subscription so the caller can dispose it; it is null when offline or when
     * building the request throws.
     */
    fun getUserInfo(mContext: Context?, onResponse: ShipResponseListener<in UserInfo>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            // With no current user the request still goes out, carrying an empty token.
            var token = AppContext.currentUser?.token ?: ""

            // The loading tip is shown only after the connectivity check has passed.
            showLoadingTip(onResponse)
            return RetrofitHelper.getStoryShipApi().getUserInfo(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { userInfo ->
                        if (userInfo == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            this.showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val status = userInfo.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            this.showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val errMsg = status.msg
                        // Any code other than 1 counts as failure; the server's message is toasted
                        // if it is non-empty, otherwise the generic no_data text.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(errMsg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(errMsg)
                            }

                            this.showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val user = userInfo.user
                        //保存前沿用当前用户的字数、余额、阅读及点券信息

                        try {
                            // The server's values for word count, balance, read count, read days,
                            // end time and coupon count are overwritten with the ones already held
                            // locally. If the response carries no user, the safe calls skip every
                            // assignment.
                            if (AppContext.currentUser != null) {
                                user?.wordCount = if (AppContext.currentUser != null)AppContext.currentUser?.wordCount else null
                                user?.androidBalance = if (AppContext.currentUser != null)AppContext.currentUser?.androidBalance else null
                                user?.readCount = AppContext.currentUser!!.readCount
                                user?.readDays = AppContext.currentUser!!.readDays
                                user?.endTime = AppContext.currentUser!!.endTime
                                user?.mixCouponCount = AppContext.currentUser!!.mixCouponCount
                            }

                        } catch (e: Exception) {
                        }

                        UserManager.saveUserInfo(user)
                        // The listener receives the whole response wrapper, not just the merged
                        // user.
                        showSuccessTip(onResponse, userInfo)
                    }, Consumer { throwable ->
                        showErrorTip(onResponse)
                        // Errors emitted by the request stream end here, with an error tip rather
                        // than a no-data tip.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return null
    }
}
