/*
 * Loads the list of redemption codes and hands them to the view. getCodesList disposes any running
 * request, starts getChargeCodeList and registers the new Disposable. The isShowTips flag decides
 * whether loading tips are shown and hidden around the call. onDestory disposes the pending
 * request.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ChargeCodeListApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.CodeResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipChargeCodeListContract.ChargeCodeListPresenterInterf
import com.prirorio.storyship.presenter.contract.ShipChargeCodeListContract.ChargeCodeListView

import io.reactivex.disposables.Disposable

/**
 * 兑换码列表
 * An [ChargeCodeListApi] instance.
 */

class ShipChargeCodeListPresenter(view: ChargeCodeListView) :

    BasePresenter<ChargeCodeListView>(view), ChargeCodeListPresenterInterf, ChargeCodeListApi {
    /**
     * Holds the current list request so that a repeated call can dispose it first.
     */
    private var subscription: Disposable? = null

    override fun getCodesList(mContext: Context?, isShowTips: Boolean) {
        removeSubscribe(subscription)
        subscription =
            getChargeCodeList(mContext, object : ShipResponseListener<CodeResult> {
                override fun onStart(status: Int) {
                    showTips(status, isShowTips)
                }

                override fun onSuccessed(data: CodeResult?) {
                    showDatas(data)
                }

                override fun onFinished(status: Int) {
                    hideTips(status, isShowTips)
                }
            })
        addSubscribe(subscription)
    }

    /**
     * Passes only the codes field, which is null when the result itself is null, and always passes
     * false as the second argument.
     */
    private fun showDatas(codeResult: CodeResult?) {
        if (mView != null) mView?.showCharges(codeResult?.codes, false)
    }

    /**
     * Cancels an unfinished list request before the base teardown runs.
     */
    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }
}
