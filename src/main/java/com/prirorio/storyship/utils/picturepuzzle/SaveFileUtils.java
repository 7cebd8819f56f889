/*
 * Builds the paths of the puzzle files under the app's private files directory. The picturepuzzle
 * folder is created on demand, and for the picture the template folder too. getPPUrl and
 * getPPPicPath use the application context from AppContext; the others need one passed in.
 */
package com.prirorio.storyship.utils.picturepuzzle;

import android.content.Context;

import com.prirorio.storyship.application.AppContext;

import java.io.File;

/**
 * 拼图文件位置（应用内部目录 picturepuzzle/ 下）：模板压缩包、解压后的模板、模板入口页与当前拼图图片
 */
public class SaveFileUtils {

    private static File getRoot(Context context) {
        File root = new File(context.getFilesDir(), "picturepuzzle");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    /**
     * 模板压缩包的下载位置
     */
    public static File getPPTemplateDown(Context context) {
        return new File(getRoot(context), "template.zip");
    }

    /**
     * 模板解压目录
     */
    public static File getPPTemplatePath(Context context) {
        return new File(getRoot(context), "template");
    }

    /**
     * 模板入口页，拼图游戏以 "file://" 加载它
     */
    public static File getPPUrl() {
        return new File(getPPTemplatePath(AppContext.getInstance()), "index.html");
    }

    /**
     * 当前拼图图片，放在模板目录里供入口页读取
     */
    public static File getPPPicPath() {
        File dir = getPPTemplatePath(AppContext.getInstance());
        // Created here so the picture can be written even before any template has been unpacked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "pic.jpg");
    }
}
