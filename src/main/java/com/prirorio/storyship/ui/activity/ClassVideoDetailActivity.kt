/*
 * Plays a serial-story video full screen in landscape, shows an intro web page, and limits viewers
 * who have not bought the series to a trial. onCreateDelay reads the story from the intent, sets
 * up the WebView, asks the presenter for the series details, loads the intro page, then builds the
 * GSY player and starts it. Each progress tick goes to notifyExperienceDuration, which pauses
 * playback and shows the buy and VIP overlays once the position reaches experienceDuration, unless
 * serialStory.isBuy is 1 or 2. showSerialStoryDetails stores result, which the lock tip, the buy
 * and VIP buttons and the trial checks all read. A RefreshEvent with tag 206 or a successful VIP
 * claim reloads result, and the flags isVideoPrepared, isNeedContinue and isExperienceFinish
 * decide whether playback resumes through customManager.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.prirorio.storyship.R
import com.prirorio.storyship.api.CreateOrderDetectApis
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.SerialStoryResult
import com.prirorio.storyship.model.entity.StandardOrder
import com.prirorio.storyship.model.entity.StandardOrderResult
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.WrapVideoCallBackListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipSerialStoryPresenter
import com.prirorio.storyship.presenter.contract.ShipSerialStoryContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CommonTipsDialog
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.TextureViewPlayer.CustomManager
import com.prirorio.storyship.utils.TextureViewPlayer.SamplePreviewControlVideo
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_class_video_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's view, so showSerialStoryDetails and receiveVipSuccess are called back
 * from ShipSerialStoryPresenter. It also takes the player's expand clicks and gets
 * createOrderDetect from CreateOrderDetectApis.
 */
class ClassVideoDetailActivity : ShipBaseActivity<ShipSerialStoryPresenter>(), ShipSerialStoryContract.ShipSerialStoryIntroView, SamplePreviewControlVideo.OnExpendClickListener, CreateOrderDetectApis {

    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Trial limit, compared directly with the player's currentPosition in
     * notifyExperienceDuration.
     */
    private var experienceDuration = 60000
    /**
     * Read once in initDefaultData and used both for the derived portrait heights and as the
     * full-screen height in changeViews.
     */
    private var screenWidth: Int = 0
    override fun fitSystemWindow(context: Activity?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_class_video_detail
    }

    private var currentStory: Story? = null
    /**
     * Stays null until the first showSerialStoryDetails call. Every isBuy check is null-safe, so a
     * null result counts as not bought and the trial limit applies.
     */
    private var result: SerialStoryResult? = null

    /**
     * Order matters here. initDefaultData must run before loadData, loadIntroData and
     * initVideoPlayer, because they all read currentStory. The presenter must exist before
     * onReLoadData calls mPresenter. The EventBus registration made here is undone in onDestroy.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mPresenter = ShipSerialStoryPresenter(this)
        initDefaultData()
        defaultSetting()
        ActsUtils.sendPauseMusicAction(mActivity)
        bindListener()
        onReLoadData()
        loadIntroData(currentStory?.id?.toString())
        initVideoPlayer()
        startVideo()
    }

    private fun initDefaultData() {
        // Is null when the intent lacks "story_flag". In that case the player gets a null URL and
        // loadData falls back to "0".
        currentStory = intent?.getParcelableExtra<Story>("story_flag")
        screenWidth = ViewUtils.getScreenWidth(mActivity)
        iv_back?.setImageResource(R.mipmap.lesson_white_back)
        // Integer arithmetic truncates. For example, a 1536 px pad gives 1536*440/750 = 901, and a
        // 1080 px phone gives 1080*788/1536 = 554.
        if (isPad(mActivity)) {
            videoHeight = screenWidth * 440 / 750
            navHeight = ViewUtils.dip2px(mActivity, 35f)
        } else {
            videoHeight = screenWidth * 788 / 1536
            navHeight = ViewUtils.dip2px(mActivity, 46f)
        }
    }

    /**
     * Also reached from onCreateDelay. The true argument makes the presenter show its loading
     * tips, unlike the silent reloads after events.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true)
    }

    /**
     * Turns on JavaScript, DOM storage and wide-viewport loading for the intro page. It also
     * appends PhoneManager's agent string to the WebView's default user agent.
     */
    private fun defaultSetting() {
        wv_webView?.apply {
            settings?.loadWithOverviewMode = true
        }
        wv_webView?.settings?.javaScriptEnabled = true
        wv_webView?.settings?.useWideViewPort = true
        wv_webView?.settings?.loadWithOverviewMode = true
        wv_webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        wv_webView?.settings?.domStorageEnabled = true
        val ua = wv_webView?.settings?.userAgentString
        wv_webView?.settings?.userAgentString = ua + PhoneManager.getUserAgent()
        // Returning false leaves every touch to the WebView's own handling.
        wv_webView?.setOnTouchListener(View.OnTouchListener { _, _ -> false })
    }


