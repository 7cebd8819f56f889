/*
 * Reads and commits string and boolean values in a named private SharedPreferences file. Each call
 * goes through getInstance, which replaces the static preferences and editor with ones for the
 * named file, so the static fields hold only the last file used. A missing string reads as "" and
 * a missing boolean as false.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirorio.storyship.application.AppContext;

public class SharePreUtils {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * The file named by sharePreName is looked up on every call, so reads and writes go to the
     * file that the caller names.
     */
    private static void getInstance(String sharePreName) {
        preferences = AppContext.getInstance().getSharedPreferences(sharePreName, Context.MODE_PRIVATE);
        // Clearing the editor forces initEditor to create a new one for this file instead of
        // reusing one bound to the previously named file.
        editor = null;
        initEditor();
    }

    private static void initEditor() {
        if (editor == null) {
            editor = preferences.edit();
        }
    }

    public static String getString(String sharePreName, String key) {
        getInstance(sharePreName);
        return preferences.getString(key, "");
    }

    public static void commitString(String sharePreName, String key, String value) {
        getInstance(sharePreName);
        editor.putString(key, value);
        // commit writes to disk synchronously and returns whether it succeeded; that result is
        // ignored here.
        editor.commit();
    }

    public static boolean getBoolean(String sharePreName, String key) {
        getInstance(sharePreName);
        return preferences.getBoolean(key, false);
    }

    public static void commitBoolean(String sharePreName, String key, boolean value) {
        getInstance(sharePreName);
        editor.putBoolean(key, value);
        editor.commit();
    }
}
