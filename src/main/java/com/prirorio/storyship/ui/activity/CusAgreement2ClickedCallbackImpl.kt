/*
 * Logs a millisecond timestamp when the second custom agreement on the verify SDK's authorization
 * page is clicked.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback

internal object CusAgreement2ClickedCallbackImpl : OAuthPageEventCallback.CusAgreement2ClickedCallback {
    override fun handle() {
        Log.i("TAG", "${System.currentTimeMillis()} cusAgreement2ClickedCallback")
    }
}
