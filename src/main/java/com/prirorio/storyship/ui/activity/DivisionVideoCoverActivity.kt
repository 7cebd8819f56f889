/*
 * Checks the video passed in the intent and turns it into a list of cover frame paths, then hands
 * the video item with those covers to the crop screen and closes itself. onCreateDelay reads and
 * validates the VideoItem, clears old temporary cover files, and passes the temporary file list
 * into onShowVideoCovers. That callback decides between forwarding to the crop screen and closing
 * with an error toast. Every exit goes through the overridden finish, which also releases the
 * presenter.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.presenter.DivisionVideoPresenter
import com.prirorio.storyship.presenter.contract.DivisionVideoContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.ToastUtils
import com.lzy.imagepicker.bean.VideoItem

/*
* 作用：视频裁剪
**/
class DivisionVideoCoverActivity : ShipBaseActivity<DivisionVideoPresenter>(), DivisionVideoContract.DivisionVideoCropView {
    private var videoItem: VideoItem? = null
    /**
     * Guards onShowVideoCovers so the crop screen is started at most once, even if the callback
     * fires again.
     */
    private var isStart = false

    override fun onCreateDelay(bundle: Bundle?) {
        FileUtils.deletCoversTempFiles()
        getPreData()
        //3秒起抠
        if((videoItem?.videoLengthMS?:0) < 3000){
            ToastUtils.showMessage("暂不支持3秒以下视频～")
            this.finish()
            return
        }
        if(TextUtils.isEmpty(videoItem?.videoPath)){
            ToastUtils.showMessage("视频数据有误～")
            this.finish()
            return
        }
        FileUtils.deletCoversTempFiles()
        // The video length in milliseconds is passed to FileUtils.getFilesTemps, and the result is
        // handed straight to onShowVideoCovers with no temp path.
        onShowVideoCovers(FileUtils.getFilesTemps(videoItem?.videoLengthMS?:0) as ArrayList<String>?,"")
    }

    private fun getPreData() {
        videoItem = intent.getSerializableExtra("video_item") as VideoItem?
    }


    //开始抠帧视频裁剪页
    override fun onShowVideoCovers(list: ArrayList<String>?,tempPath: String) {
        // Posted to the UI thread because toasts, starting an activity and finishing must happen
        // there, whichever thread calls this.
        runOnUiThread {
            if(list != null && list.isNotEmpty()){
                if (!isStart) {
                    isStart = true
                    videoItem?.coverList = list
                    //开始抠帧视频裁剪页
                    ActsUtils.startVideoCropAct(mActivity, videoItem)
                    this.finish()
                }
            }else{
                ToastUtils.showMessage("获取视频封面失败，请重试！～")
                this.finish()
            }
        }
    }

    override fun finish() {
        hideTips(3)
        // Runs before super.finish, so presenter resources are released on every exit path,
        // including the early validation returns.
        mPresenter?.releaseResource()
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.none)
    }

}
