/*
 * Drives phone-number registration through two routes that both end in the presenter's onRegister.
 * In the manual route, the typed number is checked once it reaches 11 characters. A code request
 * then starts a Handler countdown on the code button, and the register button checks the code
 * before registering. In the one-tap route, FlyVerify pre-verifies, opens its authorization page
 * and returns a token that the presenter turns into a MobPhoneData; once that number passes
 * onCheckPhone, the form swaps to a second layout that registers with the fetched phone and code.
 * Presenter results come back through the RegistView overrides, and finish() stops the countdown
 * and resets the presenter.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import cn.fly.FlySDK
import cn.fly.verify.FlyVerify
import cn.fly.verify.GetTokenCallback
import cn.fly.verify.OAuthPageEventCallback
import cn.fly.verify.OAuthPageEventCallback.AgreementClickedCallback
import cn.fly.verify.OAuthPageEventCallback.AgreementPageClosedCallback
import cn.fly.verify.OAuthPageEventCallback.CheckboxStatusChangedCallback
import cn.fly.verify.OAuthPageEventCallback.CusAgreement1ClickedCallback
import cn.fly.verify.OAuthPageEventCallback.CusAgreement2ClickedCallback
import cn.fly.verify.OAuthPageEventCallback.LoginBtnClickedCallback
import cn.fly.verify.OAuthPageEventCallback.OAuthPageEventResultCallback
import cn.fly.verify.OAuthPageEventCallback.PageClosedCallback
import cn.fly.verify.OAuthPageEventCallback.PageOpenedCallback
import cn.fly.verify.PageCallback
import cn.fly.verify.PreVerifyCallback
import cn.fly.verify.UiLocationHelper
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult
import cn.fly.verify.ui.component.CommonProgressDialog

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.entity.MobPhoneData
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipRegistPresenter
import com.prirorio.storyship.presenter.contract.ShipRegistContract
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_regist.*

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's RegistView and as the OnClickInterf for every bound view, so every
 * button path ends in onViewClick and every presenter result in one of the override methods below.
 */
