/*
 * Declares the request side of story downloading: binding, unbinding and stopping a service,
 * registering and releasing a receiver, and starting and pausing a download. It also declares a
 * view that follows the load through a pre-check, progress, failure, success and unzip callbacks.
 * Every request except stopService takes a nullable Activity or Context. Three of them also take a
 * nullable Story.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Story

interface ShipDownLoadStoryContract {

    interface DownLoadStoryPresenterInterf{
        /**
         * 绑定下载服务
         */
        fun bindService(context: Context?)
        /**
         * 解绑下载服务
         */
        fun unBindService(context:Context?)
        /**
         * 停止下载服务
         */
        fun stopService()

        /**
         * @param mActivity Activity
         * 暂停下载故事
         */
        fun pauseDownloadStory(mActivity: Activity?, story: Story?)

        /**
         * 注册广播
         */
        fun registBroadcastReceiver(mActivity: Activity?, story: Story?)

        /**
         * @param mActivity Activity
         * 释放下载广播
         */
        fun release(mActivity: Activity?)

        /**
         * @param mActivity Activity
         *下载故事
         */
        fun downLoadStory(mActivity: Activity?,story: Story?)

    }

    interface DownLoadStoryView:BaseView{
        /**
         * Receives whether loading can proceed as a plain non-null Boolean.
         */
        fun preLoadChechStatus(isCanLoad:Boolean)

        /**
         * @param progress Float
         * 故事包解压过程中更新UI进度
         */
        fun loadingProgress(progress:Float)
        /**
         * 故事包加载失败
         */
        fun loadFailed()

        /**
         * 故事包加载成功
         */
        fun loadSuccess()

        /**
         * 故事包加载成功，解压故事
         */
        fun unZipTip()

        /**
         * Takes a Boolean for showing or hiding a lock, separate from the load callbacks.
         */
        fun notifyTiMingLockStatus(isShowLock:Boolean)
    }
}
