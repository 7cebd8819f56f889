/*
 * Performs third-party login and registration from an OtherAccountInfo whose unionid identifies
 * the account. Both methods check connectivity and require a non-empty unionid. They take a device
 * token from shared preferences or the device id, show the tip, call the API, and hide the tip
 * first in each callback. Server codes decide the result. Code 1 with a user saves it through
 * UserManager and calls onSuccessed with null. Codes 214 and 215 hand the AccountInfo back to the
 * caller. Other codes show the message. otherLogin also hands back the AccountInfo for code 5.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AccountInfo
import com.prirorio.storyship.model.entity.OtherAccountInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.GetDeviceId
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.SharePreUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 微信绑定和Phone绑定
 */
interface WXBindPhoneApis:TipManagerInterf {

    /**
     * Returns the Disposable, or null when offline, when unionid is null or empty, or when setup
     * throws. onResponse is non-null here, so it is called directly.
     */
    fun otherLogin(mContext: Context?, type: String?, otherAccountInfo: OtherAccountInfo?, onResponse: ShipResponseListener<in AccountInfo>): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        // This check runs before any dialog is shown, so these early returns need no
        // hideDialogTip.
        if (otherAccountInfo == null || TextUtils.isEmpty(otherAccountInfo.unionid)) {
            ToastUtils.showMessage("三方信息获取失败")
            return null
        }
        // The stored value is preferred; only a null or empty one falls back to GetDeviceId.
        var token = SharePreUtils.getString("version_prefer", "umeng_token_flag")
        if(TextUtils.isEmpty(token)){
            token = GetDeviceId.getDeviceId(mContext)
        }

        try {

            showDialogTip(onResponse)

            // The request carries unionid, Build.MODEL, AppContext.getDeviceName() and the same
            // token in two parameter positions.
            val disposable = RetrofitHelper.getStoryShipApi()
                    .otherLogin(otherAccountInfo.unionid, Build.MODEL, AppContext.getDeviceName()
                            ,token, token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { accountInfo ->
                        hideDialogTip(onResponse)
                        if (accountInfo == null) {
                            ToastUtils.showMessage(R.string.login_failed)
                            return@Consumer
                        }
                        val status = accountInfo.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.login_failed)
                            return@Consumer
                        }
                        val code = status.getCode()
                        // Code 5 is handled before the userToken check, so the AccountInfo reaches
                        // the caller even when it has no userToken.
                        if(5==code){//需要绑定手机号
                            onResponse.onSuccessed(accountInfo)
                            return@Consumer;
                        }
                        // For every other code, a null userToken already counts as failure, and
                        // that includes codes 214 and 215.
                        val userToken = accountInfo.userToken
                        if (userToken == null) {
                            ToastUtils.showMessage(R.string.login_failed)
                            return@Consumer
                        }
                        val msg = status.msg
                        if (1 != code) {
                            // Example: code 214 calls onSuccessed(accountInfo). Code 0 with an
                            // empty msg shows login_failed. Code 0 with a msg shows that msg.
                            if (214 == code || 215 == code) {
                                //去绑定三方账号
                                onResponse.onSuccessed(accountInfo)
                            } else {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.login_failed)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                            }
                            return@Consumer
                        }
                        // Code 1 still needs a user inside userToken before anything is saved.
                        if(userToken.user == null){
                            ToastUtils.showMessage(R.string.login_failed)
                            return@Consumer
                        }
                        // The user is saved before onSuccessed(null) runs. A null argument marks a
                        // finished login, while a non-null AccountInfo marks one of the follow-up
                        // codes.
                        UserManager.saveUserInfo(userToken)
                        onResponse.onSuccessed(null)

                    }, Consumer { throwable ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.login_failed)
                    })
            return disposable
        } catch (e: Exception) {
        }
        return null
    }



    /**
     * Registers a third-party account with profile data. It shares the login checks but reports
     * failures with bind_failed and has no code-5 branch.
     */
    fun otherRegist(mContext: Context?, type: String?, otherAccountInfo: OtherAccountInfo?, onResponse: ShipResponseListener<in AccountInfo>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        if (otherAccountInfo == null || TextUtils.isEmpty(otherAccountInfo.unionid)) {
            ToastUtils.showMessage("三方信息获取失败")
            return null
        }
        // A null or empty avatar and nickname become empty strings, so the request never receives
        // null for them.
        var headimgurl = otherAccountInfo.headimgurl
        if (TextUtils.isEmpty(headimgurl)) {
            headimgurl = ""
        }
        var nickname = otherAccountInfo.nickname
        if (TextUtils.isEmpty(nickname)) {
            nickname = ""
        }
        var token = SharePreUtils.getString("version_prefer", "umeng_token_flag")
        if(TextUtils.isEmpty(token)){
            token = GetDeviceId.getDeviceId(mContext)
        }
        try {
            showDialogTip(onResponse)
            // The sex value is sent through a string template, and one position always carries an
            // empty string. The token is sent once here.
            val disposable =RetrofitHelper.getStoryShipApi()
                    .otherRegist(otherAccountInfo.unionid, type, headimgurl, nickname
                            , "${otherAccountInfo.sex}", "", Build.MODEL, AppContext.getDeviceName()
                            ,token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { accountInfo ->
                        hideDialogTip(onResponse)

                        if (accountInfo == null) {
                            ToastUtils.showMessage(R.string.bind_failed)
                            return@Consumer
                        }
                        val status = accountInfo.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.bind_failed)
                            return@Consumer
                        }
                        val code = status.getCode()
                        val msg = status.msg
                        // The code is checked before userToken, so codes 214 and 215 reach the
                        // caller even without a userToken.
                        if (1 != code) {
                            if (214 == code || 215 == code) {
                                //去绑定三方账号
                                onResponse.onSuccessed(accountInfo)
                            } else {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.bind_failed)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                            }
                            return@Consumer
                        }
                        // Only code 1 gets here, and it needs both userToken and its user before
                        // UserManager.saveUserInfo runs.
                        val userToken = accountInfo.userToken
                        if (userToken == null) {
                            ToastUtils.showMessage(R.string.bind_failed)
                            return@Consumer
                        }
                        if(userToken.user == null){
                            ToastUtils.showMessage(R.string.bind_failed)
                            return@Consumer
                        }
                        UserManager.saveUserInfo(userToken)
                        onResponse.onSuccessed(null)

                    }, Consumer { throwable ->
                        hideDialogTip(onResponse)
                        // Errors reuse bind_failed, the same message shown for a null model or
                        // status.
                        ToastUtils.showMessage(R.string.bind_failed)
                    })
            return disposable
        } catch (e: Exception) {
        }

        return null
    }


}
