/*
 * Defines the subscription data screen: the presenter loads data for a Context, and the view shows
 * one item.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.SubscribeDataItem

interface ShipSubscribeContract {


    interface SubscribePresenterInterf {


        /**
         * Unlike most presenters here, it needs a non-null Context.
         */
        fun getSubData(
            mContext: Context,
            isShowTips: Boolean
        )

    }

    interface SubscribeView : BaseView {
        /**
         * The item is non-null, so a missing result must not reach this callback.
         */
        fun showSubData(item: SubscribeDataItem)
    }
}
