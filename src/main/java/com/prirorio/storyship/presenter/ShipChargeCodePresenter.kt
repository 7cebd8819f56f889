/*
 * Handles redeeming a charge code: fetching a code's details, submitting the redemption with
 * receiver, phone, address, area and ageType, and loading a shipping address. Each request kind
 * keeps its own Disposable field. That field is disposed before a new request of the same kind and
 * registered with the base presenter afterwards, and onDestory disposes all three. Charge and
 * detail results reach the view only when both the view and the result are non-null. These two
 * calls show and hide loading tips, while address lookups show none.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.CodeChargeApi
import com.prirorio.storyship.api.CodeDetailApi
import com.prirorio.storyship.api.UseStoryCouponApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.ChargeCodeResult
import com.prirorio.storyship.model.entity.DefaultAddressResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipChargeCodeContract.ChargeCodePresenterInterf
import com.prirorio.storyship.presenter.contract.ShipChargeCodeContract.ChargeCodeView

import io.reactivex.disposables.Disposable

/**
 * 兑换码充值presenter
 * An [CodeChargeApi] instance.
 */

class ShipChargeCodePresenter(view: ChargeCodeView) :

    BasePresenter<ChargeCodeView>(view), ChargeCodePresenterInterf, CodeChargeApi, CodeDetailApi,UseStoryCouponApis {
    /**
     * One Disposable per request type, so starting one type never cancels another.
     */
    private var changeCodeSubscribe: Disposable? = null
    private var codeDetailSubscribe: Disposable? = null
    private var addressSubscribe: Disposable? = null


    /**
     * When isDefault is true the default address is fetched and id is ignored; when it is false
     * the address with the given id is fetched. Both paths hand shopUserAddresses to
     * onShowDefaultAddress, which receives null when the result is null.
     */
    fun getDefaultAddress(mContext: Context?, isDefault: Boolean,id: String?) {
        removeSubscribe(addressSubscribe)
        if (isDefault){
            addressSubscribe =getDefaultAddress(mContext,object :ShipResponseListener<DefaultAddressResult>{
                override fun onSuccessed(data: DefaultAddressResult?) {
                    mView?.onShowDefaultAddress(data?.shopUserAddresses)
                }

                // Start and finish hooks are left empty, so address loads show no tips.
                override fun onStart(status: Int) {
                }

                override fun onFinished(status: Int) {
                }
            })
        }else{
            addressSubscribe =getAddress(mContext,id,object :ShipResponseListener<DefaultAddressResult>{
                override fun onSuccessed(data: DefaultAddressResult?) {
                    mView?.onShowDefaultAddress(data?.shopUserAddresses)
                }

                override fun onStart(status: Int) {
                }

                override fun onFinished(status: Int) {
                }
            })
        }
        addSubscribe(addressSubscribe)

    }

    /**
     * All arguments are forwarded unchanged to the API call, and ageType travels with them as a
     * plain Int.
     */
    override fun codeCharge(
        mContext: Context?, code: String?, receiver: String?,
        phone: String?, address: String?,
        area: String?, ageType: Int
    ) {
        removeSubscribe(changeCodeSubscribe)
        // The field and the API method share the name changeCodeSubscribe. The call resolves to
        // the method because it is invoked with arguments.
        changeCodeSubscribe =
            changeCodeSubscribe(mContext, code, receiver, phone, address, area,ageType, object :
                ShipResponseListener<ChargeCodeResult> {
                override fun onStart(status: Int) {
                    showTips(status, true)
                }

                override fun onSuccessed(data: ChargeCodeResult?) {
                    chargeSuccess(data)
                }

                override fun onFinished(status: Int) {
                    hideTips(status, true)
                }
            })
        addSubscribe(changeCodeSubscribe)
    }

    /**
     * Null results are dropped, so the view's onChargeSuccess never receives null.
     */
    private fun chargeSuccess(result: ChargeCodeResult?) {
        if (mView != null && result != null) mView?.onChargeSuccess(result)
    }

    /**
     * Disposes any earlier detail lookup first, so a fast second call replaces the first rather
     * than racing it.
     */
    override fun getCodeDetail(mContext: Context?, code: String?) {
        removeSubscribe(codeDetailSubscribe)
        codeDetailSubscribe =
            getCodeDetail(mContext, code, object : ShipResponseListener<ChargeCodeResult> {
                override fun onStart(status: Int) {
                    showTips(status, true)
                }

                override fun onSuccessed(data: ChargeCodeResult?) {
                    ShowCodeDetail(data)
                }

                override fun onFinished(status: Int) {
                    hideTips(status, true)
                }
            })
        addSubscribe(codeDetailSubscribe)
    }

    /**
     * Same guard as chargeSuccess: the view gets ShowCodeDetail only with a non-null result.
     */
    private fun ShowCodeDetail(result: ChargeCodeResult?) {
        if (mView != null && result != null) mView?.ShowCodeDetail(result)
    }

    /**
     * Disposes all three request types before the base presenter's teardown.
     */
    override fun onDestory() {
        removeSubscribe(changeCodeSubscribe)
        removeSubscribe(codeDetailSubscribe)
        removeSubscribe(addressSubscribe)
        super.onDestory()
    }


}
