package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Story

interface ReadingLogContract {

    interface ReadingLogPresenterInterf {
        /**
         * @param mContext Context
         * @param pageNo Int
         * @param pageSize Int
         * @param isShowTips Boolean
         */
        fun getData(mContext: Context?, pageNo: Int, pageSize: Int, isShowTips: Boolean)
    }

    interface ReadingLogView : BaseView {
        /**
         * isHaveNext is a nullable Boolean, so implementations must cope with null as well as true
         * and false.
         */
        fun showView(list:List<Story>?,isHaveNext:Boolean?)
        fun refeshVisibleUI()
    }
}
