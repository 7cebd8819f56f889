/*
 * Defines video editing: the presenter gets cover frames or the first-frame cover and prepares a
 * background music track, and the view receives frame paths, the cover path and the final music
 * path.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.lzy.imagepicker.bean.VideoItem

interface VideoEditContract {

    /**
     * dealSelectBgMusic takes both the music and video durations so the track can be fitted to the
     * video; the units are whatever the caller uses.
     */
    interface VideoEditInterf {

        /**
         * 获取视频截图
         */
        fun getVideoCovers(
            mContext: Context?,
            videoItem: VideoItem?
        )

        /**
         * 获取视频（第一帧）截图并展示在上层
         */
        fun getVideoCover(
            mContext: Context?,
            videoItem: VideoItem?
        )

        /**
         * 选择背景music
         */
        fun dealSelectBgMusic(
            mContext: Context?,
            musicPath: String?,
            musicDuration: Int,
            videoDuration: Int
        )

    }

    /**
     * Every callback passes nullable paths, so the view must handle a failed extraction.
     */
    interface VideoEditView : BaseView {

        // 获取视频截图回调
        fun onShowVideoCovers(list: ArrayList<String>?)

        // 获取视频封面回调
        fun onShowVideoCover(coverPath: String?)

        // 获取重新构造的背景音乐路径的回调
        fun onGetFinalMusicPath(finalMusicBgPath: String?)
    }
}
