/*
 * Shows the details of one order and lets the user pay, cancel or delete it. The order id comes
 * from the launching intent, and the presenter is asked for the detail. The presenter then calls
 * showOrderDetailView, which fills the screen and keeps the returned PayOrder in payOrder for
 * later actions. The order status decides which buttons and payment rows appear. Delete and cancel
 * share one confirmation dialog, and isDelete records which one was chosen until the presenter's
 * success callback reads it. Results are posted on EventBus; the registration in initPresenter is
 * paired with the unregistration in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.PayOrdersDetailResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipPayOrderDetailPresenter
import com.prirorio.storyship.presenter.contract.ShipPayOrderDetailContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 订单详情页
 */
class MallOrderDetailActivity : ShipBaseActivity<ShipPayOrderDetailPresenter>(), ShipPayOrderDetailContract.OrderDetailView {
    /**
     * Read once from the "orderId" intent extra and sent unchanged with every detail request; it
     * stays null if the extra is missing.
     */
    private var orderId: String? = null
    /**
     * Set by the delete and cancel click handlers before the dialog opens. Both the dialog's
     * confirm handler and showDeleteOrderDetailView read whatever value it holds when they run.
     */
    private var isDelete: Boolean = false
    /**
     * Null until showOrderDetailView receives a non-null order. The pay, delete and cancel actions
     * all read from it.
     */
    private var payOrder: PayOrder? = null
    /**
     * Holds the confirmation dialog currently on screen, so that opening a new one can dismiss the
     * old one first.
     */
    private var tipDialog: Dialog? = null

