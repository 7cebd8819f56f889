/*
 * Shows the user's account screen: a grid of recharge prices, two balances, and dialogs that move
 * cash balance into the wallet or withdraw it to a weChat or ali account. onCreateDelay wires the
 * views, creates the presenter and requests the wallet and the price list. Results come back
 * through the view-contract overrides showUserWallet and showDatasRechargePrice, grid taps arrive
 * through call(), and the recharge button opens the pay screen for the selected price. The
 * withdrawal dialog shares currentSelectType, weChatInfo and aliInfo with the authorization
 * callbacks and the EventBus handler. A successful cash move, or event tag 206, reloads the
 * wallet.
 */
package com.prirorio.storyship.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.OtherAccountInfo
import com.prirorio.storyship.model.entity.RechargePrice
import com.prirorio.storyship.model.entity.RechargePrice.PayRechargePricesBean
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Wallet
import com.prirorio.storyship.model.entity.WalletResult
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.UserAccountPresenter
import com.prirorio.storyship.presenter.contract.UserAccountContract
import com.prirorio.storyship.ui.adapter.UserAccountAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager
import kotlinx.android.synthetic.main.activity_useraccount.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements Callback<Int> so that call() can take a grid position and treat it as an index into
 * payRechargePrices.
 */
class UserAccountActivity : ShipBaseActivity<UserAccountPresenter>(), UserAccountContract.UserAccountView, RxUtils.OnClickInterf, Callback<Int> {

    var userAccountAdapter: UserAccountAdapter? = null
    /**
     * Shared with the adapter through setDatas. getOrder reads the isSelect flags, and call()
     * leaves exactly one entry with isSelect set.
     */
    var payRechargePrices: ArrayList<PayRechargePricesBean>? = null
    private var chargeDialog: Dialog? = null
    private var cashBackDialog: Dialog? = null
    /**
     * Set by getOrder to the price that was sent to payment, and read again when event 206
     * arrives.
     */
    var bean: PayRechargePricesBean? = null
    /**
     * Comes from the last showUserWallet. balanceCash is compared against the typed amount times
     * 100, so it is held in hundredths of that amount.
     */
    private var wallet: Wallet? = null

    /**
     * Cached authorized accounts. Null means that a tap on the row starts authorization instead of
     * selecting the account.
     */
    private var weChatInfo: OtherAccountInfo? = null
    private var aliInfo: OtherAccountInfo? = null

    private var WECHAT_TYPE = "weChat_type"
    private var ALI_TYPE = "ali_type"

    /**
     * Empty means no withdrawal account is chosen, and applyCashBack refuses to proceed.
     */
    private var currentSelectType = ""


