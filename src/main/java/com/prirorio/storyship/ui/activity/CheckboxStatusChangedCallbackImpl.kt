/*
 * Logs a millisecond timestamp and the new checked value each time the authorization page's
 * checkbox changes state.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback

internal object CheckboxStatusChangedCallbackImpl : OAuthPageEventCallback.CheckboxStatusChangedCallback {
    override fun handle(checked: Boolean) {
        Log.i("TAG", "${System.currentTimeMillis()} current status is $checked")
    }
}
