/*
 * Saves bitmaps to files and reads, scales and shrinks them. Every save goes through writeBitmap,
 * which creates missing folders, compresses the bitmap and reports success. The album overloads
 * all end in the four-argument SaveImageToSysAlbum, which writes a JPEG under DCIM/storyShip, asks
 * the media scanner to index it and can show a toast. The PNG savers write to a path the caller
 * gives. weixin32KImageProcess re-encodes a bitmap as JPEG at lower and lower quality until it
 * fits under 32 KB.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片处理与保存
 */
public class BitmapUtils {

    /**
     * 相册目录：DCIM/storyShip
     */
    private static File getAlbumDir() {
        // The result of mkdirs is not checked here; if the folder cannot be made, the later write
        // fails and the save returns "".
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "storyShip");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 图片地址的 MD5，用作保存时的文件名
     */
    public static String getMD5Str(String str) {
        return StringUtils.getMD5Str(str);
    }

    /**
     * 保存到系统相册并通知媒体库，文件名以当前时间命名，提示保存结果
     */
    public static String SaveImageToSysAlbum(Bitmap bitmap, Context context) {
        // The name is the current epoch time in milliseconds, so two saves get different files
        // unless they happen in the same millisecond.
        return SaveImageToSysAlbum(bitmap, String.valueOf(System.currentTimeMillis()), context, true);
    }

    /**
     * 保存到系统相册并通知媒体库，提示保存结果
     */
    public static String SaveImageToSysAlbum(Bitmap bitmap, String fileName, Context context) {
        return SaveImageToSysAlbum(bitmap, fileName, context, true);
    }

    /**
     * 保存到系统相册（DCIM/storyShip/fileName.jpg）并通知媒体库。
     *
     * @param isShowTip 是否提示保存成功/失败（分享前保存时不提示）
     * @return 保存后的文件路径，失败时为 ""
     */
    public static String SaveImageToSysAlbum(Bitmap bitmap, String fileName, Context context, boolean isShowTip) {
        String path = "";
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null or empty name falls back to the timestamp. A repeated name overwrites the
            // earlier file, because FileOutputStream truncates it.
            String name = TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName;
            File file = new File(getAlbumDir(), name + ".jpg");
            if (writeBitmap(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                path = file.getAbsolutePath();
                // The scan broadcast is sent only after a successful write. A null context skips
                // the broadcast, but the path is still returned.
                if (context != null) {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            }
        }
        // A null or recycled bitmap still triggers the toast, and it shows the failure text
        // because path is still empty.
        if (isShowTip) {
            ToastUtils.showMessage(TextUtils.isEmpty(path) ? "图片保存失败" : "图片已保存到相册");
        }
        return path;
    }

    /**
     * 以 PNG 保存到指定路径
     */
    public static void saveBitmapToLocal(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return;
        }
        // The result from writeBitmap is dropped; callers that need to know whether the save
        // worked use saveImageToTargetFile.
        writeBitmap(bitmap, new File(path), Bitmap.CompressFormat.PNG);
    }

    /**
     * 以 PNG 保存到指定路径，返回该路径，失败时为 ""
     */
    public static String saveImageToTargetFile(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return "";
        }
        File file = new File(path);
        return writeBitmap(bitmap, file, Bitmap.CompressFormat.PNG) ? file.getAbsolutePath() : "";
    }

    /**
     * Returns what compress returns, or false if opening or writing the stream throws. The finally
     * block closes the stream on every path, and a failed close is ignored so it cannot change the
     * result.
     */
    private static boolean writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so its quality number has no effect; JPEG is written at quality 90.
            boolean ok = bitmap.compress(format, format == Bitmap.CompressFormat.PNG ? 100 : 90, out);
            out.flush();
            return ok;
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 读取本地图片；文件不存在或无法解码时为 null
     */
    public static Bitmap getBitmapFromSDCard(String path, Context context) {
        // A missing path returns null without trying to decode. A file that cannot be decoded
        // makes decodeFile return null, and an OutOfMemoryError on a very large image also gives
        // null.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * 宽高各缩小为 1/scale
     */
    public static Bitmap scaleBitmap(float scale, Bitmap bitmap) {
        // A scale of zero or less returns the input unchanged. For scale 2 on a 101x51 image, the
        // size is round(50.5)=51 by round(25.5)=26. The max(1, …) keeps each side at least 1
        // pixel.
        if (bitmap == null || scale <= 0) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() / scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() / scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 把 width x height 的图缩小为 (width/scale) x (height/scale)
     */
    public static Bitmap scaleBitmap(int scale, Bitmap bitmap, int width, int height) {
        if (bitmap == null || scale <= 0) {
            return bitmap;
        }
        // Uses the width and height passed in, not the bitmap's own, with integer division: scale
        // 2 on 101x51 gives 50x25.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width / scale), Math.max(1, height / scale), true);
    }

    /**
     * 微信分享缩略图须小于 32KB：先缩到边长不超过 maxSize，再降低质量直到 JPEG 小于 32KB
     */
    public static Bitmap weixin32KImageProcess(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return null;
        }
        Bitmap thumb = bitmap;
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Shrinks the image so the longer side equals maxSize and keeps the aspect ratio. For
        // example, 600x400 with maxSize 150 gives ratio 0.25 and a 150x100 image. A maxSize of
        // zero or less skips this step.
        if (maxSize > 0 && longest > maxSize) {
            float ratio = (float) maxSize / longest;
            thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        }
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers quality by 10 from 100 and stops at 10 even if the JPEG is still larger than
        // 32768 bytes, so there are at most nine re-encodings.
        while (out.size() > 32 * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The result is decoded from the compressed bytes, so it carries the JPEG quality loss. If
        // decoding fails, the scaled but uncompressed bitmap is returned instead.
        return result == null ? thumb : result;
    }
}
