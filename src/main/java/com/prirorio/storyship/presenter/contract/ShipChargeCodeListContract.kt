/*
 * Declares a request for the redeemed code list that takes no paging arguments, and a view that
 * gets a nullable CodeItem list plus a has-next flag.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.CodeItem

import java.util.ArrayList

interface ShipChargeCodeListContract {

    interface ChargeCodeListPresenterInterf{
        /**
         * @param mContext Context
         * @param isShowTips Boolean
         * 获取兑换码兑换记录
         */
        fun getCodesList(mContext: Context?,isShowTips:Boolean)

    }

    interface ChargeCodeListView:BaseView{
        /**
         * Here isHaveNext is non-null, so only the list can be missing.
         */
        fun showCharges(list:ArrayList<CodeItem>?,isHaveNext:Boolean)
    }

}
