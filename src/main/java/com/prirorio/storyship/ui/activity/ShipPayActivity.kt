/*
 * Drives a slide-up payment sheet where the user picks wallet balance, WeChat Pay, Alipay or
 * Huawei pay and confirms an order passed in through intent extras. onCreateDelay reads the
 * extras, wires the click handlers and asks ShipPayPresenter for the wallet and config, and the
 * presenter answers through the PayView callbacks showWallet, showOrHideHWPay and
 * onGetPaysuccessUrl. The payFlag extra decides whether confirming goes to getWebPayOrder or
 * createPayOrder, and later picks where onSuccess goes. Success can come from the presenter or
 * from an EventBus RefreshEvent, so onSuccess guards itself to act once. Closing always runs
 * through the hide animation, which finishes the activity when it ends.
 */
package com.prirorio.storyship.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.api.NavMonitorUtil
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Wallet
import com.prirorio.storyship.model.entity.WalletResult
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipPayPresenter
import com.prirorio.storyship.presenter.contract.ShipPayContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.OtherPayutils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipPayActivity : ShipBaseActivity<ShipPayPresenter>(), ShipPayContract.PayView,NavMonitorUtil {

    private var wallet: Wallet? = null
    private var dialog: Dialog? = null
    /**
     * Set by the first onSuccess call so that later success signals from the presenter or EventBus
     * return at once.
     */
    private var isPaySuccess = false
    private var mixOrderId = 0
    /**
     * Starts as WX_PAY (2) and is overwritten by showOrHideHWPay, then by each accepted
     * switchPayStatus call.
     */
    private var select_pay_type = 2
    private var orderId: String? = null
    private var orderStyle: String? = null
    private var totalPrice: Long = 0
    private var payFlag: String? = null
    private val WALLET_PAY = 1
    private val WX_PAY = 2
    private val ALI_PAY = 3
    private val HW_PAY = 4
    /**
     * Filled only when payFlag is "pay_wallet", where it takes the order_id extra; createPayOrder
     * passes it on as the last argument of getReChargeOrder.
     */
    private var priceId = ""
    /**
     * Lets onBackPressed start the closing animation only once, however often back is pressed.
     */
    private var isBacking = false
    /**
     * Stays empty unless the presenter delivers a URL, and onSuccess opens a web page only when it
     * is non-empty.
     */
    private var paysuccessUrl = ""
    /**
     * The qualified super call runs NavMonitorUtil's implementation of addNavMonitor.
     */
    override fun addNavMonitor(windowView: View?, contentView: View?, bottomView: View?, statusBarHeight: Int) {
        super<NavMonitorUtil>.addNavMonitor(windowView,contentView,bottomView,statusBarHeight)
    }
    /**
     * The order matters: getPreData must set payFlag before getWallet checks it and before any
     * click handler can read it.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mPresenter = ShipPayPresenter(this)

        getPreData()
        bindListener()
        getWallet()
        getConfigByKey()
        OtherPayutils.huaweiObtainOwnedPurchases(this)
    }

    /**
     * Hands every activity result to OtherPayutils together with this activity, with no filtering
     * on requestCode here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        OtherPayutils.handlePayResult(requestCode, data, this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ship_pay
    }

    /**
     * Left empty, so the base class's version of this hook does nothing for this screen.
     */
    override fun fitSystemWindow(activity: Activity?) {
    }

    private fun getPreData() {
        val intent = intent
        if (intent != null) {
            // Missing extras fall back to 0 for the price and mix order id, and to null for the
            // strings.
            totalPrice = intent.getLongExtra("total_price", 0)
            payFlag = intent.getStringExtra("pay_flag")
            if("ABILITY_PLAN_ORDER" == payFlag){
                MtjUtils.planPayOpenCount(getMActivity())
            }
            orderId = intent.getStringExtra("order_id")
            mixOrderId = intent.getIntExtra("mix_order_id", 0)
            if ("pay_wallet" == payFlag) {
                priceId = intent.getStringExtra("order_id").toString() + ""
            }
            orderStyle = intent.getStringExtra("order_style")
        }
        // The confirm button starts out showing the full price, because the wallet, the only
        // discounted option, is not selected yet.
        setToatalPay()
        setRealPay(false)
    }



    private fun bindListener() {
        // Finds the window, content and bottom views and passes them with the status bar height to
        // the nav monitor.
        addNavMonitor(findViewById(R.id.view_window),findViewById(R.id.rl_content),findViewById(R.id.view_bottom),getStatusBarHeight(getMActivity()))
        RxUtils.rxClick(findViewById<View>(R.id.rl_wallet_content), RxUtils.OnClickInterf { switchPayStatus(WALLET_PAY) })
        RxUtils.rxClick(findViewById<View>(R.id.rl_wx_content), RxUtils.OnClickInterf {
            switchPayStatus(WX_PAY)
        })
        RxUtils.rxClick(findViewById<View>(R.id.rl_al_content), RxUtils.OnClickInterf {
            switchPayStatus(ALI_PAY)
        })
        RxUtils.rxClick(findViewById<View>(R.id.rl_hw_content), RxUtils.OnClickInterf {
            switchPayStatus(HW_PAY)
        })
        RxUtils.rxClick(findViewById<View>(R.id.view_bg), RxUtils.OnClickInterf {
            showOrHidenPayContent(false, true)
        })
        // Confirming branches on payFlag: "pay_web" orders go through getWebPayOrder, and every
        // other flag goes through createPayOrder.
        RxUtils.rxClick(findViewById<View>(R.id.ll_commit_content), RxUtils.OnClickInterf {
            MtjUtils.paymentConfirmClick(getMActivity())

            if ("pay_web" == payFlag) {
                getWebPayOrder()

            } else {
                createPayOrder()

            }
        })

    }

    /**
     * Skips the wallet request for "pay_wallet" orders, so wallet stays null there and selecting
     * wallet pay only shows a toast.
     */
    private fun getWallet() {
        if ("pay_wallet" != payFlag) {
            mPresenter?.getWallet(getMActivity())
        }
    }

    /**
     * Moves the selection tick from the old pay type to the new one and refreshes the button text.
     * A wallet choice is refused first if no wallet has loaded yet, or if the balance cannot cover
     * the discounted price.
     */
    private fun switchPayStatus(payStatus: Int) {
        if (payStatus == WALLET_PAY) {
            if (wallet == null) {
                ToastUtils.showMessage("余额获取失败～")
                return
            } else {
                // Example: a totalPrice of 1000 with discount 90 needs at least 900.0, so a
                // balanceAndroid of 899 opens the top-up prompt and the selection stays as it was.
                if (wallet!!.balanceAndroid.toDouble() < totalPrice * wallet!!.discount * 1.0 / 100) {
                    tipTopUp()
                    return
                }
            }
        }
        // Clears the old tick before select_pay_type is overwritten, because switchPaySelectStatus
        // finds its icon from the type number.
        switchPaySelectStatus(select_pay_type, false)
        this.select_pay_type = payStatus
        switchPaySelectStatus(select_pay_type, true)
        setRealPay(select_pay_type == WALLET_PAY)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds the dialog once and stores it. Later calls only show the stored instance, and its
     * button dismisses it and opens the user account screen.
     */
    private fun tipTopUp() {
        if (dialog == null) {
            dialog = DialogUtils.tipsDialog(getMActivity(), "余额不足，去充值？") { v ->
                if (dialog != null) {
                    dialog!!.dismiss()
                }
                ActsUtils.startUserAccountAct(getMActivity())
            }
        } else {
            if (dialog != null) {
                dialog!!.show()
            }
        }
    }


    /**
     * Types outside 1 to 4 match no branch and change nothing. INVISIBLE keeps the icon's space in
     * the layout.
     */
    private fun switchPaySelectStatus(payStatus: Int, isSelet: Boolean) {
        if (payStatus == WALLET_PAY) {
            val iv_wallet = findViewById<ImageView>(R.id.iv_wallet)
            if (iv_wallet != null) iv_wallet.visibility = if (isSelet) View.VISIBLE else View.INVISIBLE
        } else if (payStatus == WX_PAY) {
            val iv_wx = findViewById<ImageView>(R.id.iv_wx)
            if (iv_wx != null) iv_wx.visibility = if (isSelet) View.VISIBLE else View.INVISIBLE
        } else if (payStatus == ALI_PAY) {
            val iv_al = findViewById<ImageView>(R.id.iv_al)
            if (iv_al != null) iv_al.visibility = if (isSelet) View.VISIBLE else View.INVISIBLE
        } else if (payStatus == HW_PAY) {
            val iv_hw = findViewById<ImageView>(R.id.iv_hw)
            if (iv_hw != null) iv_hw.visibility = if (isSelet) View.VISIBLE else View.INVISIBLE

        }
    }

    private fun getConfigByKey() {

        if (mPresenter != null) {
            mPresenter?.getConfigByKey(getMActivity())
        }

    }

    /**
     * With the wallet selected, the button shows the price after the wallet discount, treating
     * discount as a percentage.
     */
    private fun setRealPay(isSeletWallet: Boolean) {
        if (isSeletWallet) {
            val tv_commit = findViewById<TextView>(R.id.tv_commit)
            // The math is Long integer math and truncates, so 1999 at discount 80 shows 1599. With
            // no wallet loaded the discount counts as 0 and the amount is 0.
            tv_commit?.text = "确定支付" + StringUtils.formatAmount(totalPrice * (wallet?.discount ?: 0) / 100)
        } else {
            val tv_commit = findViewById<TextView>(R.id.tv_commit)
            tv_commit?.text = "确定支付" + StringUtils.formatAmount(totalPrice)
        }

    }

    private fun setToatalPay() {
        val tv_total_amount = findViewById<TextView>(R.id.tv_total_amount)
        tv_total_amount?.text = StringUtils.formatAmount(totalPrice)

    }

    /**
     * Slides the pay panel 350dp on or off the bottom edge while fading the background, both over
     * 450 ms. Only the hide path with isFinish set closes the activity when the animation ends.
     */
    private fun showOrHidenPayContent(isShow: Boolean, isFinish: Boolean) {

        val animatorSet = AnimatorSet()
        animatorSet.duration = 450
        if (isShow) {
            val animator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_pay_content), "translationY", ViewUtils.dip2px(getMActivity(), 350f).toFloat(), 0f)
            val animator2 = ObjectAnimator.ofFloat(findViewById<View>(R.id.view_bg), "alpha", 0f, 1f)
            animatorSet.playTogether(animator, animator2)
        } else {
            val animator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_pay_content), "translationY", 0f, ViewUtils.dip2px(getMActivity(), 350f).toFloat())
            val animator2 = ObjectAnimator.ofFloat(findViewById<View>(R.id.view_bg), "alpha", 1f, 0f)
            animatorSet.playTogether(animator, animator2)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                // Finishing here, not right after start(), lets the slide-out finish playing
                // before the activity closes.
                override fun onAnimationEnd(animation: Animator?) {
                    if (isFinish) {
                        finishCurrentAct()
                    }
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
        }
        // The panel is made visible before the animation starts, so the show animation has
        // something to draw from its offset start position.
        val ll_pay_content = findViewById<LinearLayout>(R.id.ll_pay_content)
        if (ll_pay_content != null) ll_pay_content.visibility = View.VISIBLE
        animatorSet.start()
    }


    /**
     * Any RefreshEvent first calls hideTips(7). Tag 203 then counts as a payment success, and tag
     * 206 reloads the wallet.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        val tag = event.tag
        hideTips(7)
        if (203 == tag) {
            onSuccess()

        } else if (206 == tag) {
            getWallet()
        }
    }

    /**
     * The presenter calls this to reveal the sheet, so the panel slides in only after this
     * callback. When isShow is true only the Huawei row stays among the third-party options, with
     * Huawei preselected. Otherwise the WeChat and Alipay rows show, with WeChat preselected.
     */
    override fun showOrHideHWPay(isShow: Boolean) {
        // Only select_pay_type changes here and switchPaySelectStatus is not called, so the tick
        // icons keep whatever state the layout gave them.
        select_pay_type = if (isShow) HW_PAY else WX_PAY
        val al_line = findViewById<View>(R.id.al_line)
        if (al_line != null) al_line.visibility = if (isShow) View.GONE else View.VISIBLE
        val rl_al_content = findViewById<RelativeLayout>(R.id.rl_al_content)
        if (rl_al_content != null) rl_al_content.visibility = if (isShow) View.GONE else View.VISIBLE
        val rl_hw_content = findViewById<RelativeLayout>(R.id.rl_hw_content)
        if (rl_hw_content != null) rl_hw_content.visibility = if (isShow) View.VISIBLE else View.GONE
        val rl_wx_content = findViewById<RelativeLayout>(R.id.rl_wx_content)
        if (rl_wx_content != null) rl_wx_content.visibility = if (isShow) View.GONE else View.VISIBLE
        val rl_wallet_content = findViewById<RelativeLayout>(R.id.rl_wallet_content)
        // The wallet row is hidden for "pay_wallet" orders and shown for every other flag.
        if (rl_wallet_content != null) rl_wallet_content.visibility = if ("pay_wallet" == payFlag) View.GONE else View.VISIBLE
        showOrHidenPayContent(true, false)
    }

    /**
     * Stores the wallet used later by switchPayStatus and setRealPay. A positive balance is shown
     * in the darker color with the formatted amount, and zero or a missing wallet shows the
     * lighter color with a fixed 0.00.
     */
    override fun showWallet(walletResult: WalletResult?) {
        this.wallet = walletResult?.getWallet()
        if (wallet?.balanceAndroid ?: 0 > 0) {
            val tv_wallet = findViewById<TextView>(R.id.tv_wallet)
            tv_wallet?.setTextColor(resources.getColor(R.color._323232))
            val tv_wallet2 = findViewById<TextView>(R.id.tv_wallet)
            tv_wallet2?.text = "余额支付" + " (余额：" + StringUtils.formatAmountNoType(wallet?.balanceAndroid ?: 0) + ")"
        } else {
            val tv_wallet = findViewById<TextView>(R.id.tv_wallet)
            tv_wallet?.setTextColor(resources.getColor(R.color._aaaaaa))
            val tv_wallet2 = findViewById<TextView>(R.id.tv_wallet)
            tv_wallet2?.text = "余额支付" + " (余额：" + "0.00" + ")"
        }
        // The discount label is shown only when discountIntro is non-empty. INVISIBLE keeps its
        // space in the layout.
        val discount = findViewById<TextView>(R.id.tv_discount)
        discount?.visibility = if (!TextUtils.isEmpty(wallet?.discountIntro)) View.VISIBLE else View.INVISIBLE

        val tv_discount = findViewById<TextView>(R.id.tv_discount)
        tv_discount?.text = wallet?.discountIntro

    }

    /**
     * Web orders encode the pay type as WX 0, ALI 1, HW 2, WALLET 3, and send it with orderId and
     * orderStyle to getWebReChargeOrder.
     */
    private fun getWebPayOrder() {
        // The WeChat app check comes before the orderId check, so a missing app is reported even
        // when the order is also empty.
        if (select_pay_type == WX_PAY) {
            val iwxapi = WXAPIFactory.createWXAPI(getMActivity(), "YOUR_WX_APP_ID", false)
            if (!iwxapi.isWXAppInstalled) {
                ToastUtils.showMessage("您还未安装微信")
                return
            }
        }

        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showMessage("订单异常")
            return
        }
        val payType: Int =
                when (select_pay_type) {
                    WX_PAY -> {
                        0
                    }
                    ALI_PAY -> {
                        1
                    }
                    HW_PAY -> {
                        2
                    }
                    WALLET_PAY -> {
                        3
                    }
                    else -> {
                        0
                    }
                }
        mPresenter?.getWebReChargeOrder(getMActivity(), orderId, payType, orderStyle)
    }

    /**
     * Wallet pay goes straight to onBalancePayment and skips the orderId check. Other types need
     * the WeChat app where relevant and a non-empty orderId before a recharge order is requested.
     */
    private fun createPayOrder() {
        if (select_pay_type == WALLET_PAY) {
            mPresenter?.onBalancePayment(getMActivity(), orderId, orderStyle)
            return
        } else if (select_pay_type == WX_PAY) {
            val iwxapi = WXAPIFactory.createWXAPI(getMActivity(), "YOUR_WX_APP_ID", false)
            if (!iwxapi.isWXAppInstalled) {
                ToastUtils.showMessage("您还未安装微信")
                return
            }
        }

        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showMessage("订单异常")
            return
        }

        // Example: payFlag "LESSON_ORDER" gives code 4. "pay_wallet" and any unknown or null flag
        // give 0.
        val payFlagCode: Int = when (payFlag) {
            "STORY_ORDER" -> {
                1
            }
            "SERIAL_ORDER" -> {
                3
            }
            "LESSON_ORDER" -> {
                4
            }
            "pay_wallet" -> {
                0
            }
            "ABILITY_PLAN_ORDER" -> 9
            else -> {
                0
            }
        }

        // WALLET_PAY has returned above, so only WX, ALI and HW reach this mapping, as 0, 1 and 2.
        val payType: Int =
                when (select_pay_type) {
                    WX_PAY -> {
                        0
                    }
                    ALI_PAY -> {
                        1
                    }
                    HW_PAY -> {
                        2
                    }
                    else -> {
                        0
                    }
                }
        mPresenter?.getReChargeOrder(getMActivity(), orderId, payType, payFlagCode, priceId)

    }

    override fun onGetPaysuccessUrl(paysuccessUrl: String?) {
        this.paysuccessUrl = paysuccessUrl ?: ""
    }

    /**
     * Sends the refresh events, then leaves one of three ways: "pay_wallet" plays the hide
     * animation, which finishes, "pay_web" may open the success URL and finishes, and any other
     * flag opens the success screen and finishes.
     */
    override fun onSuccess() {
        if (isPaySuccess) {
            return
        }
        isPaySuccess = true
        // Any exception from this block is swallowed, and isPaySuccess stays true, so a failed
        // attempt is not run again.
        try {
            // This event goes out for every payFlag, carrying mixOrderId as a string.
            EventBus.getDefault().post(RefreshEvent(230, 6, mixOrderId.toString()))
            if ("pay_wallet" == payFlag) {
                EventBus.getDefault().post(RefreshEvent(206))
                showOrHidenPayContent(false, true)
            } else if ("pay_web" == payFlag) {
                if (!TextUtils.isEmpty(paysuccessUrl)) {
                    ActsUtils.startWebViewAct(getMActivity(), paysuccessUrl, "", "web_page_default")
                }
                EventBus.getDefault().post(RefreshEvent(242))
                finish()
            } else {
                ActsUtils.startPaySuccessAct(getMActivity(), mixOrderId, getPayType(), payFlag)
                finish()
            }

        } catch (e: Exception) {

        }
    }
    /**
     * Does not call super, so back never closes the screen at once. It always goes through the
     * slide-out animation, which finishes afterwards.
     */
    override fun onBackPressed() {
        try {
            if (!isBacking) {
                isBacking = true
                showOrHidenPayContent(false, true)
            }
        } catch (e: Exception) {

        }
    }
    /**
     * checkIsShouldOpenOrderDetail runs before finish(). If either one throws, the exception is
     * swallowed and the activity may stay open.
     */
    private fun finishCurrentAct() {
        try {
            checkIsShouldOpenOrderDetail()
            finish()
        } catch (e: Exception) {
        }

    }

    /**
     * Uses the same flag-to-code table as createPayOrder, except "pay_wallet" has no case of its
     * own and falls to 0 through else. Its result goes to the pay success screen.
     */
    private fun getPayType(): Int {
        return when (payFlag) {
            "STORY_ORDER" -> {
                1
            }
            "SERIAL_ORDER" -> {
                3
            }
            "LESSON_ORDER" -> {
                4
            }
            "ABILITY_PLAN_ORDER" -> 9
            else -> {
                0
            }
        }
    }

    /**
     * Every finish path on this screen replaces the default window transition with R.anim.none for
     * both directions.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.none)
    }

    /**
     * Asks the presenter to reset its sources before the base teardown, and clears payFlag.
     */
    override fun onDestroy() {

        if (mPresenter != null) {
            mPresenter?.resetSource()
        }

        payFlag = null
        super.onDestroy()
    }

    /**
     * Empty body, so finishCurrentAct only finishes the activity.
     */
    private fun checkIsShouldOpenOrderDetail() {
    }
}
