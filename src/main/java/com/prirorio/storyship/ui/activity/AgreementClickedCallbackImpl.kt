/*
 * Logs the current time in milliseconds when the verify SDK fires its agreement-page-opened event.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback

internal object AgreementClickedCallbackImpl : OAuthPageEventCallback.AgreementClickedCallback {
    override fun handle() {
        Log.i("TAG", "${System.currentTimeMillis()} agreementPageOpened")
    }
}
