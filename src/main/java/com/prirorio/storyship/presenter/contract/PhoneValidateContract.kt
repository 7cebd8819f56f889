/*
 * Pairs a request interface for phone verification and binding with a view interface that receives
 * the outcomes. Requests take a nullable Activity or Context plus phone, token or code strings.
 * The view, a BaseView, gets a phone number, a MobPhone or plain success signals, and its data
 * parameters are all nullable.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.content.Context

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.MobPhone

interface PhoneValidateContract {


    interface PhoneValidateInterf{

        /**
         * Only this request takes a Context instead of an Activity, and it takes nothing else.
         */
        fun getUserInfo(context: Context?)

        /**
         *注册信息失败之后回调
         */
        fun failureSelectToken(mActivity: Activity?, tokenId: String?, token: String?)

        /**
         *注册信息失败之后回调
         */
        fun autoFailureToken(mActivity: Activity?, userId: String?)

        /**
         * 根据认证结果获取手机号码；
         */
        fun mobGetPhone(mActivity: Activity?, data: VerifyResult)

        /**
         * 获取验证码
         */
        fun onGetPhoneCode(mActivity: Activity?, phone: String?)

        /*验证手机验证码并绑定手机
        * */
        fun onCheckPhoneCode(mActivity: Activity?, phone: String?, code: String)

    }

    interface PhoneValidateView : BaseView {
        fun showPhoneNum(phoneNum: String?)

        fun failureTokenSuccess()

        fun onGetPhoneCodeSuccess()

        fun onCheckPhoneCodeSuccess()

        fun mobGetPhoneSuccess(data: MobPhone?)

        fun bindPhoneSuccess(phone:String?)
    }
}
