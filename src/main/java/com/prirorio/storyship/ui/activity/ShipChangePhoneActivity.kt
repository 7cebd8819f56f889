/*
 * Runs the screen that changes the account's phone number, with two ways in: the user types the
 * number and an SMS code, or taps the one-tap text to get the number through FlyVerify. Both ways
 * end at the presenter's onCheckPhoneCode. Its success callback calls changePhone with the stored
 * phone, and onChangePhoneSuccess posts a refresh event and closes the screen. The handler runs a
 * 60-second countdown on the get-code button. The number must be written to phone before the
 * check, because changePhone reads it back only after onCheckPhoneCodeSuccess.
 */
package com.prirorio.storyship.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import cn.fly.FlySDK
import cn.fly.verify.FlyVerify
import cn.fly.verify.GetTokenCallback
import cn.fly.verify.OAuthPageEventCallback
import cn.fly.verify.PageCallback
import cn.fly.verify.PreVerifyCallback
import cn.fly.verify.UiLocationHelper
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult
import cn.fly.verify.ui.component.CommonProgressDialog

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipChangePhonePresenter
import com.prirorio.storyship.presenter.contract.ShipChangePhoneContract

import kotlinx.android.synthetic.main.activity_change_phone_num.*

import org.greenrobot.eventbus.EventBus

