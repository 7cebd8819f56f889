/*
 * Receives the verify SDK's page result code and message, logs them, then dismisses the SDK's
 * shared progress dialog.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.PageCallback
import cn.fly.verify.ui.component.CommonProgressDialog

internal object PageCallbackImpl : PageCallback {
    override fun pageCallback(code: Int, msg: String?) {
        Log.i("TAG", "pageCallback code=$code,desc=$msg")
        CommonProgressDialog.dismissProgressDialog()
    }
}
