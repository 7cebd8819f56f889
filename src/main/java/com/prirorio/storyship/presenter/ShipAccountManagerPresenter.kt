/*
 * Runs the account-editing screen: it offers a camera-or-gallery dialog, starts cropping, uploads
 * a new avatar bitmap through OSSControllerApis, then sends the profile change to the server.
 * onUploadPic saves nick, sex and birthday in fields, because the upload callback later reads
 * them, along with the generated path, when it calls changeAccountInfo. Requests are tracked with
 * the BasePresenter subscribe helpers, so a newer change or onDestory cancels the pending one.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.api.OSSControllerApis
import com.prirorio.storyship.api.ShipChangeUserInfoApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccountInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipAccountMangerContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

import java.util.UUID

class ShipAccountManagerPresenter(private var mActivity: Activity?, view: ShipAccountMangerContract.AccountMangerView)
    : BasePresenter<ShipAccountMangerContract.AccountMangerView>(view), ShipAccountMangerContract.AccountMangerPresenterInterf, ShipChangeUserInfoApis {
    private var dialog: Dialog?=null
    private var changeUserInfoSubscription: Disposable?=null
    private var userBgPicOssPath: String?="" //背景封面的上传路径
    private var userBgPicSeverPath: String?="" //背景封面的线上路径
    private var nick: String?="" //姓名
    private var birthday: String?="" //出生日期
    private var sex: Int = 0 //性别

    override fun onChoosePhoto(mActivity: Activity?) {
        // The dialog is built once and cached, and later calls only show it again. If mActivity is
        // null on the first call, nothing is shown and nothing is cached.
        if(this.dialog==null){
            if (mActivity != null) {
                var titles=arrayOf(mActivity.getString(R.string.take_photo),
                        mActivity.getString(R.string.photos))
                this.dialog = DialogUtils.showAccutMangerDialog(mActivity, mActivity.getString(R.string.set_account_icon),titles,object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Every click dismisses the dialog first, so a tap on any view other than
                        // the two items just closes it.
                        if(dialog!=null) {
                            dialog!!.dismiss()
                        }
                        when (v?.id) {
                            R.id.item1 -> chooseCamera()
                            R.id.item2 ->choosePhoto()
                        }
                    }

                })
            }
        }else if(dialog!=null){
            dialog!!.show()
        }
    }

    /**
     * 选择照相结束后，进行裁剪
     */
    override fun onCropPhoto(mActivity: Activity?, uri: Uri) {
        ActsUtils.startZoomPhoto(mActivity, uri)
    }

    /**
     * 开始上传图片
     */
   override fun onUploadPic(nick: String?, sex: Int, birthday: String?, headBitmap: Bitmap?){
        this.nick=nick
        this.birthday=birthday
        this.sex=sex

        // A UUID string has 36 characters; removing its 4 hyphens leaves 32 hex characters, giving
        // an object key like avatar/<date string>/<32 hex>.jpg.
        var uuid= UUID.randomUUID().toString()
        uuid= uuid.replace("-","")
        userBgPicOssPath = "avatar/" + DateUtil.dateToString() + "/"+uuid + ".jpg"
        // The same key is later sent to the server as the avatar value.
        userBgPicSeverPath=userBgPicOssPath
        showTips(5,true)
        // Uses the activity passed to the constructor, not a parameter, and reports back through
        // ossUpdatePicInterf.
        OSSControllerApis.uploadPic(mActivity, userBgPicOssPath,headBitmap, ossUpdatePicInterf)
    }

    override fun  changeAccountInfo(nick: String?, sex: Int, birthday: String?,avatar:String?){
        // Drops any earlier change request so only the latest one reports to the view.
        removeSubscribe(changeUserInfoSubscription)
        var avatarPath:String?=avatar
        // An empty or null avatar falls back to the current user's avatar, so a change without a
        // new picture keeps the old one. With no current user, the empty value is sent as is.
        if(TextUtils.isEmpty(avatarPath)&&AppContext.currentUser!=null) {
            avatarPath = AppContext.currentUser.avatar
        }

        changeUserInfoSubscription= changeUserInfo(mActivity,nick,sex,birthday,avatarPath,object : ShipResponseListener<AccountInfo> {
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: AccountInfo?){
                ToastUtils.showMessage(R.string.change_info_success)
                showChangerAccountInfo()
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }
        })
        addSubscribe(changeUserInfoSubscription)
    }


    private fun choosePhoto(){
        mView?.onPhotoSelect()
    }

    private fun chooseCamera(){
        mView?.onCameraSelect()
    }

    /**
     * Upload progress is ignored. Success chains into changeAccountInfo with the fields stored by
     * onUploadPic, and failure closes the tips that onUploadPic showed.
     */
    internal var ossUpdatePicInterf: OSSControllerApis.OSSUpdatePicInterf = object : OSSControllerApis.OSSUpdatePicInterf {
        override fun onUploadProcess(process: Int) {
        }

        override fun onUploadSuccess() {
            changeAccountInfo(nick, sex, birthday, userBgPicSeverPath)
        }

        override fun onUploadFailed() {
            hideTips(7,true)
        }
    }

    private fun showChangerAccountInfo(){
        mView?.showChangerAccountInfo()
    }

    /**
     * Cancels the pending change request and clears the cached upload and profile fields before
     * the base class tears down.
     */
    override fun onDestory() {
        removeSubscribe(changeUserInfoSubscription)
        userBgPicOssPath=null
        userBgPicSeverPath=null
        nick =null
        birthday =null
        super.onDestory()
    }

    init {
        this.mActivity=mActivity
    }
}
