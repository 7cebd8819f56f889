/*
 * Declares the information-setting contract. buyGoods sends goods id, quantity, amount, receiver,
 * phone, address and type, all nullable, and the view shows the resulting ExchangeRecord.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.ExchangeRecord

interface ShipInformationSettingContract{
    interface ShipInformationSettingView:BaseView{
            fun showResults(exchangeRecord: ExchangeRecord?)
    }


    interface ShipInformationSettingInterf{
        fun buyGoods(mContext: Context?, goodsId: String?, buyNumber: String?, amount: String?, receiver: String?, phone: String?, address: String?,type: Int?)
    }
}