class ShipRegistActivity : ShipBaseActivity<ShipRegistPresenter>(),
    ShipRegistContract.RegistView, RxUtils.OnClickInterf, InputMethodManagerInterf {
    /**
     * Entry point of the one-tap result: stores the fetched data even when it is null, and only
     * when a phone is present asks the presenter to check it; the answer arrives in
     * onCheckedPhone, where a non-null mobPhoneData selects the one-tap branch.
     */
    override fun mobGetPhoneSuccess(data: MobPhone?) {
        mobPhoneData = data?.data
        data?.data?.phone?.let {
            mPresenter?.onCheckPhone(this, it)
        }
    }

    override fun fitSystemWindow(context: Activity?) {

    }

    override fun hiddentKey(activity: Activity?) {
        super.hiddentKey(activity)
    }
    /**
     * Set only by mobGetPhoneSuccess; while null, onCheckedPhone drives the tick/cross indicator,
     * and once set it makes onCheckedPhone switch to the one-tap layout and supplies phone and
     * code to flyPhoneRegist.
     */
    var mobPhoneData:MobPhoneData?=null
    /**
     * Seconds left on the code-button countdown; the Handler decrements it on message 1 and
     * restores it to 60 on messages 0 and 2.
     */
    private var write = 60
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_regist
    }

    /**
     * Creates the presenter before bindListeners, so any click handled later finds mPresenter set;
     * then styles the navigation bar and builds the one-tap link text.
     */
    override fun onCreateDelay(bundle: Bundle?) {
        mPresenter = ShipRegistPresenter(this,this)
        rl_navigation_root?.setBackgroundColor(resources.getColor(R.color.transparent))
        view_nav_top_space?.setBackgroundColor(resources.getColor(R.color.transparent))
        iv_navigation_left?.setImageResource(R.mipmap.regist_back)
        tv_navigation_tittle?.text = "手机注册"
        tv_navigation_tittle?.setTextColor(Color.parseColor("#ffffff"))
        bindListeners()
        var sb = SpannableStringBuilder("收不到验证码？本机一键验证")
        var clickableSpan = object :ClickableSpan(){
            // Runs the same two steps as the tv_fly branch in onViewClick: reports policy consent
            // to FlySDK, then starts preVerify with the shared call callback.
            override fun onClick(widget: View) {
                Log.e("TAG", "onClick: ", )
                FlySDK.submitPolicyGrantResult(true)
                FlyVerify.preVerify(call)
            }

            // Keeps the superclass link paint but overrides its color and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.rgb(138,167,252)
                ds.isUnderlineText = false
            }
        }
        // The text has 13 characters, with indices 0 to 6 holding the seven-character question
        // that ends in the full-width question mark. The span 7 to 13 therefore makes exactly the
        // last six characters clickable, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge outside the span.
        sb.setSpan(clickableSpan,7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_fly.text = sb
    }
    /**
     * Single dispatch point for the clicks bound in bindListeners; a null view or an unlisted id
     * falls through the when and does nothing.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_navigation_left -> {
                // Hides the keyboard before finishing; the overridden finish() then also resets
                // the presenter and clears the countdown.
                isHiddentKey()
                finish()
            }

            R.id.tv_get_code -> {
                MtjUtils.registGetCodeClick(getMActivity())
                getPhoneCode()
            }

            R.id.tv_regist -> {
                MtjUtils.registClick(getMActivity())
                checkPhoneCode()
            }

            R.id.tv_fly -> {
                FlySDK.submitPolicyGrantResult(true)
                FlyVerify.preVerify(call)
            }

            // Hides the keyboard opened by the one-tap password field, then registers with the
            // fetched phone data.
            R.id.fly_sure -> {
                hiddentKey(getMActivity())
                flyPhoneRegist()
            }
        }
    }
    /**
     * Sends the typed number as it stands; on success the presenter calls onGetPhoneCodeSuccess,
     * which starts the countdown.
     */
    private fun getPhoneCode() {
        mPresenter?.onGetPhoneCode(this, ed_phone.text.toString())
    }

    private fun checkPhone(){
        mPresenter?.onCheckPhone(this, ed_phone.text.toString())
    }
    /**
     * The code and password are checked by the presenter, and only success reaches
     * onCheckPhoneCodeSuccess, which calls phoneRegist. Manual registration therefore takes a
     * second request after the code check.
     */
    private fun checkPhoneCode() {
        mPresenter?.onCheckPhoneCode(this, ed_phone.text.toString(), ed_code.text.toString(),ed_passworld.text.toString())
    }

    /**
     * The manual route passes an empty string as the last onRegister argument, where the one-tap
     * route passes the fetched code.
     */
    private fun phoneRegist(){
        mPresenter?.onRegister(
            this, ed_phone.text.toString(), ed_passworld.text.toString(),""
        )
    }

    /**
     * Does nothing until mobGetPhoneSuccess has stored data, so tapping fly_sure before a
     * successful one-tap fetch has no effect.
     */
    private fun flyPhoneRegist(){
        if (mPresenter != null) {
            mobPhoneData?.let {
                mPresenter?.onRegister(
                    this, it.phone, fly_passworld?.text.toString(), it.code
                )
            }
        }
    }
    /**
     * Shared by the span click and the tv_fly click. onComplete configures the authorization page
     * and calls verify, while onFailure shows the error as a toast.
     */
    val call: PreVerifyCallback = object : PreVerifyCallback() {
        override fun onComplete(data: Void?) {
            Log.e("TAG", "onComplete: ", )
            // 授权页事件监听
            FlyVerify.autoFinishOAuthPage(true)
            // The page-event listeners are installed before verify is called below, so the page
            // opened by verify reports its events to them; each handler logs the event with a
            // timestamp.
            FlyVerify.otherLoginAutoFinishOAuthPage(true)
            FlyVerify.OtherOAuthPageCallBack(object :
                OAuthPageEventCallback {
                override fun initCallback(callback: OAuthPageEventResultCallback) {
                    // 授权页面被打开
                    callback.pageOpenCallback(object : PageOpenedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " pageOpened"
                            )
                        }
                    })
                    // 一键登录按钮被点击
                    callback.loginBtnClickedCallback(object : LoginBtnClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " loginBtnClicked"
                            )
                        }
                    })
                    // 协议页面被关闭
                    callback.agreementPageClosedCallback(object : AgreementPageClosedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " agreementPageClosed"
                            )
                        }
                    })
                    // 协议页面被打开
                    callback.agreementPageOpenedCallback(object : AgreementClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " agreementPageOpened"
                            )
                        }
                    })
                    // 自定义协议1被点击
                    callback.cusAgreement1ClickedCallback(object :
                        CusAgreement1ClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " cusAgreement1ClickedCallback"
                            )
                        }
                    })
                    // 自定义协议2被点击
                    callback.cusAgreement2ClickedCallback(object :
                        CusAgreement2ClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " cusAgreement2ClickedCallback"
                            )
                        }
                    })
                    // 自定义协议checkBox被点击
                    callback.checkboxStatusChangedCallback(object :
                        CheckboxStatusChangedCallback {
                        override fun handle(checked: Boolean) {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " current status is " + checked
                            )
                        }
                    })
                    // 授权页面被关闭
                    callback.pageCloseCallback(object : PageClosedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " pageClosed"
                            )
                            val mUiLocationHelper = UiLocationHelper.getInstance()
                            val viewLocations = mUiLocationHelper.viewLocations
                            if (viewLocations != null) {
                                for (mKey in viewLocations.keys) {
                                    val location =
                                        viewLocations[mKey]
                                    if (location != null && location.size > 0) {
                                        for (i in location) {
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            })
            // verify takes two callbacks. The page callback dismisses the progress dialog for
            // every code it receives. The token callback hands the result to the presenter, whose
            // answer comes back through mobGetPhoneSuccess.
            FlyVerify.verify(object : PageCallback {
                override fun pageCallback(i: Int, s: String?) {
                    Log.i("TAG", "pageCallback code=$i,desc=$s")
                    CommonProgressDialog.dismissProgressDialog()
                }
            }, object : GetTokenCallback() {
                override fun onComplete(verifyResult: VerifyResult) {
                    Log.i(
                        "TAG",
                        "pageCallback 取号成功 " + verifyResult.operator
                    )
                    mPresenter?.mobGetPhone(getMActivity(),verifyResult)
                }

                override fun onFailure(e: VerifyException) {
                    // A token failure shows only the code and message, without the cause detail
                    // that the pre-verify onFailure below adds.
                    Toast.makeText(this@ShipRegistActivity, "错误码: " + e.code + "\n错误信息: " + e.message, Toast.LENGTH_SHORT).show()
                }
            })
        }

        // Builds the toast text in up to three lines: with code c, message m and a cause whose
        // message is d, it shows all three lines. A missing cause, or a cause with an empty
        // message, leaves only the code and message lines.
        override fun onFailure(verifyException: VerifyException) {
            // 详细的错误信息可以通过getCause获取
            Log.e("TAG", "onFailure: ", )
            var pe = verifyException.cause
            var sDetail: String? = null
            if (pe != null) {
                sDetail = pe.message
            }
            var sMsg = (("错误码: " + verifyException.code) + "\n错误信息: "
                    + verifyException.message)
            if (!TextUtils.isEmpty(sDetail)) {
                sMsg += "\n详细信息: $sDetail"
            }
            Toast.makeText(this@ShipRegistActivity, sMsg, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Every click goes through RxUtils with this activity as the OnClickInterf, so all paths end
     * in onViewClick. The register, code and back views use rxClickOnCheckNet with false, while
     * the two one-tap views use plain rxClick.
     */
    private fun bindListeners() {
        RxUtils.rxClickOnCheckNet(getMActivity(), false, tv_regist, this)
        RxUtils.rxClickOnCheckNet(getMActivity(), false, tv_get_code, this)
        RxUtils.rxClickOnCheckNet(getMActivity(), false, iv_navigation_left, this)
        RxUtils.rxClick(tv_fly, this)
        RxUtils.rxClick(fly_sure, this)
        ed_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Asks the presenter to check the number only when the field holds exactly 11
            // characters; at any other length, shorter or longer, the indicator is hidden at once.
            override fun afterTextChanged(s: Editable) {
                if(s.length == 11){
                    checkPhone()
                }else{
                    switchChargeState(false,false)
                }
            }

        })
    }

    /**
     * The null check covers the synthetic view being absent. isShow sets visibility and isCurrect
     * picks the image independently, so hiding with false also loads the wrong image.
     */
    private fun switchChargeState(isShow:Boolean,isCurrect:Boolean){
        if(iv_charge != null){
            iv_charge.visibility = if(isShow)View.VISIBLE else View.INVISIBLE
            iv_charge.setImageResource(if(isCurrect)R.mipmap.right else R.mipmap.wrong)
        }
    }
    /**
     * Drives the countdown with three message codes: 2 resets the button, 1 ticks and 0 ends.
     * Starting from onGetPhoneCodeSuccess, message 2 restores 60 and enables the button, and one
     * second later message 1 sets write to 59 and disables it. Each later second counts down by
     * one, and when write reaches 0, message 0 restores 60 and re-enables the button, so it stays
     * disabled for about 59 seconds.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    write--;
                    if (write > 0) {
                        if (tv_get_code != null) {
                            tv_get_code.setText(write.toString() + "s重新获取")
                            tv_get_code.setEnabled(false)
                        }
                        sendEmptyMessageDelayed(1, 1000)//在1秒发送一条空消息 重复步骤1的操作
                    } else {
                        sendEmptyMessage(0);
                    }
                }

                0 -> {
                    write = 60;
                    if (tv_get_code != null) {
                        tv_get_code.setText("获取验证码")
                        tv_get_code.setEnabled(true)
                    }
                }
                2 -> {
                    write = 60;
                    if (tv_get_code != null) {
                        tv_get_code.setText("获取验证码")
                        tv_get_code.setEnabled(true)
                    }
                }
            }
        }
    }

    /**
     * super.finish() runs first; then the presenter is reset, every pending message and callback
     * is removed, and the handler reference is dropped. After that, onGetPhoneCodeSuccess finds a
     * null handler and starts no countdown. Any exception from this cleanup is swallowed.
     */
    override fun finish() {
        super.finish()
        try {
            mPresenter?.reset();
            if (handler != null) {
                handler?.removeMessages(1)
                handler?.removeMessages(0)
                handler?.removeMessages(2)
                handler?.removeCallbacksAndMessages(null)
                handler = null
            }
        } catch (e: Exception) {
        }
    }
    /**
     * A false result also calls showRegistMessage with an empty string. While mobPhoneData is
     * null, the result only drives the indicator; once it is set, a true result swaps to the
     * one-tap layout and a false one leaves the layout unchanged.
     */
    override fun onCheckedPhone(isCurrect: Boolean) {
        if(!isCurrect){
            ToastUtils.showRegistMessage("")
        }
        if(mobPhoneData == null){
            switchChargeState(true,isCurrect)
        }else{
            if(isCurrect){
                rl_regist.visibility = View.GONE
                rl_fly.visibility = View.VISIBLE
                // replaceRange(3, 7) replaces the four characters at indices 3 to 6, so
                // 12345678901 is shown as 123****8901.
                fly_phone.text = mobPhoneData!!.phone?.replaceRange(3, 7, "****");
            }
        }
    }
    /**
     * Shared end of both routes: hides the keyboard, posts RefreshEvent(202) on the default
     * EventBus, returns RESULT_OK to the caller and finishes, which also stops the countdown.
     */
    override fun onRegistSuccess() {
        isHiddentKey()
        EventBus.getDefault().post(RefreshEvent(202))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Clears any pending tick and end messages first, so a repeated request restarts the countdown
     * instead of running two tick chains. It then resets the button through message 2 and
     * schedules the first tick one second later.
     */
    override fun onGetPhoneCodeSuccess() {
        if (handler != null) {
            handler!!.removeMessages(0)
            handler!!.removeMessages(1)
            handler!!.sendEmptyMessage(2)
            handler!!.sendEmptyMessageDelayed(1, 1000)//在1秒发送一条空消息 重复步骤1的操作
        }
    }
    /**
     * Success of the code check leads straight to the manual registration request.
     */
    override fun onCheckPhoneCodeSuccess() {
        phoneRegist()
    }
    fun isHiddentKey() {
        hiddentKey(this)
    }
}
