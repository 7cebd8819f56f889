/*
 * Pairs a presenter that loads help questions, optionally showing tips, with a view that shows the
 * nullable Questions result.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Questions

interface HelpManagerContract {

    interface HelpManagerInterf{
        fun getData(context: Context?,isShowTips: Boolean)

    }

    interface HelpManagerView:BaseView{
        fun showData(data: Questions?)
    }


}
