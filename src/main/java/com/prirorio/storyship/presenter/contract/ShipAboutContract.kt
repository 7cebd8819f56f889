/*
 * Declares two requests that each take only a nullable Context, and a view whose single callback,
 * onCheckSuccess, carries no data.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView

/**
 *  更新，打分
 */
interface ShipAboutContract {




    interface AboutPresenterInterf {
        /*
        获取最新版本信息
         */
        fun getVerInfoUpdate(mContext:Context?)

        /*
        打分
         */
        fun giveAMarkToShipStory(mContext: Context?)
    }

    interface AboutView : BaseView {
        fun onCheckSuccess()
    }
}
