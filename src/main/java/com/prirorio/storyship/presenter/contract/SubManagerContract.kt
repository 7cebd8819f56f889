/*
 * Defines the subscription record screen: the presenter loads records, and the view shows the
 * list.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Subscription

interface SubManagerContract {
    interface SubManagerInterf {

        /**
         * 获取订阅记录
         */
        fun getSubRecoder(context: Context?, isShowTips: Boolean)

    }

    interface SubManagerView : BaseView {

        /**
         * Takes a MutableList, so the view may edit the list it receives.
         */
        fun showSubRecoder(recoderList: MutableList<Subscription>)

    }
}
