/*
 * Logs a millisecond timestamp when the verify SDK reports that its authorization page has opened.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback

internal object PageOpenedCallbackImpl : OAuthPageEventCallback.PageOpenedCallback {
    override fun handle() {
        Log.i("TAG", "${System.currentTimeMillis()} pageOpened")
    }
}
