/*
 * Uploads a picked image or video to OSS storage and tracks each item's progress and status on the
 * item itself. It then submits the items' details through commitGrowthPhotosInformation. Upload
 * callbacks set postStatus, procress and ossPath on the ImageItem or VideoItem and then notify the
 * view. postStatus is set to 2 while uploading, 3 when done, 4 on a failed upload or an exception,
 * and 5 on OutOfMemoryError. Both commit methods share the postGrowthPhoto handle, and cancleTask
 * stops both OSS tasks and both subscriptions.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.prirorio.storyship.api.OSSControllerApis
import com.prirorio.storyship.api.PostPhotosApis
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.UploadImgContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CollectUtils
import com.prirorio.storyship.utils.DateUtil
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.bean.VideoItem

import io.reactivex.disposables.Disposable

import java.util.UUID

class UploadImgPresenter(view : UploadImgContract.UploadImgView):BasePresenter<UploadImgContract.UploadImgView>(view), UploadImgContract.UploadImgInterf,PostPhotosApis {
    private var postPhoto: Disposable? = null
    private var postGrowthPhoto: Disposable? = null
    /**
     * Set by postSmallPhoto and postVideo. A second upload of the same kind overwrites the
     * reference, so cancleTask only reaches the latest task.
     */
    var imgTask: OSSAsyncTask<PutObjectResult>? = null
    var videoTask: OSSAsyncTask<PutObjectResult>? = null
    /**
     * All steps run inside one try, so an exception from an earlier step skips the later ones and
     * is not reported.
     */
    fun cancleTask() {
        try {
            imgTask?.cancel()
            videoTask?.cancel()
            removeSubscribe(postGrowthPhoto)
            removeSubscribe(postPhoto)
        } catch (e: Exception) {
        }
    }

    override fun postSmallPhoto(context: Context?, imageItem: ImageItem?,postFlag: String?) {
        if (imageItem == null) {
            return
        }
        try {
            showTips(5, true)
            // The object key is the prefix + DateUtil.dateToString() + "/" + the 32 hex characters
            // of a random UUID with its hyphens removed + ".jpg". Two uploads on the same date
            // still get distinct names.
            val uuid = UUID.randomUUID().toString()
            val re_uu = uuid.replace("-", "")
            val picOssPath: String
            // Task posts go under the schedule image prefix. Any other flag, null included, uses
            // the growth image prefix.
            if(ActsUtils.TASK_POST_FLAG == postFlag){//发布任务的路径
                picOssPath =  AppConfig.ossScheduleImg + DateUtil.dateToString() + "/" + re_uu + ".jpg"
            }else{
                picOssPath = AppConfig.ossGrowthImg + DateUtil.dateToString() + "/" + re_uu + ".jpg"
            }
            // The cast fails for a non-Activity context, and that ClassCastException lands in the
            // Exception handler, which marks the item with status 4.
            imgTask = OSSControllerApis.uploadFile(context as Activity?, picOssPath, imageItem!!.path, object : OSSControllerApis.OSSUpdatePicInterf {
                override fun onUploadSuccess() {
                    onDateUploadSuccess(imageItem, picOssPath)
                }

                override fun onUploadFailed() {
                    onDateUploadFailed(imageItem, 4, false)
                }

                override fun onUploadProcess(process: Int) {
                    onDateUploadProcess(imageItem, process, picOssPath, true)
                }
            })
        } catch (e: Exception) {
            onDateUploadFailed(imageItem, 4, false)
        }catch (e: OutOfMemoryError){
            // OutOfMemoryError is caught separately, so the item gets status 5 instead of 4.
            onDateUploadFailed(imageItem, 5, false)
        }
    }

    override fun postVideo(context: Context?, videoItem: VideoItem?) {
        if (videoItem == null) {
            return
        }
        try {
            showTips(5, true)
            val uuid = UUID.randomUUID().toString()
            val re_uu = uuid.replace("-", "")
            // Uses the same key scheme as photos, under the video prefix with a .mp4 extension.
            val picOssPath = AppConfig.ossVideo + DateUtil.dateToString() + "/" + re_uu + ".mp4"
            videoTask = OSSControllerApis.uploadFile(context as Activity?, picOssPath, videoItem!!.finalVideoPath, object : OSSControllerApis.OSSUpdatePicInterf {
                override fun onUploadSuccess() {
                    onVideoDateUploadSuccess(videoItem, picOssPath)
                }
                override fun onUploadFailed() {
                    onVideoDateUploadFailed(videoItem, 4, false)
                }

                override fun onUploadProcess(process: Int) {
                    onVideoDateUploadProcess(videoItem, process, picOssPath, true)
                }
            })
        } catch (e: Exception) {
            onVideoDateUploadFailed(videoItem, 4, false)
        }catch (e: OutOfMemoryError){
            onVideoDateUploadFailed(videoItem, 5, false)
        }
    }

    override fun commitGrowthPhotosInfo(context: Context?,scheduleInfo:String?, postDate :Long,width : Int,heidht: Int, bigImgPth: String?, list: List<ImageItem?>?) {
        removeSubscribe(postGrowthPhoto)
        // createPhotosInfo builds the payload from the image list. Because there is a single
        // postGrowthPhoto handle, a new commit replaces one that is still pending.
        postGrowthPhoto = commitGrowthPhotosInformation(context,scheduleInfo,postDate,width,heidht, bigImgPth, CollectUtils.createPhotosInfo(list),object : ShipResponseListener<BaseModel?> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }
            override fun onSuccessed(data: BaseModel?) {
                commitSuccess()
            }
            override fun onFinished(status: Int) {
                // commitFinish reaches the view before the tips are hidden, while commitSuccess
                // fires only from onSuccessed.
                commitFinish()
                hideTips(status, true)
            }
        })
        addSubscribe(postGrowthPhoto)
    }

    //提交视频信息
    override fun commitVideoInfo(context: Context?,scheduleInfo:String?,imageItem: ImageItem?, videoItem: VideoItem?) {
        removeSubscribe(postGrowthPhoto)
        // Videos use the same endpoint with zero date, width and height and an empty big-image
        // path. createVideoInfo builds the payload from the video item and the image item.
        postGrowthPhoto = commitGrowthPhotosInformation(context, scheduleInfo,0,0,0,"", CollectUtils.createVideoInfo(videoItem,imageItem),object : ShipResponseListener<BaseModel?> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }
            override fun onSuccessed(data: BaseModel?) {
                commitSuccess()
            }
            override fun onFinished(status: Int) {
                commitFinish()
                hideTips(status, true)
            }
        })
        addSubscribe(postGrowthPhoto)
    }

    private fun onVideoDateUploadSuccess(imageItem: VideoItem?, picOssPath: String) {
        // Marks the video finished the same way the final progress tick does, then tells the view.
        imageItem?.postStatus = 3
        imageItem?.procress = 100
        imageItem?.ossPath = picOssPath
        uploadVideoSuccess()
    }

    private fun onDateUploadSuccess(imageItem: ImageItem?, picOssPath: String) {
        imageItem?.postStatus = 3
        imageItem?.procress = 100
        imageItem?.ossPath = picOssPath
        uploadPhotoSuccess()
    }

    private fun onVideoDateUploadFailed(imageItem: VideoItem?, status: Int, isBigPhoto: Boolean) {
        imageItem?.postStatus  = status
        // Failure hides the tips with status 7 and reports through the photo failure callback, so
        // the view gets no video-specific failure call.
        hideTips(7,true)
        uploadPhotoFailed(isBigPhoto)
    }

    private fun onDateUploadFailed(imageItem: ImageItem?, status: Int, isBigPhoto: Boolean) {
        imageItem?.postStatus  = status
        hideTips(7,true)
        uploadPhotoFailed(isBigPhoto)
    }

    private fun onVideoDateUploadProcess(imageItem: VideoItem?, process: Int, picOssPath: String, isNeedNotify: Boolean) {
        // Video progress is squeezed into 50..100. Process 0 gives 50, 40 gives 70, 99 gives 99 by
        // integer division, and 100 gives 100.
        imageItem?.procress = 50 + process / 2
        if (process == 100) {
            imageItem?.postStatus = 3
            imageItem?.ossPath = picOssPath
        } else {
            imageItem?.postStatus = 2
        }
        if (isNeedNotify) {
            // Videos notify through notifyVideoProgress, while photos go through notifyProgress.
            mView?.notifyVideoProgress()
        }
    }

    private fun onDateUploadProcess(imageItem: ImageItem?, process: Int, picOssPath: String, isNeedNotify: Boolean) {
        // Photo progress is stored unscaled, from 0 to 100.
        imageItem?.procress = process
        if (process == 100) {
            imageItem?.postStatus = 3
            imageItem?.ossPath = picOssPath
        } else {
            imageItem?.postStatus = 2
        }
        if (isNeedNotify) {
            notifyProcess()
        }
    }

    private fun commitFinish() {
        mView?.commitFinish()
    }

    private fun commitSuccess() {
        mView?.commitSuccess()
    }

    private fun notifyProcess() {
        mView?.notifyProgress()
    }

    private fun uploadPhotoSuccess() {
        mView?.onPostPhotoSuccess()
    }

    private fun uploadVideoSuccess() {
        mView?.onPostVideoSuccess()
    }

    private fun uploadPhotoFailed(isBigPhoto: Boolean) {
        mView?.onPostPhotoFailed(isBigPhoto)
    }

    override fun onDestory() {
        // Both subscriptions are removed before the base teardown. The OSS tasks are cancelled
        // only by cancleTask.
        removeSubscribe(postPhoto)
        removeSubscribe(postGrowthPhoto)
        super.onDestory()
    }
}