class ShipChangePhoneActivity : ShipBaseActivity<ShipChangePhonePresenter>(), ShipChangePhoneContract.ChangePhoneView, InputMethodManagerInterf {
    /**
     * The number that was sent for checking, set in checkPhoneCode or mobGetPhoneSuccess.
     * changePhone submits this value, not whatever the input field holds at that moment.
     */
    private var phone: String = ""
    /**
     * Seconds left in the countdown. Messages 0 and 2 set it back to 60.
     */
    private var write: Int = 60
    /**
     * Message codes: 0 ends the countdown, 1 is a one-second tick, 2 resets before a new
     * countdown. The no-argument Handler uses the looper of the thread that builds the activity,
     * so the view updates here run on that thread.
     */
    private var handler: Handler? = @SuppressLint("HandlerLeak")
    object : Handler(){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                0->{//倒计时结束，恢复获取验证码
                    write = 60
                    tv_get_code?.text = "获取验证码"
                    tv_get_code?.isEnabled = true

                }
                1->{
                    // A tick lowers the count before showing it, so after a reset to 60 the label
                    // runs from "59s重新获取" down to "1s重新获取". The tick that reaches 0 sends message
                    // 0, which re-enables the button.
                    write--
                    if (write>0){
                        tv_get_code?.text = "${write}s重新获取"
                        tv_get_code?.isEnabled = false
                        // Each tick schedules the next one. This is why onGetPhoneCodeSuccess
                        // clears pending 1 messages first, or two tick chains would count down at
                        // double speed.
                        sendEmptyMessageDelayed(1,1000)
                    }else{
                        sendEmptyMessage(0)
                    }
                }
                // Does the same as 0, but is sent on its own just before a new countdown starts,
                // so the button resets at once.
                2->{
                    write = 60
                    tv_get_code?.text = "获取验证码"
                    tv_get_code?.isEnabled = true
                }
            }
        }
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initData()
        bindListener()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_phone_num
    }
    private fun initData() {
        // The presenter is built only when mActivity is non-null. Otherwise it stays null and
        // every mPresenter?. call below quietly does nothing.
        mPresenter = mActivity?.let {
            ShipChangePhonePresenter(it, this)
        }
        tv_title?.text = "更改手机号"

        // The text has 13 characters, and the span covers indices 7 to 13 (end excluded), the six
        // characters "本机一键验证". The span's onClick only logs, so the actual one-tap flow comes from
        // the rxClick on the whole tv_fly view in bindListener.
        val ssb = SpannableStringBuilder("收不到验证码？本机一键验证")
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.e("TAG", "onClick: ")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.rgb(138, 167, 252))
                ds.setUnderlineText(false)
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_fly.setText(ssb)
    }

    override fun fitSystemWindow(activity: Activity) {
    }


    private fun bindListener() {
        // The back, submit and get-code buttons go through rxClickOnCheckNet, while tv_fly uses
        // plain rxClick. All four send their clicks to onClickInterf.
        RxUtils.rxClickOnCheckNet(mActivity, false, iv_back, onClickInterf)
        RxUtils.rxClickOnCheckNet(mActivity, false, tv_sure, onClickInterf)
        RxUtils.rxClickOnCheckNet(mActivity, false, tv_get_code, onClickInterf)
        RxUtils.rxClick(tv_fly, onClickInterf)
    }

    /**
     * One click handler for all four views, chosen by view id.
     */
    internal var onClickInterf: RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_back -> {
                    hiddentKey(mActivity)
                    finish()
                }
                R.id.tv_get_code -> {//获取验证码
                    getPhoneCode()
                }
                R.id.tv_sure -> {//提交信息
                    hiddentKey(mActivity)
                    //先验证验证吗,验证通过后提交手机号
                    checkPhoneCode()
                }
                R.id.tv_fly -> {
                    // The policy grant result is submitted before preVerify starts, and call
                    // receives the outcome of preVerify.
                    FlySDK.submitPolicyGrantResult(true);
                    FlyVerify.preVerify(call);
                }
            }
        }
    }

    /**
     * Callback for preVerify. On success it sets the auth page to close by itself, registers
     * page-event callbacks that mostly log, then calls verify. A token from verify goes to the
     * presenter's mobGetPhone, and that result comes back through mobGetPhoneSuccess.
     */
    val call = object : PreVerifyCallback() {
        override fun onComplete(data: Void?) {
            Log.e("TAG", "onComplete: ")
            FlyVerify.autoFinishOAuthPage(true);
            FlyVerify.otherLoginAutoFinishOAuthPage(true)
            FlyVerify.OtherOAuthPageCallBack(object : OAuthPageEventCallback {
                override fun initCallback(cb: OAuthPageEventCallback.OAuthPageEventResultCallback) {
                    cb.pageOpenCallback(object : OAuthPageEventCallback.PageOpenedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} pageOpened")
                        }
                    })
                    cb.loginBtnClickedCallback(object : OAuthPageEventCallback.LoginBtnClickedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} loginBtnClicked")
                        }
                    })
                    cb.agreementPageClosedCallback(object : OAuthPageEventCallback.AgreementPageClosedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} agreementPageClosed")
                        }
                    })
                    cb.agreementPageOpenedCallback(object : OAuthPageEventCallback.AgreementClickedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} agreementPageOpened")
                        }
                    })

                    cb.cusAgreement1ClickedCallback(object : OAuthPageEventCallback.CusAgreement1ClickedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} cusAgreement1ClickedCallback")
                        }
                    })

                    cb.cusAgreement2ClickedCallback(object : OAuthPageEventCallback.CusAgreement2ClickedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} cusAgreement2ClickedCallback")
                        }
                    })

                    cb.checkboxStatusChangedCallback(object : OAuthPageEventCallback.CheckboxStatusChangedCallback {
                        override fun handle(checked: Boolean) {
                            Log.i("TAG", "${System.currentTimeMillis()} current status is $checked")
                        }
                    })
                    cb.pageCloseCallback(object : OAuthPageEventCallback.PageClosedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} pageClosed")
                            val helper: UiLocationHelper = UiLocationHelper.getInstance()
                            val viewLocations = helper.viewLocations
                            if (viewLocations != null) {
                                val keyIterator = viewLocations.keys.iterator()
                                while (true) {
                                    var listKey: String
                                    do {
                                        if (!keyIterator.hasNext()) {
                                            return
                                        }
                                        listKey = keyIterator.next() as String
                                    } while (viewLocations[listKey] == null)

                                    if (viewLocations[listKey]!!.size > 0) {
                                        val locationIterator = viewLocations[listKey]!!.iterator()
                                        while (locationIterator.hasNext()) {
                                            val location = locationIterator.next()
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            })
            FlyVerify.verify(object : PageCallback {
                override  fun pageCallback(code: Int, desc: String?) {
                    Log.i("TAG", "pageCallback code=" + code + ",desc=" + desc)
                    // 调起带有flyverify_service_loading的dialog的话要手动关闭
                    CommonProgressDialog.dismissProgressDialog()
                }
            }, object : GetTokenCallback() {
                override fun onComplete(data: VerifyResult) {
                    Log.i("TAG", "pageCallback 取号成功 " + data.getOperator())
                    // Hands the whole verify result to the presenter, which resolves it into a
                    // MobPhone.
                    mPresenter?.mobGetPhone(mActivity,data)
                }

                override fun onFailure(verifyException: VerifyException) {
                    // A token failure only shows a toast with the SDK code and message. The screen
                    // stays open, and the user can still use the SMS path.
                    Toast.makeText(this@ShipChangePhoneActivity, "错误码: " + verifyException.code + "\n错误信息: " + verifyException.message, Toast.LENGTH_SHORT).show()

                }
            })

        }

        override fun onFailure(e: VerifyException) {
            Log.e("TAG", "onFailure: ")
            // The cause's message is added only when it is non-empty. For example, code 6119140
            // with no cause gives two lines, and with a cause message it gives three.
            val innerCode = e.cause?.message
            var errorInfo = "错误码: " + e.code + "\n错误信息: " + e.message
            if (!TextUtils.isEmpty(innerCode)) {
                errorInfo = "$errorInfo\n详细信息: $innerCode"
            }
            Toast.makeText(this@ShipChangePhoneActivity, errorInfo, Toast.LENGTH_SHORT).show()
        }


    }


    private fun getPhoneCode() {
        // The field text goes into a string template, so a missing ed_phone view sends the literal
        // text "null".
        mPresenter?.onGetPhoneCode(mActivity, "${ed_phone?.text}")
    }

    private fun checkPhoneCode() {
        // Stores the number before checking, so that changePhone later submits exactly the number
        // whose code was checked.
        phone = "${ed_phone?.text}"
        mPresenter?.onCheckPhoneCode(mActivity, "${ed_phone?.text}", "${ed_code?.text}")
    }

    private fun changePhone() {
        mPresenter?.onChangePhone(mActivity, phone)
    }

    /**
     * Drops any pending countdown ticks so they can't touch views after the screen is destroyed.
     * Setting handler to null makes later onGetPhoneCodeSuccess calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    /**
     * Every way out goes through finish (the back button and a successful change), so the
     * presenter is reset on each of them.
     */
    override fun finish() {
        super.finish()
        if (mPresenter != null) {
            mPresenter?.reset()
        }
    }

    /**
     * Clears pending 0 and 1 messages so a repeated success restarts one countdown instead of
     * adding a second. Message 2 resets the label at once, and the first tick follows one second
     * later.
     */
    override fun onGetPhoneCodeSuccess() {
        if (handler != null) {
            handler?.removeMessages(0)
            handler?.removeMessages(1)
            handler?.sendEmptyMessage(2)
            handler?.sendEmptyMessageDelayed(1, 1000)
        }
    }

    override fun onCheckPhoneCodeSuccess() {
        changePhone()
    }

    override fun onChangePhoneSuccess() {
        // Posts RefreshEvent(208) on the default bus before closing, so subscribers get it while
        // this screen is still finishing.
        EventBus.getDefault().post(RefreshEvent(208))
        hiddentKey(mActivity)
        finish()
    }

    /**
     * One-tap path: it keeps the number from the result in phone and checks it with the result's
     * own code. Success then goes through onCheckPhoneCodeSuccess to changePhone, the same as the
     * SMS path. A null result does nothing.
     */
    override fun mobGetPhoneSuccess(t: MobPhone?) {
        t?.let {
            phone = it.data.phone
            mPresenter?.onCheckPhoneCode(mActivity, t.data.phone, t.data.code)
        }

    }

}
