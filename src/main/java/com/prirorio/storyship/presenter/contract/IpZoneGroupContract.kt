package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.IpZoneGroupResult

interface IpZoneGroupContract {

    interface IpZoneGroupInterf{
        /**
         * ipBannerId is non-null, unlike the nullable ids in IpZoneContract.
         */
        fun getIpZoneGroups(mContext: Context?, ipBannerId:String,isShowTips:Boolean)
    }

    interface IpZoneGroupView:BaseView{
        fun showIpZoneGroupResult(result:IpZoneGroupResult?)
    }



}
