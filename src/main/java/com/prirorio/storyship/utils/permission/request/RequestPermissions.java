/*
 * Asks at run time for whichever of the given permissions are not yet granted. requestPermissions
 * returns true at once when all are granted. Otherwise it may show the tip as a toast, starts the
 * system request for just the missing permissions and returns false. The outcome then reaches the
 * activity's onRequestPermissionsResult under the same request code. requestAllNeedPermission
 * applies this to the two storage permissions without a tip. One instance is created lazily.
 */
package com.prirorio.storyship.utils.permission.request;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.prirorio.storyship.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请
 */
public class RequestPermissions {

    /**
     * 启动时需要的权限（下载与缓存）
     */
    private static final String[] NEED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * volatile keeps the double-checked locking in getInstance from exposing a partly built object
     * to another thread.
     */
    private static volatile RequestPermissions instance;

    private RequestPermissions() {
    }

    public static RequestPermissions getInstance() {
        if (instance == null) {
            synchronized (RequestPermissions.class) {
                if (instance == null) {
                    instance = new RequestPermissions();
                }
            }
        }
        return instance;
    }

    /**
     * 权限都已授予时返回 true；否则申请尚未授予的权限（结果回到 activity 的
     * onRequestPermissionsResult）并返回 false。Before asking again for a permission the user
     * has refused, tip explains why it is needed.
     */
    public boolean requestPermissions(Activity activity, String[] permissions, int requestCode, String tip) {
        // Null input also gives false, the same answer as "not yet granted".
        if (activity == null || permissions == null) {
            return false;
        }
        List<String> denied = getDenied(activity, permissions);
        if (denied.isEmpty()) {
            return true;
        }
        if (!TextUtils.isEmpty(tip)) {
            for (String permission : denied) {
                // This is true when the user refused before without choosing not to be asked
                // again. Only one toast is shown, even when several permissions qualify.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    ToastUtils.showMessage(tip);
                    break;
                }
            }
        }
        // Only the permissions still missing are requested.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * 申请启动时需要的全部权限，规则同 requestPermissions
     */
    public boolean requestAllNeedPermission(Activity activity, int requestCode) {
        return requestPermissions(activity, NEED_PERMISSIONS, requestCode, null);
    }

    private List<String> getDenied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
