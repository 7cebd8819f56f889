/*
 * Connects eight logging handler objects to the verify SDK's authorization-page events.
 * ShipLoginActivity hands this object to FlyVerify.OtherOAuthPageCallBack just before calling
 * verify, so the handlers are attached before the page can raise events.
 */
package com.prirorio.storyship.ui.activity

import cn.fly.verify.OAuthPageEventCallback

internal object OAuthPageEventCallbackImpl : OAuthPageEventCallback {
    /**
     * Each hook receives a field-less singleton, so repeated calls register the same instances
     * again; note that the agreement-page-opened hook receives AgreementClickedCallbackImpl.
     */
    override fun initCallback(callback: OAuthPageEventCallback.OAuthPageEventResultCallback) {
        //授权页面打开回调
        callback.pageOpenCallback(PageOpenedCallbackImpl)
        //点击登录按钮的回调
        callback.loginBtnClickedCallback(LoginBtnClickedCallbackImpl)
        //关闭协议页面的回调
        callback.agreementPageClosedCallback(AgreementPageClosedCallbackImpl)
        //打开协议页面的回调
        callback.agreementPageOpenedCallback(AgreementClickedCallbackImpl)

        //自定义协议1的点击回调
        callback.cusAgreement1ClickedCallback(
            CusAgreement1ClickedCallbackImpl)
        //自定义协议2的点击回调
        callback.cusAgreement2ClickedCallback(
            CusAgreement2ClickedCallbackImpl)

        //授权页复选框状态改变回调
        callback.checkboxStatusChangedCallback(
            CheckboxStatusChangedCallbackImpl)
        //授权页关闭回调
        callback.pageCloseCallback(PageClosedCallbackImpl)
    }
}
