/*
 * Declares a presenter call that reports a popup click by popup id and button type. The view adds
 * nothing to BaseView.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView

interface MainPoppupContract {

    interface MainPoppupInterf{
        fun clickPopup(context: Context?,popupId: Int,popupBtnType:Int)
    }

    interface MainPoppupView:BaseView{
    }


}
