/*
 * Reports a click on a popup button to the server and ignores the reply. clickPopup drops the
 * earlier report stored in subscribe, sends popupId and popupBtnType, and keeps the new disposable
 * so onDestory can release it.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.PopupApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MainPoppupContract

import io.reactivex.disposables.Disposable

class MainPoppupPresenter(view: MainPoppupContract.MainPoppupView) : BasePresenter<MainPoppupContract.MainPoppupView>(view), MainPoppupContract.MainPoppupInterf, PopupApis {
    var subscribe: Disposable? = null
    override fun clickPopup(context: Context?, popupId: Int, popupBtnType: Int) {
        removeSubscribe(subscribe)
        // The four-argument call resolves to a different clickPopup overload, not this override,
        // so it does not recurse. The start, success and finish callbacks all do nothing.
        var clickPopupSub = clickPopup(context, popupId, popupBtnType, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {

            }

            override fun onSuccessed(data: BaseModel?) {

            }

            override fun onFinished(status: Int) {

            }

        })
        subscribe = clickPopupSub
        addSubscribe(clickPopupSub)
    }


    override fun onDestory() {
        removeSubscribe(subscribe)
        super.onDestory()
    }
}
