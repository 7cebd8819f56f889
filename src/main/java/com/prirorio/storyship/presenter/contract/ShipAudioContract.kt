/*
 * Declares a request for audio zone data by a nullable String serialStoryId and a view that takes
 * a nullable AudioZoneResult. Unlike the other contracts, the holder is a class.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AudioZoneResult

class ShipAudioContract {
    interface ShipAUdioInterf{

        /**
         * @param mContent Context
         * 获取音频专区数据
         */
        fun getAudioZoneData(mContent:Context?,serialStoryId:String?,isShowTips:Boolean)

    }

    interface ShipAudioView:BaseView{

        fun showAudioZoneData(resut:AudioZoneResult?)

    }
}
