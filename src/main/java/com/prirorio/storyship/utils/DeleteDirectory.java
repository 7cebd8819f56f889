/*
 * Deletes a single file or a whole folder tree, children before their parent, because a folder
 * must be empty before it can be deleted.
 */
package com.prirorio.storyship.utils;

import java.io.File;

/**
 * 删除目录（含其中全部文件）
 */
public class DeleteDirectory {

    /**
     * @return 目录（或文件）已不存在时为 true
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Stops at the first failure, leaves the remaining entries in place and
                    // returns false.
                    if (!deleteDir(child)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
