/*
 * Pairs a presenter that loads recommended music a page at a time, and local music for an
 * Activity, with a view. Only the recommended results have a view callback.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.MusicListResult

interface MusicListContract {

    interface MusicListInterf{
        fun getRecommendData(mContext: Context?, pageNo: Int, pageSize: Int,isShowTips: Boolean)
        fun getLocalMusic(mActivity: Activity?)
    }

    interface MusicListView:BaseView{
        fun showRecommendData(musicListResult: MusicListResult?)
    }


}
