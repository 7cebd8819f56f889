/*
 * Pairs a presenter that loads MagSelectDataResult data for a phone number with a view that shows
 * it.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.MagSelectDataResult

interface MagAbilityDataContract {

    interface MagAbilityDataInterf{
        fun getMagAbilityData(context: Context?,phone:String)
    }

    interface MagAbilityDataView:BaseView{
        fun showMagAbilityData(result: MagSelectDataResult?)
    }


}