    /**
     * Clears every flag, then sets the flag at the given index. With three prices, call(2) leaves
     * only the third one selected.
     */
    override fun call(type: Int) {
        if (payRechargePrices == null || payRechargePrices?.size == 0) {
            return
        }
        for (i in 0 until (payRechargePrices?.size ?: 0)) {
            payRechargePrices?.get(i)?.isSelect = false
        }
        payRechargePrices?.get(type)?.isSelect = true
        userAccountAdapter?.notifyDataSetChanged()
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        try {
            EventBus.getDefault().register(this)
            rl_navigation_root?.setBackgroundColor(resources.getColor(R.color._8da7fc))
            view_nav_top_space?.setBackgroundColor(resources.getColor(R.color._8da7fc))
            tv_title?.setText("我的账户")
            tv_bar_right?.setText("明细")
            tv_bar_right?.setVisibility(View.VISIBLE)
            payRechargePrices = ArrayList()
            userAccountAdapter = UserAccountAdapter(this, this)
            // Tablets use five columns and side padding of 250/1536 of the screen width. A 2048px
            // screen gets 2048*250/1536 = 333px on each side, using integer division.
            if (isPad(getMActivity())) {
                recyclerView?.setLayoutManager(WrapHeightGridLayoutManager(getMActivity(), 5))
                val padding = ViewUtils.getScreenWidth(getMActivity()) * 250 / 1536
                rl_account_content?.setPadding(padding, 0, padding, 0)
            } else {
                recyclerView?.setLayoutManager(WrapHeightGridLayoutManager(getMActivity(), 3))
            }
            recyclerView?.setAdapter(userAccountAdapter)
            RxUtils.rxClick(tv_bar_right, this)
            RxUtils.rxClick(iv_back, this)
            RxUtils.rxClick(tv_recharge, this)

            RxUtils.rxClick(tv_charge, this)
            RxUtils.rxClick(tv_cash_back, this)

            // The presenter must exist before the two requests below, because every presenter call
            // uses ?. and does nothing while it is null.
            mPresenter = UserAccountPresenter(this)
            getUserWallet()
            mPresenter?.getDatas(this)
        } catch (e: Exception) {
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.tv_bar_right -> {
                ActsUtils.startAccountRecoderAct(this)
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_recharge -> {
                getOrder()
            }


            R.id.tv_charge -> {
                MtjUtils.turnIntoRechargeClick(this)
                // Each dialog is built once and reused. On reuse the dialog is reset and shown
                // again.
                if (chargeDialog == null) {
                    chargeDialog = DialogUtils.chargeDialog(getMActivity(), View.OnClickListener {
                        dealChargeClick()
                    })
                } else {
                    clearAmount(chargeDialog)
                    chargeDialog?.show()
                }
            }

            R.id.tv_cash_back -> {
                MtjUtils.putForwardClick(this)
                if (cashBackDialog == null) {
                    cashBackDialog = DialogUtils.cashBackDialog(getMActivity(), View.OnClickListener {
                        dealCashClick(it)
                    })
                } else {
                    // Reset before reuse. switchSelectCash("") stores "" and hides both ticks, so
                    // an account must be picked again even when its info is cached.
                    nitifyAccountNick("")
                    switchSelectCash("")
                    clearAmount(cashBackDialog)
                    cashBackDialog?.findViewById<TextView?>(R.id.tv_account_nick)?.text = ""
                    cashBackDialog?.show()
                }
            }


        }
    }

    /**
     * Checks that the text is not empty, is positive and fits balanceCash, then sends it with type
     * CASH_WALLET and an empty account and nickname. For example, "12.5" becomes 1250.0 and is
     * passed as the string "1250.0".
     */
    private fun dealChargeClick() {
        try {
            val editText = chargeDialog?.window?.findViewById<EditText?>(R.id.et_amount)
            val amountStr = editText?.text
            if (TextUtils.isEmpty(amountStr)) {
                ToastUtils.showMessage("请输入金额")
                return
            }
            // Input that is not a number is treated as zero, so it gets the same message.
            if ((amountStr.toString().toFloatOrNull() ?: 0f) <= 0) {
                ToastUtils.showMessage("请输入大于0的金额")
                return
            }

            val amount = amountStr.toString().toFloat() * 100
            // With no wallet loaded the balance counts as 0, so every positive amount is rejected.
            if ((wallet?.balanceCash ?: 0L) < amount) {
                ToastUtils.showMessage("输入金额超限")
                return
            }

            editText?.setText("")
            chargeDialog?.dismiss()
            dealCashAmount(amount.toString(), "", AppConfig.CASH_WALLET, "")
        } catch (e: Exception) {
        }
    }

    private fun clearAmount(dialog: Dialog?) {
        try {
            val editText = dialog?.window?.findViewById<EditText?>(R.id.et_amount) ?: return
            editText.setText("")
        } catch (e: Exception) {
        }

    }

    /**
     * Returns early if the type is unchanged. A null type is stored as WECHAT_TYPE, but the ticks
     * compare the raw argument, so null hides both ticks.
     */
    private fun switchSelectCash(type: String?) {
        try {
            if (currentSelectType == type) {
                return
            }
            currentSelectType = type ?: WECHAT_TYPE
            val weChatView = cashBackDialog?.window?.findViewById<ImageView?>(R.id.iv_wechat_slect_tip)
            val aliView = cashBackDialog?.window?.findViewById<ImageView?>(R.id.iv_ali_select_tip)
            // runOnUiThread runs the block at once when already on the UI thread, and otherwise
            // posts it there.
            runOnUiThread {
                weChatView?.visibility = if (WECHAT_TYPE == type) View.VISIBLE else View.INVISIBLE
                aliView?.visibility = if (ALI_TYPE == type) View.VISIBLE else View.INVISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A null account changes neither the selection nor the nickname.
     */
    private fun notifyUserNick(otherInfo: OtherAccountInfo?, cashType: String?) {
        try {
            otherInfo ?: return
            switchSelectCash(cashType)
            nitifyAccountNick(otherInfo?.nickname)
        } catch (e: Exception) {
        }

    }

    /**
     * A null or empty nickname clears the label. Otherwise the label shows the prefix followed by
     * the name.
     */
    private fun nitifyAccountNick(nickName: String?) {
        val nickTextView = cashBackDialog?.window?.findViewById<TextView?>(R.id.tv_account_nick)
        runOnUiThread {
            if (TextUtils.isEmpty(nickName)) {
                nickTextView?.text = ""
            } else {
                nickTextView?.text = "账号昵称：" + nickName
            }
        }
    }

    /**
     * A tap on an account row uses cached info when there is some. Otherwise it asks the presenter
     * to authorize, and the account arrives later through notifyWeChatInfo or onShowAliAuth.
     */
    private fun dealCashClick(v: View?) {
        when (v?.id) {
            R.id.rl_wechat_content -> {
                // Copying the property into a local val lets the null check smart-cast it.
                val weChatInfo = weChatInfo
                if (weChatInfo == null) {
                    mPresenter?.sendRequestToWX(getMActivity())
                } else {
                    notifyUserNick(weChatInfo, WECHAT_TYPE)
                }
            }
            R.id.rl_ali_content -> {
                val aliInfo = aliInfo
                if (aliInfo == null) {
                    mPresenter?.getAliAuth(getMActivity())
                } else {
                    notifyUserNick(aliInfo, ALI_TYPE)
                }
            }
            R.id.tv_apply_cash -> {
                applyCashBack()
            }
        }
    }

    /**
     * Runs the checks in order: non-empty, positive, within balance, account chosen, some account
     * authorized. It then picks openId, nickname and balance type from the selected account.
     */
    private fun applyCashBack() {
        try {
            val editText = cashBackDialog?.window?.findViewById<EditText?>(R.id.et_amount)
            val amountStr = editText?.text
            if (TextUtils.isEmpty(amountStr)) {
                ToastUtils.showMessage("请输入金额")
                return
            }
            if ((amountStr.toString().toFloatOrNull() ?: 0f) <= 0) {
                ToastUtils.showMessage("请输入大于0的金额")
                return
            }

            val amount = amountStr.toString().toFloat() * 100
            // toInt() truncates the amount, so "0.015" gives 1.5, which is compared as 1.
            if ((wallet?.balanceCash ?: 0L) < amount.toInt()) {
                ToastUtils.showMessage("输入金额超限")
                return
            }

            if (TextUtils.isEmpty(currentSelectType) || (WECHAT_TYPE != currentSelectType && ALI_TYPE != currentSelectType)) {
                ToastUtils.showMessage("请选择提现账户")
                return
            }

            if (weChatInfo == null && aliInfo == null) {
                ToastUtils.showMessage("账户授权失败，请重新尝试")
                return
            }

            editText?.setText("")
            cashBackDialog?.dismiss()

            var openId = ""
            var nickName = ""
            var balanceType = ""
            if (currentSelectType == WECHAT_TYPE) {
                // If the selected account's info is null, openId and nickName fall back to empty
                // strings.
                openId = weChatInfo?.openId ?: ""
                nickName = weChatInfo?.nickname ?: ""
                balanceType = AppConfig.CASH_WECHAT
            } else if (currentSelectType == ALI_TYPE) {
                openId = aliInfo?.openId ?: ""
                nickName = aliInfo?.nickname ?: ""
                balanceType = AppConfig.CASH_ALI
            }

            dealCashAmount(amount.toString(), openId, balanceType, nickName)
        } catch (e: Exception) {
        }
    }

    /**
     * Caches the account and selects it in the dialog. notifyUserNick ignores null.
     */
    override fun notifyWeChatInfo(weChatInfo: OtherAccountInfo?) {
        this.weChatInfo = weChatInfo
        notifyUserNick(weChatInfo, WECHAT_TYPE)
    }

    override fun onShowAliAuth(authInfo: OtherAccountInfo?) {
        this.aliInfo = authInfo
        notifyUserNick(authInfo, ALI_TYPE)
    }

    private fun dealCashAmount(amount: String, account: String, type: String, userInfo: String) {
        mPresenter?.dealCashAccount(getMActivity(), amount, account, type, userInfo)
    }

    /**
     * Reloads the balances after a cash move succeeds.
     */
    override fun onDealCashSuccess() {
        getUserWallet()
    }

    private fun getUserWallet() {
        mPresenter?.getWallet(getMActivity())
    }

    /**
     * Sends the first selected price to the pay screen. If nothing is selected, find returns null
     * and nothing happens.
     */
    private fun getOrder() {
        if (payRechargePrices == null || payRechargePrices?.size == 0) {
            return
        }

        val index = (0 until (payRechargePrices?.size ?: 0)).find { payRechargePrices?.get(it) != null && payRechargePrices?.get(it)!!.isSelect }

        bean = index?.let { payRechargePrices?.get(it) }
        if (bean != null) {
            // price is converted to Long, and the price id is passed as a string.
            ActsUtils.startPayAct(getMActivity(), bean?.price!!.toLong(), -1, bean?.id.toString(), "-1", "pay_wallet")
        }
    }

    /**
     * Requests both the prices and the wallet again before the base reload runs.
     */
    override fun onReLoadData() {
        mPresenter?.getDatas(this)
        getUserWallet()
        super.onReLoadData()
    }


    override fun showDatasRechargePrice(data: RechargePrice?) {
        scrollView.setVisibility(View.VISIBLE)
        payRechargePrices?.clear()
        // The first price is preselected so that recharge works without a tap on the grid.
        data?.payRechargePrices?.firstOrNull()?.isSelect = true;
        payRechargePrices?.addAll(data!!.payRechargePrices)

        userAccountAdapter?.setDatas(payRechargePrices)
    }

    /**
     * Null data shows 0 in both balances and clears wallet, which makes every later amount check
     * fail.
     */
    override fun showUserWallet(data: WalletResult?) {
        wallet = data?.wallet
        scrollView.setVisibility(View.VISIBLE)
        rl_account_content?.setVisibility(View.VISIBLE)
        tv_cash_amount?.run {
            setText(StringUtils.formatAmount(data?.wallet?.balanceCash ?: 0))
        }
        tv_price?.setText(StringUtils.formatAmount(data?.wallet?.balanceAndroid ?: 0))
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_useraccount
    }

    /**
     * Has no threadMode, so EventBus delivers the event on the posting thread. Tag 201 carries a
     * String code that is passed to getWXInfo. Tag 206 records the selected price id and reloads
     * the wallet.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            201 -> {
                val code = event.data as String
                mPresenter?.getWXInfo(getMActivity(), code)
            }
            206 -> {
                MtjUtils.myaccountSuccessed(this, bean?.id?.toString())
                getUserWallet()
            }
        }
    }

    /**
     * Pairs with the register call in onCreateDelay.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Left empty without a super call, so nothing from the base version runs for this screen.
     */
    override fun fitSystemWindow(context: Activity?) {
    }
}
