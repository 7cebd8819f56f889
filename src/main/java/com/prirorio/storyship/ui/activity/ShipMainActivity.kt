/*
 * Hosts the main screen: a view pager of three fragments driven by a bottom navigation view, plus
 * a sliding bar that reports story download results. onCreateDelay runs a fixed startup chain
 * (intent routing, presenter, pages, listeners, receiver, nav styling), and onResume refreshes the
 * gift icon, popups, star data and login expiry. Download broadcasts feed a queue of Story
 * entries, and the handler's messages 0 (hide) and 1 (show) chain showOrHideCacheTips calls so
 * entries appear one after another. EventBus RefreshEvent tags switch tabs, toggle masks and red
 * points and trigger presenter calls, while the presenter answers through the view contract. The
 * back key must be pressed twice within two seconds before the process is shut down.
 */
package com.prirorio.storyship.ui.activity

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.KeyEvent
import android.view.View

import com.bumptech.glide.Glide
import com.prirorio.storyship.R
import com.prirorio.storyship.api.NavMonitorUtil
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.model.entity.AdsDetail
import com.prirorio.storyship.model.entity.NavGroupItem
import com.prirorio.storyship.model.entity.NavResult
import com.prirorio.storyship.model.entity.Notice
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.RevealBackgroudInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipMainPresenter
import com.prirorio.storyship.presenter.contract.ShipMainContract
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.MineFragment
import com.prirorio.storyship.ui.fragment.ShipHomeFragment
import com.prirorio.storyship.ui.fragment.StudyPlanFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.OtherPayutils
import com.prirorio.storyship.utils.RedPointManager
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ShowPoppupManager
import com.prirorio.storyship.utils.StarUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.permission.PermissionUtils
import com.prirorio.storyship.utils.permission.request.RequestPermissions
import com.prirorio.storyship.utils.permission.requestresult.RequestPermissionsResultSetApp

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_ship_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipMainActivity : ShipBaseActivity<ShipMainPresenter>(), ShipMainContract.ShipMainView, ShipDialogUtils, RevealBackgroudInterf,StarUtils,NavMonitorUtil {


    /**
     * Last navigation styling from the presenter; null makes notifyBottomNav fall back to the
     * default bar background and icons.
     */
    private var navResult: NavResult?=null

    var friendGiftDialog:Dialog?=null

    private var giftDialog: Dialog? = null

    /**
     * Main-thread handler for the cache-tip bar: message 0 slides it out and message 1 slides it
     * in. It is set to null in onDestroy, so every use goes through ?. and posts made after
     * destroy are dropped.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    showOrHideCacheTips(false)
                }
                1 -> {
                    showOrHideCacheTips(true)
                }

            }
        }
    }

    var redPointManager: RedPointManager? = null

    private var mPagerAdapter: PagerAdapter? = null

    /**
     * Queue of download results waiting to be shown; index 0 is the entry on the tip bar, and it
     * is removed only when a hide animation ends.
     */
    private var downLoadTipsList: ArrayList<Story>? = null


    /**
     * Shared click handler wired through RxUtils.rxClick in bindListeners for the gift icon and
     * both tip-bar buttons.
     */
    internal var onClickInterf: RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                //下载完成则进入故事，下载失败则重试
                R.id.tv_deal -> {

                    // Clicks are ignored while the bar is animating (isCanClickCacheTips false) or
                    // when the queue is empty, so index 0 below is never read from an empty list.
                    if (downLoadTipsList == null || downLoadTipsList!!.isEmpty() || !isCanClickCacheTips)
                        return
                    val story = downLoadTipsList!![0]
                    // The receiver sets downStatus 2 for completed downloads and 5 for failed
                    // ones; any other value does nothing here.
                    if (story.downStatus == 2) {
                        ActsUtils.startStoryDetectAct(getMActivity(), story)
                    } else if (story.downStatus == 5) {//点击重试
                        mPresenter?.startDownStory(getMActivity(), story)
                        // After a retry the bar hides at once; the end of the hide animation drops
                        // this entry and asks for the next one.
                        sendHideCahceTipsMessage()
                    }

                }
                //关闭提示
                R.id.tv_cancle -> if (isCanClickCacheTips)
                    sendHideCahceTipsMessage()
                R.id.img_gift -> {
                    showGiftDialog()
                }
            }
        }
    }

    /**
     * Clears any pending auto-hide (0) or show (1) before posting an immediate hide, so the bar is
     * not animated twice. Example: tapping cancel 2 s into the 5 s auto-hide removes the delayed 0
     * and hides now.
     */
    private fun sendHideCahceTipsMessage() {
        handler?.removeMessages(0)
        handler?.removeMessages(1)
        handler?.sendEmptyMessage(0)
    }

    private var mShowPoppupManager: ShowPoppupManager? = null;

    private var mHomeFragment: ShipHomeFragment? = null
    private var mPuzzleFragment: StudyPlanFragment? = null
    private var mMineFragment: MineFragment? = null

    private var mFragmentList: ArrayList<Fragment>? = null

    private var mIntentReceiver: BroadcastReceiver? = null
    private var manager: FragmentManager? = null


    /**
     * True while a show sequence is running. The receiver starts the bar only when this is false,
     * and showOrHideCacheTips resets it once the queue is empty, so later broadcasts just join the
     * queue.
     */
    private var isHaveExcuit: Boolean = false


    /**
     * 点击返回按钮时间
     */
    private var mkeyTime: Long = 0

    /**
     * False while a slide animation runs and set true when it ends, so the queue head cannot be
     * removed mid-animation.
     */
    private var isCanClickCacheTips: Boolean = false

    private var giftAnimator:ObjectAnimator?=null

    /**
     * Replaces the stored intent before routing, so getPreData reads the new extras instead of the
     * launch ones.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        getPreData()
    }


    /**
     * getPreData runs before initPresenter, so routing relies only on ActsUtils and not on
     * mPresenter; the calls that use mPresenter come after initPresenter.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        getPreData()
        initPresenter()
        initRecyclerView()
        initFragments()
        initDefaultData()
        bindListeners()
        // Starts with the bar slid out of view. Its end handler finds the queue empty, and the
        // follow-up show returns early, which leaves isHaveExcuit false.
        showOrHideCacheTips(false)
        notifyImageTips()
        bindService()
        onDeleteStoryCache()

        onCreateReciver()
        this.checkNavIcon()
        initRedPoint()

        OtherPayutils.huaweiObtainOwnedPurchases(this)

    }


    override fun onResume() {
        super.onResume()
        // Popups are fetched only when startGuiAct returns false.
        if(!ActsUtils.startGuiAct(this,"gui_home_3_0_0",Intent())){
            getPoppup()
        }
        // The gift icon is shown and swung only when isLoginUnStartActivity() is false. The
        // visibility checks keep a running animation from being restarted on every resume.
        if(UserManager.isLoginUnStartActivity()){
            if(img_gift.visibility!=View.GONE){
                img_gift.visibility = View.GONE
                giftAnimator?.cancel()
                giftAnimator = null
                img_gift.clearAnimation()
            }
        }else{
            if(img_gift.visibility!=View.VISIBLE){
                img_gift.visibility = View.VISIBLE
                giftAnimator?.cancel()
                giftAnimator = null
                img_gift.clearAnimation()
                // Swings between -15 and 15 degrees. With a 200 ms duration and REVERSE repeat,
                // one back-and-forth takes 400 ms, endlessly, until it is cancelled above or in
                // onDestroy.
                giftAnimator = ObjectAnimator.ofFloat(img_gift, "rotation", -15f, 15f)
                giftAnimator?.duration = 200L
                giftAnimator?.repeatCount = ObjectAnimator.INFINITE
                giftAnimator?.repeatMode = ValueAnimator.REVERSE
                giftAnimator?.start()
            }

        }
        getStarData(getApplicationContext())
        //登陆失效提示
        userTimeOutTip()
        redPointManager?.onResume()
        this.mShowPoppupManager?.onResume(this)


    }



    /**
     * Creates one ShowPoppupManager lazily and reuses it. onResume, onPause and onDestroy forward
     * to it through ?., so they do nothing before the first getPoppup.
     */
    private fun getPoppup() {
        if(this.mShowPoppupManager== null){
            this.mShowPoppupManager = ShowPoppupManager()
        }
        this.mShowPoppupManager?.getPopPup(this)

    }




    private fun initRedPoint() {
        redPointManager = RedPointManager(this)
    }

    /**
     * Registers a dynamic receiver, which is unregistered in onDestroy. Completion and error
     * broadcasts become queued tip entries, and the remaining action in the filter records read
     * duration through the presenter.
     */
    private fun onCreateReciver() {
        //创建监听广播
        val filter = IntentFilter()
        //添加下载广播监听
        filter.addAction("com.fenghui.add.read.durationstoryship")
        filter.addAction("com.fenghui.download.completedstoryship")
        filter.addAction("com.fenghui.download.errorstoryship")
        mIntentReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action

                if (action == "com.fenghui.download.completedstoryship" ||
                        action == "com.fenghui.download.errorstoryship") {
                    //如果为下载广播更新ui
                    val extra = intent.getStringExtra("story_id")
                    // A missing story_id falls back to "0", so the entry gets id 0.
                    val storyId = if (extra == null) "0" else extra
                    val storyName = intent.getStringExtra("story_name")
                    val story = Story()
                    story.id = Integer.parseInt(storyId)
                    story.name = storyName
                    // Maps the broadcast to the downStatus values read by the click handler and
                    // the tip text: 2 for completed, 5 for error.
                    if (action == "com.fenghui.download.completedstoryship")
                        story.downStatus = 2
                    else
                        story.downStatus = 5

                    addOrDeleteCacheTipListData(story,false)

                    // Only the first broadcast of a burst starts the bar; after that the
                    // hide-then-show chain drains the queue by itself.
                    if (!isHaveExcuit) {
                        isHaveExcuit = true
                        showOrHideCacheTips(true)
                    }
                    return
                }

                // Reached only for the read-duration action, because the download branch returns
                // above.
                mPresenter?.addReadDurationRecordList(getApplicationContext())

            }
        }
        registerReceiver(mIntentReceiver, filter)
    }

    /**
     * Builds the pages in a fixed order: home, study plan, mine. The tab indices 0–2 used by
     * selectCurrentItem refer to this order. Any exception is swallowed and leaves the pager
     * without an adapter.
     */
    private fun initFragments() {
        try {
            manager = supportFragmentManager
            mFragmentList = ArrayList<Fragment>()
            mHomeFragment = ShipHomeFragment()
            mFragmentList!!.add(mHomeFragment as Fragment)

            mPuzzleFragment = StudyPlanFragment()
            mFragmentList!!.add(mPuzzleFragment as Fragment)


            mMineFragment = MineFragment()
            mFragmentList!!.add(mMineFragment as Fragment)




            mPagerAdapter = PagerAdapter(manager, mFragmentList as MutableList<Fragment>?)
            viewPager.adapter = mPagerAdapter
            // The limit of 4 is above the three pages, so every fragment stays alive once created
            // and switching tabs does not rebuild it.
            viewPager.offscreenPageLimit = 4
            navigation_view.setWidthViewPager(viewPager)
            // Binds the navigation view to the pager and opens the home page at index 0.
            navigation_view.selectCurrentItem(0)

        } catch (e: Exception) {

        }

    }

    /**
     * 处理Intent中携带的跳转数据
     */
    private fun getPreData() {

        // A splash ad in "from_splash_ads" takes precedence over the generic
        // targetType/targetValue extras; only one of the two routes runs.
        if(this.intent==null)
            return
        //开启音频播放
        if(this.intent.getBooleanExtra("startMusicPlayer",false)){
            // Checked separately from routing, so one intent can open the player and also a target
            // page.
            ActsUtils.startVoicePlayerActfromService(this@ShipMainActivity.getMActivity(),null)
        }

        var adsObj = intent.getSerializableExtra("from_splash_ads")
        if(adsObj!=null){
            // Ad targetType 1 opens ad.url in a web view, and 2 treats targetValue as a story id;
            // other types do nothing.
            val ad = adsObj as Ad
            var targetType = ad.targetType
            var targetValue = ad.targetValue

            when (targetType) {
                //跳转web页面
                1 -> {
                    var flag = intent.getStringExtra("title_flag")
                    ActsUtils.startWebViewAct(getMActivity(), ad.url, flag, ad.icon, ad.content)
                }
                //跳转广告位故事
                2 -> {
                    try {
                        //执行跳转
                        jumpStory(targetValue)

                    } catch (e: Exception) {
                    }
                }
            }

        }else {
            // Without an ad, a missing targetType reads as 0 and falls to the else branch, which
            // acts only on a uri_flag extra. Example: targetType 1 with targetValue "42" opens
            // story 42.
            val jumpType = intent.getIntExtra("targetType", 0)
            val jumpVlu = intent.getStringExtra("targetValue")

            // The inner catch takes Exceptions and the outer one takes Errors, so a failed route
            // never stops the screen from starting.
            try {
                try {
                    when (jumpType) {
                    //跳转故事
                        1 -> {
                            jumpStory(Integer.parseInt(jumpVlu))
                        }
                        //跳转web页面
                        2 -> {
                            val flag = intent.getStringExtra("title_flag")
                            ActsUtils.startWebViewAct(getMActivity(), jumpVlu, flag, "web_page_default")
                        }
                        3 -> {
                            ActsUtils.startSerialStoryDetailsAct(getMActivity(), jumpVlu, "3")
                        }
                        else -> {
                            if (intent.hasExtra("uri_flag")) {
                                val uri: Uri? = intent.getParcelableExtra("uri_flag")
                                ActsUtils.startActByUri(getMActivity(), uri)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Error) {

            }

        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ship_main
    }

    /**
     * Left empty; the top spacing is set instead in initRecyclerView from the status bar height.
     */
    override fun fitSystemWindow(context: Activity?) {
    }

    /**
     * Moves navigation_view by the title height and then animates it for 500 ms. It also starts
     * the version check and the unread coupon fetch.
     */
    private fun initDefaultData() {
        //改变view的Y位置
        val titleheight = resources.getDimension(R.dimen.title_height)
        transViewLocation(navigation_view, titleheight)

        //执行动画
        executeViewAnim(navigation_view, 500)
        checkUpdate()
        getUserUnReadCoupons()

    }


    private fun bindListeners() {

        RxUtils.rxClick(img_gift,onClickInterf)

        RxUtils.rxClick(tv_deal, onClickInterf)
        RxUtils.rxClick(tv_cancle, onClickInterf)

        //初始化导航监听器
        addNavMonitor(view_window, rl_content, view_bottom, getStatusBarHeight(getMActivity()))

        //消费点击事件
        view_tip_cover.setOnClickListener {
        }


        // Empty listeners on the cover views absorb taps so they don't reach the views beneath;
        // bottom_mask is shown or hidden by RefreshEvent 255.
        bottom_mask.setOnClickListener {

        }
    }

    /**
     * Only sizes view_top_space to the status bar height. The null checks let layouts without that
     * view pass.
     */
    private fun initRecyclerView() {
        val view_top:View? = findViewById(R.id.view_top_space)


        if (view_top != null && view_top.layoutParams != null) {
            view_top.layoutParams.height = getStatusBarHeight(getMActivity())
        }
    }


    private fun notifyImageTips() {

        mPresenter?.getConfigByKey(getMActivity())


    }

    /**
     * Any earlier image tip is dismissed first, so only one is on screen. Its button records
     * setImageTipStatus(true) before closing the dialog.
     */
    override fun showImageTipDialog(imageLink:String?) {
        if (imageTipDialog != null) {
            imageTipDialog?.dismiss()
            imageTipDialog = null
        }
        imageTipDialog = DialogUtils.imageTipDialog(getMActivity(),imageLink, View.OnClickListener {
            UserManager.setImageTipStatus(true)

            imageTipDialog?.dismiss()
        })
        imageTipDialog?.show()

    }

    private var imageTipDialog: Dialog? = null


    /**
     * The gift dialog is built once and reused on later taps; onDestroy dismisses and clears it.
     */
    private fun showGiftDialog() {
        if (giftDialog == null)
            giftDialog = giftsDialog(this@ShipMainActivity)
        giftDialog?.show()
    }


    private fun initPresenter() {

        // Pauses every download in the store before the presenter exists. The EventBus
        // registration here pairs with the unregister in onDestroy.
        AppContext.db_download.pauseAll()
        EventBus.getDefault().register(this)
        val presenter = ShipMainPresenter(this)
        this.setMPresenter(presenter)
    }

    /**
     * Dispatches on RefreshEvent.tag; tags not listed are ignored.
     */
    @Subscribe
    fun onEventMainThread(msg: RefreshEvent) {
        var valueInt = -1

        when(msg.tag){

            // Tag 202 consumes the one-shot AppConfig flag to open the study plan tab (index 1).
            // Then, if datas[0] is 229, it passes datas[1] and datas[2] to failureSelectToken. A
            // bad cast or a short list is swallowed.
            202 -> {
                try {
                    if(AppConfig.IS_NEED_SELECT_STUDY_PLAN_TAB){
                        AppConfig.IS_NEED_SELECT_STUDY_PLAN_TAB = false
                        navigation_view.selectCurrentItem(1)
                    }
                    if(msg.datas!=null && !msg.datas.isEmpty()) {
                        valueInt=msg.datas[0] as Int
                        var tokenPastDue = 229
                        if(valueInt == tokenPastDue)
                            mPresenter?.failureSelectToken(getMActivity(),msg.datas[1] as String?,msg.datas[2] as String?)
                    }
                }catch (e: Exception){

                }
            }
            238 -> {

                // Tag 238 shows the red point when either count is positive and hides it when both
                // are ≤ 0. Example: count 0 and feedbackCount 3 give alpha 1.
                if (msg.data != null && msg.data is Notice) {
                    val notice = msg.data as Notice
                    if (notice.count <= 0 && notice.feedbackCount <= 0) {
                        redpoint04?.setAlpha(0f)
                    } else {
                        redpoint04?.setAlpha(1f)
                    }
                }

            }
            240 -> {
                // Tag 240 carries the target tab index directly as its data.
                navigation_view.selectCurrentItem(msg.data as Int)
            }
            255 -> {
                // Tag 255 shows the mask only for a Boolean true; null or any other value hides
                // it.
                if(msg.data!=null&&msg.data is Boolean&&msg.data==true){
                    bottom_mask.visibility = View.VISIBLE
                }else{
                    bottom_mask.visibility = View.GONE
                }

            }
            247 -> {
                mPresenter?.setHasFriendCard(1)
            }
            // Tag 249 maps the AdsDetail.ads fields url, title, icon and content, in that order,
            // to startWebViewAct's four arguments.
            249 -> if (msg.data != null && msg.data is AdsDetail) {
                val ad = msg.data as AdsDetail
                val jumpType = ad.ads.url
                val jumpVlu = ad.ads.title
                val flag = ad.ads.icon
                val webPageType = ad.ads.content
                ActsUtils.startWebViewAct(getMActivity(), jumpType, jumpVlu, flag, webPageType)
            }
            230->{
                // Tag 230 forwards datas[0] and datas[1] together with the presenter itself; null
                // datas pass nulls.
                mPresenter?.getTaskPrompt(getMActivity() as Context,mPresenter,msg.datas?.get(0) as Int?,msg.datas?.get(1) as String?)
            }
            // Tags 206 and 217 both fetch the unread coupons again.
            206, 217->{
                getUserUnReadCoupons()
            }
        }

    }

    override fun showFriendGiftDialog(imageLink: String?) {
        // The previous friend gift dialog is dismissed before a new one replaces it.
        if(friendGiftDialog!=null){
            friendGiftDialog?.dismiss()
        }
        friendGiftDialog = friendGiftsDialog(this,imageLink)
        friendGiftDialog?.show()
    }


    private fun checkUpdate() {
        mPresenter?.getVerInfo(getMActivity())
    }

    private fun getUserUnReadCoupons() {
        mPresenter?.getUserUnReadCoupons(getMActivity())
    }

    /**
     * Presenter reply to checkNavIcon. It stores the result and redraws the bar, and any error is
     * swallowed.
     */
    override fun showNavIcon(result: NavResult?) {
        try {
            this.navResult = result
            notifyBottomNav()
        }catch (e: Exception){

        }
    }

    /**
     * A null result restores the defaults. Otherwise only the first entry with style 2 is applied,
     * and if none matches, the background and icons stay as they were.
     */
    private fun notifyBottomNav() {
        if(this.navResult == null){
            notifyNavBgView(null)
            //设置底导icon
            navigation_view?.resetNavIcon(null)
        }else{
            if(this.navResult?.appNavContainStyleList!=null){
                for(i in 0 until (this.navResult?.appNavContainStyleList?.size?:0)){
                    if(this.navResult?.appNavContainStyleList?.get(i)?.style == 2){
                        notifyNavBgView(this.navResult?.appNavContainStyleList?.get(i))
                        //设置底导icon
                        navigation_view?.resetNavIcon(this.navResult?.appNavContainStyleList?.get(i))
                        break
                    }
                }
            }
        }

    }

    /**
     * Two background layers: the iv_nav_bg image is shown only when isShowBg is 1, otherwise the
     * plain view_nav_bg. In every branch exactly one is visible.
     */
    private fun notifyNavBgView(navGroupItem: NavGroupItem?) {
        if(navGroupItem==null){
            //设置背景图片
            iv_nav_bg?.visibility = View.INVISIBLE
            view_nav_bg?.visibility = View.VISIBLE
        }else{

            if(navGroupItem?.isShowBg == 1){
                //设置背景图片
                ImageLoadUtils.shoThumImg(getMActivity(), navGroupItem?.bgIcon, iv_nav_bg, 0)
                view_nav_bg?.visibility = View.INVISIBLE
                iv_nav_bg?.visibility = View.VISIBLE
            }else{
                //设置背景图片
                iv_nav_bg?.visibility = View.INVISIBLE
                view_nav_bg?.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Forwards the pause to the red point and popup managers, mirroring onResume.
     */
    override fun onPause() {
        super.onPause()
        Glide.with(this).resumeRequests()
        redPointManager?.onPause()
        mShowPoppupManager?.onPause()

    }


    /**
     * 用户失效提示
     */
    private fun userTimeOutTip() {
        // isTimeOut is cleared before the token is cleared and the toast is shown, so the message
        // appears once per expiry.
        if (AppContext.isTimeOut) {
            AppContext.isTimeOut = false
            UserManager.clearUserToken()
            ToastUtils.showMessage("登录过期，请重新登录～")

        }
    }

    private fun onDeleteStoryCache() {

        mPresenter?.deleteStoryCache()

    }

    /**
     * Builds a Story that holds only its id before opening the detail screen.
     */
    private fun jumpStory(storyId: Int) {
        val story = Story()
        story.id = storyId
        ActsUtils.startStoryDetectAct(getMActivity(), story)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the last press was more than 2000 ms ago, the press is recorded and a toast
            // shown. A second press within 2000 ms closes the download store, stops and unbinds
            // the service, finishes and ends the process. Example: presses at 0 and 1500 ms exit;
            // presses at 0 and 2500 ms only show the toast again.
            if (System.currentTimeMillis() - mkeyTime > 2000) {
                mkeyTime = System.currentTimeMillis()
                ToastUtils.showMessage(R.string.re_again_exit)
            } else {
                AppContext.db_download.close()

                stopService()

                unBindService()
                finish()

                System.exit(0)
            }
            // super.onKeyDown is skipped for back, so the default back handling never runs.
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun bindService() {

        // The service is bound only when the parent timing mode status is not 1.
        if(UserManager.getParentTiMingModeStatus()!=1) {
            mPresenter?.bindService(getMActivity())
        }
    }

    private fun unBindService() {
        mPresenter?.unBindService(getMActivity())
    }


    private fun stopService() {
        mPresenter?.stopService()
    }



    /**
     * 新增或删除缓存提示的数据源
     */
    @Synchronized
    private fun addOrDeleteCacheTipListData(data:Story?,isDelete:Boolean) {
        // @Synchronized locks on the activity, so queue edits from the receiver and from the
        // animation callback cannot interleave.
        if (downLoadTipsList == null) {
            downLoadTipsList = ArrayList()
        }

        // A delete always removes index 0, the entry on display; an empty queue is left as it is.
        if(isDelete){
            if (downLoadTipsList != null && downLoadTipsList!!.size == 0)
                return
            downLoadTipsList?.removeAt(0)

        }else{
            if(data==null)
                return
            //避免重复添加
            if (downLoadTipsList!=null&&downLoadTipsList!!.indexOf(data) == -1) {
                downLoadTipsList?.add(data)
            }
        }
    }


    /**
     * On show with an empty queue it resets isHaveExcuit and returns before any animation, which
     * ends the chain. Otherwise it fills the bar from the head entry, with status 2 as a success
     * and anything else as a failure.
     */
    private fun showOrHideCacheTips(isShowTips: Boolean) {
        if (isShowTips) {

            if (downLoadTipsList == null || downLoadTipsList != null && downLoadTipsList!!.size == 0) {
                this.isHaveExcuit = false
                return
            }

            getMActivity()?.runOnUiThread {
                cl_cache_tips?.visibility = View.VISIBLE

            }

            val story = if (downLoadTipsList!= null) {
                downLoadTipsList!![0]
            } else {
                null
            }


            tv_status?.text = if (story!= null && story?.downStatus == 2) "下载完成: " + story?.name else "下载失败: " + story?.name
            tv_deal?.text = if (story!= null && story?.downStatus == 2) "点击进入" else "点击重试"


        }

        // Show slides the bar from 60 dp below to 0, and hide slides it from 0 down to 60 dp, each
        // over 800 ms.
        val animator = if (isShowTips) {
            ObjectAnimator.ofFloat(cl_cache_tips, "translationY",
                            ViewUtils.dip2px(getMActivity(), 60f).toFloat(), 0f)
        } else {
            ObjectAnimator.ofFloat(cl_cache_tips, "translationY",
                            0f, ViewUtils.dip2px(getMActivity(), 60f).toFloat())

        }
        isCanClickCacheTips = false
        animator.duration = 800
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {

            }

            // A show schedules an auto-hide after 5000 ms. A hide drops the head and posts a show
            // after 100 ms, which displays the next entry or stops if none is left. Example: with
            // A and B queued, A is up at 0.8 s, hides at 5.8 s, is removed at 6.6 s, and B slides
            // in at 6.7 s.
            override fun onAnimationEnd(animator: Animator?) {

                isCanClickCacheTips = true
                if (isShowTips) {
                    //开启自动隐藏，5秒后隐藏
                    handler?.sendEmptyMessageDelayed(0, 5000)
                } else {
                    addOrDeleteCacheTipListData(null,true)
                    //等待100毫秒后显示下一条提示
                    handler?.sendEmptyMessageDelayed(1, 100)

                }
            }

            override fun onAnimationCancel(animator: Animator?) {

            }

            override fun onAnimationRepeat(animator: Animator?) {

            }

        })
        animator.start()
    }


    /**
     * Sends the pause-all and kill-server actions and pauses downloads before the base finish, so
     * these also run on the back-key exit path.
     */
    override fun finish() {
        ActsUtils.sendPauseAllTaskAction(getMActivity())
        ActsUtils.sendKillSeverAction(getMActivity())
        AppContext.db_download.pauseAll()
        super.finish()
    }

    override fun onDestroy() {
        // All teardown sits in one try, so a failure in any step silently skips the steps after
        // it.
        try {
            if (mIntentReceiver != null) {
                unregisterReceiver(mIntentReceiver)
                mIntentReceiver = null
            }
            mShowPoppupManager?.onDestroy()
            redPointManager?.destroy()
            redPointManager = null
            super.onDestroy()
            EventBus.getDefault().unregister(this)
            if(giftDialog!=null)
                giftDialog?.dismiss()
            giftDialog = null
            giftAnimator?.cancel()
            giftAnimator = null
            handler?.removeMessages(0)
            handler?.removeMessages(1)
            // The handler is emptied and nulled, so animation listeners that end later post
            // nothing.
            handler?.removeCallbacksAndMessages(null)
            handler = null

        }catch (e:Exception){

        }

    }

    /**
     * 权限验证
     */
    private val requestPermissionsResult = RequestPermissionsResultSetApp.getInstance()

    /**
     * Requests external storage read and write with ResultCode1 and a rationale string, and
     * returns the helper's result.
     */
    private fun requestPermissions(): Boolean {
        val perMissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        return RequestPermissions.getInstance().requestPermissions(this, perMissions, PermissionUtils.ResultCode1, getString(R.string.permissions_update))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The toast appears only when the result helper reports success.
        if (requestPermissionsResult.doRequestPermissionsResult(getMActivity(), permissions, grantResults)) {
            ToastUtils.showMessage("授权成功，请重新点击刚才的操作！")

        }
    }


    private fun checkNavIcon() {
        // The presenter answers through showNavIcon.
        mPresenter?.getNavIcon(this)
    }


}
