/*
 * Interprets the result of a permission request. doRequestPermissionsResult checks each grant
 * result in order and stops at the first refusal. If no rationale would be shown for that
 * permission, it offers a dialog that opens the app's settings page; otherwise it shows a toast.
 * Only a full grant returns true. The single instance is created lazily.
 */
package com.prirorio.storyship.utils.permission.requestresult;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import com.prirorio.storyship.utils.ToastUtils;

/**
 * 处理权限申请结果；被拒绝且不再询问时引导到应用设置页
 */
public class RequestPermissionsResultSetApp {

    private static volatile RequestPermissionsResultSetApp instance;

    private RequestPermissionsResultSetApp() {
    }

    public static RequestPermissionsResultSetApp getInstance() {
        if (instance == null) {
            synchronized (RequestPermissionsResultSetApp.class) {
                if (instance == null) {
                    instance = new RequestPermissionsResultSetApp();
                }
            }
        }
        return instance;
    }

    /**
     * @return 申请的权限全部授予时为 true
     */
    public boolean doRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        // Empty results, as when a request is interrupted, count as not granted.
        if (permissions == null || grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (activity != null && i < permissions.length
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                showSettingDialog(activity);
            } else {
                ToastUtils.showMessage("权限被拒绝，部分功能无法使用");
            }
            return false;
        }
        return true;
    }

    private void showSettingDialog(final Activity activity) {
        // No dialog is shown on an activity that is finishing.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("所需权限已被禁止，请到应用设置中开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    // NEW_TASK makes the settings page start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .show();
    }
}
