/*
 * Plays short sound cues bundled in the app's assets. Each static method opens one named mp3
 * through the application context's AssetManager, wraps the file descriptor in a
 * RawDataSourceProvider and passes it to the shared MyMediaPlayer instance's playMusic. The
 * methods keep no state of their own; everything goes through those two singletons, so they can be
 * called in any order.
 */
package com.prirorio.storyship.utils;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.datamodel.MyMediaPlayer;
import com.shuyu.gsyvideoplayer.utils.RawDataSourceProvider;

public class AssetsMusicUtils {

    /**
     * 播放前两步结束
     */
    public static void playFinishFirst() {
        // openFd throws IOException when the asset is absent or stored compressed; any such
        // failure is only printed here, so the caller gets no error and simply hears nothing.
        try {
            MyMediaPlayer.getInstance()
             .playMusic(new RawDataSourceProvider(
                     AppContext.getInstance().getAssets().openFd("accompanytasks1.mp3")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 最后一步
     */
   public static void playLast() {
       // Same pattern as the other methods with only the asset name changed, so a new cue means
       // copying one of these with a new file name.
       try {
           MyMediaPlayer.getInstance().playMusic(new RawDataSourceProvider(
           AppContext.getInstance().getAssets().openFd("accompanytasks2.mp3")));
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

    /**
     * 一键结束
     */
    public static void playFinishALL() {
        try {
            MyMediaPlayer.getInstance().playMusic(new RawDataSourceProvider(
            AppContext.getInstance().getAssets().openFd("accompanytasks3.mp3")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机输入密码
     */
    public static void playPPDialog() {
        try {
            MyMediaPlayer.getInstance()
             .playMusic(new RawDataSourceProvider(
                     AppContext.getInstance().getAssets().openFd("ppdialog.mp3")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 无法开锁
     */
    public static void playPPNoLock() {
        try {
            MyMediaPlayer.getInstance().playMusic(
                    new RawDataSourceProvider(
                            AppContext.getInstance().getAssets().openFd("ppnolock.mp3")));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * START 光点
     */
    public static void playPPStartLittle() {
        try {
            MyMediaPlayer.getInstance().playMusic(
                    new RawDataSourceProvider(
                            AppContext.getInstance().getAssets().openFd("ppstartlittle.mp3")));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
