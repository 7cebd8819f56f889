/*
 * On the authorization page's close event, logs a timestamp, then dumps the recorded positions of
 * the page's controls from UiLocationHelper.
 */
package com.prirorio.storyship.ui.activity

import android.util.Log

import cn.fly.verify.OAuthPageEventCallback
import cn.fly.verify.UiLocationHelper

internal object PageClosedCallbackImpl : OAuthPageEventCallback.PageClosedCallback {
    override fun handle() {
        Log.i("TAG", "${System.currentTimeMillis()} pageClosed")
        // 打印授权页各控件的位置信息
        val location: HashMap<String, List<Int>>? =
            UiLocationHelper.getInstance().getViewLocations()
        // A null map and null or empty lists are skipped; each remaining number is logged on its
        // own line without its key, so a list of 4 values gives 4 lines.
        if (location != null) {
            for (key in location.keys) {
                val xywh: List<Int?>? = location[key]
                if (xywh != null && xywh.size > 0) {
                    for (value in xywh) {
                        Log.i("TAG", value.toString() + " xywh")
                    }
                }
            }
        }
    }
}
