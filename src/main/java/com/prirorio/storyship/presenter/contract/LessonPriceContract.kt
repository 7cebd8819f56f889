/*
 * Pairs a presenter that loads a lesson's prices and checks an order for a chosen price item with
 * a view that shows the prices and the check result.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.LessonPriceItem
import com.prirorio.storyship.model.entity.LessonPriceResult
import com.prirorio.storyship.model.entity.StandardOrderResult

interface LessonPriceContract {

    interface LessonPriceInterf{
         fun getLessonPrices(context: Context?,lessonId: Int)
         fun detectOrder(mContext: Context?,data:LessonPriceItem)
    }

    interface LessonPriceView:BaseView{
        fun showData(result: LessonPriceResult?)
        /**
         * Pairs the possibly null StandardOrderResult with a non-null LessonPriceItem, the same
         * type that detectOrder takes.
         */
        fun showDetectResult(result: StandardOrderResult?, data: LessonPriceItem)
    }


}
