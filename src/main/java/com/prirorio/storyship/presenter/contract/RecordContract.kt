/*
 * Declares two record requests: one for a single RecordWeekItem and one for the full record data,
 * which carries two tip flags. It pairs them with a view that has a timeline refresh and a
 * callback for a nullable RecordResult together with an isNeedCache flag.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.RecordResult
import com.prirorio.storyship.model.entity.RecordWeekItem

/**
 * View提供的接口和接收Presenter结果相应
 */
interface RecordContract {






    interface RecordInterf{

        fun getWeekRecordInfo(mContext: Context?, weekItem: RecordWeekItem?)

        /**
         * @param context Context
         */
        fun getRecordData(context:Context? ,isShowDialogTips:Boolean,isShowTips:Boolean)


    }


    interface RecordView :BaseView{
        fun refreshTimeLine()
        fun showRecordData(result: RecordResult?, isNeedCache:Boolean)
    }
}
