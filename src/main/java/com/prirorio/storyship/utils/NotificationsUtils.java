/*
 * Checks through NotificationManagerCompat whether the user allows this app's notifications; a
 * null context gives false.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationsUtils {

    /**
     * 系统设置中是否允许本应用发通知
     */
    public static boolean isNotificationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
