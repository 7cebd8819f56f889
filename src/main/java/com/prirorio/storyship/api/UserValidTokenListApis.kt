/*
 * Loads the logged-in user's token list and reports each outcome through the TipManagerInterf
 * states: no-net, loading, no-data, error or success. The request goes through RetrofitHelper and
 * RxUtils.rxSchedulerHelper. The listener reaches showSuccessTip only when the status code is 1
 * and the list holds at least one entry.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.UserTokenListResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface UserValidTokenListApis: TipManagerInterf {

    /**
     * Returns the subscription's Disposable, or null when offline or when building the request
     * throws. If building the request throws after showLoadingTip, no further tip method is
     * called.
     */
    fun getUserValidTokenListApis(mContext: Context?, onResponse: ShipResponseListener<in UserTokenListResult>): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }

        var disposable: Disposable? = null

        try {
            // With no logged-in user, or a user whose token is null, the request is still sent,
            // with an empty token.
            var token = ""
            val user = AppContext.currentUser
            if (user != null) {
                token = user.token ?: ""
            }
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getUserValidTokenListApis(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(object : Consumer<UserTokenListResult> {
                        override fun accept(userTokenListResult: UserTokenListResult?) {
                            if (userTokenListResult == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            val baseStatus = userTokenListResult.status
                            if (baseStatus == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }

                            val messageStr = baseStatus.msg
                            val messageCode = baseStatus.code
                            // Code 1 alone is not enough. A null or empty userTokenList is handled
                            // like a missing body, with the no_data toast and showNoDataTip.
                            if (1 == messageCode) {
                                val userTokenList= userTokenListResult.userTokenList
                                if(userTokenList == null || userTokenList.size == 0){
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return
                                }
                                showSuccessTip(onResponse, userTokenListResult)
                                return
                            }

                            // Example: code 0 with msg "Token expired" shows that text, and code 0
                            // with an empty msg shows no_data. Both then end in showNoDataTip
                            // rather than showErrorTip.
                            if (TextUtils.isEmpty(messageStr)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(messageStr)
                            }

                            showNoDataTip(onResponse)
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            // Only a thrown error reaches showErrorTip. Every server reply that is
                            // not a usable list ends in showNoDataTip instead.
                            showErrorTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
        } catch (ex: Exception) {
        }

        return disposable
    }

}
