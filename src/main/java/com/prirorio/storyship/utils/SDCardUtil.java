package com.prirorio.storyship.utils;

import android.os.Environment;

import com.prirorio.storyship.application.AppContext;

public class SDCardUtil {

    /**
     * True only when storage is mounted read-write; a read-only mount counts as absent.
     */
    public static boolean hasSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取SDCard的目录路径功能
     *
     * @return
     */
    public static String getSDCardPath() {
        // Callers must handle null when storage is not mounted.
        if (!hasSDCard()) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Get the root folder prefixed with "/", ie. Context.getFilesDir(),
     * /data/data/pkg.name/files
     *
     * @return The path of root folder prefixed with "/".
     */
    public static String getRootFolder() {
        return AppContext.getInstance().getFilesDir().getPath();
    }

}
