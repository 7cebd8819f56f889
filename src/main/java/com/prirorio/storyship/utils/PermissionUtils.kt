/*
 * Wraps runtime permission handling for an Activity: askPermission either runs an action at once
 * or starts the system request, and requestPermissionsResult later runs a grant or denial action
 * based on the returned results. A camera probe and a dialog that closes the activity cover the
 * case where access is missing.
 */
package com.prirorio.storyship.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.support.v4.app.ActivityCompat
import com.prirorio.storyship.R

interface PermissionUtils {

    /**
     * 动态赋予权限
     * */
    fun askPermission(context: Activity,permissions: Array<String>,req: Int,runnable: Runnable){

        // Below API level 23, permissions are granted at install time, so the action runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var permissionResult =0

            permissions.forEach {
                // Granted is 0 and denied is -1, so the sum stays 0 only when every permission is
                // granted; two granted and one denied give -1, which starts the request.
                permissionResult +=  ActivityCompat.checkSelfPermission(context, it)
            }
            if (permissionResult==PackageManager.PERMISSION_GRANTED){
                runnable.run()
            }else{
                ActivityCompat.requestPermissions(context, permissions, req)
            }

        } else {
            runnable.run()
        }
    }

    fun hasCameraPermission(): Boolean {
        val mCamera: Camera?
        try {
            // Opening camera id 0 is used as a probe. Null or any exception counts as no
            // permission, and the camera is released at once.
            mCamera = Camera.open(0)
            if (mCamera == null) {
                return false
            }
            mCamera.stopPreview()
            mCamera.release()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    fun noPermission(activity: Activity, type: Int) {
        activity.runOnUiThread {
            val rid: Int
            // Type 1 picks the camera message; any other value picks the generic one.
            rid = if (type == 1) {
                R.string.nopermission_camera
            } else {
                R.string.nopermission_other
            }
            AlertDialog.Builder(activity)
                    .setTitle(R.string.qr_code_notification)
                    .setMessage(rid)
                    .setPositiveButton(R.string.qr_code_positive_button_know, DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        activity.finish()
                    })
                    .show()
        }
    }

    /**
     * 回调获取权限的结果
     * @param isReq 是否完成了请求过程
     * */
    fun requestPermissionsResult(isReq: Boolean,grantResults: IntArray,okRun:Runnable,deniRun:Runnable){
        // When isReq is false, neither action runs. An empty grantResults array leads to deniRun,
        // because of the size check.
        if (isReq) {
            var granted = 1
            grantResults.forEach {
                granted = granted and if (it == PackageManager.PERMISSION_GRANTED) 1 else 0
            }

            if (grantResults.size > 0 && granted != 0) {
                okRun.run()
            } else {
                deniRun.run()
            }
        }
    }
}
