/*
 * Pairs a presenter that loads one page of notices by page number and size with a view that shows
 * the NoticeList.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.NoticeList

interface MessageContract {

    interface MessageInterf{
        fun getData(context: Context?,pageNo: Int,pageSize: Int,isShowTips: Boolean)
    }

    interface MessageView:BaseView{
        fun showData(data: NoticeList?)
    }


}
