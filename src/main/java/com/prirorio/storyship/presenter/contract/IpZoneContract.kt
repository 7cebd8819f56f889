/*
 * Pairs a presenter that loads IP zone stories page by page and the zone's groups with a view. The
 * view shows stories with paging info, groups and group results, and refreshes its visible UI.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.Story

import java.util.ArrayList

interface IpZoneContract {

    interface IpZoneInterf{
        /**
         * Takes two separate tip flags, isShowTips and isShowDialogTips. ipId may be null but
         * ipLabelId may not.
         */
        fun getIpZoneStorys(context:Context?, isShowTips:Boolean, isShowDialogTips:Boolean, pageNo:Int, ipId:String?, ipLabelId:String)
        fun getIpZoneGroups(context:Context?, isShowTips:Boolean, ipId:String)
    }

    interface IpZoneView:BaseView{
        fun showStorys(storys: ArrayList<Story>?, page: Page?)
        fun refeshVisibleUI()
        fun showGroups(data: Groups?)
        fun showGroupResult(result: IpGroupResult?)
    }


}
