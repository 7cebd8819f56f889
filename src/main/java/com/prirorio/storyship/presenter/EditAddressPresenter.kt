/*
 * Sends add-address and edit-address requests through AddressApis and reports success to the view.
 * Each public method first hands its previous Disposable to removeSubscribe. It then starts a new
 * request with a ShipResponseListener, stores the returned Disposable in its own field and
 * registers it with addSubscribe. Both listeners call showTips on start and hideTips on finish.
 * onDestory releases both stored requests before the base class cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.AddressApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EditAddressContract

import io.reactivex.disposables.Disposable

class EditAddressPresenter(view: EditAddressContract.EditAddressView) :
        BasePresenter<EditAddressContract.EditAddressView>(view), EditAddressContract.EditAddressInterf,
        AddressApis {
    private var addAddressSubscription: Disposable? = null
    private var editAddressSubscription: Disposable? = null

    //添加地址
    override fun addAddress(mContext: Context?, receiver: String?, phone: String?,
                            address: String?, province: String?,
                            city: String?, county: String?) {
        this.removeSubscribe(this.addAddressSubscription)
        // This call resolves to the AddressApis overload that takes a listener, not to this
        // override, so it does not recurse. apply returns the Disposable, so the same object is
        // stored and registered. The label on this is needed because inside apply a plain this is
        // the Disposable.
        addAddressSubscription = addAddress(mContext, receiver, phone, address,
                province, city, county, object : ShipResponseListener<BaseModel?> {

            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                // The view gets "-1" after an add, while editAddress sends the edited id, so
                // postSuccessed can tell the two outcomes apart.
                mView?.postSuccessed("-1")

            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        }).apply { this@EditAddressPresenter.addSubscribe(this) }
    }

    //编辑地址
    override fun editAddress(mContext: Context?, id: String?, receiver: String?,
                             phone: String?, address: String?, province: String?,
                             city: String?, county: String?) {
        this.removeSubscribe(this.editAddressSubscription)
        editAddressSubscription = editAddress(mContext, id, receiver, phone,
                address, province, city, county,
                object : ShipResponseListener<BaseModel?> {

                    override fun onStart(status: Int) {
                        showTips(status, true)
                    }

                    override fun onSuccessed(data: BaseModel?) {
                        mView?.postSuccessed(id)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, true)
                    }
                }).apply { addSubscribe(this) }
    }

    /**
     * Both fields are handed to removeSubscribe before super.onDestory, even if a request never
     * started and its field is still null.
     */
    override fun onDestory() {
        this.removeSubscribe(this.addAddressSubscription)
        this.removeSubscribe(this.editAddressSubscription)
        super.onDestory()
    }
}
