/*
 * Defines the contract between a music playback presenter and several player screens. Every view
 * type extends the empty BasePlayerView, so one holder can keep any of them. Each view declares
 * only the notices it needs. They range from the full player, which gets story, status, buffering,
 * progress, mode, duration, timer and seek notices, down to the play-list view, which gets only
 * the current story. The presenter side covers the play list, transport controls, seeking, the
 * stop timer, download and service binding.
 */
package com.prirorio.storyship.presenter.contract;

import android.app.Activity;
import android.content.Context;

import com.prirorio.storyship.model.entity.Story;

import java.util.List;

public interface MusicPlayerContract {

    /**
     * Declares no methods, so code holding a BasePlayerView must cast it to a subtype before
     * sending any notice.
     */
    public static interface BasePlayerView {
    }

    public static interface MusicPlayerView extends BasePlayerView {
        void notifyCurrnetStory(Story story);

        void notifyCurrentStatus();

        void notifyBufferingPercent(int percent);

        void notifyCurrentProgress(int progress);

        void notifyPlayingMode(int position);

        void notifyDuration(int duration);

        void notifyIsBuffering(boolean isPlaying);

        void notifyPlayBtnStatus(boolean isPlaying);

        /**
         * 通知定时节目信息
         */
        void notifyTiMingTime(long remainingTime);

        void notifySeekProgress(int progress);
    }

    /**
     * Has the same notices as MusicPlayerView except notifyTiMingTime, so a screen using this type
     * is not sent stop-timer updates.
     */
    public static interface MusicRadioPlayerView extends BasePlayerView {
        void notifyCurrnetStory(Story story);

        void notifyCurrentStatus();

        void notifyBufferingPercent(int percent);

        void notifyCurrentProgress(int progress);

        void notifyPlayingMode(int position);

        void notifyDuration(int duration);

        void notifyIsBuffering(boolean isPlaying);

        void notifyPlayBtnStatus(boolean isPlaying);

        void notifySeekProgress(int progress);

    }

    public static interface ParentClassPlayList extends BasePlayerView {
        void notifyCurrnetStory(Story story);
    }

    /**
     * Gets only story, status and mode notices, with no progress or buffering, matching a queue
     * list rather than a transport bar.
     */
    public static interface MusicPlayerPlayQueueView extends BasePlayerView {
        void notifyCurrnetStory(Story story);

        void notifyCurrentStatus();

        void notifyPlayingMode(int position);
    }

    //通知锁音乐播放界面ui更新
    public static interface LockMusicPlayerLockView extends BasePlayerView {
        void notifyCurrnetStory(Story story);

        void notifyCurrentStatus();

        void notifyPlayBtnStatus(boolean isPlaying);
    }

    public static interface MusicPlayerPersenterInterf {
        void setPlayListData(List<Story> storyList, int startPlayId);

        /**
         * Unlike setPlayListData, which picks the start by an int id, this takes the current Story
         * object itself.
         */
        void notifyPlayListData(List<Story> storyList, Story currentStory);

        void onGetCurrentStory();

        void onGetPlayerStatus();

        /**
         * 得到当前播放列表
         */
        List<Story> getCurrentPlayList();

        /**
         * 得到所有播放列表
         *
         * @return
         */
        List<Story> getAllLoadVoicList();

        void downLoadStory(Activity activity,Story story);

        void getAllPlayList();

        /**
         * 得到当前播放列表索引
         *
         * @return
         */
        int getCurrentPosition();

        Story getCurrentStory();

        void swithchPlayingMode(int position);

        void seekTo(int progress);

        /**
         * Starts a given Story directly, without going through the play-list index that
         * getCurrentPosition reports.
         */
        void playMusic(Story story);

        void playOrPause();

        void next();

        void previous();

        void onStopPlayer();

        /**
         * 开启定时停止
         *
         * @param minutes
         */
        void onTiMing(int minutes);

        /**播放进度*/

        int onGetCurrentProgress();

        /**
         * Pairs with onGetCurrentProgress: both return ints, and this contract does not fix their
         * unit.
         */
        int onGetTotalDuration();

        /**绑定播放服务
         * @param context
         */
        void bindService(Context context);
    }
}
