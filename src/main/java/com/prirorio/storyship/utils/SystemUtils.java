/*
 * Finds a running task whose base activity belongs to a given package by scanning
 * ActivityManager's list of running tasks.
 */
package com.prirorio.storyship.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 系统相关
 */
public class SystemUtils {

    /**
     * 应用是否有正在运行的界面任务
     *
     * @return 该应用的任务信息，没有时为 null
     */
    public static ActivityManager.RunningTaskInfo appIsRunning(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        // Any exception during the lookup is swallowed and gives null, the same result as no
        // match.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most 100 tasks; the first matching task in the returned order wins.
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
            if (tasks == null) {
                return null;
            }
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.baseActivity != null && packageName.equals(task.baseActivity.getPackageName())) {
                    return task;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
