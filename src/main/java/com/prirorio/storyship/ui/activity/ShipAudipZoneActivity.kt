/*
 * Shows one serial story (an album) as a scrollable list of its stories, with a banner header and
 * a buy bar, and keeps the currently playing story flagged in that list. onCreateDelay registers
 * for EventBus, reads the album id from the intent, builds the two presenters and the views, binds
 * listeners, then loads. ShipAudioPresenter answers through showAudioZoneData, which fills the
 * header and adapter and then asks MusicPlayerPresenter for the current story; its notify
 * callbacks mark the playing row. The buy button first checks for an existing order through
 * createOrderDetect, then opens order creation or an unpaid-order dialog.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.api.CreateOrderDetectApis
import com.prirorio.storyship.api.NavMonitorUtil
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.AudioZoneResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.StandardOrder
import com.prirorio.storyship.model.entity.StandardOrderResult
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.ShipAudioPresenter
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.presenter.contract.ShipAudioContract
import com.prirorio.storyship.ui.adapter.AudioZoneAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CommonTipsDialog
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.nineoldandroids.view.ViewHelper
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Passes itself to AudioZoneAdapter as a Callback<Story>, so story selections reach call().
 */
class ShipAudipZoneActivity : ShipBaseActivity<ShipAudioPresenter>(), NavMonitorUtil, CreateOrderDetectApis, ShipAudioContract.ShipAudioView, MusicPlayerContract.MusicRadioPlayerView, com.prirorio.storyship.utils.Callback<Story> {


    private var headerView: View? = null
    private var adapter: AudioZoneAdapter? = null
    private var serialStoryId: String = ""
    private var musicPlayerPresenter: MusicPlayerPresenter? = null


    /**
     * Left empty; the status-bar offset is applied in initDefaultData by sizing view_top_space
     * instead.
     */
    override fun fitSystemWindow(context: Activity?) {
    }

    /**
     * Built on first use in showDeleteDialog and reused after that.
     */
    private var orderTip: CommonTipsDialog? = null
    /**
     * Unpaid order from the latest detection; sureClick reads it to open the order details.
     */
    private var standardOrder: StandardOrder? = null
    /**
     * Held so onDestroy can dispose a detection that is still running.
     */
    private var detectOrder: Disposable? = null
    /**
     * Set by each load; the buy buttons and call() read its price and isBuy to decide whether the
     * user may proceed.
     */
    private var serialStory: SerialStory? = null
    /**
     * The same list handed to the adapter, so changing its isPlaying flags and notifying the
     * adapter updates the rows.
     */
    private var storyList: ArrayList<Story>? = null


