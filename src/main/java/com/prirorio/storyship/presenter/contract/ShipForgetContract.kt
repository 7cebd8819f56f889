/*
 * Declares the password-reset contract. The presenter requests a phone code and checks it with a
 * password, reads a phone number from a VerifyResult, and submits the reset with phone, password
 * and code. Each step has a matching success callback on the view.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.MobPhone

interface ShipForgetContract {
    interface ForgetView:BaseView{
        fun onGetPhoneCodeSuccess()
        fun mobGetPhoneSuccess(data: MobPhone?)
        fun onCheckPhoneCodeSuccess()
        fun onForgetSuccess()
    }


    interface ForgetPresenterInterf{
        fun onGetPhoneCode(mActivity: Activity?, phone: String?)
        fun mobGetPhone(mActivity: Activity?, data: VerifyResult)
        fun onCheckPhoneCode(mActivity: Activity?, phone: String?, code: String?, passworld: String?)
        fun onForget(mActivity: Activity?, phone: String, passworld: String, code: String)
    }
}
