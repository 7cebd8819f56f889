/*
 * Loads the current user's account info from the StoryShip API. It copies the reply's counters
 * onto the returned user object and stores that user through UserManager before notifying the
 * listener. The token is read from AppContext.currentUser at call time. With no connection, it
 * shows a no-network tip and returns null. Otherwise it shows a loading tip, then checks the reply
 * for a body, a status and code 1, in that order. Success also needs both account and user to be
 * present. If either is missing, the result is a no-data tip, with no toast and nothing saved.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AccountResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface AccountResultApis : TipManagerInterf {
    fun getUserInfoData(mContext: Context?, onResponse: ShipResponseListener<in AccountResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            // When AppContext.currentUser is null, the token stays empty and the request is still
            // sent.
            val user = AppContext.currentUser
            var token = ""
            if (user != null) {
                token = user.token ?: ""
            }
            showLoadingTip(onResponse)
            disposable =
                    RetrofitHelper
                            .getStoryShipApi()
                            .getAccoutResult(token)
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribe(Consumer<AccountResult?> {
                                if (it == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }

                                val status = it.status
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg = status.msg
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg)) ToastUtils.showMessage(R.string.no_data)
                                    else ToastUtils.showMessage(msg)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val account = it.account
                                // This user shadows the one read from AppContext above. It is the
                                // user returned in the reply, and it is the object that gets
                                // updated and saved.
                                val user = it.user
                                if (account == null || user == null) {
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }

                                // Values that arrive at the top level of the result are copied
                                // onto the user so the saved user carries them. For example,
                                // storyNumber is stored as readCount and startReadDayNumber as
                                // readDays.
                                user.wordCount = it.wordCount
                                user.androidBalance = it.androidBalance
                                user.readCount = it.storyNumber
                                user.readDays = it.startReadDayNumber
                                user.endTime = it.endTime
                                user.mixCouponCount = it.mixCouponCount

                                // saveUserInfo is called before showSuccessTip, so the listener is
                                // notified only after the save call has returned.
                                UserManager.saveUserInfo(user)
                                showSuccessTip(onResponse, it)
                            }, Consumer<Throwable> {
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            })
        } catch (e: Exception) {
        }
        return disposable
    }
}
