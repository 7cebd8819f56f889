/*
 * Defines the serial story intro: the presenter loads a serial story's details by id and claims
 * guard membership, and the view shows the details or the success callback.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.SerialStoryResult

interface ShipSerialStoryContract {

    interface ShipSerialStoryIntroInterf {
        /**
         * 获取系列故事数据
         */
        fun getSerialStoryDetails(mContext: Context?, isShowTips: Boolean, serialStoryId: String)

        /**
         * 领取守护
         */
        fun receiveVip(mContext: Context?, serialStoryId: String?)
    }

    /**
     * receiveVipSuccess carries no data, so the view updates from its own state after a claim.
     */
    interface ShipSerialStoryIntroView : BaseView {

        fun showSerialStoryDetails(result: SerialStoryResult?)
        //成功获取到守护回调
        fun receiveVipSuccess()

    }
}
