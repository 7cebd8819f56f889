/*
 * Lets the user enter or receive a redemption code, looks up its details through the presenter,
 * then confirms the redemption in one of two dialogs chosen by the result's type. A tap on the
 * sure button calls getCodeDetail, and the answer comes back through ShowCodeDetail. Types 1, 2,
 * 3, 4 and 6 get a simple confirmation that calls codeCharge without address fields. Type 7 first
 * fetches an address and shows an address dialog whose confirm button calls codeCharge with the
 * receiver's details. Address changes made on other screens arrive as RefreshEvent posts and
 * re-render that same dialog, and a successful charge opens the success screen, posts tag 206 and
 * closes this activity.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.api.StudyPlanApis
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.ChargeCodeResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipChargeCodePresenter
import com.prirorio.storyship.presenter.contract.ShipChargeCodeContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.GetJsonDataUtil
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements the view contract, so the presenter calls back ShowCodeDetail, onShowDefaultAddress
 * and onChargeSuccess. exchangeSureVipDialog and getAddressString are called unqualified, so they
 * come from the base class or one of the implemented interfaces.
 */
class ShipChargeCodeActivity : ShipBaseActivity<ShipChargeCodePresenter>(), ShipChargeCodeContract.ChargeCodeView, ShipDialogUtils, GetJsonDataUtil, StudyPlanApis {

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_charge_code
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    /**
     * initData creates mPresenter before bindListener attaches the clicks that use it.
     */
    override fun onCreateDelay(bundle: Bundle?) {
        initData()
        bindListener()
    }

    /**
     * Set by ShowCodeDetail; the address dialog reads its intro and content every time it is
     * rendered.
     */
    var chargeCodeResult: ChargeCodeResult? = null
    /**
     * Nothing in this class assigns ageType after its initializer, so each codeCharge call made
     * from here passes 0.
     */
    private var ageType = 0

    private fun initData() {
        mPresenter = ShipChargeCodePresenter(this)

        val tv_title: TextView? = findViewById<TextView>(R.id.tv_title)
        tv_title!!.text = "兑换码"

        // Prefills the field from the "charge_code" extra; when the extra is missing,
        // setText(null) leaves the field empty.
        val ed_charge_code: EditText? = findViewById(R.id.ed_charge_code)
        if (ed_charge_code != null) {
            val intent: Intent? = getIntent()
            val stringExtra: String? = intent?.getStringExtra("charge_code")
            ed_charge_code.setText(stringExtra)
        }

        var layoutParams: ViewGroup.LayoutParams? = null
        // On tablets the content column gets a fixed 378dp width, wrap-content height and
        // horizontal centering; the cast needs ly_content's parent to be a LinearLayout.
        if (isPad(mActivity)) {
            val ly_content: LinearLayout? = findViewById(R.id.ly_content)
            if (ly_content != null) {
                layoutParams = ly_content.getLayoutParams()
            }
            val lp = layoutParams as LinearLayout.LayoutParams?

            lp!!.width = ViewUtils.dip2px(mActivity, 378f)
            lp!!.height = LinearLayout.LayoutParams.WRAP_CONTENT
            lp!!.gravity = Gravity.CENTER_HORIZONTAL

            val ly_content2: LinearLayout? = findViewById(R.id.ly_content)
            if (ly_content2 != null) {
                ly_content2.setLayoutParams(lp)
            }
        }

        // Paired with unregister in onDestroy; without it, tags 244 to 246 never reach
        // onEventMainThread.
        EventBus.getDefault().register(this)
    }


    private fun bindListener() {
        val iv_back: ImageView? = findViewById(R.id.iv_back)
        RxUtils.rxClick(iv_back, onClickInterf)

        val tv_sure: TextView? = findViewById(R.id.tv_sure)
        RxUtils.rxClick(tv_sure, onClickInterf)

        val tv_charge_code_buy: TextView? = findViewById(R.id.tv_charge_code_buy)
        RxUtils.rxClick(tv_charge_code_buy, onClickInterf)

    }

