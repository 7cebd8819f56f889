/*
 * Pairs a presenter that adds an address, or edits one by id, with a view that is told of success
 * with an id.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView

interface EditAddressContract {

    interface EditAddressInterf{
        fun addAddress(mContext: Context?,receiver:String?,phone:String?,address:String?,province:String?,city:String?,county:String?)
        /**
         * Takes the same fields as addAddress plus the id of the address to change.
         */
        fun editAddress(mContext: Context?,id:String?,receiver:String?,phone:String?,address:String?,province:String?,city:String?,county:String?)
    }

    interface EditAddressView:BaseView{
        fun postSuccessed(id:String?)
    }


}
