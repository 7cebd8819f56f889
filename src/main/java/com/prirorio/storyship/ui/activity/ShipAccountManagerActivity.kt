/*
 * Shows the signed-in user's avatar, nickname, sex, birthday and id, and lets the user edit them.
 * Each row click goes through one RxUtils click handler. Sex and birthday come from dialogs and
 * the nickname from a child activity, and each edit calls changeUserInfo. The avatar goes through
 * the presenter, the camera or album callbacks (after a permission check), onActivityResult and a
 * crop step, ending in onPhotoCropped, which uploads and shows it. The TextViews hold the shared
 * state: every save reads name, sex and birthday back from them rather than from
 * AppContext.currentUser.
 */
package com.prirorio.storyship.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.util.Log
import android.view.View
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipAccountManagerPresenter
import com.prirorio.storyship.presenter.contract.ShipAccountMangerContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CropHandler
import com.prirorio.storyship.utils.CropHelper
import com.prirorio.storyship.utils.CropParams
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UriHelper
import com.prirorio.storyship.utils.permission.PermissionUtils
import com.prirorio.storyship.utils.permission.request.RequestPermissions
import com.prirorio.storyship.utils.permission.requestresult.RequestPermissionsResultSetApp

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.android.synthetic.main.account_manager_layout.*

import org.greenrobot.eventbus.EventBus

/**
 * @desc 账号管理界面
 */

class ShipAccountManagerActivity : ShipBaseActivity<ShipAccountManagerPresenter>(),ShipAccountMangerContract.AccountMangerView, CropHandler {
    /**
     * Holds the sex-choice dialog so dismissDialog can close it from the option's click listener;
     * null until that dialog is first shown.
     */
    private var dialog:Dialog? = null
    /**
     * Cropped avatar decoded in onPhotoCropped and read by uploadPic; the reference is dropped in
     * onDestroy.
     */
    private var headBitmap:Bitmap? = null
    /**
     * Created lazily by getCropParams, so the capture intent and CropHelper work with the same
     * instance.
     */
    private var cropParams: CropParams? = null
    var cameraUri:Uri? = null
    /**
     * Request code for the nickname screen; onActivityResult reads its "name" extra only when the
     * result is RESULT_OK.
     */
    val CHANGE_NAME:Int= 111
    /**
     * Nickname from the last changeUserInfo call, reposted by showChangerAccountInfo.
     */
    private var name: String = ""

    override fun fitSystemWindow(context: Activity) {
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.account_manager_layout
    }

    /**
     * The presenter is created before the listeners are bound, so clicks that use mPresenter find
     * it set.
     */
    override fun onCreateDelay(bundle: Bundle?) {

        initDefaultData()
        bindListener()
    }

    /**
     * If AppContext.currentUser is null the views keep their layout defaults. A sex value of 0
     * shows "女" and any other value shows "男".
     */
    private fun initDefaultData() {
        mPresenter = ShipAccountManagerPresenter(mActivity, this)
        tv_title?.setText("用户信息")
        if(AppContext.currentUser != null){
            ImageLoadUtils.showCircleHeaderImg(mActivity, AppContext.currentUser.avatar, account_icon)
            brith?.setText(AppContext.currentUser?.birthday)
            account_name?.setText(AppContext.currentUser?.nick)
            account_sex?.setText(if (AppContext.currentUser != null && AppContext.currentUser.sex == 0) "女" else "男")
            account_id?.setText(AppContext.currentUser?.suid)
        }
    }

    /**
     * All rows share onClickInterf; an id not matched in its when falls to the empty else branch.
     */
    private fun bindListener() {
        RxUtils.rxClick(iv_back, onClickInterf)
        RxUtils.rxClick(account_name_layout, onClickInterf)
        RxUtils.rxClick(account_icon_layout, onClickInterf)
        RxUtils.rxClick(accout_sex_layout, onClickInterf)
        RxUtils.rxClick(accout_brith_layout, onClickInterf)
    }

