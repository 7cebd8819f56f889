/*
 * Checks the logged-in user's token with the server through a default interface method, and ends
 * the local session when the server reports the token as invalid. Every other outcome ends
 * silently with no toast and no state change: being offline, a null body, a null status, a status
 * code other than 1, or a thrown error.
 */
package com.prirorio.storyship.api

import android.content.Context
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.UserTokenStatus
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 获取当前登陆用户的token不是不可用，如果不可用清空token
 */
interface UserTokenStatusApis {

    /**
     * Returns null when offline, when no user is logged in, or when building the request throws.
     * Otherwise it returns the subscription's Disposable.
     */
    fun getUserTokenStatus(mContext: Context?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }

        var disposable: Disposable? = null

        //判断当前用户是否登陆
        if (AppContext.currentUser != null) {
            val token: String = AppContext.currentUser.token
            try {
                disposable = RetrofitHelper.getStoryShipApi().getUserTokenStatus(token)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(object : Consumer<UserTokenStatus> {
                            override fun accept(userTokenStatus: UserTokenStatus?) {
                                if (userTokenStatus == null) {
                                    return
                                }
                                val baseStatus = userTokenStatus.status
                                if (baseStatus == null) {
                                    return
                                }
                                val messageCode = baseStatus.code
                                if (1 != messageCode) {
                                    return
                                }

                                // This is only reached when the request succeeded with code 1. Any
                                // isValid other than 1, for example 0, clears currentUser and sets
                                // isTimeOut.
                                if (1 != userTokenStatus.isValid) {//token不可用
                                    // The reply arrives some time after the request is sent, so
                                    // the user may already have been cleared. This check keeps
                                    // isTimeOut from being set in that case.
                                    if (AppContext.currentUser != null) {
                                        AppContext.currentUser = null
                                        AppContext.isTimeOut = true
                                    }
                                }

                            }

                        }, object : Consumer<Throwable> {
                            // Errors are dropped without changing the current user.
                            override fun accept(throwable: Throwable) {
                            }
                        })

            } catch (ex: Exception) {
            }


        }
        return disposable
    }

}
