/*
 * Builds and submits shop orders, fetches their price, and loads a delivery address, forwarding
 * each result to the bound CreateOrderView. Each of the three requests keeps its own Disposable
 * field. Before a new call, the old one goes to removeSubscribe, and the new one is stored and
 * handed to addSubscribe, so each field names the latest request of its kind. Order and price
 * requests call showTips and hideTips from onStart and onFinished, passing isShowTips. onDestory
 * clears all three fields before the base teardown.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View

import com.prirorio.storyship.api.GetBuyStoryOrderApis
import com.prirorio.storyship.api.UseStoryCouponApis
import com.prirorio.storyship.api.UserValidityCouponsApis
import com.prirorio.storyship.api.UserValidityStoryCouponsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.CreateProductOrder
import com.prirorio.storyship.model.entity.DefaultAddressResult
import com.prirorio.storyship.model.entity.ProductPrice
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipCreateOrderContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils

import io.reactivex.disposables.Disposable

class ShipCreateOrderPresenter(view: ShipCreateOrderContract.CreateOrderView) : BasePresenter<ShipCreateOrderContract.CreateOrderView>(view), ShipCreateOrderContract.CreateOrderPresenterInterf , GetBuyStoryOrderApis, UserValidityStoryCouponsApis, UserValidityCouponsApis, UseStoryCouponApis {
    private var address: Disposable? = null
    private var productPrice: Disposable? = null
    private var createProductOrder: Disposable? = null
    /**
     * Holds the duplicate-order dialog so its own button can dismiss it. It is replaced each time
     * that dialog is shown.
     */
    var dialog: Dialog? = null

    /**
     * This is not an override. It calls the API's createProductOrder overload, which takes the
     * address as separate strings instead of the bean.
     */
    fun createProductOrder(mContext: Activity?, isShowTips: Boolean, orderStyle: String,
                                    productId: Int, targetId: Int, targetSecondId: Int,
                                    starCount: Int, couponId: Int, useExchangeCoupon: Int,
                                    receiveAddress: AddressList.ShopUserAddressesListBean?, selectYear: Int, selectMonth: Int) {
        removeSubscribe(createProductOrder)
        //address
        var receiver: String? = "";
        var phone: String? = "";
        var address: String? = "";
        // Without an address, the three values stay empty strings. With one, its receiver, phone
        // and address must be non-null, or the !! checks below throw. The local address shadows
        // the Disposable field of the same name, so that field is untouched here.
        if (receiveAddress != null) {
            receiver = receiveAddress?.receiver;
            phone = receiveAddress?.phone;
            address = receiveAddress?.address;
        }
        // Null parts count as empty. For example, province "X", city "Y" and county null give
        // "XY", and a null receiveAddress gives an empty string.
        val area = receiveAddress?.province.orEmpty() + receiveAddress?.city.orEmpty() + receiveAddress?.county.orEmpty();
        //createOrder
        createProductOrder = createProductOrder(mContext, orderStyle, productId,targetId, targetSecondId, starCount,
                couponId, useExchangeCoupon,
                receiver!!,phone!!, address!!, area, selectYear,selectMonth,
                object :ShipResponseListener<CreateProductOrder>{
                    // Loading tips appear only when isShowTips is true, and onFinished hides them
                    // under the same flag.
                    override fun onStart(status: Int) {
                        showTips(status,isShowTips)
                    }
                    override fun onSuccessed(data: CreateProductOrder?) {
                        // an identical unpaid order already exists
                        if(data?.status?.code==113||data?.status?.code==114||data?.status?.code==112){
                            // Codes 113, 114 and 112 all open a one-button dialog, and the return
                            // skips the success branch. The click listener reads the dialog field
                            // when clicked, so it sees the value assigned here.
                            dialog = DialogUtils.tipsAndSureDialog(mContext,
                                    "有相同的未支付订单",
                                    "前往",
                                    View.OnClickListener {
                                dialog?.dismiss();
                                // A null payOrder or id reaches the detail screen as the string
                                // "null", because toString is called on a nullable value.
                                ActsUtils.startOrderDetailAct(mContext,data?.payOrder?.id.toString())
                            });
                            return;
                        }
                        // For code 1, a standardOrder with useExchangeCoupon 1 goes to
                        // onChangeCodeStorySuccess, and any other value goes to
                        // onCreateOrderSuccess. standardOrder must be non-null. Any other code, or
                        // null data, changes nothing in the view.
                        if (data?.status?.code==1){
                            if (data.standardOrder?.useExchangeCoupon == 1) {
                                mView?.onChangeCodeStorySuccess(data.standardOrder!!)
                            } else {
                                mView?.onCreateOrderSuccess(data.standardOrder!!)
                            }
                            return;
                        }

                    }
                    override fun onFinished(status: Int) {
                        hideTips(status,isShowTips)
                    }
                })
        addSubscribe(createProductOrder)
    }

    /**
     * This takes the same order options as creation, minus the address. A non-null price goes to
     * showData, and a null result leaves the view as it was.
     */
    override fun getProductPrice(mContext:Context?,isShowTips: Boolean,orderStyle: String, productId: Int, targetId: Int, targetSecondId: Int, starCount: Int, couponId: Int, useExchangeCoupon: Int) {
        removeSubscribe(productPrice)
            productPrice = getProductPrice(mContext,orderStyle, productId, targetId, targetSecondId, starCount, couponId, useExchangeCoupon,
                    object : ShipResponseListener<ProductPrice> {
                        override fun onSuccessed(data: ProductPrice?) {
                            if (data!=null){
                                mView?.showData(data)
                            }
                        }

                        override fun onStart(status: Int) {
                            showTips(status, isShowTips)
                        }

                        override fun onFinished(status: Int) {
                            hideTips(status, isShowTips)
                        }
                    })
        addSubscribe(productPrice)
    }

    override fun getDefaultAddress(mContext: Context?,isShowTips: Boolean, addressId: String?) {
        removeSubscribe(address)
        // When isShowTips is true this loads the default address, otherwise the address with
        // addressId. Both deliver to onShowDefaultAddress and never show loading tips.
        address=if (isShowTips)getDefaultAddress(mContext,object : ShipResponseListener<DefaultAddressResult> {
                override fun onSuccessed(data: DefaultAddressResult?) {
                    mView?.onShowDefaultAddress(data);
                }

                override fun onFinished(status: Int) {}
                override fun onStart(status: Int) {}
            })else getAddress(mContext,addressId,object : ShipResponseListener<DefaultAddressResult> {
                    override fun onSuccessed(data: DefaultAddressResult?) {
                        mView?.onShowDefaultAddress(data);
                    }

                    override fun onFinished(status: Int) {}
                    override fun onStart(status: Int) {}
                })
        // One field serves both branches, so a default-address load and a load by id replace each
        // other.
        addSubscribe(address)
    }

    /**
     * All three request fields are cleared before the base presenter's own teardown runs.
     */
    override fun onDestory() {
        removeSubscribe(address)
        removeSubscribe(productPrice)
        removeSubscribe(createProductOrder)
        super.onDestory()
    }
}
