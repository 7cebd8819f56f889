/*
 * Holds the uri where the camera writes its photo: camera_file.jpg in the cache directory, kept
 * separate from the crop result photo_file.jpg.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照裁剪参数：uri 为相机照片的保存位置（应用缓存目录下的 camera_file.jpg）
 */
public class CropParams {

    public static final String CAMERA_FILE_NAME = "camera_file.jpg";

    public Uri uri;

    public CropParams(Context context) {
        File file = new File(context.getCacheDir(), CAMERA_FILE_NAME);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 a FileProvider uri is used. Its authority, the package name plus
            // ".fileProvider", must match a provider declared in the manifest, or getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
    }
}
