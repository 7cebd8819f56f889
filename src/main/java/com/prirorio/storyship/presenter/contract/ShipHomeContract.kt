/*
 * Declares the home contract. One getHomeData call feeds the view, which receives a mixed list of
 * items with the home model, a HomeGroup radio result, the home model alone, and a visible-UI
 * refresh.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.HomeGroup

import java.util.ArrayList

interface ShipHomeContract {
    interface ShipHomeView :BaseView{
        fun showData(list: ArrayList<Any>, homeModel: HomeDataResult3_0_0?)
        fun showHomeRadioReuslt(homeGroup: HomeGroup?)
        fun setHomeResult(homeModel: HomeDataResult3_0_0?)
        fun refeshVisibleUI()
    }

    interface ShipHomePresenterInterf{
        fun getHomeData(mContext: Context?, isShowTips: Boolean)
    }
}