    internal  var onClickInterf = object:RxUtils.OnClickInterf{
        override fun onViewClick(view: View) {
            when(view.id){
                R.id.iv_back ->{
                    finish()
                }
                R.id.account_icon_layout ->{
                    photoSelect()
                }
                R.id.account_name_layout ->{
                    var intent = Intent(this@ShipAccountManagerActivity,ShipChangeNameActivity::class.java)
                    startActivityForResult(intent,CHANGE_NAME)
                }
                R.id.accout_sex_layout ->{
                    // The tapped option's text is copied into account_sex as is, and
                    // changeUserInfo maps it to 1 only when it equals "男".
                    dialog = DialogUtils.showAccutMangerDialog(this@ShipAccountManagerActivity, getString(R.string.set_account_sex), arrayOf(getString(R.string.man), getString(R.string.woman)), View.OnClickListener {
                        val tv = it as TextView
                        account_sex?.setText(tv.text.toString())
                        dismissDialog()
                        changeUserInfo()
                    })
                }
                R.id.accout_brith_layout ->{
                    DialogUtils.showDataPickeDialog(this@ShipAccountManagerActivity, AppContext.currentUser, object : DialogUtils.DateChoiceListener {
                        override fun choiceDate(year: Int, month: Int, day: Int) {
                            var dayStr = day.toString()
                            // The month is shifted by one and both month and day are zero-padded,
                            // so (2015, 0, 5) becomes "2015-01-05".
                            if (day <= 9) {
                                dayStr = "0$day"
                            }
                            brith?.setText("$year-${(month + 1).toString().padStart(2, '0')}-$dayStr")
                            // A date pick is saved at once, with no separate confirm step.
                            changeUserInfo()
                        }
                    })
                }
                else->{}
            }
        }
    }

    /**
     * Control passes to the presenter; the camera and album are started by the onCameraSelect and
     * onPhotoSelect callbacks below.
     */
    fun photoSelect() {
        mPresenter?.onChoosePhoto(mActivity)
    }

    /**
     * Sends name, sex and birthday from the views plus an empty fourth argument, for example
     * ("nick", 0, "2015-01-05", "") when the sex text is "女". The RefreshEvent(214, name) is
     * posted right away, without waiting for the presenter's reply.
     */
    fun changeUserInfo() {
        var sex: Boolean = "男" == account_sex?.text.toString()
        mPresenter?.changeAccountInfo(account_name?.text.toString(), if (sex) 1 else 0, brith?.text.toString(), "")
        name = account_name?.text.toString()
        EventBus.getDefault().post(RefreshEvent(214,name))
    }

    /**
     * The crop result returns through CropHelper.handleResult in onActivityResult and ends in
     * onPhotoCropped.
     */
    private fun zoomPhoto(uri: Uri) {
        mPresenter?.onCropPhoto(mActivity, uri)
    }

    /**
     * Sends the current text fields together with the bitmap, so any pending text edits are
     * uploaded with the avatar.
     */
    private fun uploadPic() {
        if (mPresenter == null) return
        var sex: Boolean = "男" == account_sex?.text.toString()
        mPresenter?.onUploadPic(account_name?.text.toString(), if (sex) 1 else 0, brith?.text.toString(), headBitmap)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 110 returns before CropHelper.handleResult runs. If data is null nothing happens
        // at all.
        if (requestCode == 110) {
            if (data != null) {
                var uri = data!!.getData()
                if (uri != null) {
                    var path = UriHelper.getPath(this, uri)
                    var mPropertyUri :Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        //兼容android7.0 使用共享文件的形式
                        val authority = context.packageName+".fileProvider"
                        mPropertyUri = FileProvider.getUriForFile(context, authority, File(path))
                    }else {
                        mPropertyUri = Uri.parse("file:///"  + path)
                    }
                    //设置头像
                    zoomPhoto(mPropertyUri)
                }
                else {
                    ToastUtils.showMessage("获取图片失败")
                }
            }
            return
        }else  if (requestCode == CHANGE_NAME && resultCode == Activity.RESULT_OK){
            val name = data?.getStringExtra("name")
            account_name?.setText(name)
            changeUserInfo()
        }

