/*
 * Declares the feedback contract: the presenter submits content, contact text and a version
 * string, and the view is told only about success.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView

interface ShipFeedBackContract {

    interface FeedBackView :BaseView{
        fun onFeedBackSuccess()
    }


    interface FeedBackPresenterInterf{
        fun upUserFeedBack(mContext: Context?, content: String, connect: String, ver: String)
    }
}
