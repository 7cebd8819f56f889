/*
 * Defines media upload. The presenter uploads images one at a time or a single video, then commits
 * either the photo set or the video with its cover image. The view receives failure, success,
 * progress and commit callbacks. Upload and commit are separate calls, so a commit is meant to
 * follow the uploads of the items it sends.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.bean.VideoItem

interface UploadImgContract {
    /**
     * Every parameter, including the Context, is nullable.
     */
    interface UploadImgInterf {
        /**
         * 一张小图片上传
         */
        fun postSmallPhoto(context: Context?, imageItem: ImageItem?, postFlag: String?)

        /**
         * 发布提交
         */
        fun commitGrowthPhotosInfo(
            context: Context?,
            scheduleInfo: String?,
            postDate: Long,
            width: Int,
            heidht: Int,
            bigImgPth: String?,
            list: List<ImageItem?>?
        )

        /**
         * 一个视频上传
         */
        fun postVideo(context: Context?, videoItem: VideoItem?)

        /**
         * 视频和封面提交
         */
        fun commitVideoInfo(
            context: Context?,
            scheduleInfo: String?,
            imageItem: ImageItem?,
            videoItem: VideoItem?
        )
    }

    /**
     * The progress callbacks carry no value, so the view reads progress from state it holds.
     */
    interface UploadImgView : BaseView {
        /**
         * isBigPhoto tells the view whether a large image or a small one failed.
         */
        fun onPostPhotoFailed(isBigPhoto: Boolean)
        fun onPostPhotoSuccess()
        fun onPostVideoSuccess()
        /**
         * notifyProgress is for images and notifyVideoProgress for video; commitSuccess and
         * commitFinish are separate, so a commit can finish without success.
         */
        fun notifyProgress()
        fun notifyVideoProgress()
        fun commitSuccess()
        fun commitFinish()
    }
}
