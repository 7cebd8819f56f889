/*
 * Resolves a Uri from the gallery, the document picker or a file to a filesystem path. getPath
 * handles document Uris by provider: external-storage documents build the path directly, while
 * downloads and media documents become content Uris read through getDataColumn, which queries the
 * MediaStore _data column. Other content Uris go straight to getDataColumn, file Uris return their
 * own path, and everything else gives null.
 */
package com.prirorio.storyship.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由相册等返回的 Uri 取得文件路径
 */
public class UriHelper {

    /**
     * @return 文件路径，取不到时为 null
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // The documents API exists from KitKat; on older versions document handling is skipped and
        // only the scheme checks apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // A document id such as "image:42" splits into type "image" and id "42";
            // "primary:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg".
            String[] split = docId.split(":");
            if (isExternalStorageDocument(uri)) {
                // Only the primary volume is resolved; other volumes fall through to the null
                // return below.
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri) && split.length > 1) {
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Types other than image, video and audio have no collection to query.
                if (contentUri == null) {
                    return null;
                }
                // The part after the colon is used as the row's _id.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            // Document Uris from other providers return null without trying a plain content query.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 查询 Uri 对应的 _data 列（文件路径），查不到时为 null
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (context == null || uri == null) {
            return null;
        }
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        // Query failures, such as a missing permission, are swallowed and give null.
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // A provider without the _data column gives index -1 and so null; only the first
                // row is read.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
        } finally {
            // Runs on every path, including the return inside try, so the cursor is always closed
            // once opened.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * uri must be non-null; getPath calls these checks only after its own null check.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
