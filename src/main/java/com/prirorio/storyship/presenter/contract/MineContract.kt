/*
 * Pairs a presenter that loads user info with a view that shows user info, share info and a time
 * given as a Long.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.ShareInfo

interface MineContract {

    interface MineInterf{
        fun getUserInfo(context: Context?,isShowTips:Boolean)
    }

    interface MineView:BaseView{
        fun showUserInfo()
        fun showShareInfo(shareInfo:ShareInfo)
        fun showTiMingTime(time:Long)
    }


}
