package com.prirorio.storyship.presenter.contract

import android.app.Activity

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.MobPhone

/**
 * Mirrors PhoneValidateContract's code and VerifyResult calls, and adds onChangePhone to bind the
 * new number.
 */
interface ShipChangePhoneContract {

    interface ChangePhonePresenterInterf {

        /**
         * @param phone String
         * 换绑手机消息验证码
         */
        fun onGetPhoneCode(mActivity: Activity?, phone: String?)
        
        
        /**
         * @param mActivity Activity
         * @param data VerifyResult
         * 获取手机号码
         */
        fun mobGetPhone(mActivity: Activity?, data: VerifyResult)

        /**
         * @param mActivity Activity
         * @param phone String
         * @param code String
         * 验证手机号
         */
        fun onCheckPhoneCode(mActivity: Activity?, phone: String?, code: String?)

        /**
         * @param mActivity Activity
         * @param phone String
         * 绑定新手机号码
         */
        fun onChangePhone(mActivity: Activity?, phone: String?)
    }

    /**
     * Each success callback answers one request: mobGetPhone, onGetPhoneCode, onCheckPhoneCode and
     * onChangePhone respectively.
     */
    interface ChangePhoneView : BaseView {
        
        /**
         * @param data MobPhone
         * 返回解析到的手机号码（保密的手机号）
         */
        fun mobGetPhoneSuccess(data: MobPhone?)
        
        /**
         * 获取验证码成功之后
         */
        fun onGetPhoneCodeSuccess()

        /**
         * 验证手机验证码成功
         */
        fun onCheckPhoneCodeSuccess()

        /**
         * 绑定手机成功
         */
        fun onChangePhoneSuccess()
    }
}
