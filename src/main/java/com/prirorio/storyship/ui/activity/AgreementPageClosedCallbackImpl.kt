/*
 * Logs a millisecond timestamp when the verify SDK reports that its agreement page has closed.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback

internal object AgreementPageClosedCallbackImpl : OAuthPageEventCallback.AgreementPageClosedCallback {
    override fun handle() {
        Log.i("TAG", "${System.currentTimeMillis()} agreementPageClosed")
    }
}
