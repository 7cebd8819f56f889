package com.prirorio.storyship.presenter.contract

import android.app.Activity

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.MobPhone

/**
 * Declared as a class, not an interface like the other contracts. It holds no state and only nests
 * the two interfaces.
 */
class ShipRegistContract {

    /**
     * onRegister takes the password before the code, the reverse of onCheckPhoneCode, so callers
     * must not swap the two Strings.
     */
    interface RegistPresenterInterf {

        // 检测一键登录是否可用，并获取手机号码
        fun mobGetPhone(mActivity: Activity?, data: VerifyResult)

        // 检测手机是否已注册
        fun onCheckPhone(mActivity: Activity, phone: String)

        /*
         发送验证码
          */
        fun onGetPhoneCode(mActivity: Activity, phone: String)

        /*
          填写验证码前的登录接口
         */
        fun onCheckPhoneCode(mActivity: Activity, phone: String, code: String, passworld: String)

        // 注册的接口
        fun onRegister(mActivity: Activity, phone: String, passworld: String, code: String)



    }

    interface RegistView : BaseView {
        // 检测是否是合法手机号
        fun onCheckedPhone(isCurrect: Boolean)

        // 验证码获取成功
        fun onGetPhoneCodeSuccess()

        // 中间页接口（填写验证码前）及验证码验证
        fun onCheckPhoneCodeSuccess()

        // 注册成功
        fun onRegistSuccess()

        // 一键登录获取手机号成功
        fun mobGetPhoneSuccess(data: MobPhone?)

    }

}