    /**
     * Only tags 202 and 206 reload the list, without the loading tip; other tags are ignored. With
     * no thread mode set, EventBus runs this on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(refrashBookcase: RefreshEvent) {
        when (refrashBookcase.tag) {
            202, 206 -> {
                //获取audio列表
                getAudioData(false)
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ship_audio_zone_layout
    }

    /**
     * Order matters: load needs serialStoryId from getPreData, and bindListener adds headerView to
     * the adapter that initDefaultData creates.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        getPreData()
        initDefaultData()
        bindListener()
        this.onReLoadData()
    }

    private fun getPreData() {
        serialStoryId = intent.getStringExtra("serial_story_id").toString()
    }

    private fun initDefaultData() {
        // The player presenter reports back to this activity through the MusicRadioPlayerView
        // notify methods below.
        musicPlayerPresenter = MusicPlayerPresenter(mActivity, this, null, null)
        mPresenter = ShipAudioPresenter(this)


        val viewTopSpace = findViewById<View>(R.id.view_top_space)
        viewTopSpace?.layoutParams?.height = getStatusBarHeight(mActivity)
        findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setBackgroundColor(mActivity?.resources!!.getColor(R.color.transparent))
        // The title starts fully transparent; the scroll listener fades it in.
        ViewHelper.setAlpha(findViewById<TextView>(R.id.tv_navigation_tittle), 0f)

        // Inflated against the content view only so its layout params resolve, and not attached;
        // the adapter header returns this same instance.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.item_audio_header_layout, findViewById<ViewGroup>(android.R.id.content), false)
        val ivParams = headerView?.findViewById<ImageView>(R.id.iv_icon)?.layoutParams
        // Keeps a 750:440 banner ratio, e.g. a 1080 px wide screen gives 1080 * 440 / 750 = 633 px
        // after integer division.
        ivParams?.height = ViewUtils.getScreenWidth(mActivity) * 440 / 750
        headerView?.findViewById<ImageView>(R.id.iv_icon)?.layoutParams = ivParams

        adapter = AudioZoneAdapter(mActivity as Context, this)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerView), 0)
    }

    /**
     * Also stops the pull-to-refresh animation once a load completes.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    private fun bindListener() {
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)

        findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Alpha is the scroll distance over 50 dp, clamped to 0..1; at density 3, 50 dp is
                // 150 px, so 75 px of scroll gives alpha 0.5.
                var scrollHight = mPresenter?.getScrollY(recyclerView) ?: 0
                var SCROLL_MAX = ViewUtils.dip2px(mActivity, 50f)
                var alpha: Float = (scrollHight * 1f / SCROLL_MAX)
                if (alpha > 1.0f) {
                    alpha = 1.0f
                } else if (alpha < 0) {
                    alpha = 0f
                }
                findViewById<View>(R.id.view_nav_bg)?.alpha = alpha
                findViewById<TextView>(R.id.tv_navigation_tittle)?.alpha = alpha
            }
        })

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Tests the RecyclerView rather than the content view passed in, so a pull only
                // starts a refresh when the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                //获取中间专辑列表
                getAudioData(false)
            }
        })


        adapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            // Empty because showAudioZoneData writes into headerView directly.
            override fun onBindView(headerView: View?) {

            }

            override fun onCreateView(parent: ViewGroup?): View? {
                return headerView
            }
        })
        findViewById<ImageView>(R.id.iv_navigation_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<ConstraintLayout>(R.id.tv_serail_class_buy)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Purchase needs a logged-in user and a loaded album that has a nonzero price and
                // is not already bought; otherwise the tap does nothing.
                if (!UserManager.isLogin(mActivity)) return
                if (serialStory == null || serialStory?.price == 0 || serialStory?.isBuy == 1) return
                detectOrder(mActivity,serialStory?.id)
            }
        })
        findViewById<TextView>(R.id.tv_serial_class_vip)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!UserManager.isLogin(mActivity)) return
                if (serialStory == null || serialStory?.price == 0 || serialStory?.isBuy == 1) return
                // Uses the same gate as the buy bar but opens a details screen instead of checking
                // orders.
                ActsUtils.startBabyCanReadDetailsAct(mActivity)

            }
        })

        addNavMonitor(findViewById<View>(R.id.view_window), findViewById<RelativeLayout>(R.id.rl_content), findViewById<View>(R.id.view_bottom), getStatusBarHeight(mActivity))
    }

    override fun onReLoadData() {
        // The first load shows the loading tip; refreshes and events pass false.
        super.onReLoadData()
        //获取音频专辑数据
        getAudioData(true)

    }

    /**
     * 获取中间audio列表数据
     */
    private fun getAudioData(isShowTips: Boolean) {
        mPresenter?.getAudioZoneData(mActivity, serialStoryId, isShowTips)
    }

    override fun showAudioZoneData(resut: AudioZoneResult?) {
        findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE

        serialStory = resut?.serialStory

        // A missing album or price is shown as 0.
        findViewById<TextView>(R.id.tv_serial_class_price)?.text = StringUtils.formatAmountNoType(serialStory?.price ?: 0)
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = resut?.serialStory?.name

        // When the album is bought, both the buy bar and the pay content are hidden.
        findViewById<LinearLayout>(R.id.ly_buy)?.visibility = if (resut?.serialStory?.isBuy == 1) View.GONE else View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_serial_class_pay_content)?.visibility = if (resut?.serialStory?.isBuy == 1) View.GONE else View.VISIBLE

        ImageLoadUtils.showDefaultImg(mActivity, resut?.serialStory?.banner, headerView?.findViewById<ImageView>(R.id.iv_icon))
        headerView?.findViewById<TextView>(R.id.tv_serial_title)?.text = resut?.serialStory?.name
        headerView?.findViewById<TextView>(R.id.tv_intro)?.text = resut?.serialStory?.intro

