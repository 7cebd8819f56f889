/*
 * Declares the exchange-record screen contract. The presenter fetches records by page number and
 * size, and logistics by order id. The view receives a page of records with a has-next flag, and a
 * logistics result.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.ExchangeRecordListResult
import com.prirorio.storyship.model.entity.LogisticsResult

interface ShipExchangeRecordContract {
    interface ShipExchangeRecordView :BaseView{
        fun showExchangeRecord(isHaveNext:Boolean,exchangeRecordListResult: ExchangeRecordListResult?)
        fun showLogistics(logisticsResult: LogisticsResult?)
    }


    interface ShipExchangeRecordInterf{
        fun getExchangeRecord(mContext: Context?, isShowTips: Boolean, pageNo: Int, pageSize: Int)
        fun getLogistics(mContext: Context?, orderId: String)
    }

}
