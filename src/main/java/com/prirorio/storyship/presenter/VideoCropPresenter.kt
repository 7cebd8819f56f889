/*
 * Presenter that trims a chosen video to at most 60 seconds, can change its speed afterwards, and
 * reports progress, failure or the output path to the view. Both trim variants write to the same
 * compound.mp4 under external storage: onFaseCropVideo first deletes the old output and runs
 * VideoEditUtil at 30 fps, while onCropVideo runs EpEditor at 20 fps. When speed is not 1, a
 * successful trim goes on to onChangeVideoSpeed, which writes compoundSpeed.mp4. Progress from
 * both steps is merged onto one 0–100 scale, with trimming taking 0–60 and the speed change
 * 60–100.
 */
package com.prirorio.storyship.presenter

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener

import android.app.Activity
import android.os.Environment

import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.presenter.contract.VideoCropContract
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.videorecord.VideoEditUtil
import com.lzy.imagepicker.bean.VideoItem

import java.io.File
import kotlin.math.abs

class VideoCropPresenter(view: VideoCropContract.VideoCropView?) :
    BasePresenter<VideoCropContract.VideoCropView>(view),
    VideoCropContract.VideoCropInterf {
    override fun onGetVideoCovers(mVideoPath: String?, size: Int) {
    }

    fun getVideoCovers(videoItem: VideoItem?) {
        // Cover extraction runs on a new thread, so onShowVideoCovers is called off the main
        // thread, and the list reaches the view cast to ArrayList.
        Thread(Runnable {
            var videoCovers: List<String>? = FileUtils.getVideoCovers(videoItem,0)
            getMView()?.onShowVideoCovers(videoCovers as ArrayList<String>?)
        }).start()

    }

    /**
     * 快速剪切
     * startPosition 起始点
     * duration 截取时长
     * speed 剪切视频速度
     *
     */
    override fun onFaseCropVideo(
        mActivity: Activity?,
        videoItem: VideoItem?,
        startPosition: Float,
        duration: Float,
        speed: Float
    ) {

        var cropVideoPath =
            Environment.getExternalStorageDirectory().absolutePath + "/storyShip" + "/storyShipBox/compound.mp4"
        var cropVideoFile = File(cropVideoPath)
        // Clears any earlier output and creates the storyShipBox directory before the editor
        // writes there.
        if (cropVideoFile.exists()) {
            cropVideoFile.delete()
        }
        if (!cropVideoFile.parentFile.exists()) {
            cropVideoFile.parentFile.mkdirs()
        }

        // Positions arrive in milliseconds and the length is capped at 60000 ms before conversion,
        // e.g. startPosition 5000 and duration 90000 give 5.0 and 60.0 seconds.
        var mStartTime = startPosition / 1000.0f
        //是否最大为60s
        var mEndTime = (if (duration>60000) 60000.0f else duration) / 1000.0f
        var mInPutVideoPath = videoItem?.videoPath
        var epVideo: EpVideo? = EpVideo(mInPutVideoPath)
        epVideo?.clip(mStartTime, mEndTime)

        var outPutOption: VideoEditUtil.OutputOption = VideoEditUtil.OutputOption(cropVideoPath)
        FileUtils.resetVideoOritation(videoItem)
        // Output is two thirds of the source size, read after resetVideoOritation runs; integer
        // math multiplies first, so 1920x1080 gives 1280x720, and missing sizes fall back to
        // 480x360, giving 320x240.
        outPutOption?.setWidth((videoItem?.videoWidth ?: 480) * 2 / 3)
        outPutOption?.setHeight((videoItem?.videoHeight ?: 360) * 2 / 3)
        outPutOption?.frameRate = 30
        outPutOption?.bitRate = 10
        VideoEditUtil.exec(epVideo, outPutOption, object : OnEditorListener {
            override fun onSuccess() {
                // Exactly 1f means no speed change, so the trimmed file is the result; any other
                // value starts a second pass.
                if(speed==1f){
                    cropSuccess(cropVideoPath)
                }else{
                    onChangeVideoSpeed(cropVideoPath, speed)
                }
            }

            override fun onFailure() {
                cropFailed()
            }

            override fun onProgress(progress: Float) {
                var progress1 = progress
                if(speed!=1f){
                    // With a speed pass still to come, trimming fills only the first 60 percent,
                    // e.g. 0.5 becomes 0.3, shown as 30.
                    progress1*=0.6f //如果有调速，那么裁剪时进度缩小0.6
                }
                notifyCropProgress(abs(progress1))

            }
        })
    }

    override fun onCropVideo(
        mActivity: Activity?,
        videoItem: VideoItem?,
        startPosition: Float,
        duration: Float,
        speed: Float
    ) {

        var cropVideoPath =
            Environment.getExternalStorageDirectory().absolutePath + "/storyShip" + "/storyShipBox/compound.mp4"
        var cropVideoFile = File(cropVideoPath)


        if (!cropVideoFile.parentFile.exists()) {
            cropVideoFile.parentFile.mkdirs()
        }

        var mStartTime = startPosition / 1000.0f
        //是否最大为60s
        var mEndTime = (if (duration>60000) 60000.0f else duration) / 1000.0f
        var mInPutVideoPath = videoItem?.videoPath
        var epVideo: EpVideo? = EpVideo(mInPutVideoPath)
        epVideo?.clip(mStartTime, mEndTime)

        var outPutOption: EpEditor.OutputOption = EpEditor.OutputOption(cropVideoPath)
        FileUtils.resetVideoOritation(videoItem)
        outPutOption?.setWidth((videoItem?.videoWidth ?: 480) * 2 / 3)
        outPutOption?.setHeight((videoItem?.videoHeight ?: 360) * 2 / 3)
        outPutOption?.frameRate = 20
        outPutOption?.bitRate = 5
        EpEditor.exec(epVideo, outPutOption, object : OnEditorListener {
            override fun onSuccess() {
                if(speed==1f){
                    cropSuccess(cropVideoPath)
                }else{
                    onChangeVideoSpeed(cropVideoPath, speed)
                }

            }

            override fun onFailure() {
                cropFailed()
            }

            override fun onProgress(progress: Float) {
                // Same split as the fast variant: progress 0.5 shows 50 at speed 1 and 30
                // otherwise.
                var pro =if(speed==1f)  abs(progress) else abs(progress*0.6f)
                notifyCropProgress(pro)
            }
        })
    }

    /**
     * 视频加速，减速
     */
    override fun onChangeVideoSpeed(
        videoPath: String?,
        speed: Float
    ) {
        // Writes to a separate file so the input, the trimmed compound.mp4, is not overwritten
        // while being read.
        var cropVideoPath = Environment.getExternalStorageDirectory().absolutePath + "/storyShip" + "/storyShipBox/compoundSpeed.mp4"

        EpEditor.changePTS(videoPath, cropVideoPath, speed, EpEditor.PTS.ALL, object : OnEditorListener {
            override fun onSuccess() {
                cropSuccess(cropVideoPath)
            }

            override fun onFailure() {
                cropFailed()
            }

            override fun onProgress(progress: Float) {
                // Continues the scale from 60: progress 0.5 gives 0.2 + 0.6 = 0.8, shown as 80.
                var pro = abs(progress*0.4f)+0.6f
                notifyCropProgress(pro)
            }
        })
    }

    /**
     * 剪切进度
     */
    private fun notifyCropProgress(progress: Float) {
        // Callers pass non-negative fractions; values above 1 are clamped so the view never sees
        // more than 100.
        var pro = progress * 100
        if(pro>100){
            pro = 100f
        }
        getMView()?.onUpdateCropProgress(pro.toInt())
    }

    /**
     * 剪切失败
     */
    private fun cropFailed() {
        getMView()?.onCropFialed()
    }

    /**
     * 剪切成功
     */
    private fun cropSuccess(videoPath: String) {
        getMView()?.onCropSuccess(videoPath)
    }
}
