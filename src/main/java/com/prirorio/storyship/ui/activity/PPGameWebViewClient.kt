package com.prirorio.storyship.ui.activity

import android.net.Uri
import com.prirorio.storyship.utils.ActsUtils
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class PPGameWebViewClient(internal val activity: PPGameActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        // A null url skips this branch, since the safe call yields null, not true.
        if (url?.startsWith("storyship://") == true) {
            try {
                // This call's result becomes the override decision. If it throws, control falls
                // through to the default call below.
                return ActsUtils.startActByUri(
                    activity,
                    Uri.parse(url),
                    null,
                    PPGameWebViewCallback(this@PPGameWebViewClient)
                )

            } catch (e: Exception) {
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

}
