/*
 * Defines the radio screen: the presenter loads category tabs and paged radio lists per serialId,
 * and the view shows categories, list pages and new radio data for an album.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.RadioCategoryResult
import com.prirorio.storyship.model.entity.RadipList
import com.prirorio.storyship.model.entity.Storys

interface ShipRadioContract {
    interface ShipRadioInterf {
        /**
         * Takes pageNo but no page size, so the size is decided by the implementation.
         */
        fun getHomeRadioList(mContext: Context?, isShowTips: Boolean, serialId: String, pageNo: Int)

        /**
         * 获取radioTabs
         */
        fun getRadioCategroies(mContext: Context?)
    }

    interface ShipRadioView : BaseView {
        fun showHomeRadioReuslt(data: RadipList?)

        /**
         * Nullable, so the view must handle a missing category result.
         */
        fun showHomeRadioCategory(radioResult: RadioCategoryResult?)

        /**
         * 专辑内的新的电台数据
         */
        fun showRadios(data: Storys?)
    }
}
