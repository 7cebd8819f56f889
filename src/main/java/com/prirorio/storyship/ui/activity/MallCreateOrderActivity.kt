/*
 * Drives an order confirmation screen: it reads the product identifiers from the launching Intent,
 * asks ShipCreateOrderPresenter for a price quote and redraws the screen each time showData
 * receives a ProductPrice. The user's discount choices (star count, cash coupon id,
 * exchange-coupon flag) live in fields, and every change re-sends them through getData, so the
 * quote on screen always comes from the last request. Subscription products also need a delivery
 * address, which arrives from the presenter, EventBus events or a screen result, and a start year
 * and month, which come back through onActivityResult. Creating the order checks those inputs
 * first, then hands over to the presenter, whose success callbacks open the next screen.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.DefaultAddressResult
import com.prirorio.storyship.model.entity.ProductPrice
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.StandardOrder
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipCreateOrderPresenter
import com.prirorio.storyship.presenter.contract.ShipCreateOrderContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.GetJsonDataUtil
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.min

/**
 * Acts as the contract's view so the presenter can call showData, onShowDefaultAddress and the
 * success callbacks, and as its own OnClickInterf so every button bound in bineListeners ends up
 * in one onViewClick.
 */
class MallCreateOrderActivity : ShipBaseActivity<ShipCreateOrderPresenter>(), ShipCreateOrderContract.CreateOrderView, GetJsonDataUtil, RxUtils.OnClickInterf {


    /**
     * The order matters: mPresenter must exist and getPreData must fill the request fields before
     * getData, because getData reads both and a null presenter would make the safe call skip the
     * request silently.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_navigation_tittle)?.apply {
            text = "确认订单"
        }
        findViewById<View>(R.id.view_bar_line)?.visibility = View.VISIBLE
        EventBus.getDefault().register(this)
        mPresenter = ShipCreateOrderPresenter(this)
        getPreData()
        bineListeners()
        getData()
    }

    /**
     * Null means no address is held; it is written by notifyAddress and the event handler, and
     * showData uses null to decide whether to fetch the default address.
     */
    private var receiveAddress: AddressList.ShopUserAddressesListBean? = null

    /**
     * Request parameters copied from the Intent once and sent unchanged with every price and order
     * request.
     */
    var orderStyle = "";
    var productId = 0;
    var targetId = 0;
    var targetSecondId = 0;

    /**
     * The first load and onReLoadData use the default isShowTips = true; in-page selection changes
     * pass false.
     */
    private fun getData(isShowTips: Boolean = true) {
        mPresenter?.getProductPrice(
            this,
            isShowTips,
            orderStyle,
            productId,
            targetId,
            targetSecondId,
            starCount,
            couponId,
            useExchangeCoupon
        )
    }

