/*
 * Fetches an encoded string from the server, reverses and Base64-decodes it, and hands the text to
 * MtjUtils.setAdData. The companion object implements the interface, so callers can invoke
 * MusicencodeApi.musicencode() without an instance.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.Musicencode
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.NetWorkUtils
import io.reactivex.disposables.Disposable

interface MusicencodeApi {
    fun musicencode(): Disposable? {
        var disposable: Disposable? = null
        try {
            // Uses the application context, so no caller context is needed; offline returns null
            // and nothing is stored.
            if (!NetWorkUtils.dataConnected(AppContext.getInstance() as Context?)) {
                return null
            }
            disposable = RetrofitHelper.getStoryShipApi().musicencode()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ musicencode: Musicencode ->
                    if (!TextUtils.isEmpty(musicencode.musicencode)) {
                        // the payload is a reversed Base64 string
                        val content =
                            musicencode.musicencode!!.reversed()
                        // Invalid Base64 throws here; RxJava routes an exception from onNext to
                        // the empty error handler, so setAdData is not called.
                        val raw = Base64.decode(content,
                            Base64.DEFAULT
                        )
                        val tracekidstv = String(raw)
                        if (!TextUtils.isEmpty(tracekidstv)) {
                            MtjUtils.setAdData(tracekidstv)
                        }
                    }
                }) { throwable: Throwable? ->
                }
        } catch (e: Exception) {
        }
        return disposable
    }

    companion object : MusicencodeApi
}