        this.storyList = resut?.storyList
        adapter?.setDatas(storyList)
        // Runs last so the playing-row lookup works against the list just set.
        getCurrentStory()
    }

    /**
     * Does nothing until the user is logged in and an album is loaded; a paid album that is not
     * bought only shows a toast, otherwise the player opens with the chosen story and the full
     * list.
     */
    override fun call(type: Story?) {
        if (UserManager.isLogin(mActivity)) {
            if (serialStory != null) {
                if (serialStory?.price != 0 && serialStory?.isBuy != 1) {
                    ToastUtils.showMessage("请购买该音频包～")
                } else {
                    //跳转音频播放界面
                    ActsUtils.startVoicePlayerAct(mActivity, type, storyList, false)
                }
            }
        }
    }


    /**
     * 判断列表是否有正在播放中
     */
    private fun isHavePlayStory(): Boolean {
        // Returns true at the first story flagged isPlaying; returns false for a null or empty
        // list.
        var isPlaying = false
        if (storyList != null && storyList!!.size > 0) {
            for (i in 0..((storyList?.size ?: 1) - 1)) {
                if (storyList?.get(i)?.isPlaying ?: false) {
                    isPlaying = true
                    break
                }
            }
            return isPlaying
        }
        return isPlaying
    }


    /**
     * 显示未支付订单提醒框
     */
    private fun showDeleteDialog() {
        // The dialog text and click handler are set once, when the dialog is first built.
        if (orderTip == null) {
            orderTip = CommonTipsDialog(mActivity, "已在未支付订单中", false)
            orderTip?.setSureTip("前往查看")
            orderTip?.setCommonTipsSureClick(sureClick)
        }
        orderTip?.show()
    }

    internal var sureClick: CommonTipsDialog.CommonTipsSureClick = CommonTipsDialog.CommonTipsSureClick {
        // The dialog button does nothing if no unpaid order was recorded.
        if (standardOrder == null) return@CommonTipsSureClick
        ActsUtils.startOrderDetailAct(mActivity, standardOrder?.mixOrderId.toString() + "")
    }

    private fun detectOrder(mContext: Context?, targetValue: String?) {

        // Checks for an existing order of type "SERIAL_ORDER" on this album; the tips shown from
        // onStart are hidden in onFinished.
        this@ShipAudipZoneActivity.detectOrder = this@ShipAudipZoneActivity.createOrderDetect(mContext, false, "SERIAL_ORDER", targetValue, object : ShipResponseListener<StandardOrderResult> {
            override fun onStart(what: Int) {
                this@ShipAudipZoneActivity.showTips(5)
            }

            override fun onFinished(what: Int) {
                this@ShipAudipZoneActivity.hideTips(7)
            }

            override fun onSuccessed(result: StandardOrderResult?) {
                // No existing order opens order creation for this album; an existing one is stored
                // and the unpaid-order dialog is shown.
                if (result?.standardOrder == null) {
                    //进入购买界面
                    if (this@ShipAudipZoneActivity.serialStory?.id != null) {
                        ActsUtils.startCreateOrderAct(mActivity, "SERIAL_ORDER", 0, this@ShipAudipZoneActivity.serialStory?.id?.toInt()!!, 0)
                    }
                } else {
                    //进入未支付列表
                    this@ShipAudipZoneActivity.standardOrder = result?.standardOrder
                    this@ShipAudipZoneActivity.showDeleteDialog()
                }
            }
        })
    }

    private fun getCurrentStory() {
        musicPlayerPresenter?.onGetCurrentStory()
    }

    fun getCurrentPlayStatus(): Boolean {
        // Reflects the last value reported through notifyPlayBtnStatus; it is false until the
        // first report.
        return isPlaying
    }


    private var isPlaying: Boolean = false


    override fun notifyBufferingPercent(bufferingPercent: Int) {
    }

    override fun notifyDuration(duration: Int) {
    }

    override fun notifyIsBuffering(buffering: Boolean) {
    }

    override fun notifySeekProgress(seekProgress: Int) {
    }

    override fun notifyPlayingMode(playingMode: Int) {
    }

    override fun notifyCurrentProgress(currentProgress: Int) {
    }

    override fun notifyCurrentStatus() {
        // Asks the player for its status, which is reported back through notifyPlayBtnStatus.
        musicPlayerPresenter?.onGetPlayerStatus()
    }

    override fun notifyPlayBtnStatus(isPlaying: Boolean) {
        // After each play state report, the current story is requested again so the flagged row
        // follows playback.
        this.isPlaying = isPlaying
        getCurrentStory()

    }

    /**
     * Flags a row only when the player's playlist is not empty, contains the current story and is
     * wholly contained in storyList; indexOf and containsAll rely on Story equality.
     */
    override fun notifyCurrnetStory(currnetStory: Story?) {
        val playlist = musicPlayerPresenter?.getCurrentPlayList()
        if (playlist == null || playlist.size == 0) return
        if (storyList == null || storyList!!.size == 0) return
        val currentStoryPos = playlist.indexOf(currnetStory)
        if (currentStoryPos == -1) return
        if (storyList == null || !storyList!!.containsAll(playlist)) return

        // Hands storyList to the player presenter before the flags are cleared and set again.
        musicPlayerPresenter?.notifyPlayListData(storyList, currnetStory)
        resetPlayList()
        val pos = storyList?.indexOf(currnetStory) ?: -1
        if (pos != -1) storyList?.get(pos)?.isPlaying = true
        // Posted to the UI thread so the adapter refresh works from whichever thread the player
        // calls back on.
        mActivity?.runOnUiThread {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun resetPlayList() {
        if (storyList != null && storyList!!.size > 0) {
            // Clears every flag so at most one row is marked playing after notifyCurrnetStory.
            for (i in 0 .. (storyList?.size?.minus(1))!!) {
                storyList!!.get(i)?.isPlaying = false
            }
        }

    }

    override fun onDestroy() {
        // Releases the player presenter first, then disposes any running order detection and
        // unregisters from EventBus.
        musicPlayerPresenter?.onRelease(mActivity)
        super.onDestroy()
        detectOrder?.dispose()
        detectOrder = null
        EventBus.getDefault().unregister(this)
    }


}