    /**
     * The order matters: getPreData must set orderId and initPresenter must create mPresenter
     * before initData calls loadDataFromNet. Otherwise the request would go out with a null id, or
     * be skipped because mPresenter is still null.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title)?.text = "订单详情"
        getPreData()
        initPresenter()
        initData()
        bindListeners()
    }

    /**
     * Reloading just repeats the detail request for the same orderId.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        loadDataFromNet()
    }

    private fun loadDataFromNet() {
        // Because of this guard, a load attempted before initPresenter has run does nothing.
        if (mPresenter != null) {
            mPresenter?.getOrderDetailData(mActivity, orderId)
        }
    }

    private fun initPresenter() {
        // Registers with EventBus so onEventMainThread receives events. onDestroy undoes this
        // registration.
        EventBus.getDefault().register(this)
        mPresenter = ShipPayOrderDetailPresenter(this)
    }

    private fun getPreData() {
        orderId = intent.getStringExtra("orderId")
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_detail
    }

    private fun initData() {
        loadDataFromNet()
    }

    private fun bindListeners() {
        // Both views share one listener, which decides what to do by the clicked view's id.
        RxUtils.rxClick(findViewById(R.id.iv_back), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.txt_to_order), onClickInterf)
    }

    /**
     * 点击事件监听
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {

        override fun onViewClick(v: View?) {
            when (v!!.id) {
                R.id.iv_back ->
                    finish()
                R.id.txt_to_order -> {
                    // Maps the order type to a payment category: type 1 gives STORY_ORDER, 4 gives
                    // LESSON_ORDER, and 7 or 9 give ABILITY_PLAN_ORDER. Any other type, or a null
                    // payOrder, keeps SERIAL_ORDER.
                    var orderType = "SERIAL_ORDER"
                    when (payOrder?.type) {
                        1 -> orderType = "STORY_ORDER"
                        4 -> orderType = "LESSON_ORDER"
                        7,9 -> orderType = "ABILITY_PLAN_ORDER"
                    }

                    MtjUtils.toPayClick(mActivity)

                    // If no order has been loaded yet, the amount falls back to 0L and the id to
                    // 0. The order-id argument becomes the text of toString on a null value.
                    ActsUtils.startPayAct(mActivity, payOrder?.amount ?: 0L, if (payOrder != null) payOrder!!.id else 0, payOrder?.orderId.toString(), payOrder?.orderStyle, orderType)
                }
            }
        }
    }

    /**
     * This is the presenter's callback with the detail result. A null result, or a result without
     * a payOrder, closes the screen. Otherwise the loading mask is hidden, the order is stored,
     * and every section is filled.
     */
    override fun showOrderDetailView(payOrdersDetailResult: PayOrdersDetailResult?) {
        if (payOrdersDetailResult == null) {
            finish()
            return
        }
        var data = payOrdersDetailResult?.payOrder
        if (data == null) {
            finish()
            return
        } else {
            findViewById<View>(R.id.view_mask)?.visibility = View.GONE
        }
         // Stored only after the null checks, so payOrder is never replaced by an empty result.
         payOrder = data

        findViewById<TextView>(R.id.txt_name)?.text = data.content
        ImageLoadUtils.showRoundConnerImg(this, data.iconUrl, findViewById<ImageView>(R.id.item_default), 5)
        findViewById<TextView>(R.id.txt_money)?.text =  StringUtils.formatAmount(data.originalPrice)
        // A productNum of 0 leaves the quantity blank; a productNum of 3 shows "x3".
        findViewById<TextView>(R.id.tv_num)?.text = if (data.productNum == 0) "" else "x" + data.productNum

        findViewById<TextView>(R.id.txt_total_money)?.text = StringUtils.formatAmount(data.amount)
        // Handles a star-shop order with an amount of 0L. Both price fields switch to starAmount
        // with a star icon, and the star and coupon deduction rows are hidden. This branch
        // overwrites the total set just above.
        if (data.amount == 0L && "STAR_SHOP_ORDER" == data.orderStyle) {
            findViewById<TextView>(R.id.tv_star)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_star_num)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_coupon)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_coupon_num)?.visibility = View.GONE
            var drawable = resources.getDrawable(R.mipmap.stars_2)
            // setCompoundDrawables draws the drawable at its own bounds, so the bounds must be set
            // to the intrinsic minimum size or the icon will not appear.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.txt_total_money)?.compoundDrawablePadding = resources.getDimension(R.dimen.padding_5).toInt()
            findViewById<TextView>(R.id.txt_total_money)?.setCompoundDrawables(drawable, null, null, null)
            findViewById<TextView>(R.id.txt_total_money)?.text = StringUtils.formatAmount(data.starAmount)
            drawable = resources.getDrawable(R.mipmap.stars_2)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.txt_money)?.compoundDrawablePadding = resources.getDimension(R.dimen.padding_5).toInt()
            findViewById<TextView>(R.id.txt_money)?.setCompoundDrawables(drawable, null, null, null)
            findViewById<TextView>(R.id.txt_money)?.text = StringUtils.formatAmount(data.starAmount)
        } else if (data.isCouponExchange == 1) {
            findViewById<TextView>(R.id.tv_coupon)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_coupon_num)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_star)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_star_num)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_coupon)?.text = "兑换券"
            findViewById<TextView>(R.id.tv_coupon_num)?.text = "-" + StringUtils.formatAmount(data.originalPrice)
        } else {
            // The star and coupon rows are checked separately, so an order can show both
            // deductions, either one, or neither.
            if (data.isStar == 1) {
                findViewById<TextView>(R.id.tv_star)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_star_num)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_star)?.text = "星值抵扣"
                findViewById<TextView>(R.id.tv_star_num)?.text = "-" + StringUtils.formatAmount(data.starAmount)
            } else {
                findViewById<TextView>(R.id.tv_star)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_star_num)?.visibility = View.GONE
            }
            if (data.isCoupon == 1) {
                findViewById<TextView>(R.id.tv_coupon)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_coupon_num)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_coupon)?.text = "代金券"
                findViewById<TextView>(R.id.tv_coupon_num)?.text = "-" + StringUtils.formatAmount(data.couponAmount)
            } else {
                findViewById<TextView>(R.id.tv_coupon)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_coupon_num)?.visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.tv_orderId)?.text = data.mixCode
        findViewById<TextView>(R.id.tv_createtime)?.text = DateUtil.parseDataTimeFormat(data.createTime)

        // When the year is 0, the two magazine rows are hidden, but the text below is still set.
        // For year Y and month M it reads "Y-M月刊，起送".
        if (data.magBeginYear == 0) {
            findViewById<TextView>(R.id.tv_maginfo_title)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_maginfo)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_maginfo_title)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_maginfo)?.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_maginfo)?.text = data.magBeginYear.toString() + "-" + data.magBeginMonth.toString() + "月刊，起送"
        findViewById<TextView>(R.id.tv_info)?.text = data.info

        // setStatus runs after the price rows are filled, and it sets the total's caption and the
        // action buttons according to the status.
        setStatus(data)
        setCodeInfos(payOrdersDetailResult)

        // These click listeners are set again on every successful load. Each new one replaces the
        // previous one, so the handlers always refer to the latest data.
        findViewById<TextView>(R.id.tv_orderId_title)?.setOnClickListener {
            val cmb = mActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = data?.mixCode + ""
            ToastUtils.showMessage(R.string.clipboard)
        }

        // Delete and cancel open the same dialog; only the isDelete flag set here tells them
        // apart.
        findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
            isDelete = true

            showDeleteDialog()
        }

        findViewById<TextView>(R.id.txt_cancel_order)?.setOnClickListener {
            isDelete = false

            showDeleteDialog()
        }
    }

    /**
     * 设置兑换码信息
     */
    private fun setCodeInfos(payOrdersDetailResult: PayOrdersDetailResult?) {
        // If the code list is null or empty, the title, the tips and the container are all hidden.
        if (payOrdersDetailResult?.codeInfos == null || payOrdersDetailResult?.codeInfos!!.size <= 0) {
            findViewById<TextView>(R.id.tv_codeInfos_title)?.visibility = View.GONE
            findViewById<View>(R.id.tv_codeInfos_title_tips)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.tv_codeInfos_ll)?.visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_codeInfos_title)?.visibility = View.VISIBLE
            findViewById<View>(R.id.tv_codeInfos_title_tips)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tv_codeInfos_ll)?.visibility = View.VISIBLE
            // Each code adds one row to the container. A used code shows grey text with the
            // account that activated it and gets no click handler. An unused code shows "去激活" and
            // opens the charge-code screen with that code.
            for (item in payOrdersDetailResult?.codeInfos!!){
                val itemView = LayoutInflater.from(this).inflate(R.layout.item_codeinfos,null)
                itemView?.findViewById<TextView>(R.id.item_codeInfos_code)?.text = item.code
                if(item.isUsed == 1) {
                    itemView?.findViewById<TextView>(R.id.item_codeInfos_bt)?.setTextColor(resources.getColor(R.color._909090))
                    itemView?.findViewById<TextView>(R.id.item_codeInfos_bt)?.text = "已激活(账号ID:" + item.usedUserSuid+")"
                }else{
                    itemView?.findViewById<TextView>(R.id.item_codeInfos_bt)?.text = "去激活"
                    itemView?.findViewById<TextView>(R.id.item_codeInfos_bt)?.setTextColor(resources.getColor(R.color._8ca5ff))
                    RxUtils.rxClick(itemView?.findViewById<TextView>(R.id.item_codeInfos_bt), object :RxUtils.OnClickInterf{
                        override fun onViewClick(v: View?) {
                            ActsUtils.startChargeCodeAct(this@MallOrderDetailActivity,item.code)
                        }
                    })
                }
                // Rows are added to the container without removing the children already in it.
                findViewById<LinearLayout>(R.id.tv_codeInfos_ll).addView(itemView)
            }
        }
    }

    private fun setStatus(data: PayOrder?) {
        // Status 1 shows the delete button together with payment time, payment method and delivery
        // details. Status 2 shows delete without any payment rows. Any other status, including a
        // null order, shows the cancel and pay buttons instead.
        if (data != null && data.status == 1) {
            findViewById<TextView>(R.id.txt_total_money_tip)?.text = "实付款"
            findViewById<TextView>(R.id.tv_delete)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_cancel_order)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_to_order)?.visibility = View.GONE

            // isExpress is checked first, so isExpressCenter matters only when isExpress is not 1.
            if (data.isExpress == 1) {
                findViewById<TextView>(R.id.tv_express_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_express).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_logistics)?.visibility = View.VISIBLE
                // When expressStatus is 1, the logistics link is fully opaque and opens
                // expressUrl. Otherwise it is dimmed to 0.6 and given a handler that does nothing.
                if(data.expressStatus == 1) {
                    findViewById<TextView>(R.id.tv_express)?.text = "已发货"
                    findViewById<TextView>(R.id.tv_logistics)?.alpha = 1f
                    RxUtils.rxClick(findViewById(R.id.tv_logistics),object:RxUtils.OnClickInterf{
                        override fun onViewClick(v: View?) {
                            ActsUtils.startWebViewAct(this@MallOrderDetailActivity,data?.expressUrl,null,null)
                        }
                    })
                }else{
                    findViewById<TextView>(R.id.tv_express)?.text = "待发货"
                    findViewById<TextView>(R.id.tv_logistics)?.alpha = 0.6f
                    RxUtils.rxClick(findViewById(R.id.tv_logistics),object:RxUtils.OnClickInterf{
                        override fun onViewClick(v: View?) {

                        }
                    })
                }
            } else if(data.isExpressCenter == 1){
                findViewById<TextView>(R.id.tv_express_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_express).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_logistics)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_express)?.text = "请前往物流中心查看"
                RxUtils.rxClick(findViewById(R.id.tv_logistics),object:RxUtils.OnClickInterf{
                    override fun onViewClick(v: View?) {
                        ActsUtils.startWebViewAct(this@MallOrderDetailActivity,data?.expressUrl,null,null)
                    }
                })
            }else{
                findViewById<TextView>(R.id.tv_logistics)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_express_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_express).visibility = View.GONE
            }

            findViewById<TextView>(R.id.tv_pay_title)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pay)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pay)?.text = DateUtil.parseDataTimeFormat(data.successTime)
            findViewById<TextView>(R.id.tv_paytype_title)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_paytype)?.visibility = View.VISIBLE
            // Maps buyType to a payment-method label; 3 and 7 both show "余额支付". Values outside 1
            // to 9 leave the text unchanged.
            when (data.buyType) {
                1 -> findViewById<TextView>(R.id.tv_paytype)?.text = "微信"
                2 -> findViewById<TextView>(R.id.tv_paytype)?.text = "支付宝"
                3 -> findViewById<TextView>(R.id.tv_paytype)?.text = "余额支付"
                4 -> findViewById<TextView>(R.id.tv_paytype)?.text = "兑换码兑换"
                5 -> findViewById<TextView>(R.id.tv_paytype)?.text = "华为支付"
                6 -> findViewById<TextView>(R.id.tv_paytype)?.text = "指尖支付"
                7 -> findViewById<TextView>(R.id.tv_paytype)?.text = "余额支付"
                8 -> findViewById<TextView>(R.id.tv_paytype)?.text = "兑换券兑换"
                9 -> findViewById<TextView>(R.id.tv_paytype)?.text = "星值支付"
            }
        } else if (data?.status == 2) {
            findViewById<TextView>(R.id.txt_total_money_tip)?.text = "共支付"
            findViewById<TextView>(R.id.tv_logistics)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_express_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_express).visibility = View.GONE
            findViewById<TextView>(R.id.tv_delete)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_cancel_order)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_to_order)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_pay_title)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_pay)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_paytype_title)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_paytype)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.txt_total_money_tip)?.text = "共支付"
            findViewById<TextView>(R.id.tv_logistics)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_express_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_express).visibility = View.GONE
            findViewById<TextView>(R.id.tv_delete)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_cancel_order)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_to_order)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pay_title)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_pay)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_paytype_title)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_paytype)?.visibility = View.GONE
        }
    }

    /**
     * The message shown depends on isDelete. Any dialog already open is dismissed before the new
     * one replaces it in tipDialog.
     */
    private fun showDeleteDialog() {
        val s: String
        if (isDelete) {
            s = "确定将这个订单删除？"
        } else {
            s = "确定取消这个订单？"
        }
        if (tipDialog != null) {
            tipDialog?.dismiss()
        }
        tipDialog = DialogUtils.tipsDialog(mActivity, s,  object:View.OnClickListener {
            override fun onClick(v: View?) {
                // On confirm, the dialog closes and the delete or cancel request is sent, chosen
                // by isDelete at that moment. Nothing is sent if payOrder is null.
                tipDialog!!.dismiss()
                if (payOrder != null) {
                    if (isDelete)
                        mPresenter?.deleteUserPayOrderDetail(mActivity, payOrder!!.orderId.toString(), payOrder!!.type)
                    else
                        mPresenter?.cancelUserPayOrderDetail(mActivity, payOrder!!.orderId.toString(), payOrder!!.type)
                }
            }
        })
    }

    /**
     * The presenter calls this after a delete or cancel succeeds. For a delete, the status is set
     * to 3, a tag-213 event carrying the order is posted, and the screen closes. For a cancel, the
     * status is set to 2, the same event is posted, and only four views are switched to match the
     * status-2 layout.
     */
    override fun showDeleteOrderDetailView() {
        if (isDelete) {
            payOrder?.status = 3
            EventBus.getDefault().post(RefreshEvent<Any>(213, payOrder))
            finish()
        } else {
            payOrder?.status = 2
            EventBus.getDefault().post(RefreshEvent<Any>(213, payOrder))
            findViewById<TextView>(R.id.tv_logistics)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_delete)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_cancel_order)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_to_order)?.visibility = View.GONE
        }
    }

    /**
     * Tag 206 closes the screen; all other tags are ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            206 -> finish()
        }
    }

    override fun onDestroy() {
      // Clears the shared click listener before the base teardown runs, and EventBus is
      // unregistered afterwards.
      onClickInterf = null;
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
