/*
 * Groups the login view and presenter interfaces in a class rather than an interface. The view is
 * told about login success or asked to show HW login. The presenter covers HW config and sign-out,
 * WX requests and info lookup by unionid, login from a VerifyResult, third-party login or
 * registration by type and account info, and phone-and-password login.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.content.Context

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.OtherAccountInfo

class ShipLoginContract {
    interface ShipLoginView :BaseView{
        fun onLoginSuccess()
        fun showHWLogin()
    }

    interface ShipLoginInterf{
        fun getHWConfig(context: Context?)
        fun hwSignOut()
        fun sendRequestToWX(mContext: Context?)
        fun sendRequestToHW(mContext: Activity?)
        fun flyLogin(mContext: Context?, data: VerifyResult)
        fun otherLogin(mContext: Context?, type: String?, otherAccountInfo: OtherAccountInfo?)
        fun otherRegist(mActivity: Context?, type: String?, otherAccountInfo: OtherAccountInfo?)
        fun phoneLogin(mContext: Context?, phone: String?, password: String?)
        fun getWXInfo(mContext: Context?, unionid: String?)
    }
}
