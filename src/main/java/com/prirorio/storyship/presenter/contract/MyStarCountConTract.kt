/*
 * Pairs a presenter that loads one page of star records by page number, optionally showing tips,
 * with a view that shows the nullable Stars.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Stars

interface MyStarCountConTract {

    interface MyStarCountConInterf{
        fun getData(context: Context?,pageNo:Int,isShowTips:Boolean)
    }

    interface MyStarCountConView:BaseView{
        fun showData(result:Stars?)
    }


}
