/*
 * Logs a millisecond timestamp when the first custom agreement on the verify SDK's authorization
 * page is clicked.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback

internal object CusAgreement1ClickedCallbackImpl : OAuthPageEventCallback.CusAgreement1ClickedCallback {
    override fun handle() {
        Log.i("TAG", "${System.currentTimeMillis()} cusAgreement1ClickedCallback")
    }
}
