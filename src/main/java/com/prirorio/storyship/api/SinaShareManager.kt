/*
 * Shares content to Weibo through the Weibo SDK, using one process-wide manager that is bound to
 * the Activity it was last given. getInstance creates the manager once. When a different Activity
 * is passed, it builds a new IWBAPI and share callback for that Activity and then rebinds
 * mActivity. shareByWebchat picks one of four message builders by shareContent.shareWay; each
 * builder fills a WeiboMultiMessage and passes it to mWBAPI.shareMessage with the bound Activity.
 * The callback reports each outcome with a toast, and only a completed share also posts a
 * RefreshEvent on the default EventBus.
 */
package com.prirorio.storyship.api

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.ShareContent
import com.prirorio.storyship.utils.BitmapUtils
import com.prirorio.storyship.utils.ToastUtils
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

/**
 * The constructor is private, so callers obtain the manager only through getInstance; the init
 * block wires the first IWBAPI and callback to the constructor's Activity.
 */
class SinaShareManager private constructor(activity: Activity){

    /**
     * Used as the context for shareMessage and for loading the launcher icon when a share has no
     * usable bitmap.
     */
    private var mActivity: Activity? = null
    /**
     * Public and mutable: getInstance replaces it each time the bound Activity changes.
     */
    var mWBAPI: IWBAPI? = null
    var mWbShareCallback: WbShareCallback? = null
    companion object {

        /**
         * Volatile so that the unsynchronized first null check in getInstance sees an instance
         * fully published by another thread.
         */
        @Volatile
        var instance: SinaShareManager? = null

        fun getInstance(c: Activity) : SinaShareManager {
            // Double-checked creation: the second check inside the lock stops two racing callers
            // from each constructing a manager.
            if (instance == null) {
                synchronized(QQShareManager::class) {
                    if (instance == null) {
                        instance = SinaShareManager(c)
                    }
                }
            }
            // A reference comparison. On the very first call the constructor has already stored c,
            // so this branch is skipped and the objects built in init are kept. A later call with
            // another Activity gets a new IWBAPI and callback tied to it.
            if (c != instance?.mActivity){
                instance?.mWBAPI = WBAPIFactory.createWBAPI(c)
                // Same behaviour as the callback built in init: a toast for success, failure or
                // cancel, and the refresh event is posted only on completion.
                instance?.mWbShareCallback =  object : WbShareCallback {
                    override fun onComplete() {
                        ToastUtils.showMessage("分享成功")
                        EventBus.getDefault().post(RefreshEvent(241))
                    }
                    override fun onError(error: UiError) {
                        ToastUtils.showMessage("分享失败")
                    }
                    override fun onCancel() {
                        ToastUtils.showMessage("取消分享到微博")
                    }
                }
            }
            // Rebinding comes after the comparison, so the check above always compares against the
            // previously bound Activity.
            instance?.mActivity = c
            return instance!!
        }
    }

    /**
     * Runs once, for the single instance created inside getInstance.
     */
    init {
        mActivity = activity
        mWBAPI = WBAPIFactory.createWBAPI(mActivity)
        mWbShareCallback =  object : WbShareCallback {
            override fun onComplete() {
                ToastUtils.showMessage("分享成功")
                EventBus.getDefault().post(RefreshEvent(241))
            }
            override fun onError(error: UiError) {
                ToastUtils.showMessage("分享失败")
            }
            override fun onCancel() {
                ToastUtils.showMessage("取消分享到微博")
            }
        }
    }

    /**
     * 分享到微博
     */
    fun shareByWebchat(shareContent: ShareContent, shareType : Int) {
        // A shareWay outside 1 to 4 matches no branch, so nothing is shared and no toast appears.
        when (shareContent.shareWay) {
            // 分享文本
            1 -> {
                shareText(shareContent, shareType)
            }
            // 分享图片（本地/网络）
            2 -> {
                sharePicture(shareContent, shareType)
            }
            // 分享网页
            3 -> {
                shareWebPage(shareContent, shareType)
            }
            // 分享视频
            4 -> {
                shareVideo(shareContent, shareType)
            }
        }
    }