    /**
     * Latest quote; it stays null until the first showData, so the click handlers check it before
     * use.
     */
    private var data: ProductPrice? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creat_order
    }

    private fun getPreData() {
        orderStyle = intent.getStringExtra("Key_orderStyle")!!
        productId = intent.getIntExtra("Key_productId", 0)
        targetId = intent.getIntExtra("Key_targetId", 0)
        targetSecondId = intent.getIntExtra("Key_targetSecondId", 0)
    }

    /**
     * Current discount selections sent with each request: starCount moves in steps of 100,
     * useExchangeCoupon is 0 or 1, couponId 0 means no cash coupon, and couponsIntro holds the
     * label returned by the coupon screen.
     */
    var starCount = 0
    var useExchangeCoupon = 0
    var couponId = 0
    var couponsIntro = ""
    override fun showData(data: ProductPrice) {
        findViewById<View>(R.id.view_mask)?.visibility = View.GONE
        this.data = data;
        findViewById<TextView>(R.id.tv_price)?.apply {
            text = "合计：${StringUtils.formatAmount(data.amount)}"
        }

        // The star count and exchange flag are overwritten by the server's values, so the
        // response, not the local tap, decides what is applied; an applied exchange coupon also
        // clears the cash coupon, keeping the two exclusive.
        starCount = data.starInfo.userUseStarCount
        useExchangeCoupon = data.couponInfo.useExchangeCoupon
        if (useExchangeCoupon == 1) {
            couponId = 0
            couponsIntro = ""
        }
        ImageLoadUtils.showRoundConnerImg_CenterCrop(this, data.iconUrl, findViewById<ImageView>(R.id.item_default), 5)
        findViewById<TextView>(R.id.txt_name)?.text = data.name;
        findViewById<TextView>(R.id.txt_amount)?.text = StringUtils.formatAmount(data.price)


        findViewById<TextView>(R.id.tv_sub_tip)?.apply {
            text = data.information
        }
        findViewById<TextView>(R.id.tv_information)?.apply {
            text = data.information
        }
        // These three may reset useExchangeCoupon, couponId or starCount when a section is
        // unavailable; that changes only the fields for the next request, not the total already
        // shown from this response.
        setexchangeData()
        setCouponData()
        setStarData()

        // A value of 1 switches on the address and start-date rows and shows the information text
        // in the tv_sub_tip slot; any other value hides both rows and uses tv_information instead.
        if (data.isSbuscriptionMag == 1) {
            findViewById<ConstraintLayout>(R.id.cl_address)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_select_data)?.visibility = View.VISIBLE
            resetSelectDataStatus()
            // The default address is requested only while none is held, so an address the user
            // picked survives later price refreshes.
            if (receiveAddress == null) {
                mPresenter?.getDefaultAddress(this, isShowTips = true, addressId = null)
            }
            findViewById<TextView>(R.id.tv_sub_tip)?.visibility =
                if (TextUtils.isEmpty(data.information)) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_information)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_sub_tip)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_information)?.visibility =
                if (TextUtils.isEmpty(data.information)) View.GONE else View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_address)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_select_data)?.visibility = View.GONE
        }
    }

    /**
     * Builds the star-value row from data.starInfo and, when it is enabled, attaches the +/-
     * handlers that change starCount in steps of 100.
     */
    private fun setStarData() {
        findViewById<TextView>(R.id.tv_star_title)?.apply {
            text = "星值 (剩余${this@MallCreateOrderActivity.data?.starInfo?.userStarCount})"
        }

        // Disabled when there is no star info, isStar is 0, the product limit is 0, or the balance
        // is below one step of 100; for example a balance of 80 falls here even if the product
        // allows stars.
        if (data?.starInfo == null || data?.starInfo?.isStar == 0 || data?.starInfo?.starLimitCount == 0 || data?.starInfo!!.userStarCount < 100) {
            starCount = 0
            findViewById<TextView>(R.id.tv_star_title)?.alpha = 0.5f
            findViewById<TextView>(R.id.tv_star_tip)?.alpha = 0.5f
            findViewById<TextView>(R.id.tv_star_add)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_star_num)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_star_subtract)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_star_max)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_star_price)?.visibility = View.GONE

            findViewById<TextView>(R.id.tv_star_tip)?.apply {
                // Repeats the first three checks so only the low-balance case gets the second
                // message.
                text = if (data?.starInfo == null || data?.starInfo?.isStar == 0 || data?.starInfo?.starLimitCount == 0) "不支持使用" else "星值不足100"
            }

        } else {
            findViewById<TextView>(R.id.tv_star_title)?.alpha = 1f
            findViewById<TextView>(R.id.tv_star_tip)?.alpha = 1f
            findViewById<TextView>(R.id.tv_star_add)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_star_subtract)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_star_num)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_star_max)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_star_price)?.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_star_num)?.apply {
                text = "$starCount"
            }
            findViewById<TextView>(R.id.tv_star_max)?.apply {
                // The cap is the smaller of the product limit and the balance, divided by 100 with
                // integer division: limit 500 and balance 350 give 350, shown as 3.
                text =
                    "当前商品星值最高可抵扣${min(data?.starInfo!!.starLimitCount, data?.starInfo!!.userStarCount) / 100}元"
            }
            findViewById<TextView>(R.id.tv_star_price)?.apply {
                text = "当前抵扣${data?.starInfo?.userUseStarCount!! / 100}元"
            }

            // Adding is refused past the cap: with cap 350 and starCount 300, 400 is rejected. A
            // successful step clears the exchange coupon and requests a new quote.
            RxUtils.rxClick(findViewById<TextView>(R.id.tv_star_add), object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View?) {
                    val index = starCount + 100
                    if (index <= min(data?.starInfo!!.starLimitCount, data?.starInfo!!.userStarCount)) {
                        starCount = index;
                        findViewById<TextView>(R.id.tv_star_num)?.text = "$starCount"
                        useExchangeCoupon = 0
                        getData(false)
                    }
                }
            })
            // Subtracting stops at 0; like adding, it turns off the exchange coupon before asking
            // for a new quote.
            RxUtils.rxClick(findViewById<TextView>(R.id.tv_star_subtract), object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View?) {
                    val index = starCount - 100
                    if (index >= 0) {
                        starCount = index;
                        useExchangeCoupon = 0
                        findViewById<TextView>(R.id.tv_star_num)?.text = "$starCount"
                        getData(false)
                    }
                }
            })

        }

    }

    /**
     * The exchange-coupon row is usable only when the feature is supported and the user owns at
     * least the required number; needing 3 with 2 owned disables it and shows the no-available
     * message.
     */
    private fun setexchangeData() {
        if (data?.couponInfo == null || data?.couponInfo?.isExchangeCoupon == 0 || data?.couponInfo!!.exchangeCouponNeedNumber > data?.couponInfo!!.exchangeCouponNumber) {
            useExchangeCoupon = 0
            findViewById<TextView>(R.id.tv_coupon_title)?.alpha = 0.5f
            findViewById<TextView>(R.id.txt_story_coupon_count)?.apply {
                alpha = 0.5f
                setCompoundDrawables(null, null, null, null)
                text = if (data?.couponInfo == null || data?.couponInfo?.isExchangeCoupon == 0) "不支持使用" else "暂无可用"
            }
        } else {
            findViewById<TextView>(R.id.tv_coupon_title)?.alpha = 1f
            findViewById<TextView>(R.id.txt_story_coupon_count)?.apply {
                alpha = 1f
                // The selected state mirrors useExchangeCoupon, which drives the select_use
                // drawable on the right.
                isSelected = useExchangeCoupon == 1
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.select_use, 0)
                text =
                    "共${data?.couponInfo!!.exchangeCouponNumber}张，需使用${data?.couponInfo!!.exchangeCouponNeedNumber}张"
            }
        }

    }

    /**
     * Cash-coupon row has three states: unsupported, supported but none owned (both clear the
     * chosen coupon), or usable.
     */
    private fun setCouponData() {
        if (data?.couponInfo == null || data?.couponInfo?.isCoupon == 0) {
            couponId = 0
            couponsIntro = ""
            findViewById<TextView>(R.id.tv_vouchers_title)?.alpha = 0.5f
            findViewById<TextView>(R.id.txt_story_vouchers_count)?.apply {
                alpha = 0.5f
                setCompoundDrawables(null, null, null, null)
                text = "不支持使用"
            }
        } else if (data?.couponInfo?.cashCouponNumber == 0) {
            couponId = 0
            couponsIntro = ""
            findViewById<TextView>(R.id.tv_vouchers_title)?.alpha = 0.5f
            findViewById<TextView>(R.id.txt_story_vouchers_count)?.apply {
                alpha = 0.5f
                setCompoundDrawables(null, null, null, null)
                text = "暂无可用"
            }
        } else {
            findViewById<TextView>(R.id.tv_vouchers_title)?.alpha = 1f
            findViewById<TextView>(R.id.txt_story_vouchers_count)?.alpha = 1f
            // A chosen coupon shows the label returned by the coupon screen; otherwise the row
            // shows how many coupons are owned.
            if (couponId != 0) {
                findViewById<TextView>(R.id.txt_story_vouchers_count)?.apply {
                    text = "${couponsIntro}"
                }
            } else {
                findViewById<TextView>(R.id.txt_story_vouchers_count)?.apply {
                    text = "${data?.couponInfo?.cashCouponNumber}张"
                }
            }
        }


    }

    /**
     * Subscription start period; 0 means not chosen yet, and both are sent with the order.
     */
    private var selectYear = 0
    private var selectMonth = 0
    /**
     * Every view here routes to this activity's onViewClick, which tells them apart by view id.
     */
    private fun bineListeners() {
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_vouchers_title), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_createOrder), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_coupon_title), this)
        RxUtils.rxClick(findViewById<ConstraintLayout>(R.id.cl_address), this)
        RxUtils.rxClick(findViewById<ConstraintLayout>(R.id.cl_select_data), this)
    }

    /**
     * A null result or a result without an address both fall through to the empty-address display.
     */
    override fun onShowDefaultAddress(address: DefaultAddressResult?) {
        notifyAddress(address?.shopUserAddresses)
    }

    /**
     * The single place that stores the address and switches between the add-address prompt and the
     * filled-in receiver, phone and address lines.
     */
    private fun notifyAddress(address: AddressList.ShopUserAddressesListBean?) {
        this.receiveAddress = address
        if (this.receiveAddress == null) {
            findViewById<TextView>(R.id.tv_add_address)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_address_status)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_name)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_phone)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_address)?.visibility = View.GONE

            findViewById<TextView>(R.id.tv_name)?.text = ""
            findViewById<TextView>(R.id.tv_address)?.text = ""


        } else {
            findViewById<TextView>(R.id.tv_add_address)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_address_status)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_name)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_phone)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_address)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_name)?.text = receiveAddress!!.receiver
            findViewById<TextView>(R.id.tv_phone)?.text = receiveAddress!!.phone

            // The region prefix comes from getAddressString for province, city and county, with
            // the street text appended after it.
            findViewById<TextView>(R.id.tv_address)?.text =
                getAddressString(receiveAddress!!.province, receiveAddress!!.city, receiveAddress!!.county) + receiveAddress!!.address
        }

    }

    /**
     * With selectYear still 0 the row shows a placeholder in the first colour; otherwise it shows
     * the year and month label in the second colour.
     */
    private fun resetSelectDataStatus() {
        if (selectYear == 0) {
            findViewById<TextView>(R.id.tv_select_data)?.run {
                text = "未填写"
            }
            findViewById<TextView>(R.id.tv_select_data)?.run {
                setTextColor(Color.parseColor("#f25c54"))
            }
        } else {
            findViewById<TextView>(R.id.tv_select_data)?.run {
                text = "$selectYear-${selectMonth}月刊，起送"
            }
            findViewById<TextView>(R.id.tv_select_data)?.run {
                setTextColor(Color.parseColor("#323232"))
            }
        }

    }

    /**
     * Passes the total from the last displayed quote together with both the order style returned
     * by the server and the one from the Intent.
     */
    override fun onCreateOrderSuccess(standardOrder: StandardOrder) {
        ActsUtils.startPayAct(mActivity, data!!.amount, standardOrder.mixOrderId, standardOrder.orderId.toString(), standardOrder.orderStyle, orderStyle)
    }

    /**
     * The alternate success callback opens the payment-success screen directly, shows a toast and
     * closes this screen.
     */
    override fun onChangeCodeStorySuccess(standardOrder: StandardOrder) {
        ActsUtils.startPaySuccessAct(mActivity, standardOrder.mixOrderId,standardOrder.type,orderStyle )
        ToastUtils.showMessage("兑换成功")
        finish()
    }

    /**
     * Only the tags below are handled; any other tag is ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            // The payload is cast to the address type, with null allowed, and displayed as is.
            245 -> {
                var address: AddressList.ShopUserAddressesListBean? = event.data as AddressList.ShopUserAddressesListBean?
                notifyAddress(address)
            }
            // The stored address is cleared first, so a null payload leaves the screen with no
            // address.
            246 -> {
                this.receiveAddress = null
                if (event.data != null) {
                    this.receiveAddress = event.data as AddressList.ShopUserAddressesListBean?
                }
                notifyAddress(this.receiveAddress)
            }
            // "-1" reloads the default address with tips; a string equal to the current address id
            // reloads that address without tips; any other id is ignored.
            244 -> {
                if ("-1".equals(event.data)) {
                    mPresenter?.getDefaultAddress(this, isShowTips = true, addressId = null)
                } else if (event.data != null && event.data is String && event.data.equals(receiveAddress?.id.toString())) {
                    mPresenter?.getDefaultAddress(this, isShowTips = false, addressId = event.data as String)
                }
            }
            206 -> {
                finish()
            }
        }
    }

    /**
     * Pairs with the register call in onCreateDelay so events stop after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun fitSystemWindow(context: Activity) {
    }

    /**
     * Results are handled only when they are RESULT_OK and carry an Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // An empty coupon flag means no coupon. Choosing a cash coupon clears the exchange
                // coupon and the stars before the quote is refreshed.
                115 -> {
                    var couponsIdsFlag = data!!.getStringExtra("coupons_ids_flag")
                    val couponsMaxIntro = data.getStringExtra("coupons_max_intro")
                    couponId = if (TextUtils.isEmpty(couponsIdsFlag)) 0 else couponsIdsFlag!!.toInt()
                    couponsIntro = if (TextUtils.isEmpty(couponsMaxIntro)) "" else couponsMaxIntro!!

                    useExchangeCoupon = 0
                    starCount = 0
                    getData(false)
                }
                // Both fields are stored even when the year is 0, but the label is redrawn only
                // for a non-zero year.
                117 -> {
                    selectYear = data.getIntExtra("select_year", 0)
                    selectMonth = data.getIntExtra("select_month", 0)
                    if (selectYear != 0) {
                        resetSelectDataStatus()
                    }

                }
            }
        }
    }

    /**
     * After the base class handles a reload, the price request is sent again with tips shown.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getData()
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_navigation_left -> {
                finish()
            }

            R.id.tv_vouchers_title -> {
                // The coupon screen opens only when cash coupons are supported and at least one is
                // owned; it gets the current total and the chosen id, "0" when none.
                if (data?.couponInfo != null && data?.couponInfo!!.isCoupon > 0 && data?.couponInfo!!.cashCouponNumber > 0) {
                    ActsUtils.startUseCouponsAct(mActivity, data!!.amount, "$couponId", false)
                }
            }
            R.id.tv_coupon_title -> {
                // Turning the exchange coupon on clears the cash coupon and stars, since the three
                // are not combined; turning it off leaves them at zero until the user chooses
                // again.
                if (data?.couponInfo != null && data?.couponInfo!!.isExchangeCoupon > 0 && data?.couponInfo!!.exchangeCouponNumber >= data?.couponInfo!!.exchangeCouponNeedNumber) {
                    if (useExchangeCoupon == 0) {
                        useExchangeCoupon = 1
                        couponId = 0
                        couponsIntro = ""
                        starCount = 0
                    } else {
                        useExchangeCoupon = 0

                    }
                    getData(false)
                }
            }
            R.id.tv_createOrder -> {
                // For subscription products the address is checked before the period, so the user
                // sees one message at a time; with no quote loaded both checks are skipped.
                if (data != null && data?.isSbuscriptionMag == 1 && (receiveAddress == null || TextUtils.isEmpty(receiveAddress?.receiver))) {
                    ToastUtils.showMessage("请添加地址～")
                    return;
                }
                if (data != null && data?.isSbuscriptionMag == 1 && (selectYear == 0 || selectMonth == 0)) {
                    ToastUtils.showMessage("请选择杂志订阅周期～")
                    return;
                }
                mPresenter?.createProductOrder(
                    this,
                    isShowTips = true,
                    orderStyle = orderStyle,
                    productId = productId,
                    targetId = targetId,
                    targetSecondId = targetSecondId,
                    starCount = starCount,
                    couponId = couponId,
                    useExchangeCoupon = useExchangeCoupon,
                    receiveAddress = receiveAddress,
                    selectYear = selectYear,
                    selectMonth = selectMonth
                )
            }
            // With no address it opens the edit screen with mode 1 and no address; otherwise it
            // opens the address list with the current id.
            R.id.cl_address -> {
                if (receiveAddress == null) {
                    ActsUtils.startEditAddressAct(mActivity, 1, null)
                } else {
                    ActsUtils.startAddressListAct(mActivity, receiveAddress!!.id)
                }

            }
            // The period picker needs an address first and receives the current selection and the
            // receiver's phone.
            R.id.cl_select_data -> {
                if (data != null && data?.isSbuscriptionMag == 1 && (receiveAddress == null || TextUtils.isEmpty(receiveAddress?.receiver))) {
                    ToastUtils.showMessage("请添加地址～")
                    return;
                }
                ActsUtils.startMagDataAct(
                    mActivity,
                    selectYear,
                    selectMonth,
                    receiveAddress?.phone
                )
            }
        }
    }

}
