/*
 * Defines only a view for the settings screen, which shows account info or its failure and the
 * cache size, text and cleared state.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AccountResult

interface ShipSetContract {
    /**
     * This contract has no presenter interface, so whatever drives these callbacks is typed
     * elsewhere.
     */
    interface ShipSetView : BaseView {

        /**
         * 表示成功加载账号信息
         */
        fun showResult(result: AccountResult?)

        /**
         * 更新缓存大小
         */
        fun updataCacheSize(size_mb: Double)

        /**
         * 设置缓存文本
         */
        fun updateCacheText(message: String)


        /**
         * 设置缓存状态
         */
        fun updateCacheStatus(isCleared: Boolean)


        /**
         * 表示加载账号信息失败
         */
        fun loadAccountFailed()
    }
}
