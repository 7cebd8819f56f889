/*
 * Declares account editing requests, from choosing and cropping a photo to uploading a Bitmap or
 * changing profile fields. It pairs them with a view that has camera, photo and account-change
 * callbacks.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri

import com.prirorio.storyship.base.presenter.BaseView

interface ShipAccountMangerContract {

    interface AccountMangerPresenterInterf {
        /**
         * @param uri Uri
         * 裁剪头像
         */
        fun onCropPhoto(mActivity: Activity?, uri: Uri)

        /**
         * @param mActivity Activity
         * 选择图片
         */
        fun onChoosePhoto(mActivity: Activity?)

        /**
         *上传头像信息及账户信息
         */
        fun onUploadPic(nick: String?, sex: Int, birthday: String?, headBitmap: Bitmap?)

        /**
         * Takes the avatar as a String, where onUploadPic takes a Bitmap.
         */
        fun changeAccountInfo(nick: String?, sex: Int, birthday: String?, avatar: String?)
    }

    interface AccountMangerView : BaseView {

        fun onCameraSelect()

        fun onPhotoSelect()

        fun showChangerAccountInfo()
    }
}
