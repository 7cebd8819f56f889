/*
 * Loads pages of exchange records and the logistics of an order, forwarding both to the
 * ShipExchangeRecordView. Each request replaces its own Disposable field through removeSubscribe
 * and addSubscribe, so a new call supersedes the stored one. Record loads show tips only when
 * isShowTips is true, while logistics loads always show them.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipExchangeRecordApis
import com.prirorio.storyship.api.ShipLogisticsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.ExchangeRecordListResult
import com.prirorio.storyship.model.entity.LogisticsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipExchangeRecordContract

import io.reactivex.disposables.Disposable

class ShipExchangeRecordPresenter(view: ShipExchangeRecordContract.ShipExchangeRecordView) : BasePresenter<ShipExchangeRecordContract.ShipExchangeRecordView>(view), ShipExchangeRecordContract.ShipExchangeRecordInterf, ShipExchangeRecordApis, ShipLogisticsApis {
    var mExchangeRecordSubscription: Disposable? = null
    var mLogisticsSubscription: Disposable? = null
    /**
     * pageNo and pageSize pass straight to the API. Every result, null included, goes to
     * showExchangeRecord.
     */
    override fun getExchangeRecord(mContext: Context?,isShowTips: Boolean,pageNo: Int , pageSize: Int ) {
        removeSubscribe(mExchangeRecordSubscription)
        mExchangeRecordSubscription = getExchangeRecord(mContext,pageNo,pageSize,object : ShipResponseListener<ExchangeRecordListResult> {
                    override fun onSuccessed(data: ExchangeRecordListResult?) {
                        showExchangeRecord(data)
                    }

                    override fun onStart(status: Int) {
                        showTips(status, isShowTips)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, isShowTips)
                    }
                })
        addSubscribe(mExchangeRecordSubscription)
    }
    override fun getLogistics(mContext: Context?, orderId: String) {
        removeSubscribe(mLogisticsSubscription)
        mLogisticsSubscription = getLogistics(mContext,orderId,object : ShipResponseListener<LogisticsResult> {
                    // A null logistics result is dropped, so showLogistics only ever receives
                    // data.
                    override fun onSuccessed(data: LogisticsResult?) {
                        if (data!=null){
                            showLogisticsResult(data)
                        }
                    }

                    override fun onStart(status: Int) {
                        // Tips are forced on here, unlike the record load, which follows its
                        // caller's flag.
                        showTips(status, true)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, true)
                    }
                })
        addSubscribe(mLogisticsSubscription)
    }

    private fun showLogisticsResult(logisticsResult: LogisticsResult) {

        mView?.showLogistics(logisticsResult);
    }

    private fun showExchangeRecord(exchangeRecordListResult: ExchangeRecordListResult?) {
            // hasNext falls back to false when the result, its page or isHasNext is null. For
            // example, a null result reaches the view as false together with null data.
            mView?.showExchangeRecord(exchangeRecordListResult?.page?.isHasNext?:false,exchangeRecordListResult)
    }
    /**
     * Both request fields are cleared before the base teardown.
     */
    override fun onDestory() {
        removeSubscribe(mExchangeRecordSubscription)
        removeSubscribe(mLogisticsSubscription)
        super.onDestory()
    }
}
