/*
 * Runs a password-reset screen with two routes to a new password: an SMS-code form and a one-tap
 * phone-number verification panel. Clicks go through onClickInterf to private helpers that call
 * ShipForgetPresenter, and the presenter answers through the ForgetView callbacks near the bottom.
 * In the SMS route, onGetPhoneCodeSuccess starts the handler countdown, then
 * onCheckPhoneCodeSuccess leads to onForget. In the one-tap route, preVerify runs the call object,
 * which opens the SDK page and hands the token to mobGetPhone; mobGetPhoneSuccess then stores
 * mobPhoneData and swaps panels for flyForgetPassworld. onForgetSuccess closes the screen, and
 * finish resets the presenter.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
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
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.UiSettings
import cn.fly.verify.datatype.VerifyResult
import cn.fly.verify.UiLocationHelper
import cn.fly.verify.ui.component.CommonProgressDialog
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.entity.MobPhoneData
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipForgetPresenter
import com.prirorio.storyship.presenter.contract.ShipForgetContract

class ShipForgetActivity() : ShipBaseActivity<ShipForgetPresenter>(), ShipForgetContract.ForgetView,
    InputMethodManagerInterf {
    /**
     * Seconds left on the resend countdown, shown on tv_get_code; only the handler reads or resets
     * it, putting it back to 60 whenever it stops or restarts.
     */
    private var write = 60
    /**
     * Set only by mobGetPhoneSuccess; flyForgetPassworld does nothing while it is null, so the
     * one-tap reset needs a successful number lookup first.
     */
    var mobPhoneData: MobPhoneData? = null
    /**
     * Drives the resend button from the main looper: what 1 is a one-second tick, 0 ends the
     * countdown and 2 resets it when a new code has been sent. It is nullable so onDestroy can
     * clear it.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Each tick takes one second off and reschedules itself while time is left;
                    // for example 60 becomes 59, the label shows 59 with the suffix, and the next
                    // tick is posted one second later.
                    write--
                    if (write > 0) {
                        val tv_get_code = findViewById<TextView?>(R.id.tv_get_code)
                        tv_get_code?.setText(write.toString() + "s重新获取")
                        findViewById<TextView>(R.id.tv_get_code)?.isEnabled = false
                        sendEmptyMessageDelayed(1, 1000)
                    } else {
                        // When write reaches 0 after sixty ticks, the countdown hands off to case
                        // 0 to restore the label instead of scheduling another tick.
                        sendEmptyMessage(0)
                    }
                }
                // Ends the countdown: restores the full 60 seconds, puts back the default label
                // and enables the button again.
                0 -> {
                    write = 60
                    val tv_get_code: TextView? = findViewById<TextView?>(R.id.tv_get_code)
                    tv_get_code?.setText("获取验证码")
                    findViewById<TextView>(R.id.tv_get_code)?.isEnabled = true
                }
                // Sent by onGetPhoneCodeSuccess just before the first tick, so a countdown that is
                // already running starts again from 60.
                2 -> {
                    write = 60
                    val tv_get_code: TextView = findViewById<TextView>(R.id.tv_get_code)
                    tv_get_code.setText("获取验证码")
                    findViewById<TextView>(R.id.tv_get_code)?.isEnabled = true
                }
            }
        }
    }

    /**
     * Left empty, so this screen skips whatever system-window fitting the base class would apply.
     */
    override fun fitSystemWindow(context: Activity?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget
    }

    /**
     * Runs initData before bindListener, so the presenter and the spanned tv_fly text exist before
     * any click handler can use them.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initData()
        bindListener()
    }

    private fun initData() {
        findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setBackgroundColor(getResources().getColor(R.color.transparent))
        findViewById<ImageView>(R.id.iv_navigation_left)?.setImageResource(R.mipmap.login_back)
        // If getMActivity() returns null, no presenter is set and every later getMPresenter()?.
        // call quietly does nothing.
        setMPresenter(getMActivity()?.let { ShipForgetPresenter(it, this) })
        findViewById<ImageView>(R.id.iv_bar_back)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_navigation_tittle)?.setText("忘记密码")
        findViewById<TextView>(R.id.tv_navigation_tittle)?.setTextColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tv_navigation_tittle)?.setVisibility(View.VISIBLE)

        var builder =
            android.text.SpannableStringBuilder("收不到验证码？本机一键验证")
        // The span covers offsets 7 to 13 of the prompt, its last six characters (the action
        // phrase after the question mark), and colours that part without an underline.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.e("TAG", "onClick: ")
                // The policy-grant call goes before preVerify, the same order the tv_fly branch of
                // onClickInterf uses.
                cn.fly.FlySDK.submitPolicyGrantResult(true)
                FlyVerify.preVerify(call)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文字颜色
                ds.color = Color.rgb(138, 167, 252)
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_fly)
            .setText(builder)
    }

    /**
     * Shared by the span and the tv_fly click. On a successful pre-verification it registers page
     * callbacks, sets the page UI and opens the verification page; on failure it only shows a
     * toast.
     */
    val call: PreVerifyCallback = object : PreVerifyCallback() {
        override fun onComplete(data: Void?) {
            Log.e("TAG", "onComplete: ")
            // Both flags are passed as true before the page opens, so the SDK may close the
            // authorization page itself once the flow finishes.
            FlyVerify.autoFinishOAuthPage(true);
            FlyVerify.otherLoginAutoFinishOAuthPage(true);
            //授权页事件回调
            FlyVerify.OtherOAuthPageCallBack(object : OAuthPageEventCallback {
                override fun initCallback(callback: OAuthPageEventResultCallback) {
                    callback.pageOpenCallback(object : PageOpenedCallback {
                        override fun handle() {
                            Log.i("TAG", System.currentTimeMillis().toString() + " pageOpened")
                        }
                    })
                    callback.loginBtnClickedCallback(object : LoginBtnClickedCallback {
                        override fun handle() {
                            Log.i("TAG", System.currentTimeMillis().toString() + " loginBtnClicked")
                        }
                    })
                    callback.agreementPageClosedCallback(object : AgreementPageClosedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " agreementPageClosed"
                            )
                        }
                    })
                    callback.agreementPageOpenedCallback(object : AgreementClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " agreementPageOpened"
                            )
                        }
                    })
                    callback.cusAgreement1ClickedCallback(object : CusAgreement1ClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis()
                                    .toString() + " cusAgreement1ClickedCallback"
                            )
                        }
                    })
                    callback.cusAgreement2ClickedCallback(object : CusAgreement2ClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis()
                                    .toString() + " cusAgreement2ClickedCallback"
                            )
                        }
                    })
                    //隐私条款勾选框状态变更时回调当前的勾选状态
                    callback.checkboxStatusChangedCallback(object :
                        CheckboxStatusChangedCallback {
                        override fun handle(currentStatus: Boolean) {
                            Log.i(
                                "TAG",
                                System.currentTimeMillis().toString() + " current status is " + currentStatus
                            )
                        }
                    })
                    callback.pageCloseCallback(object : PageClosedCallback {
                        override fun handle() {
                            Log.i("TAG", System.currentTimeMillis().toString() + " pageClosed")
                            val instance = UiLocationHelper.getInstance()
                            val locations = instance.getViewLocations()
                            if (locations != null) {
                                val keys: Set<String> = locations.keys
                                for (key in keys) {
                                    val values = locations[key]
                                    if (values != null && values.size > 0) {
                                        for (value in values) {

                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            })
            // The UI settings are applied before verify is called so the page opens with the
            // custom checkbox, agreement colours and login button.
            FlyVerify.setUiSettings(
            UiSettings.Builder()
                    .setCheckboxImgId(R.drawable.fly_verify_demo_checkbox_selector)
                    .setSwitchAccHidden(true)
                    .setCusAgreementNameId1(R.string.privacy)
                    // 统一设置所有协议的颜色
                    .setAgreementColorId(R.color._8da7fc)
                    // 设置第一个协议的颜色
                    .setCusAgreementColor1(R.color._8da7fc)
                    .setCusAgreementUrl1("http://policy.example/api/pagemake/page?id=77") // 隐私条款跳转链接
                    .setLoginBtnImgId(R.drawable.fly_verify_demo_login_btn_shape)
                    .setLoginBtnTextId("本机一键验证")
                    .build()
                    )

            FlyVerify.verify(object : PageCallback {
                override  fun pageCallback(code: Int, desc: String?) {
                    Log.i("TAG", "pageCallback code=$code,desc=$desc")
                    // Every page callback, whatever its code, closes the shared progress dialog so
                    // it cannot stay on screen after the page reports back.
                    CommonProgressDialog.dismissProgressDialog()
                }
            }, object : GetTokenCallback() {
                override  fun onComplete(data: VerifyResult) {
                    Log.i(
                        "TAG",
                        "pageCallback 取号成功 " + data.getOperator()
                    )
                    // Gives the token result to the presenter; the phone number arrives later
                    // through mobGetPhoneSuccess, not here.
                    getMPresenter()?.mobGetPhone(getMActivity(), data)

                    //成功
                }

                // A token failure leaves the user on the current panel and only reports the code
                // and message in a toast.
                override fun onFailure(e: VerifyException) {
                    Log.e("TAG", "getToken onFailure: ${e.code} ${e.message}")
                    Toast.makeText(this@ShipForgetActivity, "错误码: ${e.code}\n错误信息: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }

        override fun onFailure(e: VerifyException) {
            Log.e("TAG", "onFailure: ")
            //预取号失败，显示错误码和错误信息
            var details: String? = null
            // The cause's message is added as an extra line only when a cause exists and its
            // message is not empty.
            if (e.cause != null) {
                details = e.cause!!.message
            }
            var errorDescription = """错误码: ${e.code}
错误信息: ${e.message}"""
            if (!TextUtils.isEmpty(details)) {
                errorDescription += """
详细信息: $details"""
            }
            Toast.makeText(this@ShipForgetActivity, errorDescription, Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindListener() {
        // Tapping the content background hides the keyboard.
        findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                hiddentKey(getMActivity())
            }
        })

        RxUtils.rxClick(findViewById(R.id.iv_navigation_left), onClickInterf)
        // The get-code and confirm buttons go through rxClickOnCheckNet with false, while back and
        // the one-tap entries use plain rxClick.
        RxUtils.rxClickOnCheckNet(getMActivity(), false, findViewById(R.id.tv_sure), onClickInterf)
        RxUtils.rxClickOnCheckNet(
            getMActivity(),
            false,
            findViewById(R.id.tv_get_code),
            onClickInterf
        )
        RxUtils.rxClick(findViewById(R.id.tv_fly), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.fly_sure), onClickInterf)

    }

    /**
     * One listener handles every bound view, chosen by view id; an id without a branch is ignored.
     */
    internal var onClickInterf: RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.tv_get_code -> {
                    getPhoneCode()
                }
                R.id.tv_sure -> {
                    // Hides the keyboard first, then starts code checking; the reset itself only
                    // follows in onCheckPhoneCodeSuccess.
                    hiddentKey(getMActivity())
                    checkPhoneCode()
                }
                R.id.fly_sure -> {
                    hiddentKey(getMActivity())
                    flyForgetPassworld()
                }
                R.id.iv_navigation_left -> {
                    hiddentKey(getMActivity())
                    finish()
                }
                // Same start as the span's onClick: grant the policy, then pre-verify with call.
                R.id.tv_fly -> {
                    cn.fly.FlySDK.submitPolicyGrantResult(true)
                    FlyVerify.preVerify(call)
                }
            }
        }

    }

    private fun getPhoneCode() {
        getMPresenter()?.run {
            // Sends the typed phone number to the presenter; the countdown starts only once
            // onGetPhoneCodeSuccess comes back.
            onGetPhoneCode(getMActivity(), findViewById<EditText>(R.id.ed_phone)?.text.toString())
        }
    }

    private fun checkPhoneCode() {
        getMPresenter()?.run {
            // Sends phone, code and new password together; a successful check leads to
            // forgetPassworld through onCheckPhoneCodeSuccess.
            onCheckPhoneCode(
                getMActivity(), findViewById<EditText>(R.id.ed_phone)
                    ?.text.toString(),
                findViewById<EditText>(R.id.ed_code)?.text.toString(),
                findViewById<EditText>(R.id.ed_passworld)?.text.toString()
            )
        }
    }

    private fun forgetPassworld() {
        getMPresenter()?.run {
            // Reached only from onCheckPhoneCodeSuccess after the SMS code is accepted; it passes
            // an empty string as the last argument where the one-tap route passes the code from
            // mobPhoneData.
            onForget(
                getMActivity(),
                findViewById<EditText>(R.id.ed_phone)?.text.toString(),
                findViewById<EditText>(R.id.ed_passworld)?.text.toString(), ""
            )
        }
    }

    private fun flyForgetPassworld() {
        getMPresenter()?.run {
            // Uses the verified phone and code from mobPhoneData with the password typed on the
            // one-tap panel, so no SMS code is needed here.
            mobPhoneData?.let {
                onForget(
                    getMActivity(),
                    it.phone,
                    findViewById<EditText>(R.id.fly_passworld)?.text.toString(), it.code
                )
            }

        }
    }

    override fun hiddentKey(activity: Activity?) {
        // Sends hiddentKey to InputMethodManagerInterf's default by name.
        super<InputMethodManagerInterf>.hiddentKey(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending tick and drops the handler so no delayed message reaches
        // findViewById after the activity is destroyed.
        handler?.run {
            removeCallbacksAndMessages(null)
            handler = null

        }
    }

    override fun finish() {
        super.finish()
        // The presenter is reset after super.finish on every exit route, including back,
        // onForgetSuccess and any other finish() call.
        if (getMPresenter() != null) {
            getMPresenter()?.reset()
        }
    }

    override fun onGetPhoneCodeSuccess() {


        handler?.run {

            // Clears pending reset and tick messages so a new success cannot run two countdowns at
            // once.
            removeMessages(0)
            removeMessages(1)

            sendEmptyMessage(2)
            // The first tick comes one second after case 2 resets the countdown, so the label
            // first shows 59.
            sendEmptyMessageDelayed(1, 1000)
        }


    }

    override fun mobGetPhoneSuccess(data: MobPhone?) {

        // Hides the SMS form and shows the one-tap panel once the number lookup succeeds.
        findViewById<RelativeLayout>(R.id.rl_forget).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_fly).visibility = View.VISIBLE
        mobPhoneData = data?.data
        // Masks characters 3 to 6 of the number; for example 13812345678 is shown as 138****5678.
        findViewById<TextView>(R.id.fly_phone).text = data?.data?.phone?.replaceRange(3, 7, "****")
    }

    override fun onCheckPhoneCodeSuccess() {
        // Code verified, so the reset request goes out with the phone and password fields.
        forgetPassworld()
    }

    override fun onForgetSuccess() {
        // Hides the keyboard and then calls finish, which also resets the presenter.
        hiddentKey(getMActivity())
        finish()
    }
}
