/*
 * Pairs a presenter that loads one page of feedback by page number and size, optionally showing
 * tips, with a view that shows the Feedbacks.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Feedbacks

interface MineFeedbackContract {

    interface MineFeedbackInterf{
        fun getData(context: Context?,pageNo:Int,pageSize:Int,isShowTips: Boolean)
    }

    interface MineFeedbackView:BaseView{
        fun showData(data:Feedbacks?)
    }


}
