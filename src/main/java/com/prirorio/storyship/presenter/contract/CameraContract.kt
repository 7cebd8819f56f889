/*
 * Pairs a presenter that initializes data and an SDK and receives permission results with a camera
 * view. The view is told about merge progress as a float percent, merge failure, merge success
 * with a VideoItem, and a saved path.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.lzy.imagepicker.bean.VideoItem

interface CameraContract {

    interface CameraBindInterf{
        fun initData()

        fun initSDK()

        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    }

    interface CameraBindView:BaseView{
        fun initView()
        fun mergeProgress(percent: Float)
        fun mergeFailed()
        fun mergeSuccess(videoItem: VideoItem?)
        fun saveComplete(path: String?)
    }


}
