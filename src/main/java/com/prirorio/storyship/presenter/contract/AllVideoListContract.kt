/*
 * Pairs a presenter that loads one page of videos by id, page number and page size with a view
 * that receives a non-null AllVideoList.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AllVideoList

interface AllVideoListContract {


    interface AllVideoListInterf{
        fun getData(mContext: Context,id:Int,pageNo:Int,pageSize:Int,isShowTips:Boolean)
    }

    interface AllVideoListView:BaseView{
        fun showResult(result:AllVideoList)
    }




}
