/*
 * Returns an id for the device. It uses ANDROID_ID when that value is usable. Otherwise it uses a
 * random 32-character hex id made once and kept in preferences_device_id, so later calls return
 * the same value until the app data is cleared.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：ANDROID_ID；取不到（或为已知的无效值）时生成一个 UUID 并保存，之后一直使用它
 */
public class GetDeviceId {

    private static final String PREFERENCES_DEVICE = "preferences_device_id";
    private static final String DEVICE_ID = "device_id";
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        // An empty id, or one equal to INVALID_ANDROID_ID, falls back to the stored id; a read
        // that throws is treated the same way.
        if (!TextUtils.isEmpty(androidId) && !INVALID_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_DEVICE, Context.MODE_PRIVATE);
        String saved = preferences.getString(DEVICE_ID, null);
        if (TextUtils.isEmpty(saved)) {
            saved = UUID.randomUUID().toString().replace("-", "");
            // commit writes at once, so the id is saved before it is returned.
            preferences.edit().putString(DEVICE_ID, saved).commit();
        }
        return saved;
    }
}
