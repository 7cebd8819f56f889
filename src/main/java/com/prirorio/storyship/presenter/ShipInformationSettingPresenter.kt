/*
 * Checks a goods purchase and, if the checks pass, sends it and passes the returned exchange
 * record to the view. The goods id, quantity and amount must not be empty. For type 0, the
 * receiver, the address and a phone accepted by StringUtils.checkMobile are also required. A
 * failed check shows one toast message and returns without sending a request. The request's
 * disposable is kept in one field, replaced on each call and removed in onDestory.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.api.ShipInformationSettingApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipInformationSettingContract
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

class ShipInformationSettingPresenter(view: ShipInformationSettingContract.ShipInformationSettingView) : BasePresenter<ShipInformationSettingContract.ShipInformationSettingView>(view),
        ShipInformationSettingApis, ShipInformationSettingContract.ShipInformationSettingInterf {

    var buyGoodsSubscription: Disposable? = null


    override fun buyGoods(mContext: Context?, goodsId: String?, buyNumber: String?, amount: String?, receiver: String?, address: String?, phone: String?, type: Int?) {


        // This runs before the checks, so the previous purchase's disposable goes to
        // removeSubscribe even when this call then stops on a failed check.
        removeSubscribe(buyGoodsSubscription)

        var flag = false

        if (TextUtils.isEmpty(goodsId)
                || TextUtils.isEmpty(buyNumber)
                || TextUtils.isEmpty(amount)
                ) {
            ToastUtils.showMessage(R.string.charge_failed)
            return
        }

        // The contact checks apply only when type is 0; a null or any other type skips them. They
        // run in order, and the first empty or invalid field picks the message. For example, a
        // name with an empty address gives no_address.
        if (type != null && type == 0) {
            var errorMessage = 0
            if (TextUtils.isEmpty(receiver)) {

                flag = false
                errorMessage = R.string.no_addressee_name

            } else if (TextUtils.isEmpty(address)) {

                flag = false
                errorMessage = R.string.no_address

            } else if (TextUtils.isEmpty(phone)) {
                flag = false
                errorMessage = R.string.no_phone_num

            } else if (!StringUtils.checkMobile(phone)) {
                flag = false
                errorMessage = R.string.is_uselues_phone_num

            } else {
                flag = true
            }

            if (!flag) {
                ToastUtils.showMessage(errorMessage)
                return
            }
        }

        buyGoodsSubscription = super.buyGoods(mContext, goodsId, buyNumber, amount, receiver, phone, address, object : ShipResponseListener<ExchangeRecord?> {
            override fun onStart(status: Int) {
                // Tips are always shown and hidden with the flag set to false for this request.
                showTips(status, false)
            }

            override fun onSuccessed(data: ExchangeRecord?) {

                showResults(data)

            }

            override fun onFinished(status: Int) {
                hideTips(status, false)
            }

        })

        addSubscribe(buyGoodsSubscription)
    }

    private fun showResults(data: ExchangeRecord?) {
        getMView()?.showResults(data)
    }

    override fun onDestory() {
        removeSubscribe(buyGoodsSubscription)
        super.onDestory()
    }

}
