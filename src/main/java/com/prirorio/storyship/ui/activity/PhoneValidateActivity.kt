/*
 * Drives a phone-number check screen whose behaviour depends on a validate flag read from the
 * launching intent: it shows either a known phone number or an input field, sends and checks an
 * SMS code through PhoneValidatePresenter, and offers a one-tap FlyVerify path. The presenter
 * calls back through the PhoneValidateView methods here, so control goes from a click, to the
 * presenter, to a success callback, and then to a flag-specific follow-up. A Handler-driven
 * countdown shares the write counter with the code button. Every exit goes through finishAct, and
 * finish resets the presenter.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import cn.fly.verify.OAuthPageEventCallback.PageClosedCallback
import cn.fly.verify.OAuthPageEventCallback.PageOpenedCallback
import cn.fly.verify.PageCallback
import cn.fly.verify.PreVerifyCallback
import cn.fly.verify.UiLocationHelper
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult
import cn.fly.verify.ui.component.CommonProgressDialog

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.UserToken
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.PhoneValidatePresenter
import com.prirorio.storyship.presenter.contract.PhoneValidateContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * Acts as both the view for PhoneValidatePresenter and the click target for RxUtils, so every
 * presenter result lands on an override below.
 */
class PhoneValidateActivity : ShipBaseActivity<PhoneValidatePresenter>(),PhoneValidateContract.PhoneValidateView , InputMethodManagerInterf{


