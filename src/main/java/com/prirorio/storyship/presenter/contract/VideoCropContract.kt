/*
 * Defines video cropping: the presenter extracts cover frames, crops a clip by start, duration and
 * speed, or changes speed, and the view shows covers, progress and the result.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity

import com.prirorio.storyship.base.presenter.BaseView
import com.lzy.imagepicker.bean.VideoItem

interface VideoCropContract {

    /**
     * onCropVideo and onFaseCropVideo take the same parameters and differ only in the output they
     * make.
     */
    interface VideoCropInterf {

        /**
         * 获取视频截图,然后标记封面
         */
        fun onGetVideoCovers(mVideoPath: String?, size: Int)

        /**
         * 裁剪视频
         */
        fun onCropVideo(
            mActivity: Activity?,
            videoItem: VideoItem?,
            startPosition: Float,
            duration: Float,
            speed: Float
        )

        /**
         *原画输出视频
         */
        fun onFaseCropVideo(
            mActivity: Activity?,
            videoItem: VideoItem?,
            startPosition: Float,
            duration: Float,
            speed: Float
        )

        /**
         * 变速视频
         */
        fun onChangeVideoSpeed(videoPath: String?, speed: Float)

    }

    /**
     * A crop ends in either onCropFialed or onCropSuccess, with onUpdateCropProgress in between.
     */
    interface VideoCropView : BaseView {

        // 获取视频截图回调
        fun onShowVideoCovers(list: ArrayList<String>?)

        /**
         * Carries no reason, so the view can only show a generic failure.
         */
        fun onCropFialed()

        /**
         * The path is nullable, so success may still arrive without a file path.
         */
        fun onCropSuccess(cropVideoPath: String?)

        /**
         * progress is an Int; its range is set by the implementation.
         */
        fun onUpdateCropProgress(progress: Int)

    }
}
