/*
 * Resolves the name of the running process and keeps it in a static field, so once any source
 * gives a non-empty name later calls return it at once. getProcessName tries three sources in a
 * fixed order: Application.getProcessName on API 28 and above, a reflective call to
 * ActivityThread.currentProcessName, then the first line of /proc/<pid>/cmdline. The first
 * non-empty result is cached and returned. If all three fail, it returns the context's package
 * name, or a fixed package string when context is null. That fallback is not cached, so the next
 * call tries the three sources again.
 */
package com.prirorio.storyship.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

/**
 * 获取进程相关信息的工具类
 *
 */
public class ProcessUtils {

	/**
	 * Null or empty means no source has given a name yet; the empty check in getProcessName treats
	 * both the same.
	 */
	private static String currentProcessName;

	public static String getProcessName(Context context) {
		if (!TextUtils.isEmpty(currentProcessName)) {
			return currentProcessName;
		}

		currentProcessName = getCurrentProcessNameByApplication();
		if (!TextUtils.isEmpty(currentProcessName)) {
			return currentProcessName;
		}

		currentProcessName = getCurrentProcessNameByActivityThread();
		if (!TextUtils.isEmpty(currentProcessName)) {
			return currentProcessName;
		}

		currentProcessName = getProcessNameByFile();
		if (!TextUtils.isEmpty(currentProcessName)) {
			return currentProcessName;
		}

		if (context == null) {
			return "com.vistastory.news";
		} else {
			return context.getPackageName();
		}

	}

	private static String getCurrentProcessNameByApplication() {
		if (Build.VERSION.SDK_INT >= 28)
			return Application.getProcessName();

		return null;
	}

	private static String getCurrentProcessNameByActivityThread() {
		String processName = null;
		try {
			@SuppressLint("PrivateApi")
			Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
					.getDeclaredMethod("currentProcessName");
			declaredMethod.setAccessible(true);
			// The target is static, so invoke gets a null receiver. Any Throwable, such as a
			// missing class or method, is swallowed, and processName stays null.
			Object invoke = declaredMethod.invoke(null);
			if (invoke instanceof String) {
				processName = (String) invoke;
			}
		} catch (Throwable e) {
		}
		return processName;
	}

	private static String getProcessNameByFile() {
		String processName = null;
		BufferedReader reader = null;
		try {
			// cmdline holds the arguments separated by NUL characters with no newline, so readLine
			// returns all of it. trim() then strips the trailing NULs, because it removes every
			// char at or below U+0020.
			reader = new BufferedReader(new FileReader(("/proc/" + android.os.Process.myPid() + "/" + "cmdline")));
			String processNameLine = reader.readLine();
			if (!TextUtils.isEmpty(processNameLine)) {
				processNameLine = processNameLine.trim();
			}
			processName = processNameLine;
		} catch (Throwable e) {
			// Returning from the catch still runs the finally block below, so a reader opened
			// before the failure is closed.
			return null;
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (Exception exception) {
			}
		}
		return processName;
	}
}
