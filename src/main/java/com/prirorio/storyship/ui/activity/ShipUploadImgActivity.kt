/*
 * Lets the user build a post from either picked photos or one recorded video plus a caption,
 * upload the media, and then submit the post. The intent's flag fixes the mode: photo modes show a
 * grid backed by selImageList, and video mode shows the video's cover. On confirm, photo mode
 * sends each unfinished photo through the presenter. Video mode mixes the music into the video
 * with EpEditor, then uploads it alongside a cover image. The presenter reports back through the
 * view callbacks, and the post is submitted once every item has reached postStatus 3. Two flags
 * share state: isPostPhotos guards the upload phase and isCommiting guards the final submit.
 */
package com.prirorio.storyship.ui.activity

import VideoHandle.EpEditor
import VideoHandle.OnEditorListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.UploadImgPresenter
import com.prirorio.storyship.presenter.contract.UploadImgContract
import com.prirorio.storyship.ui.ViewHolder.PostPhotoViewHolder
import com.prirorio.storyship.ui.adapter.PostPhotoAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.photo.GlideImageLoader
import com.prirorio.storyship.utils.photo.SelectDialog
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.bean.VideoItem
import com.lzy.imagepicker.view.CropImageView
import java.io.File
import org.greenrobot.eventbus.EventBus

