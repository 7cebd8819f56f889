/*
 * Shows an account-management screen with WeChat and phone binding states, plus entries to account
 * cancellation and the equipment list. onCreateDelay registers with EventBus, creates the
 * presenter, wires the row listeners and asks the presenter for the account state, which comes
 * back through showResult or bindStatus. The isBindWx flag decides whether tapping the WeChat row
 * starts binding or asks to unbind. Results from other screens arrive as RefreshEvent posts
 * handled in onEventMainThread, and onDestroy unregisters so the bus no longer holds this
 * activity.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.AccountResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.presenter.AccountBindPresenter
import com.prirorio.storyship.presenter.contract.AccountBindContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.StringUtils

import kotlinx.android.synthetic.main.activity_account_bind.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccountBindActivity : ShipBaseActivity<AccountBindPresenter>(), AccountBindContract.AccountBindView {

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initDefaultData()
        bindListener()
        getAccountResult()
    }

    /**
     * Set by checkSubAndWXStuatus from the account result and by bindStatus from the presenter;
     * bindOrUnBindClick reads it.
     */
    private var isBindWx: Boolean = false
    // dialog
    private var tipDialog: Dialog? = null



    /**
     * 数据初始化
     */
    private fun initDefaultData() {
        // Registration has to happen before any request is sent, because the WeChat auth code and
        // the phone results arrive as bus events.
        EventBus.getDefault().register(this)
        mPresenter = AccountBindPresenter(this)
        tv_title.text = "账号管理"
    }

    /**
     * 绑定监听
     */
    private fun bindListener() {
        iv_back?.setOnClickListener {
            finish()
        }
        wx_manager?.setOnClickListener {
            bindOrUnBindClick()
        }
        phone_manager?.setOnClickListener {
            changePhoneClick()
        }

        cancel_account_manager?.setOnClickListener{//账号注销
            ActsUtils.startCancelAccountAct(mActivity)
        }

        equipment_manager?.setOnClickListener {//设备管理
            ActsUtils.startEquipmentListAct(mActivity)
        }

    }

    /**
     * 请求当前账号的绑定状态
     */
    private fun getAccountResult() {
        mPresenter?.getAccoutResult(mActivity)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getAccountResult()
    }


    /**
     * 绑定 微信
     */
    private fun bindOrUnBindClick() {

        // Unbinding is offered only while a phone is bound; with an empty phone the tap while
        // bound does nothing.
        if (isBindWx) {//解绑操作

            // Any dialog already shown is dismissed before tipDialog is replaced, so at most one
            // prompt stays on screen.
            tipDialog?.dismiss()
            if (!TextUtils.isEmpty(AppContext.currentUser.phone)) {
                tipDialog = DialogUtils.tipsAndSureDialog(getMActivity(), resources.getString(R.string.nubind_wx_tip), "解除绑定", View.OnClickListener {
                    tipDialog?.dismiss()
                    unBindWx()
                })
            }
        } else {//绑定操作

            MtjUtils.setBindWxClick(mActivity)
            // 绑定 微信
            bindWx()
        }
    }

    /**
     * 绑定或更换 手机
     */
    private fun changePhoneClick() {
        // An empty phone opens the validation screen in "bind_phone_unbin" mode straight away;
        // otherwise a confirmation dialog opens it in "phone_check_change_phone" mode.
        if (TextUtils.isEmpty(AppContext.currentUser.phone)) {//绑定手机操作
            ActsUtils.startPhoneValidateAct(this, null, "bind_phone_unbin")

        } else {//修改绑定手机操作
            tipDialog?.dismiss()
            tipDialog = DialogUtils.tipsAndSureDialog(getMActivity(), resources.getString(R.string.change_phone_tip), "更换手机号", View.OnClickListener {
                tipDialog?.dismiss()
                ActsUtils.startPhoneValidateAct(getMActivity(), null, "phone_check_change_phone")
            })
        }

    }

    /**
     * 绑定动作
     */
    private fun bindWx() {
        mPresenter?.sendRequestToWX(mActivity)
    }

    /**
     * 解绑动作
     */
    private fun unBindWx() {
        mPresenter?.unBindWX(mActivity)
    }

    /**
     * 传给服务器获取 用户信息，刷新 账号信息
     */
    private fun getWXInfo(code: String) {
        if (mPresenter != null) {
            mPresenter?.getWXInfo(mActivity, code)
        }
    }

    /**
     * 显示账号信息
     */
    override fun showResult(result: AccountResult?) {
        account_content.visibility = View.VISIBLE
        checkSubAndWXStuatus(result)
    }


    /**
     * 更新当前的微信绑定状态
     */
    override fun bindStatus(isBind: Boolean) {
        isBindWx = isBind
        wx_statu.text = if (isBind) "已绑定" else "未绑定"
        // Posts tag 216 carrying the new flag so other subscribers can follow the binding change.
        EventBus.getDefault().post(RefreshEvent(216,isBindWx))
    }

    /**
     * The phone label first gets the masked number from rePlacPhone, then an empty phone
     * overwrites it with "未绑定" and shows tv_otherhint.
     */
    private fun initContentData() {
        if (AppContext.currentUser != null) {
            phone_statu.text = StringUtils.rePlacPhone(AppContext.currentUser.phone)
        }

        if (TextUtils.isEmpty(AppContext.currentUser.phone)) {
            phone_statu.text = "未绑定"
            tv_otherhint.visibility = View.VISIBLE
        } else {
            tv_otherhint.visibility = View.GONE
        }
    }

    /**
     * 检查微信绑定状态
     */
    private fun checkSubAndWXStuatus(result: AccountResult?) {
        // A null result leaves both the labels and isBindWx as they were.
        if (result == null) {
            return
        }

        //第一个校验 微信绑定
        val account = result.getAccount()
        // WeChat counts as bound only when the account and its wx value are both non-null.
        if (account != null && account.getWx() != null) {//已经绑定微信了
            isBindWx = true
            wx_statu.text = "已绑定"
        } else {
            wx_statu.text = "未绑定"
            isBindWx = false
        }

        initContentData()
    }

    /**
     * 处理 eventbus 的消息
     */
    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // Events are dispatched by tag, and any tag not listed here is ignored.
        when (refreshEvent.tag) {
            258 -> finish()
            // 微信授权返回的 code
            201 -> getWXInfo(refreshEvent.data as String)
            // 重新请求账号绑定状态
            208 -> getAccountResult()
            // 手机绑定成功
            237 -> bindPhoneSuccess(refreshEvent)

        }
    }

    /**
     * 绑定手机成功
     */
    private fun bindPhoneSuccess(refreshEvent: RefreshEvent) {
        // The event data is cast to String, so a non-String payload throws; an empty number leaves
        // the stored phone unchanged.
        var newPhone = refreshEvent.data as String
        if (!TextUtils.isEmpty(newPhone)) {// 更换绑定手机
            AppContext.currentUser?.phone = newPhone
            initContentData()
        }
    }

    override fun onDestroy() {
        // Unregistering before the parent's teardown stops events from reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * 平板上隐藏返回按钮
     */
    private fun isShowBackBtn() {
        // Hides the back button on a tablet and shows it otherwise.
        iv_back?.visibility = if (PhoneManager.isPad(mActivity)) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_bind
    }

    override fun fitSystemWindow(context: Activity?) {
    }


}