    /**
     * One handler for all three buttons, dispatched by view id; it is nullable because onDestroy
     * clears it.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(v: View) {
            when (v.id) {
                R.id.iv_back -> finish()
                R.id.tv_charge_code_buy -> {//购买兑换码
                    // Buying needs a logged-in user; otherwise the click does nothing here.
                    if (UserManager.isLogin(mActivity)) {
                        ActsUtils.startChargedListAct(mActivity)
                    }

                }
                R.id.tv_sure -> {//确定
                    var presenter = mPresenter
                    if (presenter != null) {
                        // Sends the field's current text; the presenter answers asynchronously
                        // through ShowCodeDetail.
                        presenter.getCodeDetail(mActivity, findViewById<EditText>(R.id.ed_charge_code)?.text.toString())
                    }

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 113 with RESULT_OK and returned data replaces the field with the "code"
        // extra; a cancelled or different request leaves the field as it was.
        if (requestCode == 113 && resultCode == RESULT_OK && data != null) {
            val stringExtra: String? = data.getStringExtra("code")
            val ed_charge_code: EditText? =findViewById(R.id.ed_charge_code)
            ed_charge_code?.setText(stringExtra)
        }
    }

    /**
     * Acts only when intro is non-null; a result without intro leaves the dialog open and the
     * activity running.
     */
    override fun onChargeSuccess(result: ChargeCodeResult) {
        if (result.intro != null) {
            val intro = result.intro
            val type = result.type
            val targetValue = result.targetValue
            // A null targetValue is passed on as an empty string.
            ActsUtils.startChargeCodeSuccessAct(mActivity, intro, type, targetValue ?: "")
            EventBus.getDefault().post(RefreshEvent(206))
            // Dismisses the address dialog; the simple confirmation dialog already dismissed
            // itself in its click handler.
            dialog?.dismiss()
            finish()
        }
    }

    override fun ShowCodeDetail(result: ChargeCodeResult) {
        this.chargeCodeResult = result
        val type = result.type
        // only these exchange types are supported by this app version; type 7 (membership with the
        // paper magazine) is charged from the address dialog
        if (type == 7) {
            // Type 7 does not redeem yet; it asks for an address, and the dialog is built in
            // onShowDefaultAddress.
            mPresenter?.getDefaultAddress(this, true, null)
        } else if (type == 1 || type == 2 || type == 3 || type == 4 || type == 6) {
            showExchangeSureDialog(result.intro)
        } else {
            ToastUtils.showMessage("当前软件版本不支持的兑换类型，请升级！")
        }
    }

    /**
     * Builds the address dialog once and only re-renders it on later calls. Both listeners read
     * the field shopUserAddresses at click time rather than the argument, so they act on the
     * latest address. Example: a first call with null shows the add-address prompt; when tag 246
     * later brings a saved address, the same dialog switches to name, phone and address rows, and
     * confirm sends those values.
     */
    override fun onShowDefaultAddress(address: AddressList.ShopUserAddressesListBean?) {
        this.shopUserAddresses = address
        if (dialog == null) {
            // With no address this opens the address editor; with one, it opens the address list
            // with the current id.
            dialog = exchangeSureVipDialog(this, View.OnClickListener {
                var addressLishBean: AddressList.ShopUserAddressesListBean? = shopUserAddresses
                if (addressLishBean == null) {
                    //添加收货地址
                    ActsUtils.startEditAddressAct(mActivity, 1, null)
                } else {
                    //收货地址列表
                    ActsUtils.startAddressListAct(mActivity, addressLishBean.id)
                }
            }, View.OnClickListener {
                // Refuses with a toast when no address is set. Otherwise it passes the receiver,
                // phone, street address and the getAddressString region built from province, city
                // and county.
                run {
                    var mShopUserAddresses = shopUserAddresses
                    if (mShopUserAddresses != null) {
                        val presenter2 = mPresenter
                        if (presenter2 != null) {
                            presenter2.codeCharge(mActivity, findViewById<EditText>(R.id.ed_charge_code)?.text.toString(), mShopUserAddresses.receiver,
                                    mShopUserAddresses.phone, mShopUserAddresses.address,
                                    getAddressString(mShopUserAddresses.province, mShopUserAddresses.city, mShopUserAddresses.county), ageType)
                        }
                    } else {
                        ToastUtils.showMessage("请完善收货信息")
                    }
                }
            })
        }

        dialog?.run {
            val tv_title = dialog?.findViewById<TextView>(cn.smssdk.gui.R.id.tv_title)
            tv_title?.run {
                text = chargeCodeResult?.intro
            }
        }

        // No-address layout: the location and add-address prompts are shown, and the detail rows
        // are made INVISIBLE, so they keep their space.
        if (shopUserAddresses == null) {
            dialog?.run {
                val iv_location = dialog?.findViewById<TextView>(R.id.iv_location)
                iv_location?.run {
                    visibility = View.VISIBLE
                }
            }
            dialog?.run {
                val tv_add_address = dialog?.findViewById<TextView>(R.id.tv_add_address)
                tv_add_address?.run {
                    visibility = View.VISIBLE
                }
            }

            dialog?.run {
                // iv_location receives the result's content as its text.
                val tv_add_address = dialog?.findViewById<TextView>(R.id.iv_location)
                tv_add_address?.run {
                    text = chargeCodeResult?.content
                }
            }

            dialog?.run {
                val tv_name = dialog?.findViewById<TextView>(cn.smssdk.gui.R.id.tv_name)
                tv_name?.run {
                    visibility = View.INVISIBLE
                }
            }
            dialog?.run {
                val iv_org = dialog?.findViewById<View>(R.id.iv_org)
                iv_org?.run {
                    visibility = View.INVISIBLE
                }
            }
            dialog?.run {
                val tv_address = dialog?.findViewById<TextView>(R.id.tv_address)
                tv_address?.run {
                    visibility = View.INVISIBLE
                }
            }
            dialog?.run {
                val scrollView = dialog?.findViewById<View>(cn.smssdk.R.id.scrollView)
                scrollView?.run {
                    visibility = View.INVISIBLE
                }
            }
        } else {
            // With an address, the visibility of each view is the reverse of the branch above.
            dialog?.run {
                val iv_location = dialog?.findViewById<TextView>(R.id.iv_location)
                iv_location?.run {
                    visibility = View.INVISIBLE
                }
            }
            dialog?.run {
                val tv_add_address = dialog?.findViewById<TextView>(R.id.tv_add_address)
                tv_add_address?.run {
                    visibility = View.INVISIBLE
                }
            }
            dialog?.run {
                val tv_name = dialog?.findViewById<TextView>(cn.smssdk.gui.R.id.tv_name)
                tv_name?.run {
                    visibility = View.VISIBLE
                }
            }
            dialog?.run {
                val tv_name = dialog?.findViewById<TextView>(cn.smssdk.gui.R.id.tv_name)
                tv_name?.run {
                    // The name row is the receiver and phone, separated by three spaces.
                    text = shopUserAddresses!!.receiver + "   " + shopUserAddresses!!.phone
                }
            }
            dialog?.run {
                val scrollView = dialog?.findViewById<View>(cn.smssdk.R.id.scrollView)
                scrollView?.run {
                    visibility = View.VISIBLE
                }
            }
            dialog?.run {
                val tv_address = dialog?.findViewById<TextView>(R.id.tv_address)
                tv_address?.run {
                    visibility = View.VISIBLE
                }
            }
            dialog?.run {
                val iv_org = dialog?.findViewById<View>(R.id.iv_org)
                iv_org?.run {
                    visibility = View.VISIBLE
                }
            }
            dialog?.run {
                val tv_address = dialog?.findViewById<TextView>(R.id.tv_address)
                tv_address?.run {
                    // The region string comes first, followed by the street address.
                    text = getAddressString(shopUserAddresses!!.province, shopUserAddresses!!.city, shopUserAddresses!!.county) + shopUserAddresses!!.address
                }
            }
        }
        // Shown on every call, including re-renders after an address change.
        dialog?.run {
            show()
        }
    }