class ShipUploadImgActivity : ShipBaseActivity<UploadImgPresenter>(), UploadImgContract.UploadImgView, InputMethodManagerInterf {


    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_post_photo
    }

    /**
     * The order matters: initDefaultData sets postFlag, images and the adapter, and initPreData
     * then reads all three.
     */
    override fun onCreateDelay(bundle: Bundle?) {
        initImagePicker()
        initDefaultData()
        bindListeners()
        initPreData()
    }


    /**
     * Reads the mode and media from the intent and builds the matching content view.
     */
    private fun initDefaultData() {

        val tittleTv = findViewById<TextView>(R.id.tv_navigation_tittle)
        tittleTv?.setText("记录")

        val leftIv = findViewById<ImageView>(R.id.iv_navigation_left)
        leftIv?.setImageResource(R.mipmap.post_close)


        // Both lookups resolve the same right-hand navigation view, which becomes the visible
        // confirm button.
        val rightTv = findViewById<TextView>(R.id.iv_navigation_right)
        rightTv?.setVisibility(View.VISIBLE)

        val rightIv = findViewById<TextView>(R.id.iv_navigation_right)
        rightIv?.setText("确定")

        mPresenter = UploadImgPresenter(this)


        // A missing extra becomes the text "null" through toString(), which is not the video flag,
        // so the screen falls into photo mode.
        postFlag = intent.getStringExtra(ActsUtils.POST_IMG_FLAG).toString()

        // Photo modes take a parcelable image list and video mode takes a serialized VideoItem;
        // whichever field is not used stays null.
        if(ActsUtils.POST_VIDEO_FLAG != postFlag){
            images = intent.getParcelableArrayListExtra(ActsUtils.IMAGES_LIST);

        }else{
            videoItem = intent.getSerializableExtra("video_item") as VideoItem?
       }



        initRecyclerView()


    }


    /**
     * Every loop here that checks uploads covers indices 0 to size-2, so the last entry is never
     * uploaded or checked, and a one-entry list counts as nothing selected.
     */
    var selImageList : ArrayList<ImageItem>? = null
    /**
     * The latest picked list, which becomes selImageList after updatePhotos merges upload state
     * into it.
     */
    private var images : ArrayList<ImageItem>? = null
    private var postAdapter: PostPhotoAdapter? = null
    /**
     * Passed to the picker as its selection limit.
     */
    private var maxImgCount = 9 //允许选择图片最大数
    /**
     * Path value that marks the grid entry which opens the picker when tapped.
     */
    var selImageStr = "addImageIcon"
    /**
     * True from the start of an upload round until a failure or commitFinish; it blocks a second
     * start and deletes, and makes leaving ask for confirmation.
     */
    private var isPostPhotos = false
    private var postFlag = ""
    private var videoItem: VideoItem? = null
    /**
     * Cover image for video mode, created once in postCoverPhoto and kept so that its upload state
     * survives retries.
     */
    private var imageItem: ImageItem? = null
    /**
     * Set while a submit request is in flight so that two success callbacks cannot submit twice.
     */
    private var isCommiting = false


    /**
     * Video mode only shows the cover. Photo mode sets up a four-column grid and starts the
     * adapter on a new empty list.
     */
    private fun initRecyclerView() {
        if (ActsUtils.POST_VIDEO_FLAG == postFlag) {
            val layout = findViewById<RelativeLayout>(R.id.rl_video_content)
            layout?.setVisibility(View.VISIBLE)
            ImageLoadUtils.shoThumImg(mActivity as Context, videoItem?.getCoverPath(), findViewById<ImageView>(R.id.iv_cover))

        } else {
            isPad(mActivity as Context)
            val view = this.findViewById<RecyclerView>(R.id.recyclerView)
            view?.setLayoutManager(GridLayoutManager(mActivity as Context, 4))
            selImageList = ArrayList<ImageItem>()
            postAdapter = PostPhotoAdapter(mActivity as Context)
            postAdapter?.setOnPostItemCLickListeners(onPostItemClick)
            postAdapter?.setOnPostItemDeleteClickListeners(onPostDeleteItemClick)
            findViewById<RecyclerView>(R.id.recyclerView)?.setAdapter(postAdapter) ;
            postAdapter?.setDatas(selImageList)
        }
    }




    /**
     * 初始化数据
     */
    private fun initPreData() {
        // Only GROWTH_POST_FLAG preloads the images passed in the intent. Other photo modes start
        // with an empty grid.
        if (images != null && (images!!.isNotEmpty()) && ActsUtils.GROWTH_POST_FLAG == postFlag) {
            updatePhotos()
            postAdapter?.setDatas(selImageList)
        }

    }


    /**
     * 初始化图片选择控件
     */
    private fun initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to every later pick from this
        // screen. Cropping is switched off, so the crop box and output sizes set below do not come
        // into play.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())   //设置图片加载器
        imagePicker.setShowCamera(false)  //显示拍照按钮
        imagePicker.setCrop(false)        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true) //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount)    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)  //裁剪框的形状
        imagePicker.setFocusWidth(800)   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800)  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000)//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000)//保存文件的高度。单位像素

    }


    /**
     * 绑定事件
     */
    private fun bindListeners() {
        val view = findViewById<TextView>(R.id.iv_navigation_right)
        // The confirm button sends the tap to the photo or video flow according to the mode.
        view?.setOnClickListener(View.OnClickListener {
            if(ActsUtils.POST_VIDEO_FLAG != postFlag){
                commitPhoto()
            }else{
                commitVideo()
            }
        })
        val leftImg = findViewById<ImageView>(R.id.iv_navigation_left)
        leftImg?.setOnClickListener(View.OnClickListener {
            finishTip()
        })
        // Tapping the cover opens a preview of the current videoItem.
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_cover)) {
            ActsUtils.startPreViewAct(mActivity, videoItem)
        }

    }
    /**
     * 视频数据提交服务器
     */
    private fun commitVideo(){
        // Checks, in order: network, then that the video file exists, then that no upload round is
        // running.
        if (!NetWorkUtils.dataConnected(mActivity as Context)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return
        }
        if(videoItem!=null&&!TextUtils.isEmpty(videoItem?.getVideoPath())){
            if(!File(videoItem?.getVideoPath()?:"").exists()){
                ToastUtils.showMessage("视频文件不存在～")
                return
            }
            hiddentKey(mActivity)
            if (isPostPhotos) {
                return
            } else {
                isPostPhotos = true
            }
            // On a retry after a failed submit, both uploads may already be at status 3, so the
            // code goes straight to submitting. Otherwise mixing and the cover upload start
            // together, and each one skips itself if already done.
            if (isVideoDataUpdateAllSuccess()) {
                 commitVideoData()
            } else {
                mixtureVideoAndAudio()
                postCoverPhoto()
            }

        }else{
            ToastUtils.showMessage("视频文件不存在～")
        }
    }

    /**
     * 普通提交服务器
     */
    private fun commitPhoto() {
        if (!NetWorkUtils.dataConnected(mActivity as Context)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return
        }

        // At least two entries are needed, matching the size-2 loop bound.
        if (selImageList != null && selImageList!!.size>1) {
            hiddentKey(mActivity)
            if (isPostPhotos) {
                return
            } else {
                isPostPhotos = true
            }
            MtjUtils.dayCameraConfirmClick(mActivity as Context)
            // Photos that are all uploaded already are submitted at once. Otherwise pending and
            // failed photos are marked as waiting and queued.
            if (isUpdateAllSuccess()) {
                commitData()
            } else {
                if (!isUpdateAllSuccess()) {
                    switchStatus(1)
                    postSmallPhoto()

                }
            }
        } else {
            ToastUtils.showMessage("请选取图片")
        }
    }

    /**
     * 判断视频和封面图是否都上传成功了
     */
    private fun isVideoDataUpdateAllSuccess(): Boolean {
        // True only when both the video and the cover exist and both have postStatus 3.
        return videoItem!=null&&imageItem!=null&& videoItem?.postStatus == 3&&imageItem?.postStatus== 3
    }

    /**
     * 判断是否全部上传成功
     */
    private fun isUpdateAllSuccess(): Boolean {
        // Example: with 4 entries, indices 0 to 2 must all be 3. A null or one-entry list returns
        // false.
        if (selImageList != null && selImageList!!.size>1) {

            for (i in 0..(selImageList?.size!!-2) ) {
                if (selImageList?.get(i)?.postStatus != 3) {
                    return false
                }
            }

        } else {
            return false
        }
        return true
    }

    /**
     * 状态切换
     */
    private fun switchStatus(status: Int) {
        // Only entries at 0 or 4 are changed, so photos that are uploading or done keep their
        // state. The grid is then redrawn.
        if (selImageList != null && selImageList!!.size>1) {
            for (i in 0..(selImageList?.size!!-2)) {
                if (selImageList?.get(i)?.postStatus == 0
                        ||selImageList?.get(i)?.postStatus == 4) {
                    selImageList?.get(i)?.postStatus = status
                }
            }
            postAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * 单图提交服务器
     */
    private fun postSmallPhoto() {
        // If the list is null, size stays 1 and the range 0..-1 is empty, so nothing is sent.
        var size = 1
        if (selImageList != null) size = selImageList!!.size
        for (i in 0..(size-2)) {
            val imageItem = selImageList?.get(i)
            // Statuses 2 and 3 are skipped so that in-flight or finished photos are not sent
            // again. Because switchStatus ran first, the entries sent here are normally at 1.
            if (imageItem?.postStatus == 0
                    || imageItem?.postStatus == 4
                    || imageItem?.postStatus == 1) {
                mPresenter?.postSmallPhoto(mActivity as Context, imageItem, postFlag)
            }
        }

    }



    /**
     * 封面图提交
     */
    private fun postCoverPhoto() {
        // The cover is built from the video's cover path and size, starting at status 1 (shown as
        // waiting). It is uploaded under ActsUtils.POST_IMG_FLAG rather than postFlag.
        if(imageItem==null){
            imageItem = ImageItem()
            imageItem?.path = videoItem?.getCoverPath()
            imageItem?.width = videoItem?.getVideoWidth()?:0
            imageItem?.height = videoItem?.getVideoHeight()?:0
            imageItem?.postStatus = 1
        }
        // A cover that finished in an earlier round is not sent again.
        if(imageItem!=null&&imageItem?.postStatus== 3){
            return
        }
        mPresenter?.postSmallPhoto(mActivity as Context, imageItem, ActsUtils.POST_IMG_FLAG)
    }


    /**
     * 混合音频和视频文件
     */
    private fun mixtureVideoAndAudio(){
        // A video already at status 3 is neither mixed nor uploaded again.
        if(videoItem!=null&& videoItem?.postStatus == 3){
            return
        }
        // Mixing runs only once. A finalVideoPath saved by an earlier successful mix is reused,
        // and the code goes straight to the upload.
        if(TextUtils.isEmpty(videoItem?.finalVideoPath)){
            val finalPath = FileUtils.createFileInBox("mp4")
            // Writes a new mp4 that combines the video and the music at their stored volumes, with
            // a missing volume taken as 0.
            EpEditor.music(videoItem?.getVideoPath(),videoItem?.getMusicPath(),finalPath,videoItem?.getVideoVolum()?:0f,videoItem?.getMusicVolum()?:0f,object :OnEditorListener{
                override fun onSuccess() {
                    videoItem?.finalVideoPath = finalPath
                    postVideo()
                }
                // A failed mix marks the video as failed (4) and clears isPostPhotos on the UI
                // thread so that confirm can retry.
                override fun onFailure() {
                    videoItem?.postStatus = 4
                    notifyVideoProgress()
                    runOnUiThread {
                        resetData()
                    }
                }
                override fun onProgress(progress: Float) {
                    videoItem?.postStatus = 2
                    // The mix fills 0–50 on the label. For example, progress 0.6 gives 30, and a
                    // value outside 0..50 is shown as 0.
                    var procress = (progress*50).toInt()
                    if(procress<0||procress>50){
                        procress = 0
                    }
                    videoItem?.procress = procress
                    notifyVideoProgress()

                }
            })
        }else{
            postVideo()
        }
    }
    /**
     * 视频提交服务器
     */
    private fun postVideo(){
        // Guards against sending a video that already finished uploading.
        if(videoItem!=null&& videoItem?.postStatus == 3){
            return
        }
        mPresenter?.postVideo(mActivity as Context, videoItem)
    }


    /**
     * 提交数据到服务器
     */
    private fun commitData() {
        // Sends the caption, fixed zero and empty values, and the whole selImageList, last entry
        // included.
        if (isCommiting) {
            return
        } else {
            isCommiting = true
        }
        mPresenter?.commitGrowthPhotosInfo(mActivity as Context,
                findViewById<EditText>(R.id.ed_intro)?.text?.toString(),
                0L, 0, 0, "",
                selImageList)


    }
    /**
     * 提交数据到服务器
     */
    private fun commitVideoData() {
        // Same guard as commitData, but it sends the caption with the cover and the video.
        if (isCommiting) {
            return
        } else {
            isCommiting = true
        }
        mPresenter?.commitVideoInfo(mActivity as Context,
                findViewById<EditText>(R.id.ed_intro)?.text?.toString(),
                imageItem, videoItem)


    }

    /**
     * 图片上传进度更新
     */
    override fun notifyProgress() {
        // Presenter callbacks may arrive off the main thread, so the grid refresh is posted to the
        // UI thread.
        runOnUiThread {
            postAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 视频上传进度更新
     */
    override fun notifyVideoProgress() {
        // Status 1 shows waiting, 2 shows the percent, 3 shows done and 4 asks for a retry. Any
        // other value makes the label visible but leaves its text as it was.
        runOnUiThread {
            findViewById<TextView>(R.id.tv_progress)?.setVisibility(View.VISIBLE)
            when(videoItem?.postStatus){
                1 -> {
                    findViewById<TextView>(R.id.tv_progress)?.setText("等待中")


                }
                2->{
                    findViewById<TextView>(R.id.tv_progress)?.setText("${videoItem?.procress}%")

                }
                3->{
                    findViewById<TextView>(R.id.tv_progress)?.setText("上传完成")
                }
                4->{
                    findViewById<TextView>(R.id.tv_progress)?.setText("失败请重试")
                }
            }

        }
    }

    /**
     * Runs after each single-image upload; in video mode that is the cover. Submission starts only
     * when the last outstanding item completes.
     */
    override fun onPostPhotoSuccess() {
        if(ActsUtils.POST_VIDEO_FLAG != postFlag){
            if (isUpdateAllSuccess()) {
                commitData()
            }
        }else{
            if (isVideoDataUpdateAllSuccess()) {
                commitVideoData()
            }
        }

    }
    override fun onPostVideoSuccess() {
        if (isVideoDataUpdateAllSuccess()) {
            commitVideoData()
        }

    }

    /**
     * A failed long image gets its own message, while other failures redraw the grid to show their
     * state. Either way isPostPhotos is cleared so the user can retry.
     */
    override fun onPostPhotoFailed(isBigPhoto: Boolean) {
        runOnUiThread {
            if(isBigPhoto){
                ToastUtils.showMessage("上传长图失败，请重试～")
            }else{
                postAdapter?.notifyDataSetChanged()
            }

            resetData()
        }
    }

    /**
     * Posts a RefreshEvent with code 231 on the default EventBus, then closes the screen.
     */
    override fun commitSuccess() {
        EventBus.getDefault().post(RefreshEvent(231))
        finish()
    }

    /**
     * Clearing both flags reopens the confirm button. Items still at 3 skip upload on the next
     * try.
     */
    override fun commitFinish() {
        isCommiting = false
        resetData()
    }

    private fun resetData() {
        isPostPhotos = false
    }




    private val onPostItemClick = object : PostPhotoViewHolder.OnPostPhotoItemClickListener {
        override fun onPostItemClick(data: ImageItem?) {
            // Only the entry whose path equals selImageStr reacts. Its one-option dialog opens the
            // picker grid with the current list at index 0.
            if (selImageStr == data?.path) {
                val names = ArrayList<String>()
                names.add("相册")
                showDialog(object : SelectDialog.SelectDialogListener {
                    override fun onItemClick(view: AdapterView<*>, view1: View, i: Int, l: Long) {
                        if (i == 0) {
                            ActsUtils.startImageGridAct(mActivity, selImageList)
                        }
                    }

                }, names)
            }
        }

    }
    private val onPostDeleteItemClick = object : PostPhotoViewHolder.OnPostPhotoItemDeleteClickListener {
        override fun onPostItemDeleteClick(data: ImageItem?) {
            deleteTip(data)
        }

    }


    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
     */
    private fun showDialog(listener: SelectDialog.SelectDialogListener, names: List<String>): SelectDialog {
        val dialog = SelectDialog(mActivity, R.style.transparentFrameWindowStyle, listener, names)
        if (mActivity != null && !mActivity!!.isFinishing) {
            dialog.show()
        }
        return dialog
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // There are two result paths. The picker returns a whole list that replaces images, and
        // request 101 returns one path with its size. Both then pass through updatePhotos and
        // refresh the adapter.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == ActsUtils.REQUEST_CODE_SELECT) {
            if(data!=null){
                images =   data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
                if(images!=null){
                    updatePhotos()
                    postAdapter?.setDatas(selImageList)
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 101) {
            if(data!=null){
                val imageItem = data.getStringExtra("imageItem");
                val imageWidth = data.getIntExtra("imageWidth", 0);
                val imageHeight = data.getIntExtra("imageHeight", 0);

                val image = ImageItem()
                image.path = imageItem
                image.width = imageWidth
                image.height = imageHeight
                image.dateTime = DateUtil.getCurrentMillis()
                if(images==null){
                    images = ArrayList<ImageItem>()
                }
                // The single returned image goes to the front of the list with the current time as
                // its date.
                images!!.add(0,image)
                updatePhotos()
                postAdapter?.setDatas(selImageList)

            }
        }

    }

    /**
     *  更新选中的照片
     */
    private fun updatePhotos(){
        // Copies upload state from matching old entries. Example: if photo A finished (status 3,
        // with an ossPath) and is picked again, the new A keeps both and is not uploaded again.
        if(images!=null){
            for (i in 0..(images!!.size-1)) {
                var image =  images!!.get(i)

                var index = selImageList?.indexOf(image)
                if(index!=null&&index>-1){
                    var image2 = selImageList?.get(index)
                    image?.ossPath = image2?.ossPath
                    image?.postStatus = image2?.postStatus
                    image?.procress = image2?.procress
                    image?.dateTime = image2?.dateTime
                }

            }
        }
        // From here on, selImageList and images are the same list object, so a change through
        // either one affects both.
        selImageList = images
    }

    override fun onBackPressed() {
        finishTip()
    }

    private var tipsDialog: Dialog? = null
    /**
     * 提示删除
     */
    private fun deleteTip(data :  ImageItem?) {
        // Deleting is ignored during an upload round, so the list cannot shrink under the running
        // loops.
        if(isPostPhotos){
            return
        }
        tipsDialog?.dismiss()
        tipsDialog = DialogUtils.tipsDialog(mActivity as Context,"确定删除？", View.OnClickListener {
            tipsDialog?.dismiss()
            // Removal needs more than one entry, so the last entry is never deleted this way.
            if(selImageList!=null&&selImageList!!.size>1&&data!=null){
                var index = selImageList!!.indexOf(data)
                selImageList!!.remove(data)
                postAdapter?.setDatas(selImageList)
            }
        })
    }


    /**
     * 提示取消结束
     */
    private fun finishTip() {
        // Asks before leaving when an upload round is running or any entry besides the last
        // exists. Confirming cancels the presenter's tasks before closing.
        if(isPostPhotos||(selImageList?.size?:0)>1){
            tipsDialog?.dismiss()
            tipsDialog = DialogUtils.tipsDialog(mActivity as Context,"尚有未完成的任务\n确定退出？", View.OnClickListener {
                tipsDialog?.dismiss()
                mPresenter?.cancleTask()
                finish()
            })
        }else{
            finish()
        }
    }


    /**
     * Every way out of the screen passes through here, so the presenter is always released before
     * the activity finishes.
     */
    override fun finish() {
        mPresenter?.onDestory()
        super.finish()
    }

    override fun hiddentKey(context: Activity?) {
        // Calls the InputMethodManagerInterf implementation of hiddentKey explicitly.
        super<InputMethodManagerInterf>.hiddentKey(context)
    }

    /**
     * Left empty, so this screen does nothing here.
     */
    override fun fitSystemWindow(context: Activity?) {
    }


}
