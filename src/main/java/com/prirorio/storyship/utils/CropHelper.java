/*
 * Runs the photo-then-crop flow over two activity results. buildCaptureIntent makes the camera
 * write to a given uri, and handleResult later reads that uri from handler.getCropParams(). After
 * a camera success, the uri is passed to ActsUtils.startZoomPhoto. After a crop success,
 * photo_file.jpg in the cache directory goes to the CropHandler. Cancel and failure results go to
 * the same handler.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照与裁剪：相机结果（128）交给系统裁剪（ActsUtils.startZoomPhoto，127），裁剪结果写入缓存目录的
 * photo_file.jpg 后交给 CropHandler.onPhotoCropped。
 */
public class CropHelper {

    public static final int REQUEST_CROP = 127;
    public static final int REQUEST_CAMERA = 128;
    public static final String CROP_FILE_NAME = "photo_file.jpg";

    /**
     * 拍照 Intent，照片写入 uri
     */
    public static Intent buildCaptureIntent(Activity activity, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write to a content uri it does not own, which
        // FileProvider uris need.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 裁剪结果的保存位置（应用缓存目录下的 photo_file.jpg）
     */
    public static Uri photoUri(Activity activity) {
        return FileUtils.uriFromFile(activity, new File(activity.getCacheDir(), CROP_FILE_NAME));
    }

    /**
     * 处理相机与裁剪的返回；其他 requestCode 不处理
     */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        // Request codes other than 127 and 128 are ignored, so every activity result can be
        // forwarded here.
        if (handler == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_CROP)) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCropCancel();
            return;
        }
        // Any result other than OK and CANCELED is reported as a failure.
        if (resultCode != Activity.RESULT_OK) {
            handler.onCropFailed("获取图片失败");
            return;
        }
        Activity activity = handler.getContext();
        if (requestCode == REQUEST_CAMERA) {
            CropParams params = handler.getCropParams();
            if (activity == null || params == null || params.uri == null) {
                handler.onCropFailed("获取图片失败");
                return;
            }
            ActsUtils.startZoomPhoto(activity, params.uri);
        } else {
            // The crop is judged successful only if photo_file.jpg exists in the cache directory;
            // the returned data Intent is not read.
            if (activity == null || !new File(activity.getCacheDir(), CROP_FILE_NAME).exists()) {
                handler.onCropFailed("裁剪图片失败");
                return;
            }
            handler.onPhotoCropped(photoUri(activity));
        }
    }
}
