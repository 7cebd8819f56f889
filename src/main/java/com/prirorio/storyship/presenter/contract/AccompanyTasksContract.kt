/*
 * Pairs a presenter that loads accompany tasks by accompanyId with a view that shows the result
 * and is told when a task at an index is finished or assessed.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AccompanieTask

interface AccompanyTasksContract {

    interface  AccompanyTasksInf{
        fun getData(context:Context,accompanyId:Int,refreshList:Boolean,isShowTips:Boolean)

    }

    interface  AccompanyTasksView:BaseView{
        fun showData(data:AccompanieTask?,refreshList:Boolean)
        fun finishSuccess(accompanyId:Int,index:Int)
        fun assessSuccess()
    }
}
