/*
 * Runs the settings screen: rows, switches and radio groups lead to navigation, cache clearing,
 * account display and switching the server environment. Cache and account work goes to a
 * ShipSetPresenter, and the screen shows the outcomes through its ShipSetView callbacks.
 * onCreateDelay registers with EventBus and creates the presenter before initData restores saved
 * states, binds listeners and asks for the cache size. Logout is the shared exit path. It can be
 * reached from the exit dialog, a server change or an event. It clears the token, posts refresh
 * events, pauses downloads and finishes the activity. onDestroy unbinds the presenter and
 * unregisters from EventBus.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.AccountResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipSetPresenter
import com.prirorio.storyship.presenter.contract.ShipSetContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.NotificationsUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.wrapviews.CheckSwitchButton
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipSettingActivity : ShipBaseActivity<ShipSetPresenter>(), RadioGroup.OnCheckedChangeListener,
    ShipSetContract.ShipSetView {


    /**
     * Set only through updateCacheStatus. Once it is true, tapping the memory row shows a toast
     * instead of the clear-cache dialog.
     */
    internal var isCleared = false

    /**
     * Both dialogs are kept after they are first built. Later taps call show on the same instance
     * instead of building a new one.
     */
    internal var dialog: Dialog? = null

    internal var exitDialog: Dialog? = null


    /**
     * Holds one of four environment keys. reCheckSwitch loads it from UserManager, and
     * onCheckedChanged overwrites it before it is saved.
     */
    private var serverStatus: String? = null

    /**
     * One handler serves every view that bindListener passes to RxUtils.rxClick, and it dispatches
     * on the view id. Bound ids with no branch here, such as tv_title, do nothing.
     */
    internal var onClickInterf: RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {

                R.id.feed_back_manager -> ActsUtils.startFeedBackAct(mActivity)

                R.id.about_manager -> ActsUtils.startAboutAct(mActivity)

                R.id.acctount_manager -> ActsUtils.startAccountBindAct(mActivity)

                R.id.logout ->{
                    MtjUtils.setLogoutClick(mActivity)
                    if (exitDialog == null) {
                        exitDialog = DialogUtils.exitDialog(mActivity, object : RxUtils.OnClickInterf {
                            override fun onViewClick(view: View) {
                                // The confirm action dismisses the dialog, sets the bind-phone tip
                                // flag and then runs the full logout, which also finishes this
                                // activity.
                                if (exitDialog != null) {
                                    exitDialog?.dismiss()
                                    AppConfig.IsCanShowBindPhoneTip = true
                                    logout()
                                }
                            }
                        })
                    } else {
                        exitDialog?.show()
                    }
                }


                R.id.iv_back -> finish()

                // This is the retry row that loadAccountFailed reveals.
                R.id.ll_load_failed -> getData()

                R.id.memery_manager -> {
                    if (isCleared) {
                        ToastUtils.showMessage("已经清理完毕")
                    } else {
                        if (dialog == null) {
                            dialog = DialogUtils.clearCacheDialog(mActivity, View.OnClickListener {
                                dialog?.dismiss()
                                clearCache()
                            })
                        } else {
                            dialog?.show()
                        }

                    }
                }
                R.id.sub_manager -> {
                    // A tap from a user who is not logged in is ignored without any message.
                    if (UserManager.isLogin(mActivity)) {
                        ActsUtils.startSubManagerAct(mActivity)
                    }
                }

               R.id.privacy_agreement-> ActsUtils.startWebViewAct(mActivity, "http://pages.example/api/pagemake/page?id=77", null, null);

                R.id.user_agreement-> ActsUtils.startWebViewAct(mActivity, "http://pages.example/api/pagemake/page?id=74", null, null);

                R.id.user_volume -> startActivity(Intent(this@ShipSettingActivity, VolumeSettingActivity::class.java))

            }
        }
    }


    /**
     * initDefaultData must run first. initData calls getCacheSize, which does nothing while
     * mPresenter is still null.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initDefaultData()
        initData()
    }

    /**
     * Called from onResume, so the account information is requested again each time the screen
     * comes back to the front.
     */
    private fun checkAccount(){
       mPresenter?.getAccoutResult(mActivity)
    }

    override fun fitSystemWindow(context: Activity) {

    }

    private fun initDefaultData() {
        // Paired with unregister in onDestroy. This activity also receives the 202 events that its
        // own logout posts, and those route back into getData.
        EventBus.getDefault().register(this)
        mPresenter = ShipSetPresenter(this)
    }

    private fun initData() {

        findViewById<TextView>(R.id.tv_title)?.setText(R.string.setting)

        if (isPad(mActivity)) {
            findViewById<TextView>(R.id.tv_screen)?.setText(R.string.lock_postrait)
        } else {
            findViewById<TextView>(R.id.tv_screen)?.setText(R.string.lock_landscape)
        }

        recoverTiMingStatus()

        // The server-switch section is shown only when PhoneManager reports a test version.
        findViewById<LinearLayout>(R.id.server_manage)?.visibility =
            if (PhoneManager.isTestVersion()) View.VISIBLE else View.GONE
        // reCheckSwitch must run before bindListener. Otherwise, restoring the saved checked
        // states would fire the listeners, which would save the values again and could trigger
        // logout through onCheckedChanged.
        reCheckSwitch()
        bindListener()
        getCacheSize()
        getData()
    }

    private fun bindListener() {
        findViewById<RadioGroup>(R.id.rg_content)?.setOnCheckedChangeListener(this)
        //服务器环境切换
        findViewById<RadioGroup>(R.id.rg_server_content)?.setOnCheckedChangeListener(this)


        RxUtils.rxClick(findViewById(R.id.iv_back), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.memery_manager), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.logout), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.ll_load_failed), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.acctount_manager), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.about_manager), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.feed_back_manager), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.tv_title), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.user_volume), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.sub_manager), onClickInterf)

        RxUtils.rxClick(findViewById(R.id.user_agreement), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.privacy_agreement), onClickInterf)

        findViewById<CheckSwitchButton>(R.id.swith).setOnCheckedChangeListener { buttonView, isChecked ->
            UserManager.saveCacheNetStatus(isChecked)
        }


        findViewById<CheckSwitchButton>(R.id.push_swith).setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // The flag is stored inverted: true means push is off. This matches the negation
                // in reCheckSwitch.
                UserManager.setCommonBooleanTipStatus("push_status_flag", !isChecked)
                if (isChecked){
                    // This only warns the user. The switch stays on even when system notifications
                    // are disabled.
                    val showTip = !NotificationsUtils.isNotificationEnabled(this@ShipSettingActivity)
                    if (showTip){
                        ToastUtils.showMessage("检测到您没有打开通知权限,快去给应用授权吧")
                    }
                }
            }
        })

        findViewById<CheckSwitchButton>(R.id.skin_swith).setOnCheckedChangeListener { buttonView, isChecked ->
        }

    }

    /**
     * 清除缓存
     */
    internal fun clearCache() {
        if (mPresenter != null) {
            // The !! throws if mActivity is null, even after the presenter check passes.
            mPresenter?.clearCache(mActivity!!)
        }
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Tag 202 re-renders the login state and tag 258 forces a logout. Any other tag is
        // ignored.
        when (event.tag) {
            202 -> getData()

            258 -> logout()

        }
    }

    /**
     * Both rg_content and rg_server_content use this listener. Only the four server ids count as a
     * change, so a check in rg_content falls to the else branch and does nothing. Example:
     * checking tv_server_test sets serverStatus to test_server, saves it, calls checkOssHost, then
     * logs out and closes the screen.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        var hasChange = true
        when (checkedId) {
            R.id.tv_server_beat -> serverStatus = "beat_server"
            R.id.tv_server_local -> serverStatus = "local_server"
            R.id.tv_server_test -> serverStatus = "test_server"
            R.id.tv_server_office -> serverStatus = "official_server"
            else -> hasChange = false
        }
        if (hasChange) {
            UserManager.saveServerStatus(serverStatus)
            UserManager.checkOssHost()
            logout()
        }
    }



    internal fun logout() {
        // The token values are captured before clearUserToken so they can travel with the refresh
        // event. Because tokenId is converted to a string, a null tokenId becomes the text "null",
        // which is not empty.
        var uid_str: String? = ""
        var tokenId_str: String? = ""
        if (AppContext.currentUser != null) {
            uid_str = AppContext.currentUser?.token
            tokenId_str = AppContext.currentUser?.tokenId.toString() + ""
        }

        UserManager.clearUserToken()

        // Re-applies row visibility for whatever user state remains after the token is cleared.
        checkIsLogin()

        // The four-argument event is posted only when both captured strings are non-empty.
        // Otherwise a bare 202 event is posted.
        if (!TextUtils.isEmpty(uid_str) && !TextUtils.isEmpty(tokenId_str)) {
            EventBus.getDefault().post(RefreshEvent(202, 229, tokenId_str, uid_str))
        } else {
            EventBus.getDefault().post(RefreshEvent(202))
        }

        // Removes the stored feedback count from the default MMKV store, then posts tag 256.
        val kv = MMKV.defaultMMKV()
        kv.removeValueForKey("key_feedbackCount")
        EventBus.getDefault().post(RefreshEvent(256))

        // Tasks, the service and every download in db_download are paused or stopped before finish
        // closes the screen.
        ActsUtils.sendPauseAllTaskAction(mActivity)
        ActsUtils.sendKillSeverAction(mActivity)
        AppContext.db_download.pauseAll()

        finish()
    }

    /**
     * 清除数据缓存
     */
    private fun clearDataCache() {
        if (mPresenter != null) {
            mPresenter?.cacheDataCache()
        }
    }

    /**
     * When there is no current user, nothing changes here. The logged-out layout comes from the
     * checkIsLogin calls in onResume and logout.
     */
    internal fun getData() {
        if (AppContext.currentUser != null) {
            showData()
        }
    }

    private fun showData() {
        checkIsLogin()

    }


    private fun checkIsLogin() {
        // The logged-in branch only shows rows. It does not undo the sc_content and ll_load_failed
        // visibility that loadAccountFailed may have set.
        findViewById<FrameLayout>(R.id.frame_setting)?.visibility = View.VISIBLE
        if (AppContext.currentUser != null) {
            findViewById<LinearLayout>(R.id.ll_user_content)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.logout)?.visibility = View.VISIBLE
        } else {
            findViewById<ScrollView>(R.id.sc_content)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_load_failed)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_user_content)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.logout)?.visibility = View.GONE

        }
    }

    private fun getCacheSize() {
        if (mPresenter != null) {
            mPresenter?.getCacheSize(this)
        }
    }

    /**
     * 根据用户缓存的开关状态恢复开关的状态
     */
    private fun reCheckSwitch() {
        findViewById<CheckSwitchButton>(R.id.swith)?.isChecked = UserManager.getCacheNetStatus()
        // The push switch appears checked when the stored flag is false.
        findViewById<CheckSwitchButton>(R.id.push_swith)?.isChecked = !UserManager.getCommonBooleanTipStatus("push_status_flag")
        serverStatus = UserManager.getServerStatus()


        // When serverStatus matches a known key, exactly one radio is checked. A null or unknown
        // value leaves all four unchecked, and switchTipStatus then leaves the tip text as it was.
        findViewById<RadioButton>(R.id.tv_server_office)?.isChecked =
            "official_server" == serverStatus
        findViewById<RadioButton>(R.id.tv_server_test)?.isChecked =
            "test_server" == serverStatus
        findViewById<RadioButton>(R.id.tv_server_beat)?.isChecked =
            "beat_server" == serverStatus
        findViewById<RadioButton>(R.id.tv_server_local)?.isChecked =
            "local_server" == serverStatus

        switchTipStatus()
    }

    private fun switchTipStatus() {
        if ("official_server" == serverStatus) {
            findViewById<TextView>(R.id.tv_server_tip)?.setText("正式服")
        } else if ("test_server" == serverStatus) {
            findViewById<TextView>(R.id.tv_server_tip)?.setText("测试服")
        } else if ("beat_server" == serverStatus) {
            findViewById<TextView>(R.id.tv_server_tip)?.setText("beta服")
        } else if ("local_server" == serverStatus) {
            findViewById<TextView>(R.id.tv_server_tip)?.setText("本地服")
        }
    }


    /**
     * 根据用户缓存的开关状态恢复开关的状态
     */
    private fun recoverTiMingStatus() {
        // Stored values 6, 2, 3 and 1 each check one timing radio. Any other value leaves all four
        // unchecked.
        val status = UserManager.getParentTiMingModeStatus()
        findViewById<RadioButton>(R.id.tv_timing_one)?.isChecked = status == 6


        findViewById<RadioButton>(R.id.tv_timing_fifteen)?.isChecked = status == 2


        findViewById<RadioButton>(R.id.tv_timing_thirty)?.isChecked = status == 3


        findViewById<RadioButton>(R.id.tv_timing_cancle)?.isChecked = status == 1
    }


    override fun getLayoutId(arg0: Bundle?): Int {
        return R.layout.setting_activity_layout
    }

    override fun loadAccountFailed() {
        findViewById<ScrollView>(R.id.sc_content)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_load_failed)?.visibility = View.VISIBLE
    }

    override fun showResult(result: AccountResult?) {

        // A null result, account or wx field is treated as unbound: the icon is hidden and the
        // unbound text is shown.
        if(result?.account?.wx == null){
            findViewById<ImageView>(R.id.iv_status)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.sub_status).text = "未绑定"
        }else{
            findViewById<ImageView>(R.id.iv_status)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.sub_status).text = ""
        }

        // The subscription row is visible only when isShowSubscription equals 1. A null result
        // hides it.
        findViewById<RelativeLayout>(R.id.sub_manager)?.visibility = if (result?.isShowSubscription == 1) View.VISIBLE else View.GONE


    }

    override fun updateCacheStatus(isClear: Boolean) {
        this.isCleared = isClear
    }

    override fun updataCacheSize(size_mb: Double) {
        // Formats to two decimals using the default locale. For example, 3.456 becomes 3.46MB.
        findViewById<TextView>(R.id.clear_memery)?.setText(java.lang.String.format("%.2f",size_mb) + "MB")
    }

    override fun updateCacheText(message: String) {
        findViewById<TextView>(R.id.clear_memery)?.setText(message)
    }

    override fun onResume() {
        // Any exception from super.onResume, checkAccount or checkIsLogin is caught and dropped,
        // so the later calls are skipped without any message.
        try {
            super.onResume()
            checkAccount()
            checkIsLogin()
        } catch (e: Exception) {
        }
    }


    /**
     * Views under frame_setting are removed and the presenter is unbound before super.onDestroy.
     * EventBus unregistration comes last.
     */
    override fun onDestroy() {
        findViewById<FrameLayout>(R.id.frame_setting)?.removeAllViews()
        if(mPresenter != null){
            mPresenter?.unBindData(mActivity)
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
