package com.prirorio.storyship.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.zxing.Result
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.permission.PermissionUtils
import com.prirorio.storyship.utils.permission.request.RequestPermissions
import com.prirorio.storyship.zxing.CameraSurfaceView
import kotlinx.android.synthetic.main.activity_qr_code.*

/**
 * 扫一扫: reads a QR code with the camera and opens it the way the app opens a link: a
 * storyship:// link through the deep-link router, a web address in the web page.
 */
class QrCodeActivity : ShipBaseActivity<BasePresenter<*>>(), CameraSurfaceView.OnDecodeListener {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_qr_code
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        qr_code_preview_view?.setOnDecodeListener(this)
        // The preview opens the camera when its surface appears, so it is shown only once the
        // permission is granted.
        qr_code_preview_view?.visibility = View.INVISIBLE
        if (RequestPermissions.getInstance().requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                        PermissionUtils.ResultCode1, getString(R.string.permissions_scanqr))) {
            startPreview()
        }
    }

    private fun startPreview() {
        qr_code_preview_view?.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PermissionUtils.ResultCode1) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startPreview()
        } else {
            ToastUtils.showMessage(R.string.permissions_scanqr)
            finish()
        }
    }

    override fun onDecode(result: Result?) {
        val text = result?.text?.trim()
        if (TextUtils.isEmpty(text)) {
            qr_code_preview_view?.restartDecode()
            return
        }
        if (text!!.startsWith("storyship://")) {
            ActsUtils.startActByUri(this, Uri.parse(text))
            finish()
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            ActsUtils.startWebViewAct(this, text, "", ActsUtils.WEB_PAGE_DEFAULT)
            finish()
        } else {
            // Not a link the app can open: keep scanning.
            ToastUtils.showMessage("无法识别的二维码")
            qr_code_preview_view?.restartDecode()
        }
    }
}