    var shopUserAddresses: AddressList.ShopUserAddressesListBean? = null
    /**
     * Created lazily in onShowDefaultAddress and reused afterwards; onChargeSuccess dismisses it.
     */
    var dialog: Dialog? = null

    private var tipDialog: Dialog? = null

    /**
     * Builds a new confirmation dialog on each call. Its confirm button dismisses it, records the
     * click through MtjUtils, then redeems with all address fields null.
     */
    private fun showExchangeSureDialog(content: String?) {
        tipDialog = null
        tipDialog = DialogUtils.exchangeSureDialog(mActivity, content, " 确定",
                View.OnClickListener {
                    tipDialog?.dismiss()
                    MtjUtils.redeemNowClick(mActivity)
                    val presenter = mPresenter
                    if (presenter != null) {
                        presenter.codeCharge(mActivity, findViewById<EditText>(R.id.ed_charge_code)?.text.toString(), null, null, null, null, ageType)
                    }
                })

    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread; the method name does not
     * choose the thread.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            245 -> {//默认地址
                // The cast throws when data is null or of another type, unlike tag 246, which
                // accepts null.
                val address = event.data as AddressList.ShopUserAddressesListBean
                onShowDefaultAddress(address)
            }
            246 -> {//选择地址后回调
                // A null payload clears the address, so the dialog falls back to the add-address
                // prompt.
                shopUserAddresses = null
                if (event.data != null) {
                    shopUserAddresses = event.data as AddressList.ShopUserAddressesListBean
                }
                onShowDefaultAddress(shopUserAddresses)
            }
            // "-1" refetches the default address, as type 7 does. A String equal to the current
            // address id refetches with false and that id; for example, id 12 with data "12" calls
            // getDefaultAddress(this, false, "12"), while "13" is ignored.
            244 -> {
                if ("-1".equals(event.data)) {
                    mPresenter?.getDefaultAddress(this, true, null)
                } else {
                    if (event.data != null && event.data is String) {
                        if (event.data == (shopUserAddresses?.id.toString())) {
                            mPresenter?.getDefaultAddress(this, false, event.data as String)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters before super.onDestroy, the reverse of the registration order in initData.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        onClickInterf = null
        super.onDestroy()
    }
}
