/*
 * Extracts still frames from a video into a shared cover folder on external storage and returns
 * this run's paths to the view. A timestamp prefix on each output name separates this run's frames
 * from any already in the folder. A dialog stays up until the editor reports success or failure.
 */
package com.prirorio.storyship.presenter

import VideoHandle.EpEditor
import VideoHandle.OnEditorListener

import android.os.Environment

import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.presenter.contract.DivisionVideoContract
import com.prirorio.storyship.utils.FileUtils

import java.io.File
import java.util.ArrayList

class DivisionVideoPresenter(view: DivisionVideoContract.DivisionVideoCropView?) :
    BasePresenter<DivisionVideoContract.DivisionVideoCropView>(view),
    DivisionVideoContract.DivisionVideoCropInterf {
    private val tempCropPath = Environment.getExternalStorageDirectory().absolutePath + "/storyShip/storyShipCover"
    private var list: ArrayList<String>? = null

    /**
     * 视频截屏
     */
    override fun onGetVideoCovers(mVideoPath: String?) {
        showDialog()
        val sceneVideoFile = File(tempCropPath)
        if (!sceneVideoFile.exists()) {
            sceneVideoFile.mkdirs()
        }
        val stamp = System.currentTimeMillis().toString()
        // The %03d field numbers the frames, so with stamp 123 the names run 123001.jpg,
        // 123002.jpg and so on, which the success filter then matches by prefix.
        val name = "/" + stamp + "%03d.jpg"
        EpEditor.video2pic(
            mVideoPath,
            tempCropPath + name,
            100,
            150,
            0.125f,
            object : OnEditorListener {
                override fun onSuccess() {
                    dimissDialog()
                    var files: List<String>? = FileUtils.getFiles(sceneVideoFile, 0)
                    if (files != null) {
                        list = ArrayList(files.filter { File(it).name.startsWith(stamp) })
                    }
                    mView?.onShowVideoCovers(list, "")
                }

                override fun onFailure() {
                    dimissDialog()
                    // list is not reset on each call, so on failure the view receives the paths
                    // from the last successful run, or null if there was none.
                    mView?.onShowVideoCovers(list, "")
                }

                override fun onProgress(progress: Float) {

                }
            })
    }

    private fun showDialog() {
        mView?.showTips(5)
    }

    private fun dimissDialog() {
        mView?.hideTips(7)
    }

    fun releaseResource() {
    }
}