    // 分享视频
    private fun shareVideo(shareContent: ShareContent, shareType: Int) {
        // A video is sent as a webpage message: a linked card pointing at shareContent.url with a
        // thumbnail, plus the moments text.
        val message = WeiboMultiMessage()
        //创建多媒体（网页）消息对象
        val webpage = WebpageObject()

        //设置唯一标识 id
        webpage.identify = UUID.randomUUID().toString()
        //标题
        webpage.title = shareContent.title
        //描述
        webpage.description = shareContent.shareMomentsContent

        // A missing or recycled bitmap is replaced by the launcher icon. If that decode also
        // returns null, the share is abandoned with a toast.
        var pictureBitmap = shareContent.pictureBitmap
        if (pictureBitmap == null || pictureBitmap.isRecycled) {
            pictureBitmap = BitmapFactory.decodeResource(
                mActivity?.getResources(),
                R.mipmap.ic_launcher
            )
        }
        if (pictureBitmap == null) {
            ToastUtils.showMessage("图片为空")
            return
        }
        val thumb =  BitmapUtils.weixin32KImageProcess(pictureBitmap,60)
        //设置缩略图。

        var out: ByteArrayOutputStream? = null
        // A failure here is only logged: thumbData stays unset and the share still goes ahead.
        try {
            out = ByteArrayOutputStream()
            (thumb).compress(Bitmap.CompressFormat.JPEG, 85, out)
            webpage.thumbData = out.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        //设置网页地址
        webpage.actionUrl = shareContent.url
        //设置默认文本
        webpage.defaultText = shareContent.shareMomentsContent
        message.mediaObject = webpage

        //设置文本内容
        val textObject = TextObject()
        textObject.text  = shareContent.shareMomentsContent
        message.textObject = textObject

        // If mWBAPI is null, the safe call skips the share silently.
        mWBAPI?.shareMessage(mActivity, message, false)
    }

    // 分享网页
    private fun shareWebPage(shareContent: ShareContent, shareType: Int) {
        val message = WeiboMultiMessage()
        //创建多媒体（网页）消息对象
        val webpage = WebpageObject()

        //设置唯一标识 id
        webpage.identify = UUID.randomUUID().toString()
        //标题
        webpage.title = shareContent.title
        //描述
        webpage.description = shareContent.shareMomentsContent

        // Uses the same launcher-icon fallback and thumbnail steps as shareVideo.
        var pictureBitmap = shareContent.pictureBitmap
        if (pictureBitmap == null || pictureBitmap.isRecycled) {
            pictureBitmap = BitmapFactory.decodeResource(
                mActivity?.getResources(),
                R.mipmap.ic_launcher
            )
        }
        if (pictureBitmap == null) {
            ToastUtils.showMessage("图片为空")
            return
        }
        val thumb =  BitmapUtils.weixin32KImageProcess(pictureBitmap,60)
        //设置缩略图。

        var out: ByteArrayOutputStream? = null
        try {
            out = ByteArrayOutputStream()
            (thumb).compress(Bitmap.CompressFormat.JPEG, 85, out)
            webpage.thumbData = out.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        //设置网页地址
        webpage.actionUrl = shareContent.url
        //设置默认文本
        webpage.defaultText = shareContent.shareMomentsContent
        message.mediaObject = webpage

        //设置文本内容
        val textObject = TextObject()
        textObject.text  = shareContent.shareMomentsContent
        message.textObject = textObject

        mWBAPI?.shareMessage(mActivity, message, false)
    }

    // 分享图片
    private fun sharePicture(shareContent: ShareContent, shareType: Int) {
        val message = WeiboMultiMessage()
        val imgObj = ImageObject()
        // The image is passed by path only. No bitmap or text goes with it, so the SDK must be
        // able to read the file at that path.
        imgObj.imagePath = shareContent.imagePath
        message.imageObject = imgObj
        mWBAPI?.shareMessage(mActivity, message, false)
    }

    // 分享文本到微博
    private fun shareText(shareContent: ShareContent, shareType: Int) {
        val message = WeiboMultiMessage()
        val textObject = TextObject()
        // Text shares send shareMomentsContent; the title is not included.
        textObject.text = shareContent.shareMomentsContent
        message.textObject = textObject
        mWBAPI?.shareMessage(mActivity, message, false)
    }

}