        CropHelper.handleResult(this, requestCode, resultCode, data)
    }


    private fun getRealPathFromUriAboveApiAndroidK(context: Context, uri: Uri): String? {
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来处理
            val docId = DocumentsContract.getDocumentId(uri)
            if (UriHelper.isMediaDocument(uri)) // MediaProvider
            {
                // 使用':'分割
                val id = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(id)

                // 此处\u6311\u9009\u51fd\u6570\u4f7f\u7528id\u76f4\u63a5\u6307\u5b9a\u6587\u4ef6
                filePath = UriHelper.getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs)
            } else if (UriHelper.isDownloadsDocument(uri)) // DownloadsProvider
            {
                val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(docId));
                filePath = UriHelper.getDataColumn(context, contentUri, null, null)
            }

        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // MediaStore (and general)
            filePath = UriHelper.getDataColumn(context, uri, null, null)
        } else if ("file" == uri.scheme) {
            // File
            filePath = uri.path
        }
        return filePath
    }


    /**
     * Clears the avatar reference so the bitmap can be collected after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        headBitmap = null
        System.gc()
    }

    /**
     * Reposts the refresh event using the name stored by the last changeUserInfo call.
     */
    override fun showChangerAccountInfo(){
        EventBus.getDefault().post(RefreshEvent(214,name))
    }

    /**
     * The uri only signals success; the image is decoded from the fixed cache file
     * "photo_file.jpg". The upload starts before the preview, which re-encodes the bitmap as PNG
     * bytes for ImageLoadUtils. If decodeFile returns null, for example when the file is missing,
     * only a toast is shown.
     */
    override fun onPhotoCropped(uri: Uri?) {
        if(uri != null){
            headBitmap = BitmapFactory.decodeFile(File(context.getCacheDir(), "photo_file.jpg").getAbsolutePath())
            if(headBitmap != null){
                uploadPic()
                var mPhotoBitmap = headBitmap
                var outputStream = ByteArrayOutputStream()
                mPhotoBitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                var byteArray = outputStream.toByteArray()
                ImageLoadUtils.showCircleByteImg(mActivity,byteArray,account_icon)
            } else {
                ToastUtils.showMessage("获取图片失败")
            }
        }
    }

    /**
     * Cancel and failure leave the current avatar and fields unchanged.
     */
    override fun onCropCancel() {
    }

    override fun onCropFailed(message: String) {
    }

    /**
     * Created on first call and reused afterwards, so getCropParams()?.uri stays the same across
     * calls.
     */
    override fun getCropParams(): CropParams? {
        if (this.cropParams == null) {
            this.cropParams = CropParams(this.mActivity)
        }
        return this.cropParams
    }

    /**
     * Returns the activity itself as the CropHandler context.
     */
    override fun getContext(): Activity {
        return this
    }

    /**
     * The camera opens only when the permission check returns true. The capture goes to the crop
     * params uri under request code 128, which onActivityResult hands to CropHelper. Any exception
     * ends in a toast.
     */
    override fun onCameraSelect() {
        try {
            if (requestCameraPermission()){
                var intent = CropHelper.buildCaptureIntent(mActivity, getCropParams()?.uri);
                Log.d("CropHelper", "buildUri: " + getCropParams()?.uri);
                mActivity?.startActivityForResult(intent, 128)
            }
        }catch (e:Exception){
            e.printStackTrace()
            ToastUtils.showMessage("打开相机失败～")
        }
    }

    /**
     * The album list opens only after the storage check returns true; an exception shows a toast
     * without a stack trace.
     */
    override fun onPhotoSelect() {
        try {
            if(requestStoragePermission()){
                ActsUtils.startPhotoList(mActivity)
            }
        }catch (e:Exception){
            ToastUtils.showMessage("打开相册失败～")
        }
    }

    //申请权限
    private fun requestCameraPermission():Boolean{
        var request = arrayOf(Manifest.permission.CAMERA)
        var mInstance = RequestPermissions.getInstance()
        if(mInstance !=  null ){
            if( (mInstance.requestPermissions(this, request,PermissionUtils.ResultCode1,
                            getString(R.string.permissions_account)))){
                return true

            }
        }
        return false
    }

    //申请权限
    private fun requestStoragePermission():Boolean{
        var request = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var mInstance = RequestPermissions.getInstance()
        if(mInstance !=  null ){
            if( (mInstance.requestPermissions(this, request,PermissionUtils.ResultCode1,
                            getString(R.string.permissions_account1)))){
                return true

            }
        }
        return false
    }

    /**
     * The action that asked for permission was not run, so a true result from the helper only
     * prompts the user to tap again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isOpenSetting = RequestPermissionsResultSetApp.getInstance().doRequestPermissionsResult(this, permissions, grantResults)
        if(isOpenSetting){
            ToastUtils.showMessage("授权成功，请重新点击刚才的操作！")
        }
    }
}
