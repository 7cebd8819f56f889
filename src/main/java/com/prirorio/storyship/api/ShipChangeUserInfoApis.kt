/*
 * Sends a profile update (nick, sex, birthday and avatar) through the StoryShip Retrofit API and,
 * when the server accepts it, stores the returned user data through UserManager before notifying
 * the listener. A dialog tip is shown before subscribing and hidden first thing in both the
 * success and error consumers, so every reply path dismisses it. Failures only show a toast,
 * either perfect_info_failed or the server message. Apart from the dialog tips, showSuccessTip is
 * the only listener callback.
 */
package com.prirorio.storyship.api

import android.app.Activity
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AccountInfo
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.entity.UserToken
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The tip calls resolve to the implementing class's TipManagerInterf methods.
 */
interface ShipChangeUserInfoApis : TipManagerInterf {
    /**
     * 更改账户信息
     */
    fun changeUserInfo(mActivity: Activity?, nick: String?, sex: Int, birthday: String?,
                       avatar: String?, onResponse: ShipResponseListener<in AccountInfo>?): Disposable? {
        // When offline, the method returns null after only a toast; unlike the list requests, no
        // tip method is called on the listener.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            // The token starts as an empty string and is replaced by currentUser.token only when a
            // current user exists.
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser.token
            }
            showDialogTip(onResponse)
            disposable = RetrofitHelper
                    .getStoryShipApi()
                    .changeAccountInfo(token, nick, sex, birthday, avatar)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer<AccountInfo> {
                                // The dialog is hidden before any check, so it is dismissed on
                                // every outcome, including a null reply.
                                hideDialogTip(onResponse)
                                if (it == null) {
                                    ToastUtils.showMessage(R.string.perfect_info_failed)
                                    return@Consumer
                                }
                                val status: Status? = it.status
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.perfect_info_failed)
                                    return@Consumer
                                }
                                val code: Int = status.code
                                val msg: String? = status.msg
                                // Any code other than 1 fails; a non-empty server msg is shown,
                                // otherwise perfect_info_failed is shown, and nothing is saved.
                                if (1 != code) {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(msg)
                                    } else {
                                        ToastUtils.showMessage(R.string.perfect_info_failed)
                                    }
                                    return@Consumer
                                }
                                // Code 1 alone is not enough: the reply must also carry a
                                // userToken whose user is non-null. Otherwise the update is
                                // reported as failed and nothing is saved.
                                val userToken: UserToken? = it.userToken
                                if (userToken == null) {
                                    ToastUtils.showMessage(R.string.perfect_info_failed)
                                    return@Consumer
                                }
                                if (userToken.user == null) {
                                    ToastUtils.showMessage(R.string.perfect_info_failed)
                                    return@Consumer
                                }
                                // Saving comes before showSuccessTip, so the stored user info is
                                // already updated by the time the listener is notified.
                                UserManager.saveUserInfo(userToken)
                                showSuccessTip(onResponse, it)
                            }, Consumer<Throwable> {
                        // On a stream error the dialog is hidden and the failure toast is shown;
                        // the listener receives no error callback.
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.perfect_info_failed)
                    }
                    )
        } catch (e: Exception) {
        }
        return disposable
    }
}
