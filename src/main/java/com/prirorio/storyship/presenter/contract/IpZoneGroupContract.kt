/*
 * Pairs a presenter that loads IP zone groups for a possibly null ipBannerId, optionally showing
 * tips, with a view that shows the IpZoneGroupResult.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.IpZoneGroupResult

interface IpZoneGroupContract {

    interface IpZoneGroupInterf{
        fun getIpZoneGroups(mContext: Context?, ipBannerId:String?,isShowTips:Boolean)
    }

    interface IpZoneGroupView:BaseView{
        fun showIpZoneGroupResult(result:IpZoneGroupResult?)
    }



}
