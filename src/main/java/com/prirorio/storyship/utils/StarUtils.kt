/*
 * Reads cached star data from disk once, clears the cache, and shows its entries, split on "#*#",
 * through ToastUtils.
 */
package com.prirorio.storyship.utils

import android.content.Context
import android.text.TextUtils

interface StarUtils {
    fun getStarData(mContext: Context) {
        val dataFromDisk = FileUtils.getDataFromDisk("STAR_DATA")
        if (!TextUtils.isEmpty(dataFromDisk)) {
            FileUtils.cacheResult("STAR_DATA", "")
            val starData = dataFromDisk!!.split("#*#")
            ToastUtils.showStarStringList(starData, mContext)
        }
    }
}