    /**
     * The number used when no input field is shown; it comes from the intent token or later from
     * showPhoneNum.
     */
    private var phoneNum :String? = null
    /**
     * Selects the mode; recognised values are the string literals compared in onCreateDelay,
     * onCheckPhoneCodeSuccess and failureTokenSuccess.
     */
    private var validateFlag : String? = null
    override fun fitSystemWindow(context: Activity) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_phone_validate
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {

        // Must run first because it creates mPresenter, which the later steps and every click
        // handler use.
        initDefaultDate()

        bindListeners()
        // The flag checks just below depend on this call having filled validateFlag and
        // tempUserToken from the intent.
        getPreDate()


        // Both bind modes show the editable phone field in place of the fixed number and return
        // early, so getDate never loads a stored number for them.
        if(validateFlag ==  "bind_phone" ){
            findViewById<LinearLayout>(R.id.ll_validate_content)?.visibility = View.VISIBLE
            findViewById<EditText>(R.id.edit_phone)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_phone)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "绑定手机号验证"
            findViewById<TextView>(R.id.tv_sure)?.text = "绑定"
            // The first bind mode later sends this token to onChangePhone, so without one the
            // screen closes at once.
            if(tempUserToken?.token == null){
                ToastUtils.showMessage("数据错误！")
                finishAct()
            }
            return
        }else if(validateFlag == "bind_phone_unbin"  ){
            findViewById<LinearLayout>(R.id.ll_validate_content)?.visibility = View.VISIBLE
            findViewById<EditText>(R.id.edit_phone)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_phone)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "绑定手机号"
            findViewById<TextView>(R.id.tv_sure)?.text = "绑定"
            return
        }


        // Only the check modes reach this point, and they need a number to display before a code
        // can be requested.
        getDate()
    }

    private  fun initDefaultDate(){
        // Remains null if mActivity is null, and every presenter call in this class is null-safe,
        // so clicks then do nothing.
        mPresenter = mActivity?.let { PhoneValidatePresenter(it,this) }
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "验证手机"

        // The first seven characters form the prompt and the last six are the tappable part styled
        // by the span below.
        val spannableString = SpannableStringBuilder("收不到验证码？本机一键验证")

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.e("TAG","onClick: ")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.rgb(138,167,252)
                ds.isUnderlineText = false // 去除下划线
            }
        }
        // Indices 7 to 13 (end exclusive) cover exactly the six characters after the full-width
        // question mark at index 6; the span only sets colour and removes the underline, because
        // taps are handled by the rxClick binding on tv_fly.
        spannableString.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tvFly = findViewById<TextView>(R.id.tv_fly)
        tvFly.text = spannableString



    }

    private fun bindListeners(){
        // The first three views go through the network-checking click wrapper, while tv_fly uses a
        // plain click because FlyVerify makes its own network calls.
        RxUtils.rxClickOnCheckNet(mActivity,false,findViewById<ImageView>(R.id.iv_navigation_left),onClickInterf)
        RxUtils.rxClickOnCheckNet(mActivity,false,findViewById<TextView>(R.id.tv_sure),onClickInterf)
        RxUtils.rxClickOnCheckNet(mActivity,false,findViewById<TextView>(R.id.tv_get_code),onClickInterf)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_fly),onClickInterf)
    }



    /**
     * Filled from the intent in getPreDate; its token and user id are used by the bind and
     * token-invalidation requests.
     */
    private var tempUserToken : UserToken? = null

    private fun getPreDate(){
        // A missing extra gives null, and the safe calls that follow then leave phoneNum null as
        // well.
        tempUserToken = intent.getSerializableExtra(ActsUtils.TEMP_USERTOKEN) as UserToken?
        phoneNum = tempUserToken?.user?.phone?.toString()
        validateFlag = intent.getStringExtra(ActsUtils.VALIDATE_FLAG)
    }

    private fun getDate(){
        // An empty number makes the presenter fetch user info, which is expected to come back
        // through showPhoneNum.
        if(TextUtils.isEmpty(phoneNum)){ mPresenter?.getUserInfo(mActivity) }else{ showPhoneNum(phoneNum) }
    }

    private fun autoFailureToken(){
        // Used in login-check mode; it sends the user id carried by the intent token.
        mPresenter?.autoFailureToken(mActivity,tempUserToken?.user?.id?.toString())
    }
    private fun failureSelectToken(){
        // Used in manage mode; it sends the token record's own id together with its token string.
        mPresenter?.failureSelectToken(mActivity,tempUserToken?.id?.toString(),tempUserToken?.token)
    }

    /**
     * Both bind modes send the code to whatever is typed in the phone field, and the check modes
     * send it to the stored phoneNum.
     */
    private fun getPhoneCode(){
      if(validateFlag == "bind_phone" ){
          mPresenter?.onGetPhoneCode(mActivity,findViewById<EditText>(R.id.edit_phone).text.toString())
      } else if(validateFlag == "bind_phone_unbin"  ){
          mPresenter?.onGetPhoneCode(mActivity,findViewById<EditText>(R.id.edit_phone).text.toString())
      }else{
          mPresenter?.onGetPhoneCode(mActivity,phoneNum)
      }
    }
    /**
     * The phone used for checking must match the one chosen in getPhoneCode, or the code would be
     * checked against a different number.
     */
    private fun checkPhoneCode(){
        if(validateFlag == "bind_phone" ){
            mPresenter?.onCheckPhoneCode(mActivity,findViewById<EditText>(R.id.edit_phone).text.toString(),findViewById<EditText>(R.id.ed_code)?.text.toString())
            return
        } else if(validateFlag == "bind_phone_unbin"  ){
            mPresenter?.onCheckPhoneCode(mActivity,findViewById<EditText>(R.id.edit_phone).text.toString(),findViewById<EditText>(R.id.ed_code)?.text.toString())
            return
        }
        mPresenter?.onCheckPhoneCode(mActivity,phoneNum,findViewById<EditText>(R.id.ed_code)?.text.toString())
    }

    /**
     * After onDestroy the handler is null, so a late presenter reply does not start a countdown.
     */
    override fun onGetPhoneCodeSuccess() {
        if(handler == null){
            return
        }
        // Removing pending reset and tick messages stops a second success from running two
        // countdowns at once.
        handler?.removeMessages(0)
        handler?.removeMessages(1)
        // Message 2 resets write to 60 before the first tick; the delayed message 1 then
        // decrements it, so the button shows 59s after one second and re-enables after sixty
        // ticks.
        handler?.sendEmptyMessage(2)
        handler?.sendEmptyMessageDelayed(1,1000)

    }

    /**
     * Called once the presenter has invalidated a token; events 227 and 228 tell listeners which
     * check mode finished, and other flags simply close.
     */
    override fun failureTokenSuccess() {
        when (validateFlag) {
            "phone_check_login" -> {
                EventBus.getDefault().post(RefreshEvent(227))
            }
            "phone_check_manage" -> {
                EventBus.getDefault().post(RefreshEvent(228))
            }
            else -> {
            }
        }
        finishAct()
    }

    /**
     * Every check path, including the one-tap route through mobGetPhoneSuccess, ends here, and the
     * flag picks the follow-up request.
     */
    override fun onCheckPhoneCodeSuccess() {
        when (validateFlag) {
            "phone_check_login" -> {
                autoFailureToken()
            }
            "phone_check_manage" -> {
                failureSelectToken()
            }
            "phone_check_change_phone" -> {
                ActsUtils.startChangePhoneAct(mActivity)
                finishAct()
            }
            "bind_phone" -> {
                // Bind mode with an intent token: it uses the temporary token and user id and
                // passes true to the presenter.
                mPresenter?.onChangePhone(mActivity,findViewById<EditText>(R.id.edit_phone).text.toString(),tempUserToken?.token,tempUserToken?.user?.id?.toString(),true)
            }
            "bind_phone_unbin" -> {
                // Unbound mode uses the logged-in user's token and id from AppContext and passes
                // false.
                mPresenter?.onChangePhone(mActivity,findViewById<EditText>(R.id.edit_phone).text.toString(), AppContext.currentUser?.token,AppContext.currentUser?.id?.toString(),false)
            }
            else -> {
            }
        }
    }

    /**
     * Hides the keyboard before finishing so the input method is not left open over the previous
     * screen.
     */
    private fun finishAct(){
        hiddentKey(mActivity)
        finish()
    }

    override fun bindPhoneSuccess(phone: String?) {
        // An empty reply leaves the cached phone as it was, but event 237 is still posted with the
        // raw value.
        if(!TextUtils.isEmpty(phone)){
            AppContext.currentUser?.phone = phone
        }
        EventBus.getDefault().post(RefreshEvent(237, phone))
        ToastUtils.showMessage("绑定成功")
        finishAct()
    }

    /**
     * Called by the presenter after getUserInfo, and by getDate when the intent already had a
     * number; it stores the value so later code requests use it.
     */
    override fun showPhoneNum(phoneNum: String?) {
        this.phoneNum = phoneNum
        findViewById<LinearLayout>(R.id.ll_validate_content)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_phone)?.text = StringUtils.rePlacPhone(phoneNum)
    }

    /**
     * Drives the resend countdown; what 0 means reset, 1 means one-second tick, and 2 means reset
     * before a new run.
     */
    private var handler: Handler? = object :Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                0 ->{
                    write = 60
                    findViewById<TextView>(R.id.tv_get_code)?.text = "获取验证码"
                    findViewById<TextView>(R.id.tv_get_code)?.isEnabled = true
                }
                1 ->{
                    // write is decremented before the test, so a value of 1 goes to 0 and falls
                    // through to the reset branch.
                    write --
                    if (write > 0) {
                        findViewById<TextView>(R.id.tv_get_code)?.text = "${write}s重新获取"
                        findViewById<TextView>(R.id.tv_get_code)?.isEnabled = false
                        sendEmptyMessageDelayed(1,1000)
                    } else {
                        // Reaching zero posts message 0, which restores the label and re-enables
                        // the button.
                        sendEmptyMessage(0)
                    }
                }
                // Same effect as message 0; onGetPhoneCodeSuccess posts it so each run starts from
                // a full 60.
                2 ->{
                    write = 60
                    findViewById<TextView>(R.id.tv_get_code)?.text = "获取验证码"
                    findViewById<TextView>(R.id.tv_get_code)?.isEnabled = true
                }
            }
        }
    }
    /**
     * Seconds left in the countdown; it is shared by all three message cases.
     */
    private var write = 60

    override fun onDestroy() {
        super.onDestroy()
        handler?.let {
            // Dropping every pending message stops the delayed ticks from touching views after
            // destroy, and nulling the field makes onGetPhoneCodeSuccess return early.
            it.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    /**
     * Every close path, whether back, success or error, passes through here, so the presenter is
     * reset on each of them.
     */
    override fun finish() {
        super.finish()
        if(mPresenter!=null){
            mPresenter?.reset()
        }
    }
    internal var onClickInterf : RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(v: View?) {
            when (v?.id) {
                R.id.iv_navigation_left -> finishAct()
                R.id.tv_sure -> {
                    // The keyboard is hidden before the check request is sent.
                    hiddentKey(mActivity)
                    checkPhoneCode()
                }
                R.id.tv_get_code -> getPhoneCode()
                R.id.tv_fly -> {
                    // Policy consent is reported to FlySDK before preVerify, since the one-tap
                    // flow starts only from this click.
                    FlySDK.submitPolicyGrantResult(true)
                    FlyVerify.preVerify(call)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Pre-verification result: on success it sets up and opens the FlyVerify authorisation page,
     * and on failure it shows the SDK error.
     */
    val call: PreVerifyCallback = object : PreVerifyCallback() {
        override fun onComplete(data: Void) {
            Log.e("TAG","onComplete: ")
            // These two calls make the SDK close its authorisation page by itself after a result
            // or an alternative login.
            FlyVerify.autoFinishOAuthPage(true)

            FlyVerify.otherLoginAutoFinishOAuthPage(true)
            // Each page event callback registered here only logs the event with a timestamp.
            FlyVerify.OtherOAuthPageCallBack(object:OAuthPageEventCallback{
                override fun initCallback(resultCallback: OAuthPageEventCallback.OAuthPageEventResultCallback?) {
                    resultCallback!!.pageOpenCallback(object :
                        PageOpenedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} pageOpened")
                        }

                    })



                    //Button 在授权页被点击时会回调此方法
                    resultCallback!!.loginBtnClickedCallback(object :
                        LoginBtnClickedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} loginBtnClicked")
                        }

                    })



                    //协议二级页面关闭时会回调此方法
                    resultCallback!!.agreementPageClosedCallback(object :
                        AgreementPageClosedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} agreementPageClosed")
                        }

                    })



                    //隐私条款被点击时会回调此方法
                    resultCallback!!.agreementPageOpenedCallback(object :
                        AgreementClickedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} agreementPageOpened")
                        }

                    })

                    //隐私条款被点击时会回调此方法
                    resultCallback!!.cusAgreement1ClickedCallback(object :
                        CusAgreement1ClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                "${System.currentTimeMillis()} cusAgreement1ClickedCallback"
                            )
                        }

                    })



                    //隐私条款被点击时会回调此方法
                    resultCallback!!.cusAgreement2ClickedCallback(object :
                        CusAgreement2ClickedCallback {
                        override fun handle() {
                            Log.i(
                                "TAG",
                                "${System.currentTimeMillis()} cusAgreement2ClickedCallback"
                            )
                        }

                    })



                    //勾选框在状态变化时会回调此方法
                    resultCallback!!.checkboxStatusChangedCallback(object:
                        CheckboxStatusChangedCallback {
                        override fun handle(status: Boolean) {
                            Log.i(
                                "TAG",
                                "${System.currentTimeMillis()} current status is $status"
                            )
                        }

                    })



                    //授权页关闭时会回调此方法，可见授权页被关闭
                    resultCallback!!.pageCloseCallback(object :
                        PageClosedCallback {
                        override fun handle() {
                            Log.i("TAG", "${System.currentTimeMillis()} pageClosed")
                            val uiLocationHelper = UiLocationHelper.getInstance()
                            val map = uiLocationHelper.viewLocations
                            //遍历所有view的位置信息
                            if (map != null) for (key in map.keys) {
                                val locations =
                                    map[key]
                                if (locations != null && locations.size > 0) {
                                    for (location in locations) {
                                        //具体坐标信息
                                    }
                                }
                            }
                        }

                    })

                }

            })

            // The second callback receives the operator token, which is handed to the presenter to
            // resolve the phone number.
            FlyVerify.verify(object : PageCallback {
                override fun pageCallback(code: Int, desc: String) {
                    Log.i("TAG", "pageCallback code=$code,desc=$desc")
                    // Any page event also closes the SDK progress dialog, so it does not stay on
                    // screen once the page reports back.
                    CommonProgressDialog.dismissProgressDialog()
                }
            }, object : GetTokenCallback() {
                override fun onComplete(verifyResult: VerifyResult) {
                    Log.i(
                        "TAG", "pageCallback 取号成功 " + verifyResult.operator
                    )
                    // The presenter is expected to answer through mobGetPhoneSuccess with the
                    // resolved number.
                    mPresenter?.mobGetPhone(mActivity,verifyResult)
                }

                override fun onFailure(verifyException: VerifyException) {
                    Log.e("TAG", "pageCallback onFailure: " + verifyException.getCode())
                    Toast.makeText(this@PhoneValidateActivity,"错误码: " + verifyException.getCode() + "\n错误信息: " + verifyException.message,Toast.LENGTH_SHORT).show()
                }
            })
        }

        override fun onFailure(throwable: VerifyException) {
            Log.e("TAG","onFailure: ")
            // The cause's message is appended as a third line only when it is non-empty.
            val detail: String? = throwable.cause?.message
            var errorText = "错误码: " + throwable.getCode() + "\n错误信息: " + throwable.message
            if (!TextUtils.isEmpty(detail)) {
                errorText += "\n详细信息: $detail"
            }

            Toast.makeText(this@PhoneValidateActivity,errorText + "",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null reply is ignored, and only a phone flagged as the user's own (isMyPhone == 1)
     * continues.
     */
    override fun mobGetPhoneSuccess(mobPhone: MobPhone?) {
        if(mobPhone!= null) {
            if(mobPhone.data.isMyPhone == 1){
                // Reuses the SMS-code check with the phone and code from the one-tap reply, so
                // success follows the same onCheckPhoneCodeSuccess dispatch as manual entry.
                mPresenter?.onCheckPhoneCode(mActivity, mobPhone.data.phone,mobPhone.data.code)
            }else{
                ToastUtils.showMessage("手机号非当前绑定号码")
            }
        }
    }
}
