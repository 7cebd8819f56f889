/*
 * Loads the user's address list and deletes addresses, choosing between an empty-state and a data
 * view. After a delete it always reloads the list. If the deleted address matches checkId, it
 * first posts a RefreshEvent on the default EventBus with a replacement address. Both requests
 * keep their handles in fields released on onDestory.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.AddressApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.AddressListContract
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class AddressListPresenter(view: AddressListContract.AddressListView) : BasePresenter<AddressListContract.AddressListView>(view), AddressListContract.AddressListInterf, AddressApis {


    var subscription: Disposable? = null
    var deleteSubscription: Disposable? = null
    fun getAddressList(mContext: Context) {

        removeSubscribe(subscription)
        subscription = getAddressList(mContext, object : ShipResponseListener<AddressList> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: AddressList?) {

                // A null response and an empty list both go to showNoData, which may then receive
                // null.
                if (data?.shopUserAddressesList == null || data?.shopUserAddressesList?.size == 0) {

                    mView?.showNoData(data)

                } else {

                    mView?.showData(data)
                }

            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(subscription)
    }

    fun deleteAddress(mContext: Context, checkId: Int?, shopUserAddressesListBean: AddressList.ShopUserAddressesListBean?, datas: java.util.ArrayList<AddressList.ShopUserAddressesListBean>?) {
        removeSubscribe(deleteSubscription)
        // The bean's id is turned into a string for the request.
        deleteSubscription = deleteAddress(mContext, shopUserAddressesListBean?.id.toString(), object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                try {
                    // Two null ids also compare equal here, so that case takes this branch too.
                    if (checkId == shopUserAddressesListBean?.id){
                        // Works on a copy, so the caller's datas list is not changed by the remove
                        // below.
                        var listLeft = datas?.map {
                            it
                        }?.toMutableList()
                        // remove matches by equals and drops the first match only.
                        listLeft?.remove(shopUserAddressesListBean)
                        // The first remaining address becomes the replacement. For example, with
                        // datas [id 3, id 5] and id 3 deleted and checked, id 5 is posted; if only
                        // id 3 existed, null is posted.
                        var defaultAddress = if (listLeft!= null  && listLeft.size>0) listLeft[0] else null
                        EventBus.getDefault().post(RefreshEvent(246,defaultAddress))

                    }
                } catch (e: Exception) {

                }
                // Runs even if the event step threw, since the catch above swallows every
                // Exception.
                getAddressList(mContext)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(deleteSubscription)
    }

    override fun onDestory() {
        removeSubscribe(deleteSubscription)
        removeSubscribe(subscription)
        super.onDestory()
    }

}
