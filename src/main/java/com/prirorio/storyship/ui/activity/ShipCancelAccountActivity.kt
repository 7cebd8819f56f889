/*
 * Account cancellation screen: the user must tick the agreement image, then confirm in a dialog,
 * before CancelAccountPresenter is asked to cancel. isSelectCancelChoise mirrors the tick state,
 * and tipDialog holds the current confirmation dialog. When the presenter reports success through
 * onCancleSuccess, a RefreshEvent goes out on EventBus and the screen closes.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.net.rx.RxUtils.OnClickInterf
import com.prirorio.storyship.presenter.CancelAccountPresenter
import com.prirorio.storyship.presenter.contract.CancelAccountContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class ShipCancelAccountActivity : ShipBaseActivity<CancelAccountPresenter>(),
    CancelAccountContract.CancelAccountView {
    /**
     * Starts false, so the cancel button only shows a toast until the image is tapped. Each tap on
     * the image flips it.
     */
    var isSelectCancelChoise = false
    /**
     * Kept so any earlier dialog can be dismissed before a new one replaces it, which stops
     * repeated taps from stacking dialogs.
     */
    var tipDialog: Dialog? = null
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initDefaultData()
        bindListener()
    }

    /**
     * 初始化数据
     */
    private fun initDefaultData() {
        // The presenter is created here. The confirm handler set up in bindListener calls it, so
        // this must run first.
        mPresenter = CancelAccountPresenter(this)
        val titleView: TextView = findViewById(R.id.tv_title)
        titleView.setText("申请注销账号")
    }

    /**
     * 绑定事件
     */
    private fun bindListener() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        RxUtils.rxClick(findViewById(R.id.cancel_account_manager), object : OnClickInterf {
            override fun onViewClick(view: View?) {
                // Unticked means a toast only; no dialog is built and no request is made.
                if (!isSelectCancelChoise) {
                    ToastUtils.showMessage("请阅读并勾选注销协议")
                } else {
                    tipDialog?.dismiss()
                    tipDialog = DialogUtils.tipsAndSureDialog(
                        mActivity,
                        "请您再次确认注销账号操作",
                        "确定",
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The dialog closes before the request starts. Completion arrives
                                // later through onCancleSuccess.
                                tipDialog?.dismiss()
                                mPresenter?.cancelUserAccount(mActivity)
                            }
                        })
                }
            }
        })
        val iv_cancel_choise = findViewById<ImageView>(R.id.iv_cancel_choise)
        iv_cancel_choise?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isSelectCancelChoise = !isSelectCancelChoise
                val iv_cancel_choise = findViewById<ImageView>(R.id.iv_cancel_choise)
                // Swaps the image between the selected and default mipmaps to match the new state.
                iv_cancel_choise?.setImageResource(if (isSelectCancelChoise) R.mipmap.cancel_account_select else R.mipmap.cancel_account_default)
            }
        })
        val tv_cancel_agreement = findViewById<TextView>(R.id.tv_cancel_agreement)
        RxUtils.rxClick(tv_cancel_agreement, object : OnClickInterf {
            override fun onViewClick(view: View?) {
                // Opens the cancellation agreement in the in-app web view.
                ActsUtils.startWebViewAct(
                    mActivity,
                    "http://pages.example/api/pagemake/page?id=76",
                    null,
                    null
                )
            }
        })
    }

    override fun onCancleSuccess() {
        // Other subscribers are told to refresh with code 258 before this screen closes.
        EventBus.getDefault().post(RefreshEvent(258))
        finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cancel_account_layout
    }

    override fun fitSystemWindow(activity: Activity?) {}
}
