/*
 * Fetches ability selection data for a phone number and passes the result to the view.
 * getMagAbilityData drops any earlier request held in subscribe, starts a new one through
 * getAbilityMagSelectData, and registers it with the base presenter. onDestory releases that
 * request before the base cleanup runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.AbilityMagSelectDataApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.MagSelectDataResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MagAbilityDataContract

import io.reactivex.disposables.Disposable

class MagAbilityDataPresenter(view: MagAbilityDataContract.MagAbilityDataView) : BasePresenter<MagAbilityDataContract.MagAbilityDataView>(view), MagAbilityDataContract.MagAbilityDataInterf, AbilityMagSelectDataApi {
    /**
     * Holds only the most recent request, because each call replaces it.
     */
    var subscribe: Disposable? = null
    override fun getMagAbilityData(context: Context?, phone: String) {
        removeSubscribe(subscribe)
        var subscribe2 = object : ShipResponseListener<MagSelectDataResult> {
            override fun onStart(status: Int) {

            }

            override fun onFinished(status: Int) {

            }

            // Null data is passed on unchanged, and the call is skipped only when getMView returns
            // null.
            override fun onSuccessed(data: MagSelectDataResult?) {
                getMView()?.showMagAbilityData(data)
            }

        }
        this.subscribe = this.getAbilityMagSelectData(context, phone, subscribe2)
        addSubscribe(this.subscribe)
    }



    override fun onDestory() {
        removeSubscribe(subscribe)
        super.onDestory()
    }
}
