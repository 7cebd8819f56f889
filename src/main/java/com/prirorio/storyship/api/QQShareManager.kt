/*
 * Wraps the Tencent QQ SDK to share a ShareContent either to a QQ chat or to Qzone. A single
 * process-wide instance holds one Tencent client and one IUiListener, and getInstance swaps in the
 * latest Activity on each call. shareByWebchat picks a builder by shareWay, and each builder fills
 * a Bundle of SDK keys. toShare then sends the Bundle, choosing shareToQQ when its shareType is 5
 * and publishToQzone otherwise.
 */
package com.prirorio.storyship.api

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.ShareContent
import com.prirorio.storyship.utils.ToastUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import org.greenrobot.eventbus.EventBus

class QQShareManager private constructor(activity: Activity) {

    private var mActivity: Activity? = activity
    var mTencent: Tencent? = null
    var iUiListener: IUiListener? = null


    init {
        if (mTencent == null) {
            // This runs only once, when the singleton is built, so the client stays bound to the
            // first Activity passed to getInstance.
            mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", activity)
        }
    }

    companion object {
        @Volatile var instance: QQShareManager?=null

        fun getInstance(c: Activity): QQShareManager {
            if (null == instance) {

                synchronized(QQShareManager::class) {

                    if (null == instance) {

                        instance = QQShareManager(c)
                    }


                }
            }
            if(null != instance){
                instance!!.mActivity = c
            }

            return instance!!
        }
    }

    fun shareByWebchat(shareContent: ShareContent, shareType: Int) {


        // shareWay 1 to 4 selects text, picture, web page or video, and any other value shares
        // nothing.
        when (shareContent.shareWay) {

            1 -> shareText(shareContent, shareType)

            2 -> sharePicture(shareContent, shareType)

            3 -> shareWebPage(shareContent, shareType)

            4 -> shareVideo(shareContent, shareType)


        }

    }

    private fun shareVideo(shareContent: ShareContent, shareType: Int) {

        val params = Bundle()
        params.putInt("req_type", 2)

        params.putString("title", shareContent.title)
        if (!TextUtils.isEmpty(shareContent.content)) {
            params.putString("summary", shareContent.content)
        }
        params.putString("targetUrl", shareContent.url)
        params.putString("imageUrl", shareContent.imagePath)
        // shareType 5 sets cflag 2 and any other value sets cflag 1; the Bundle still goes to
        // toShare with 5, so it always takes the shareToQQ path.
        if (shareType == 5) {
            params.putInt("cflag", 2)
        } else {
            params.putInt("cflag", 1)
        }

        toShare(params, 5)
    }

    private fun shareWebPage(shareContent: ShareContent, shareType: Int) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", shareContent.title)
        if (!TextUtils.isEmpty(shareContent.content)) {
            params.putString("summary", shareContent.content)
        }
        params.putString("targetUrl", shareContent.url)
        params.putString("imageUrl", shareContent.imagePath)
        if (shareType == 5) {
            params.putInt("cflag", 2)
        } else {
            params.putInt("cflag", 1)
        }


        toShare(params, 5)
    }

    fun toShare(params: Bundle, shareType: Int) {
        // The listener is built on first use and reused for every later share; a completed share
        // toasts and posts RefreshEvent(241) on the default EventBus.
        if (iUiListener == null) {
            iUiListener = object : IUiListener {
                override fun onComplete(response: Any?) {
                    ToastUtils.showMessage("分享成功")
                    EventBus.getDefault().post(RefreshEvent(241))
                }

                override fun onCancel() {
                    ToastUtils.showMessage("取消分享到QQ")
                }

                override fun onError(uiError: UiError?) {

                    ToastUtils.showMessage("分享失败" + uiError?.errorMessage)
                }
            }
        }

        //分享类型


        mTencent?.run {
            // Nothing is sent if mTencent is null, and mActivity is the one set by the latest
            // getInstance call.
            if (shareType == 5) {
                shareToQQ(mActivity, params, iUiListener)
            }else{
                publishToQzone(mActivity, params, iUiListener)
            }


        }




    }

    private fun sharePicture(shareContent: ShareContent, shareType: Int) {


        val params = Bundle()

        // For QQ the image is sent as a local path under req_type 5. For Qzone it is wrapped in a
        // one-element list with a fixed summary, and shareType is passed through unchanged, which
        // makes this the only builder that can reach publishToQzone.
        if (shareType == 5) {//分享到QQ

            params.putInt("req_type", 5)
            params.putString("imageLocalUrl", shareContent.imagePath)
            params.putInt("cflag", 2)
        } else {//分享到空间

            params.putInt("req_type", 3)
            params.putString("summary", "说说正文")
            val imgUrlList = ArrayList<String>()


            imgUrlList.add(shareContent.imagePath)
            params.putStringArrayList("imageUrl", imgUrlList)


        }

        toShare(params, shareType)


    }


    /**
     * 分享文字
     */
    private fun shareText(shareContent: ShareContent, shareType: Int) {

        // 没有文字，以图文替代
        val params = Bundle()
        // This builds the same keys as shareWebPage, so text and web-page shares differ only by
        // their shareWay.
        params.putInt("req_type", 1)

        params.putString("title", shareContent.title)
        if (!TextUtils.isEmpty(shareContent.content)) {
            params.putString("summary", shareContent.content)
        }
        params.putString("targetUrl", shareContent.url)
        params.putString("imageUrl", shareContent.imagePath)
        if (shareType == 5) {
            params.putInt("cflag", 2)
        } else {
            params.putInt("cflag", 1)
        }
        toShare(params, 5)
    }
}
