/*
 * Logs a millisecond timestamp when the login button on the verify SDK's authorization page is
 * clicked.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback

internal object LoginBtnClickedCallbackImpl : OAuthPageEventCallback.LoginBtnClickedCallback {
    override fun handle() {
        Log.i("TAG", "${System.currentTimeMillis()} loginBtnClicked")
    }
}