    /**
     * Configures the builder and applies it to video_item_player through build. The progress
     * listener drives the trial limit, and onPrepared supplies customManager. The method ends with
     * onExpendClick, so the screen opens in the landscape full-screen layout.
     */
    private fun initVideoPlayer() {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        video_item_player?.setPlayTag("play")
        gsyVideoOptionBuilder
                ?.setIsTouchWiget(false)
                ?.setUrl(currentStory?.appUrl)
                ?.setSetUpLazy(true)
                ?.setVideoTitle("")
                ?.setCacheWithPlay(true)
                ?.setLockLand(true)
                ?.setPlayTag("")
                ?.setShowFullAnimation(true)
                ?.setNeedLockFull(true)
                ?.setStartAfterPrepared(true)
                ?.setPlayPosition(0)
                ?.setGSYVideoProgressListener(object : GSYVideoProgressListener {
                    override fun onProgress(progress: Int, secProgress: Int, currentPosition: Int, duration: Int) {
                        // Every tick re-checks the trial, so the limit holds even after a seek
                        // past it.
                        notifyExperienceDuration(currentPosition.toLong())
                    }
                })
                ?.setVideoAllCallBack(object : WrapVideoCallBackListener() {
                    override fun onClickBlank(url: String, vararg objects: Any?) {
                        super.onClickBlank(url, *objects)
                    }

                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        isVideoPrepared = true
                        // Until this callback runs, customManager is null, so the pause, resume
                        // and trial calls made through it do nothing.
                        customManager = CustomManager.instance()["MultiSampleVideo"]
                    }

                    // Shows the play button and cover again so the user can restart through
                    // iv_play_btn.
                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        showOrHidePlayBtnView(true)
                        showOrHideCoverView(true)
                    }
                })?.build(video_item_player)

        video_item_player?.setOnExpendClickListener(this)
        video_item_player?.showOrHideSamllCrotrall(false)
        onExpendClick()
    }

    private fun bindListener() {
        RxUtils.rxClick(iv_navigation_left, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                finish()
            }
        })
        // Only consumes clicks on the lock tip
        RxUtils.rxClick(view_lock_tip, RxUtils.OnClickInterf { })

        // startVideo also hides the cover and the video cover overlays.
        RxUtils.rxClick(iv_play_btn, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                startVideo()
            }
        })

        RxUtils.rxClick(iv_back, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                finish()
            }

        })
        // Acts only for a logged-in user. When isBuy is 2, it claims VIP through the presenter,
        // which answers in receiveVipSuccess. Any other value opens the details activity instead.
        RxUtils.rxClick(tv_vip, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                if (UserManager.isLogin(mActivity)) {
                    if (result?.serialStory != null && result?.serialStory?.isBuy == 2) {
                        mPresenter?.receiveVip(mActivity, result?.serialStory?.id)
                    } else {
                        if (UserManager.isLogin(mActivity)) {
                            ActsUtils.startBabyCanReadDetailsAct(mActivity)
                        }
                    }
                }
            }
        })
        // Ignored silently when details aren't loaded, the price is 0 or isBuy is 1. Otherwise it
        // records the click and checks for an existing unpaid order before ordering.
        RxUtils.rxClick(tv_buy, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                if (UserManager.isLogin(mActivity)) {
                    if (result?.serialStory == null) {
                        return
                    }
                    if (result != null && result?.serialStory != null && result?.serialStory?.price == 0) {
                        return
                    }
                    if (result != null && result?.serialStory != null && result?.serialStory?.isBuy == 1) {
                        return
                    }
                    MtjUtils.serialStoryBuyClick(mActivity)
                    detectOrder(mActivity, result?.serialStory?.id ?: null)
                }

            }
        })
    }

    /**
     * Kept so onDestroy can dispose of a pending order check.
     */
    private var detectOrder: Disposable? = null
    private var orderTip: CommonTipsDialog? = null
    private var standardOrder: StandardOrder? = null
    /**
     * The listener shows tips on start and hides them on finish. On success, no standardOrder
     * means none is pending, so the create-order screen opens. An existing order is stored and the
     * pending-order dialog is shown instead.
     */
    private fun detectOrder(mContext: Context?, targetValue: String?) {
        detectOrder = createOrderDetect(mContext, true, "SERIAL_ORDER", targetValue,
                object : ShipResponseListener<StandardOrderResult> {
                    override fun onStart(type: Int) {
                        showTips(5)
                    }

                    override fun onSuccessed(data: StandardOrderResult?) {
                        if (data?.standardOrder == null) {
                            if (result?.serialStory?.id != null) {
                                // toInt() throws NumberFormatException if the series id isn't a
                                // decimal integer.
                                ActsUtils.startCreateOrderAct(mActivity, "SERIAL_ORDER", 0, result!!.serialStory.id.toInt(), 0)
                            }
                        } else {
                            standardOrder = data?.standardOrder
                            showDeleteDialog()
                        }
                    }

                    override fun onFinished(type: Int) {
                        hideTips(7)
                    }
                }
        )
    }

    /**
     * The dialog is built once and reused. sureClick reads standardOrder only when clicked, so a
     * reused dialog opens the most recently stored order.
     */
    private fun showDeleteDialog() {
        if (orderTip == null) {
            orderTip = CommonTipsDialog(mActivity, "已在未支付订单中", false)
            orderTip?.setSureTip("前往查看")
            orderTip?.setCommonTipsSureClick(sureClick)
        }
        orderTip?.show()

    }

    internal var sureClick: CommonTipsDialog.CommonTipsSureClick = object : CommonTipsDialog.CommonTipsSureClick {
        override fun onSureClick() {
            if (standardOrder == null) return
            ActsUtils.startOrderDetailAct(mActivity, standardOrder?.mixOrderId?.toString() + "")
        }
    }

    /**
     * Shows no overlays and hides the cover, the play button and the video cover. It does not
     * reset isExperienceFinish.
     */
    private fun startVideo() {
        video_item_player?.startPlayLogic()
        showOrHidePlayBtnView(false)
        showOrHideCoverView(false)
        showOrHideViewVideoCover(false)
        showOrHideExperienceView(false)
    }

    private fun loadData(isShowTips: Boolean) {
        // Falls back to "0" when the story or its serialStoryId is null.
        mPresenter?.getSerialStoryDetails(mActivity, isShowTips, currentStory?.serialStoryId?.toString()?:"0")
    }

    private fun loadIntroData(storyId:String?) {
        wv_webView?.loadUrl(AppConfig.BASE_URL + "api/storySerial/serial_story_video_intro?storyId="+storyId)
    }

    /**
     * Called on every progress tick. With isBuy 0 and position 60500 against 60000, it toggles the
     * player off if it is playing, pauses the underlying player and shows the trial-end overlays.
     * Later ticks past the limit repeat this.
     */
    private fun notifyExperienceDuration(currentPosition: Long) {
        //如果是VIP或者已经购买了完整版 则不需要展示体验课程
        if (result?.serialStory != null && result?.serialStory?.isBuy == 1) {
            return
        }
        if (result?.serialStory != null && result?.serialStory?.isBuy == 2) {
            return
        }
        if (currentPosition >= experienceDuration) {
            val isPlaying = video_item_player?.currentState == GSYVideoView.CURRENT_STATE_PLAYING
            if (isPlaying) {
                video_item_player?.clickStartIcons()
            }
            isExperienceFinish = true
            customManager?.player?.pause()
            showOrHideCoverView(true)
            showOrHideViewVideoCover(true)
            showOrHideExperienceFinishTipView(true)
            showOrHideTvPriceView(true)
            showOrHideTvVipView(true)
            showOrHideTvBuyView(true)
        }
    }

    /**
     * Presenter callback. The stored result feeds every later isBuy check. The price text uses
     * integer division, so a price of 1990 shows 19.
     */
    override fun showSerialStoryDetails(result: SerialStoryResult?) {
        this.result = result
        ImageLoadUtils.showThumImg(mActivity, currentStory?.bigCover, iv_cover, true)
        cl_content?.visibility = View.VISIBLE
        tv_price?.setText("解锁全部课程仅需" + (result?.serialStory?.price ?: 0) / 100 + "元")
        tv_navigation_tittle?.setText(result?.serialStory?.name)
        notifyLockTips(result?.serialStory, false)
        notifyVideoTips()
        // Runs after every reload, including the silent ones, so a purchase finished elsewhere can
        // clear the trial overlays.
        checkIsNeendContinue()
    }

    /**
     * Leaves the visibility as it is in full screen. onExpendClick passes true, and only
     * showSerialStoryDetails passes false.
     */
    private fun notifyLockTips(serialStory: SerialStory?, isFullScreen: Boolean) {
        if (isFullScreen) {
            return
        }
        // INVISIBLE keeps the view's layout space instead of collapsing it.
        view_lock_tip?.visibility = when (serialStory?.isBuy == 1 || serialStory?.isBuy == 2) {
            true -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    /**
     * Uses the same rule as notifyExperienceDuration: isBuy 1 or 2 means no trial overlay.
     */
    private fun notifyVideoTips() {
        if ((result?.serialStory != null && result?.serialStory?.isBuy == 1) || (result?.serialStory != null && result?.serialStory?.isBuy == 2)) {
            showOrHideExperienceView(false)
            showOrHideViewVideoCover(false)
        } else {
            showOrHideExperienceView(true)
            showOrHideViewVideoCover(true)
        }
    }

    private fun showOrHideExperienceView(isShow: Boolean) {

    }

    /**
     * Like the other show/hide helpers, it uses INVISIBLE rather than GONE, so hiding never shifts
     * the layout.
     */
    private fun showOrHideViewVideoCover(isShow: Boolean) {
        view_video_cover?.visibility = when (isShow) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun showOrHidePlayBtnView(isShow: Boolean) {
        iv_play_btn?.visibility = when (isShow) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun showOrHideCoverView(isShow: Boolean) {
        iv_cover?.visibility = when (isShow) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun showOrHideExperienceFinishTipView(isShow: Boolean) {
        tv_experience_finish_tip?.visibility = when (isShow) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun showOrHideTvPriceView(isShow: Boolean) {
        tv_price?.visibility = when (isShow) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun showOrHideTvVipView(isShow: Boolean) {
        tv_vip?.visibility = when (isShow) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun showOrHideTvBuyView(isShow: Boolean) {
        tv_buy?.visibility = when (isShow) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * Called both by the player's expand button and directly from initVideoPlayer.
     */
    override fun onExpendClick() {
        changeScreenOrigation(true)
        changeViews(true)
        notifyLockTips(result?.serialStory, true)
    }

    /**
     * The full-screen branch sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS and requests
     * landscape. The other branch masks FLAG_FULLSCREEN out with inv(), clears the no-limits flag
     * and requests portrait.
     */
    private fun changeScreenOrigation(isFullScreen: Boolean) {
        if (isFullScreen) {
            val attrs = window.attributes
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            val attrs = window.attributes
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    }

    /**
     * Both are derived in initDefaultData and applied by changeViews outside full screen.
     */
    private var videoHeight: Int = 0
    private var navHeight: Int = 0

    /**
     * In full screen the cover and player heights become screenWidth, and the navigation bar
     * collapses to height 0. Otherwise they take the derived video and navigation heights.
     */
    private fun changeViews(isFullScreen: Boolean) {
        iv_back?.visibility = if (isFullScreen) View.VISIBLE else View.INVISIBLE
        var layoutParams1 = iv_cover?.layoutParams
        var layoutParams2 = video_item_player?.layoutParams
        var layoutParams3 = rl_navigation_root?.layoutParams
        when (isFullScreen) {
            true -> {
                layoutParams1?.height = screenWidth
                layoutParams2?.height = screenWidth
                layoutParams3?.height = 0
            }
            else -> {
                layoutParams1?.height = videoHeight
                layoutParams2?.height = videoHeight
                layoutParams3?.height = navHeight
            }
        }

        // Reassigning layoutParams makes each view lay itself out again with the changed heights.
        iv_cover?.layoutParams = layoutParams1
        video_item_player?.layoutParams = layoutParams2
        rl_navigation_root?.layoutParams = layoutParams3
    }

    private var customManager: CustomManager? = null

    /**
     * With no threadMode given, EventBus delivers on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            206 -> {
                // Reloads silently, so result and the trial state pick up changes made elsewhere.
                loadData(false)
            }
        }

    }

    /**
     * Reloads details, removes the trial overlays and restarts the underlying player directly,
     * without waiting for the reload.
     */
    override fun receiveVipSuccess() {
        ToastUtils.showMessage("VIP会员领取成功！")
        loadData(false)
        hideExperienceViews()
        customManager?.player?.start()
    }

    /**
     * Set to true once the trial limit is reached. checkIsNeendContinue reads it.
     */
    private var isExperienceFinish: Boolean = false
    /**
     * After a reload, if the trial has ended and isBuy is now 1, it clears the overlays and flags
     * isNeedContinue. onResume then restarts playback. isBuy 2 does not qualify here.
     */
    private fun checkIsNeendContinue() {
        if (isExperienceFinish == true) {
            if ((result?.serialStory != null && result?.serialStory?.isBuy == 1)) {
                hideExperienceViews()
                isNeedContinue = true
            }
        }
    }

    private fun hideExperienceViews() {
        showOrHideTvBuyView(false)
        showOrHideTvVipView(false)
        showOrHideExperienceFinishTipView(false)
        showOrHideTvPriceView(false)
        showOrHideCoverView(false)
        showOrHideViewVideoCover(false)
    }

    private var isNeedContinue: Boolean = false

    private var isVideoPrepared: Boolean = false
    /**
     * Acts only once the video is prepared. A flagged resume restarts the player. Otherwise it
     * seeks to the current position, leaving playback paused where it stopped.
     */
    override fun onResume() {
        super.onResume()
        if (isVideoPrepared == true) {
            if (isNeedContinue == true) {
                isNeedContinue = false
                customManager?.player?.start()
            } else {
                customManager?.player?.seekTo(customManager?.currentPosition ?: 0L)
            }
        }
    }

    /**
     * Records whether the video was playing before pausing, so onResume can restart it.
     */
    override fun onPause() {
        super.onPause()
        if (isVideoPrepared == true) {
            val playerState = video_item_player?.currentState == GSYVideoView.CURRENT_STATE_PLAYING
            if (playerState) {
                isNeedContinue = true
            }
            customManager?.player?.pause()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Disposes of the order check, unregisters from EventBus and releases the player before the
     * base class tears down.
     */
    override fun onDestroy() {
        detectOrder?.dispose()
        detectOrder = null
        EventBus.getDefault().unregister(this)
        customManager?.releaseMediaPlayer()
        super.onDestroy()
    }

}
