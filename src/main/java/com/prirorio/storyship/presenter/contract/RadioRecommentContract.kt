/*
 * Declares two request methods, one plain and one taking an Int serialId. It pairs them with a
 * BaseView that has one callback for each result type, RadioRecomment and RadioRecommentMore, and
 * both callbacks accept null.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.RadioRecomment
import com.prirorio.storyship.model.entity.RadioRecommentMore

interface RadioRecommentContract {
    interface RadioRecommentPresenterInterf {
        /**
         * @param mContext Context
         * 获取推荐信息
         */
        fun getRadioRecomment(mContext: Context?)

        /**
         * @param mContext Context
         * @param serialId Int
         * 获取更多推荐信息
         */
        fun getRadioRecommentMore(mContext: Context?, serialId: Int)
    }

    interface RadioRecommentView : BaseView {
        fun showRadioRecomment(data: RadioRecomment?)
        /**
         * Receives its own entity type, not RadioRecomment.
         */
        fun showRadioRecommentMore(data: RadioRecommentMore?)
    }
}
