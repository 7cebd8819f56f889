/*
 * Shows the "mine" page: a list whose rows come first from the presenter's locally built data and
 * are then redrawn after the presenter loads user info from the network. Pull-to-refresh,
 * resuming, a broadcast and some EventBus RefreshEvent tags all lead back to a fetch or a redraw.
 * initData creates the presenter and registers for EventBus, so it must run before lazyFetchData
 * or any event; onDestroy undoes the receiver, presenter binding and EventBus registration.
 * Scrolling fades the title bar, tapping an intro item pops up an animated bubble near it, and
 * timing-mode changes are turned into countdown text for a callback.
 */
package com.prirorio.storyship.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.Notice
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.ShareInfo
import com.prirorio.storyship.presenter.MinePresenter
import com.prirorio.storyship.presenter.contract.LockSuccessContract
import com.prirorio.storyship.presenter.contract.MineContract
import com.prirorio.storyship.ui.ViewHolder.MineDefaultViewHolder
import com.prirorio.storyship.ui.adapter.MineAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.LockDialog
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.autofittextview.AutofitTextView
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineFragment : ShipBaseFragment<MinePresenter>(), MineContract.MineView, MineDefaultViewHolder.OnIntroClickListener, ShipDialogUtils {
    var refreshReceiver: BroadcastReceiver? = null
    /**
     * Set to 40dp when iv_intro's posted runnable runs, and used to shift the intro bubble
     * sideways.
     */
    private var introLeftPadding: Int = 0
    /**
     * Height of iv_intro minus introLeftPadding. It stays 0 until the posted runnable runs after
     * layout.
     */
    var introHeight = 0
    private var mineAdapter: MineAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var loadAnimation: ObjectAnimator? = null
    var mLockDialog: LockDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * The steps run in order inside one try, so an exception in any step skips every step after
     * it, including presenter creation and EventBus registration.
     */
    override fun initData(inflater: LayoutInflater?) {
        try {
            setViewSkin()
            initDefatultData()
            initRecyclerView()
            initPresenter()
            bindListener()
            bindService()
        } catch (ignored: Exception) {

        }
    }

    /**
     * 换肤
     */
    private fun setViewSkin() {
        mMainView?.findViewById<ImageView>(R.id. iv_intro)?.setImageResource(R.mipmap. pop_eyes)
        mMainView?.findViewById<ImageView>(R.id. iv_message)?.setImageResource(R.mipmap. mine_prompt)
        mMainView?.findViewById<ImageView>(R.id. iv_setting)?.setImageResource(R.mipmap. mine_set)
    }

    private fun initDefatultData() {
        // Posted so the height is read after iv_intro has been laid out; read straight away it
        // would usually still be 0.
        mMainView?.findViewById<ImageView>(R.id. iv_intro)?.post(Runnable {
            introLeftPadding = ViewUtils.dip2px(mActivity, 40f)
            introHeight = (mMainView?.findViewById<ImageView>(R.id. iv_intro)?.height ?: 0) - introLeftPadding
        })
        // Sizes the top spacer to the status bar height so the page content starts below it.
        mMainView?.findViewById<View>(R.id. view_top_space)?.layoutParams?.height=getStatusBarHeight(mActivity)
        mMainView?.findViewById<View>(R.id. view_top_space)?.setBackgroundResource(R.drawable. shape_mine_top_bg)
    }

    private fun initRecyclerView() {
        linearLayoutManager = LinearLayoutManager(mActivity)
        mineAdapter = MineAdapter(mActivity)
        mineAdapter?.setOnIntroClick(this)
        mMainView?.findViewById<RecyclerView>(R.id. recyclerView)?.isFocusableInTouchMode = false
        mMainView?.findViewById<RecyclerView>(R.id. recyclerView)?.requestFocus()
        mMainView?.findViewById<RecyclerView>(R.id. recyclerView)?.layoutManager = linearLayoutManager
        mMainView?.findViewById<RecyclerView>(R.id. recyclerView)?.adapter = mineAdapter
        // Adds the over-scroll effect to the list, passing 0 as its second argument.
        OverScrollDecoratorHelper.setUpOverScroll(mMainView?.findViewById<RecyclerView>(R.id. recyclerView), 0)
    }

    private fun initPresenter() {
        // Registers for RefreshEvent delivery; onDestroy unregisters this after super.onDestroy().
        EventBus.getDefault().register(this)
        mPresenter = MinePresenter(this)
    }

    private fun bindListener() {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id. ptframelayout)?.setTransation(true)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id. ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                //下拉刷新
                getDataFromNet(false)
            }

            // Checks whether the RecyclerView found in mMainView can still scroll up, rather than
            // the content view passed in. Only when it cannot is a pull-down refresh allowed.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id. recyclerView), header)
            }
        })
        //点击设置
        mMainView?.findViewById<ImageView>(R.id. iv_setting)?.setOnClickListener {
            MtjUtils.setBtnClick(mActivity)
            // The lock dialog is built once, on the first tap, and reused on later taps.
            if (mLockDialog == null) {
                mLockDialog = LockDialog(mActivity!!, false, object : LockSuccessContract {
                    override fun onLockSuccess(type: Int) {
                        // A type of -1 leaves the dialog open; any other value closes it and opens
                        // the settings screen.
                        if (type != -1) {
                            mLockDialog?.dismiss()
                            ActsUtils.startSetAct(mActivity)
                        }
                    }
                })
            }
            mLockDialog?.show()
        }
        //小船提醒
        mMainView?.findViewById<ImageView>(R.id. iv_message)?.setOnClickListener {
            // The message screen opens only for a logged-in user; otherwise the tap does nothing.
            if (UserManager.isLogin(mActivity)) {
                ActsUtils.startMessageAct(mActivity)
            }
        }
        //滑动监听
        mMainView?.findViewById<RecyclerView>(R.id. recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //获取滑动透明度
                var alpha: Float = (mPresenter?.getScrollY(recyclerView) ?: 0) * 1f / ViewUtils.dip2px(mActivity, 50f)
                if (alpha > 1)
                    alpha = 1f
                else if (alpha < 0)
                    alpha = 0f
                if (alpha > 0.5) {
                    mMainView?.findViewById<ImageView>(R.id. iv_message)?.setImageResource(R.mipmap. mine_prompt1)
                    mMainView?.findViewById<ImageView>(R.id. iv_setting)?.setImageResource(R.mipmap. mine_set1)
                } else {
                    mMainView?.findViewById<ImageView>(R.id. iv_message)?.setImageResource(R.mipmap. mine_prompt)
                    mMainView?.findViewById<ImageView>(R.id. iv_setting)?.setImageResource(R.mipmap. mine_set)
                }
                mMainView?.findViewById<TextView>(R.id. tv_title)?.setAlpha(alpha)
                mMainView?.findViewById<View>(R.id. view_bg)?.setAlpha(alpha)
            }
        })
        //取消弹出层
        mMainView?.findViewById<RelativeLayout>(R.id. rl_intro_content)?.setOnClickListener {
            val animatorSet = AnimatorSet()
            animatorSet.setDuration(300)
            val animator1 = ObjectAnimator.ofFloat(mMainView?.findViewById<RelativeLayout>(R.id. info_content), "scaleX", 1f, 0f)
            val animator2 = ObjectAnimator.ofFloat(mMainView?.findViewById<RelativeLayout>(R.id. info_content), "scaleY", 1f, 0f)
            // Uses the same pivot as the opening animation, so the bubble shrinks toward the point
            // it grew from.
            mMainView?.findViewById<RelativeLayout>(R.id. info_content)?.setPivotY((introHeight + ViewUtils.dip2px(mActivity, 30f)).toFloat())
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // INVISIBLE rather than GONE, so the overlay keeps its layout space.
                    mMainView?.findViewById<RelativeLayout>(R.id. rl_intro_content)?.setVisibility(View.INVISIBLE)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
            animatorSet.playTogether(animator1, animator2)
            animatorSet.start()
        }
    }

    /**
     * Local rows are shown at once, even without a user. A logged-in user also gets a network
     * fetch 500ms later without tips, and only if a data connection exists at that moment.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        createData()
        mMainView?.findViewById<RecyclerView>(R.id. recyclerView)?.visibility = View.VISIBLE
        if (AppContext.currentUser == null)
            return
        mMainView?.findViewById<ImageView>(R.id. iv_setting)?.postDelayed({
            if (NetWorkUtils.dataConnected(mActivity)) {
                getDataFromNet(false)
            }
        }, 500)
    }

    /**
     * A manual reload asks the presenter to fetch with tips shown, unlike the pull and lazy
     * fetches.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getDataFromNet(true)
    }

    /**
     * 获取网络数据
     */
    private fun getDataFromNet(isShowTips: Boolean) {
        // Does nothing if the presenter has not been created, for example when initData stopped
        // early.
        if (mPresenter != null)
            mPresenter?.getUserInfo(mActivity, isShowTips)
    }

    /**
     * 创建本地数据
     */
    private fun createData() {
        // Fills the adapter with the presenter's locally built rows; showUserInfo later only
        // notifies the adapter, so new rows must come through here.
        mineAdapter?.setDatas(mPresenter?.createData(context))
    }

    override fun showUserInfo() {
        mMainView?.findViewById<RecyclerView>(R.id. recyclerView)?.visibility = View.VISIBLE
        mineAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebinds the presenter's service and redraws the list each time the page comes back.
     */
    override fun onResume() {
        super.onResume()
        bindService()
        showUserInfo()
    }

    @Subscribe
    fun onEventMainThread(refresh: RefreshEvent) {
        // Tags 202, 206 and 220 resync the page. Tag 238 updates the unread badge only when the
        // event carries a Notice.
        when (refresh.tag) {
            202, 206, 220 -> syncMineData()
            238 -> if (refresh.data != null && refresh.data is Notice) {
                val message = refresh.data as Notice
                if (message.count > 0) {
                    view?.findViewById<AutofitTextView>(R.id.iv_redPoint)?.alpha = 1f
                    // Counts above 99 are capped in the text. For example, 150 shows "99+" and 7
                    // shows "7"; a count of 0 or less hides the badge by setting alpha to 0.
                    view?.findViewById<AutofitTextView>(R.id.iv_redPoint)?.text = (if (message.count > 99) "99+" else message.count).toString()
                } else {
                    view?.findViewById<AutofitTextView>(R.id.iv_redPoint)?.alpha = 0f
                }
                mineAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Without a user, it only redraws the list. With a user, it fetches now if the page is visible
     * to the user; otherwise it clears hasFetchData and fetches nothing.
     */
    private fun syncMineData() {
        if (AppContext.currentUser == null) {
            showUserInfo()
            return
        }
        if (userVisibleHint)
            getDataFromNet(false)
        else
            hasFetchData = false
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Ends the pull-to-refresh header animation once the presenter reports it is done.
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id. ptframelayout))
    }

    /**
     * A view tagged "recommend" asks the presenter for share info, which later arrives in
     * showShareInfo. Any other view opens the intro bubble placed from the view's screen position.
     */
    override fun onIntroClick(view: View?) {
        if ("recommend" == view?.tag) {//推荐故事
            mPresenter?.getShareInfo(mActivity, true)
        } else {
            val locations = IntArray(2)
            view?.getLocationOnScreen(locations)
            // On a pad the bubble moves right of the view by half the padding; elsewhere it moves
            // left by the full padding. With introLeftPadding 120 and the view at x=300, that
            // gives 360 on a pad and 180 on a phone.
            if (isPad(mActivity)) {
                mMainView?.findViewById<RelativeLayout>(R.id. info_content)?.x = (locations[0] + introLeftPadding / 2).toFloat()
            } else {
                mMainView?.findViewById<RelativeLayout>(R.id. info_content)?.x = (locations[0] - introLeftPadding).toFloat()
            }
            // Raises the bubble by introHeight so it sits above the tapped view.
            mMainView?.findViewById<RelativeLayout>(R.id. info_content)?.y = (locations[1] - introHeight).toFloat()
            mMainView?.findViewById<RelativeLayout>(R.id. rl_intro_content)?.visibility = View.VISIBLE
            val animatorSet = AnimatorSet()
            animatorSet.setDuration(600)
            // The bubble grows from 0, overshoots to 1.2, settles to 1, bounces to 1.1 and ends at
            // 1, all within 600ms.
            val animator1 = ObjectAnimator.ofFloat(mMainView?.findViewById<RelativeLayout>(R.id. info_content), "scaleX", 0f, 1.2f, 1f, 1.1f, 1f)
            val animator2 = ObjectAnimator.ofFloat(mMainView?.findViewById<RelativeLayout>(R.id. info_content), "scaleY", 0f, 1.2f, 1f, 1.1f, 1f)
            mMainView?.findViewById<RelativeLayout>(R.id. info_content)?.setPivotY((introHeight + ViewUtils.dip2px(mActivity, 30f)).toFloat())
            animatorSet.playTogether(animator1, animator2)
            animatorSet.start()
        }
    }

    /**
     * 修改定时设置
     */
    override fun onChangeEyeshieldClick(view: View?) {
        val status = UserManager.getParentTiMingModeStatus()
        // The dialog starts from the saved timing status. The mode picked in it goes to
        // setTiMingTime.
        val eyeshieldDialog = eyeshieldDialog2(activity, status) { mode ->
            setTiMingTime(mode)
        }
        eyeshieldDialog?.show()
    }

    override fun showShareInfo(share: ShareInfo) {
        ActsUtils.startStoryPosterAct(mActivity, share)
    }

    /**
     * Set by the presenter through initCountdownCall; showTiMingTime does nothing until it is set.
     */
    var countdownCallback: Callback<String>? = null


    override fun initCountdownCall(callback: Callback<String>) {
        this.countdownCallback = callback
    }

    /**
     * One builder reused for each countdown text; it is cleared before each use.
     */
    var duration: StringBuilder? = null
    /**
     * Can be called from any thread: the text is built and sent to the callback on the UI thread,
     * and skipped if the activity is gone or finishing.
     */
    override fun showTiMingTime(time: Long) {
        if (countdownCallback == null) return
        mActivity?.runOnUiThread(Runnable {
            if (mActivity == null || mActivity?.isFinishing!!) return@Runnable
            val status = UserManager.getParentTiMingModeStatus()
            // Status 1 always reports "未设置", whatever time is passed in.
            if (status == 1) {
                countdownCallback?.call("未设置")
                return@Runnable
            }
            if (duration == null) {
                duration = StringBuilder()
            }
            duration?.delete(0, duration!!.length)
            if (time > 0) {
                // One hour or more is formatted from seconds, less than that from milliseconds.
                // For example, 5400000 is passed as 5400 to parseHmsFormat, while 900000 goes to
                // parseMinFormat as it is.
                if (time >= 3600000) {
                    duration?.append("剩余时间")?.append(DateUtil.parseHmsFormat(time / 1000))
                } else {
                    duration?.append("剩余时间")?.append(DateUtil.parseMinFormat(time))
                }
            } else {
                // With no time left, the text falls back to a fixed duration for the saved status,
                // and to "未设置" for any unlisted status.
                when (status) {
                    2 -> duration?.append("剩余时间15:00")
                    3 -> duration?.append("剩余时间30:00")
                    4 -> duration?.append("剩余时间60:00")
                    6 -> duration?.append("剩余时间1:00")
                    else -> duration?.append("未设置")
                }
            }
            countdownCallback?.call(duration.toString())
        })
    }

    /**
     * 设置定时时间
     */
    private fun setTiMingTime(mode: Int) {
        // The mode is saved only when a presenter exists. showTiMingTime reads the saved status,
        // so without a presenter it uses the old mode.
        if (mPresenter != null) {
            UserManager.saveParentTiMingModeStatus(mode)
            mPresenter?.setTiMingMode(mode)
        }
        // Modes 1 to 4 show 0, 15, 30 and 60 minutes in milliseconds. Mode 1 gives time 0 and
        // status 1, so it shows "未设置"; any other mode shows nothing here.
        when (mode) {
            1 -> showTiMingTime(0)
            2 -> showTiMingTime(900000)
            3 -> showTiMingTime(1800000)
            4 -> showTiMingTime(3600000)
        }
    }

    private fun bindService() {
        mPresenter?.bindService(context)
    }

    override fun onDestroy() {
        try {
            // Unregisters the receiver registered in onActivityCreated and clears the field, so a
            // second pass cannot unregister it again.
            if (activity != null && refreshReceiver != null) {
                activity?.unregisterReceiver(refreshReceiver)
                refreshReceiver = null
            }
            loadAnimation?.cancel()
            loadAnimation = null
            mPresenter?.unBindData(mActivity)
        } catch (ignored: Exception) {
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any broadcast with the action below runs the same resync as the matching EventBus tags.
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    syncMineData()
                } catch (ignored: Exception) {
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction("com.fenghui.changestarstoryship")
        activity?.registerReceiver(refreshReceiver, filter)
    }
}
