/*
 * Pairs a presenter that loads AbilityPlanPrivilege data, optionally showing tips, with a view
 * that displays the possibly null result.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege

interface BabyCanReadDetailsContract {


    interface BabyCanReadDetailsInterf{
        fun getData(mActivity: Context?,isShowTips:Boolean)
    }

    interface BabyCanReadDetailsView:BaseView{
        fun showData(data:AbilityPlanPrivilege?)

    }


}
