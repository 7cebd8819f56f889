/*
 * Declares the group-more contract. Pages of stories load either by category id with an isNew
 * flag, or by target type and value. The view gets each Storys page with a has-next flag and can
 * refresh its visible UI.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Storys

interface ShipGroupMoreContract {
    interface ShipGroupMoreView :BaseView{
        fun showStorys(isHaveNext:Boolean,storys: Storys?)
        fun refeshVisibleUI()
    }


    interface ShipGroupMoreInterf{
        fun getSotrysByCategoryId(isNew: Boolean, mContext: Context?, isShowTips: Boolean, categoryId: String, pageNo: Int, pageSize: Int)
        fun getGroupMoreStorys(mContext: Context?, isShowTips: Boolean, targetType: Int, targetValue: Int, pageNo: Int, pageSize: Int)
    }
}
