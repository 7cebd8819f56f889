/*
 * Login screen offering phone and password, Wx, Huawei account and FlyVerify one-click login, each
 * gated on the agreement checkbox. Clicks reach onViewClick through RxUtils.rxClick; it records
 * the chosen method in currentLoginFlag and hands the work to ShipLoginPresenter. Results return
 * through the contract's onLoginSuccess, the Huawei sign-in intent in onActivityResult, and
 * EventBus RefreshEvents. A successful login syncs the user through UserManager before posting
 * refresh events and closing. EventBus registration happens in initDefaultData and is removed in
 * onDestroy, so events are handled only while the activity lives.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.fly.FlyCustomController
import cn.fly.FlySDK
import cn.fly.verify.FlyVerify
import cn.fly.verify.GetTokenCallback
import cn.fly.verify.PreVerifyCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult

import com.huawei.hmf.tasks.Task
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.OtherAccountInfo
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipLoginPresenter
import com.prirorio.storyship.presenter.contract.ShipLoginContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipLoginActivity : ShipBaseActivity<ShipLoginPresenter>(), ShipLoginContract.ShipLoginView, RxUtils.OnClickInterf, InputMethodManagerInterf {

    //当前使用华为等登录1表示手机号登录，2表示微信登录，3表示华为登录
    private var currentLoginFlag = 0
    //是否同意协议
    private var isAcceptAgreement = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ship_login
    }

    /**
     * Order matters: initDefaultData creates mPresenter, which the click handlers and getHWConfig
     * then use; if it was not created, their safe calls are skipped.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initDefaultData()
        bindListener()
        getHWConfig()
    }

    private fun initDefaultData() {
        try {
            // All statements share one try, so an exception stops the rest: a failure here would
            // leave mPresenter unset and the navigation bar unchanged.
            EventBus.getDefault().register(this)
            mPresenter = ShipLoginPresenter(this, this)
            // The bar's params are cast to RelativeLayout.LayoutParams and assigned back so the
            // new top margin takes effect; the bar and its top spacer become transparent and the
            // left icon is hidden, leaving only the close icon.
            val params = findViewById<RelativeLayout>(R.id.rl_navigation_root)?.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = resources.getDimension(R.dimen.padding_10).toInt()
            findViewById<RelativeLayout>(R.id.rl_navigation_root).layoutParams = params
            findViewById<View>(R.id.view_nav_top_space)?.setBackgroundColor(resources.getColor(R.color.transparent))
            findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setBackgroundColor(resources.getColor(R.color.transparent))
            findViewById<ImageView>(R.id.iv_navigation_left)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_navigation_right2)?.setImageResource(R.mipmap.login_close)
            findViewById<ImageView>(R.id.iv_navigation_right2)?.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }


    private fun bindListener() {
        // The close button clears AppConfig.IS_NEED_SELECT_STUDY_PLAN_TAB before finishing, the
        // same as onBackPressed, so both exits leave the flag false.
        findViewById<ImageView>(R.id.iv_navigation_right2)?.setOnClickListener{
            AppConfig.IS_NEED_SELECT_STUDY_PLAN_TAB = false
            finish()
        }
        // Tapping the empty content area hides the keyboard.
        findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener {
            hiddentKey(mActivity)
        }
        // Every other clickable view goes through RxUtils.rxClick with this activity as the
        // listener, so it arrives in onViewClick and is switched on its view id.
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_login), this)
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_wechat),this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_forget), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_regist), this)
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_huawei), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.login_tab1),this)
        RxUtils.rxClick(findViewById<TextView>(R.id.login_tab2), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.fly_login),this)
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_user_agreement), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_user_agreement), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_privacy_agreement), this)
    }
    override fun onViewClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.tv_login -> {
                // 手机号登录
                MtjUtils.phoneLoginClick(mActivity)
                // The flag is set before phoneLogin checks the agreement, so it changes even when
                // the login is then refused.
                currentLoginFlag = 1
                phoneLogin()
            }
            R.id.iv_wechat -> {
                // 微信登录
                MtjUtils.wxLoginClick(mActivity)
                currentLoginFlag = 2
                sendRequestToWx()
            }
            R.id.tv_forget -> {  // 忘记密码
                ActsUtils.startForgetAct(mActivity)
            }
            R.id.tv_regist -> {  // 立即注册
                MtjUtils.loginRegistClick(mActivity)
                ActsUtils.startRegistAct(mActivity)
            }
            R.id.iv_huawei -> {  // 华为登录
                currentLoginFlag = 3
                hwLogin()
            }
            R.id.iv_user_agreement -> {  //勾选
                // The only place the agreement flag changes; the icon is swapped to match the new
                // value.
                this.isAcceptAgreement = !isAcceptAgreement
                findViewById<ImageView>(R.id.iv_user_agreement)?.setImageResource(if (isAcceptAgreement) R.mipmap.cancel_account_select else R.mipmap.cancel_account_default)
            }
            R.id.tv_user_agreement -> {  //用户服务协议
                // Both agreement links open in the in-app web view without checking the agreement
                // flag.
                ActsUtils.startWebViewAct(mActivity, "http://agreements.example/api/pagemake/page?id=74", null, null)
            }
            R.id.tv_privacy_agreement -> {  //隐私协议
                ActsUtils.startWebViewAct(mActivity, "http://agreements.example/api/pagemake/page?id=77", null, null)
            }
            // The two tab branches mirror each other: the chosen tab gets a white background and
            // grey text, the other a transparent background and blue text; the indicator image
            // flips with rotationY 0 or 180, and center_view1 or center_view is shown.
            R.id.login_tab1 -> {
                findViewById<TextView>(R.id.login_tab1).setBackgroundColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.login_tab2).setBackgroundColor(resources.getColor(R.color.transparent))
                findViewById<TextView>(R.id.login_tab1).setTextColor(Color.parseColor("#7a7a7a"))
                findViewById<TextView>(R.id.login_tab2).setTextColor(Color.parseColor("#90A8FF"))
                findViewById<ImageView>(R.id.login_tab_img).setRotationY(0F)
                findViewById<RelativeLayout>(R.id.center_view).setVisibility(View.INVISIBLE)
                findViewById<RelativeLayout>(R.id.center_view1).setVisibility(View.VISIBLE)
                // Only this tab also clears focus from both input fields and hides the keyboard
                // using ed_phone's window token.
                findViewById<EditText>(R.id.ed_phone).clearFocus()
                findViewById<EditText>(R.id.ed_passworld).clearFocus()
                val imm: InputMethodManager = mActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.ed_phone).windowToken, 0)
            }
            R.id.login_tab2 -> {
                findViewById<TextView>(R.id.login_tab1).setBackgroundColor(resources.getColor(R.color.transparent))
                findViewById<TextView>(R.id.login_tab2).setBackgroundColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.login_tab1).setTextColor(Color.parseColor("#90A8FF"))
                findViewById<TextView>(R.id.login_tab2).setTextColor(Color.parseColor("#7a7a7a"))
                findViewById<ImageView>(R.id.login_tab_img).setRotationY(180F)
                findViewById<RelativeLayout>(R.id.center_view).setVisibility(View.VISIBLE)
                findViewById<RelativeLayout>(R.id.center_view1).setVisibility(View.INVISIBLE)
            }
            R.id.fly_login -> {
                if (!checkIsAcceptAgreement()) return
                // Consent is reported to FlySDK before preVerify runs; the authorization page is
                // opened only from call's onComplete.
                FlySDK.submitPolicyGrantResult(true)
                //预取号，成功后在回调中拉起一键登录授权页
                FlyVerify.preVerify(call)
            }
        }
    }

    /**
     * Returns the flag unchanged; when it is false it also shows a toast asking the user to read
     * and agree, so callers only need to return.
     */
    private fun checkIsAcceptAgreement(): Boolean {
        if (!isAcceptAgreement) {
            ToastUtils.showMessage("请阅读并同意下方条款")
        }
        return isAcceptAgreement
    }

    /**
     * 初始化华为登录
     */
    private fun getHWConfig() {
        // Called once from onCreateDelay; showHWLogin is the view method that reveals the Huawei
        // button.
        mPresenter?.getHWConfig(mActivity)
    }

    private fun phoneLogin(){
        if (!checkIsAcceptAgreement()) return
        // Phone and password are read at click time; either is null if its view is missing, and
        // empty text is passed as-is.
        mPresenter?.phoneLogin(mActivity, findViewById<EditText>(R.id.ed_phone)?.text?.toString(),findViewById<EditText>(R.id.ed_passworld)?.text?.toString())
    }

    override fun showHWLogin() {
        // Reveals the Huawei button, the only view that leads to hwLogin.
        findViewById<ImageView>(R.id.iv_huawei)?.visibility = View.VISIBLE
    }

    private fun hwLogin() {
        if (!checkIsAcceptAgreement()) return
        // Huawei account results are handled in onActivityResult under request codes 1002 and
        // 1003.
        mPresenter?.sendRequestToHW(mActivity)
    }

    override fun onLoginSuccess() {
        ToastUtils.showMessage("登录成功")
        //同步用户信息
        UserManager.synchronous(object :UserManager.UpdateListener{
            override fun onUpdateStart() {

            }

            override fun onUpdateFailed() {
                loginSuccessAfter()
            }

            override fun onUpdateSuccess() {
                loginSuccessAfter()
            }

            override fun onNoNeedUpdate() {
                loginSuccessAfter()
            }

        })
    }

    private fun sendRequestToWx(){
        if (!checkIsAcceptAgreement()) return
        mPresenter?.sendRequestToWX(mActivity)
    }

    private fun loginSuccessAfter(){
        try {
            // Posts RefreshEvents with tags 202 and 217, then finishes; the overridden finish
            // hides the keyboard and calls hwSignOut.
            EventBus.getDefault().post(RefreshEvent(202))
            EventBus.getDefault().post(RefreshEvent(217))
            finish()
        }catch (e:Throwable){

        }
    }

    /**
     * 接收微信登录回调及重新登录事件
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Tag 201 must carry a String in data, which goes to getWXInfo. Tag 227 repeats the last
        // chosen login: flag 2 calls otherLogin with type "1", flag 3 with type "5", both with the
        // saved mOtherAccountInfo; flag 1 reruns phoneLogin and flag 0 does nothing.
        when (event.tag) {
            201 -> {
                (event.data as String).let {
                    mPresenter?.getWXInfo(mActivity, it)
                }
            }

            227 -> {
               when(currentLoginFlag){
                   2 -> mPresenter?.otherLogin(mActivity,"1",mOtherAccountInfo)
                   3 -> mPresenter?.otherLogin(mActivity,"5",mOtherAccountInfo)
                   1 -> phoneLogin()
               }
            }
        }
    }

    /**
     * Holds the last Huawei account info built in onActivityResult for tag 227 retries; null until
     * a Huawei sign-in succeeds.
     */
    var mOtherAccountInfo: OtherAccountInfo? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 111 with RESULT_OK posts RefreshEvent(230, 3, "") and takes the normal success
        // path; requests 1002 and 1003 parse the Huawei result the same way whatever the
        // resultCode.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(RefreshEvent(230, 3, ""))
            onLoginSuccess()
        } else if (requestCode == 1002) {
            // openId becomes unionid; display name and avatar are copied only when non-empty,
            // otherwise OtherAccountInfo keeps its defaults. The info is saved for retries and
            // sent with type "5".
            val authHuaweiIdTask: Task<AuthAccount> = AccountAuthManager.parseAuthResultFromIntent(data)
            if (authHuaweiIdTask.isSuccessful()) {
                val huaweiAccount: AuthAccount = authHuaweiIdTask.result
                val otherAccountInfo = OtherAccountInfo()
                otherAccountInfo.unionid = huaweiAccount.openId
                if (!TextUtils.isEmpty(huaweiAccount.displayName))
                    otherAccountInfo.nickname = huaweiAccount.displayName
                if (!TextUtils.isEmpty(huaweiAccount.avatarUriString))
                    otherAccountInfo.headimgurl = huaweiAccount.avatarUriString
                mOtherAccountInfo = otherAccountInfo
                mPresenter?.otherLogin(mActivity,"5",otherAccountInfo)
                Log.i("tag","${huaweiAccount.displayName} signIn success ")
            } else {
                // A failed sign-in only shows a toast; mOtherAccountInfo keeps its previous value.
                ToastUtils.showMessage("获取华为登录失败！")
            }
        } else if (requestCode == 1003) {
            val authHuaweiIdTask: Task<AuthAccount> = AccountAuthManager.parseAuthResultFromIntent(data)
            if (authHuaweiIdTask.isSuccessful) {
                Log.i("tag", "signIn get code success.")
                Log.i("tag", "ServerAuthCode received.")
                val huaweiAccount: AuthAccount = authHuaweiIdTask.result
                val otherAccountInfo = OtherAccountInfo()
                otherAccountInfo.unionid = huaweiAccount.openId
                if (!TextUtils.isEmpty(huaweiAccount.displayName))
                    otherAccountInfo.nickname = huaweiAccount.displayName
                if (!TextUtils.isEmpty(huaweiAccount.avatarUriString))
                    otherAccountInfo.headimgurl = huaweiAccount.avatarUriString
                mOtherAccountInfo = otherAccountInfo
                mPresenter?.otherLogin(mActivity,"5",otherAccountInfo)
                Log.i("tag","${huaweiAccount.displayName} signIn success ")
            } else {
                ToastUtils.showMessage("获取华为登录失败！")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initDefaultData.
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Clears the same flag as the close button before the default back handling.
        AppConfig.IS_NEED_SELECT_STUDY_PLAN_TAB = false
        super.onBackPressed()
    }

    /**
     * Left empty, so this activity does nothing in this hook.
     */
    override fun fitSystemWindow(activity: Activity) {

    }

    override fun finish() {
        // Keyboard hiding, finish and hwSignOut run in that order inside one try, so an exception
        // skips the later steps.
        try {
            hiddentKey(mActivity)
            super.finish()
            mPresenter?.hwSignOut()
        } catch (e: Exception) {

        }
    }
    /**
     * Answers the SDK's data switches: app-list data enabled, location data disabled.
     */
    class MyFlyCustomController : FlyCustomController() {
        //应用列表授权
        override fun isAppListDataEnable(): Boolean {
            return true
        }
        //地理位置授权
        override fun isLocationDataEnable(): Boolean {
            return false
        }
    }
    /**
     * preVerify callback. On success it enables autoFinishOAuthPage and
     * otherLoginAutoFinishOAuthPage, attaches the page event handlers, then calls verify;
     * PageCallbackImpl receives the page result and dismisses the progress dialog, and the token
     * result goes to flyLogin.
     */
    val call: PreVerifyCallback = object : PreVerifyCallback() {
        override fun onComplete(data: Void?) {
            Log.e("TAG", "onComplete: ")
            //弹出一键登录授权页
            FlyVerify.autoFinishOAuthPage(true)
            FlyVerify.otherLoginAutoFinishOAuthPage(true)
            FlyVerify.OtherOAuthPageCallBack(OAuthPageEventCallbackImpl)
            FlyVerify.verify(PageCallbackImpl, object : GetTokenCallback() {
                override fun onComplete(data: VerifyResult) {
                    Log.i("TAG", "pageCallback 取号成功")
                    // The VerifyResult is passed straight to the presenter.
                    mPresenter?.flyLogin(mActivity, data)
                }

                override fun onFailure(e: VerifyException) {

                }
            })
        }

        override fun onFailure(e: VerifyException) {
            // The toast always shows the code and message, and adds a third line only when a cause
            // exists and its message is non-empty; for example, a cause with a null message gives
            // two lines because TextUtils.isEmpty(null) is true.
            val detail = if (e.cause != null) { e.cause?.message } else null
            var errorMsg = "错误码: ${e.code}\n错误信息: ${e.message}"
            errorMsg += if (!TextUtils.isEmpty(detail)) "\n详细信息: $detail" else ""
            Toast.makeText(this@ShipLoginActivity, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
