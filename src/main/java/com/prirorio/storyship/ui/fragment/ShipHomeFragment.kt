/*
 * Runs the home screen: it shows cached home data first, then fetches fresh data through
 * ShipHomePresenter into a HomeDataAdapter list, and after a short post builds a tab strip and
 * ViewPager with one TabStroyNewFragment per otherGroup entry. It is also the view for a
 * MusicPlayerPresenter: playback callbacks write their state into the shared AppContext.radioGroup
 * and then ask the home presenter, on the UI thread, to refresh the radio item in the list.
 * Pull-to-refresh starts only when the app bar is fully expanded, and it reloads both the home
 * data and the selected tab. initData must run first because it creates the presenters and the
 * adapter. onResume registers the broadcast presenter and the music-finish receiver and starts the
 * banner and hotword scrolling, onPause undoes the broadcast, banner and scroll work, and
 * onDestroy releases the player and unregisters the receiver and EventBus.
 */
package com.prirorio.storyship.ui.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.support.design.widget.AppBarLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.LabelList
import com.prirorio.storyship.model.entity.BannerResult
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.HomeGroup
import com.prirorio.storyship.model.entity.Notice
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.TipPromptItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.ShipHomePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.presenter.contract.ShipHomeContract
import com.prirorio.storyship.ui.adapter.HomeDataAdapter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.permission.PermissionUtils
import com.prirorio.storyship.utils.permission.request.RequestPermissions
import com.prirorio.storyship.wrapviews.DecoratorViewPager
import com.prirorio.storyship.wrapviews.VerticalTextview

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One instance serves as the click handler, seek bar listener, adapter callback (Callback<Any>
 * receives either a Story or an Int code), home view, broadcast view and music player view, so
 * every presenter created below is handed this fragment.
 */
class ShipHomeFragment : ShipBaseFragment<ShipHomePresenter>(), ShipHomeContract.ShipHomeView, BroadCastContract.BroadCastView, RxUtils.OnClickInterf, SeekBar.OnSeekBarChangeListener, ShipDialogUtils, Callback<Any>, MusicPlayerContract.MusicRadioPlayerView {

    /**
     * Holds the list last given to the adapter, and stays null until showData. Banner toggling and
     * radio status refreshes use indexes into this list, so it must stay in step with the adapter
     * contents.
     */
    private var listData: ArrayList<Any>? = null

    private var homeAdapter: HomeDataAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var animationDrawable: AnimationDrawable? = null
    var defListener: AppBarLayout.OnOffsetChangedListener? = null
    private var promptItem: TipPromptItem? = null
    /**
     * Holds the last offset reported by the AppBarLayout. Zero means the bar is fully expanded,
     * and checkCanDoRefresh allows a pull only in that state.
     */
    var appBarOffset = 0
    private var broadPresenter: BroadCastPresenter? = null
    /**
     * Rebuilt as a new list on every showData that has otherGroup entries, and null before the
     * first one; getViewPagerData indexes it with viewPagerSelected.
     */
    var fragment_list: MutableList<TabStroyNewFragment>? = null
    /**
     * Updated only in onPageSelected; pull-to-refresh reloads the tab at this index.
     */
    var viewPagerSelected = 0
    var mPagerAdapter: PagerAdapter? = null
    /**
     * Holds the last seek bar value, which onProgressChanged treats as a percent; it is sent to
     * seekTo only when the touch ends, not on every move.
     */
    private var seekProgress = 0
    /**
     * Created lazily by getMusicPresenter. The finish receiver sets it to null, so the next access
     * builds a new presenter.
     */
    private var musicPlayerPresenter: MusicPlayerPresenter? = null
    var refreshReceiver: BroadcastReceiver? = null
    /**
     * Makes sure notifyCurrentStatus triggers the home data reload only the first time it is
     * called.
     */
    private var isHaveLoadRadioData = false
    /**
     * Holds the last result from setHomeResult; onResume passes it to checkNeedRecoverDatas.
     */
    private var homeModel: HomeDataResult3_0_0? = null
    /**
     * Kept so the previous listener can be removed before a new one is added when the tabs are
     * rebuilt.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun getRecyclerView(): RecyclerView? {
        return mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return homeAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * The order matters: radioGroup is reset before any music callback can touch it, and the
     * presenter and adapter exist before loadCacheData hands cached data to the presenter to
     * display.
     */
    override fun initData(inflater: LayoutInflater?) {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        EventBus.getDefault().register(this)
        mPresenter = ShipHomePresenter(this)
        getMusicPresenter()
        broadPresenter = BroadCastPresenter(this)
        initRadioGroupData()
        this.setHasFetchData(true)
        initRecyclerView()
        bindListener()
        updateReadRecord()
        loadCacheData()
    }

    /**
     * Creates the presenter on first use or after the finish receiver has cleared it, so callers
     * always get a live instance when mActivity is set.
     */
    private fun getMusicPresenter(): MusicPlayerPresenter? {
        if (null == musicPlayerPresenter) {
            musicPlayerPresenter = MusicPlayerPresenter(mActivity as Context, this, null, null)
        }
        return musicPlayerPresenter
    }

    /**
     * Replaces the global radio state with a fresh HomeGroup, restoring the saved play mode and
     * setting status 0; the playback callbacks below all write into this object.
     */
    private fun initRadioGroupData() {
        AppContext.radioGroup = HomeGroup()
        AppContext.radioGroup?.radioMode = UserManager.getPlayerModeStatus()
        AppContext.radioGroup?.radioStatus = 0
    }

    /**
     * The listener object is created only once and is removed before it is added, so calling this
     * more than once does not register it twice.
     */
    private fun bindListener() {
        if (defListener == null) {
            defListener = object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                    appBarOffset = offset
                }
            }
        }
        mMainView?.findViewById<AppBarLayout>(R.id.appbar)?.removeOnOffsetChangedListener(defListener)
        mMainView?.findViewById<AppBarLayout>(R.id.appbar)?.addOnOffsetChangedListener(defListener)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            // Reloads without the tips flag, so the list stays visible while data loads, and also
            // reloads the currently selected tab.
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getDataFromNet(false)
                getViewPagerData()
            }

            // Any negative offset means the app bar is partly collapsed, so a downward drag then
            // scrolls the content back instead of starting a refresh.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {

                return appBarOffset == 0
            }

        })
        RxUtils.rxClick(mMainView?.findViewById<RelativeLayout>(R.id.rl_search), this@ShipHomeFragment as RxUtils.OnClickInterf)
        RxUtils.rxClick(mMainView?.findViewById<ImageView>(R.id.iv_navigation_right1), this)
        RxUtils.rxClick(mMainView?.findViewById<ImageView>(R.id.iv_navigation_right2), this)
        RxUtils.rxClick(mMainView?.findViewById<RelativeLayout>(R.id.rl_music_content), this)
    }

    /**
     * Any exception from the index lookup or the tab load is swallowed, so a refresh that finds no
     * matching tab only reloads the home data.
     */
    private fun getViewPagerData(){
        try {
            if (fragment_list != null) {
                fragment_list!![viewPagerSelected].getStorys(false, true, false)
            }
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * For a Story: copies the station list into radioGroup.storys and reports the click. If the
     * story has the same id as the one currently playing, it toggles play/pause and returns;
     * otherwise it plays the story only when access is allowed. For example, tapping the row of
     * the story already playing pauses it instead of restarting it.
     */
    override fun call(type: Any) {
        if (type is Story) {
            // storys is cleared, or created if null, before addAll, so repeated taps do not pile
            // up duplicate entries; when the station list is null, storys is left as it was.
            if (AppContext.radioGroup?.radioStationGroup?.storyList != null) {
                if (AppContext.radioGroup?.storys != null) {
                    AppContext.radioGroup?.storys?.clear()
                } else {
                    AppContext.radioGroup?.storys = ArrayList()
                }
                AppContext.radioGroup?.storys?.addAll(AppContext.radioGroup?.radioStationGroup?.storyList!!)
            }
            MtjUtils.homeRadioMusicClick(mActivity as Context, type.getName())
            if (null != AppContext.radioGroup?.getCurrentPlayStory() && AppContext.radioGroup?.getCurrentPlayStory()?.id == type.id) {//当前播放音乐
                getMusicPresenter()?.playOrPause()
                return
            }
            // Playback continues if any one of the three flags equals 1; otherwise the user sees a
            // toast asking them to buy the story first, and nothing plays.
            if (1 == type.isFree || 1 == type.isBuy || 1 == AppContext.getUser_2()?.isAbilityPlan) {
            } else {
                ToastUtils.showMessage("购买后才能收听哦~")
                return
            }
            // The playlist is set before playMusic so that next and previous work on the same
            // list.
            getMusicPresenter()?.notifyPlayListData(getRadioListData(), type)
            getMusicPresenter()?.playMusic(type)
        } else if (type is Int) {
            if (type == 1) {
                //播放上一首
                playPerMusic()
            } else if (type == 2) {
                //播放 / 暂停
                MtjUtils.shipAudioClick(mActivity as Context, 1)
                playOrPauseMusic()
            } else if (type == 3) {
                //播放 下一首
                MtjUtils.shipAudioClick(mActivity as Context, 2)
                playNextMusic()
            } else if (type == 5) {
                //电台中心
                MtjUtils.homeRadioCenterClick(mActivity as Context)
                // Makes sure a music presenter exists before the radio center screen opens.
                getMusicPresenter()
                ActsUtils.startRadioCenterAct(mActivity)
            } else if (type == 6) {
                //切换播放模式
                getMusicPresenter()?.swithchPlayingMode(0)
                MtjUtils.shipAudioClick(mActivity as Context, 3)
            }
        }
    }


    //数据保存或者更新
    private fun updateReadRecord() {
        // The record is synced only when a data connection is available; otherwise nothing is
        // done.
        if (NetWorkUtils.dataConnected(mActivity as Context)) {
            UserManager.synchronous(null)
        }
    }

    /**
     * Every click registered with rxClick in this class with this fragment as listener lands here;
     * tv_watch and img_report_close are handled here as well.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.rl_search -> {
                MtjUtils.homeSearchClick(mActivity as Context)
                // Uses the hotword currently shown in the rotating view as the prefilled search
                // key; an empty or missing word opens the search screen with null.
                val searchKey: String? = mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.selectStr
                if (!TextUtils.isEmpty(searchKey)) {
                    ActsUtils.startSearchAct(mActivity, mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.selectStr, 1)
                } else {
                    ActsUtils.startSearchAct(mActivity, null, 1)
                }
            }

            R.id.iv_navigation_right1 -> {//阅读记录
                MtjUtils.storyRecordClick(context)
                ActsUtils.startReadingLogAct(mActivity)
            }
            R.id.iv_navigation_right2 -> {
                // The scanner opens only when requestPermissions returns true; otherwise
                // RequestPermissions handles the prompt with ResultCode1.
                if (requestPermissions()) {
                    MtjUtils.storyqrCodeClick(context)
                    ActsUtils.starCodeAct(mActivity)
                }
            }
            R.id.tv_watch -> {
                dimissReportDialog(true)
            }
            R.id.img_report_close -> {
                dimissReportDialog(false)
            }
            R.id.rl_music_content -> {
                ActsUtils.startVoicePlayerAct(mActivity, null, null, false)
            }
        }
    }

    private fun requestPermissions(): Boolean {
        val permission = arrayOf("android.permission.CAMERA")
        val requestPermissions = RequestPermissions.getInstance()
        // The result is true only when an instance exists and its call returns exactly true; a
        // null result counts as false.
        return null != requestPermissions && true == requestPermissions.requestPermissions(activity, permission, PermissionUtils.ResultCode1, getString(R.string.permissions_scanqr))
    }

    /**
     * Places the nav bar under the status bar, for example a 72 px status bar gives a 72 px top
     * margin, and gives it a height of 44 dp. The list gets 15 dp side padding and 30 dp bottom
     * padding.
     */
    private fun initRecyclerView() {
        val frameLayout = mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
        val layoutParams: RelativeLayout.LayoutParams = frameLayout?.getLayoutParams() as RelativeLayout.LayoutParams
        val rllayoutParams: RelativeLayout.LayoutParams = mMainView?.findViewById<RelativeLayout>(R.id.rl_navigation_root)?.getLayoutParams() as RelativeLayout.LayoutParams
        val statusBarHeight = getStatusBarHeight(mActivity)
        val paddingLR = ViewUtils.dip2px(mActivity as Context, 15f)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setLayoutParams(layoutParams)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(paddingLR, 0, paddingLR, ViewUtils.dip2px(mActivity as Context, 30f))
        (mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.getItemAnimator() as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)
        rllayoutParams.topMargin = statusBarHeight
        rllayoutParams.height = ViewUtils.dip2px(mActivity as Context, 44f)
        mMainView?.findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setLayoutParams(rllayoutParams)
        mMainView?.findViewById<ImageView>(R.id.iv_navigation_left)?.setVisibility(View.INVISIBLE)
        mMainView?.findViewById<ImageView>(R.id.iv_navigation_right1)?.setVisibility(View.VISIBLE)
        mMainView?.findViewById<ImageView>(R.id.iv_navigation_right2)?.setVisibility(View.VISIBLE)
        switchNavBtnView()
        // The grid uses 60 spans; how much of the row each item takes is up to the adapter.
        gridLayoutManager = GridLayoutManager(mActivity as Context, 60)
        homeAdapter = HomeDataAdapter(mActivity as Context, this@ShipHomeFragment, this)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setLayoutManager(gridLayoutManager)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setAdapter(homeAdapter)
    }

    /**
     *  初始化头部导航按钮和音乐动画
     */
    private fun switchNavBtnView() {
        mMainView?.findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setBackgroundColor(resources.getColor(R.color.transparent))
        mMainView?.findViewById<ImageView>(R.id.iv_navigation_right1)?.setImageResource(R.mipmap.home_history)
        mMainView?.findViewById<ImageView>(R.id.iv_navigation_right2)?.setImageResource(R.mipmap.home_scan)
        // This animation is started and stopped by notifyPlayBtnStatus, and stopped and cleared in
        // onDestroy.
        animationDrawable = resources?.getDrawable(R.drawable.anim_music) as AnimationDrawable
        mMainView?.findViewById<ImageView>(R.id.iv_music_flag)?.setBackground(animationDrawable)
        mMainView?.findViewById<RelativeLayout>(R.id.rl_search)?.setVisibility(View.VISIBLE)
    }

    /**
     * Shows the last saved home data before the network replies. Any error while reading or
     * parsing is swallowed, so if there is no cache or it cannot be read, the screen just waits
     * for the fetch.
     */
    private fun loadCacheData() {
        try {
            val homeResult = UserManager.getJsonInfo(HomeDataResult3_0_0::class.java, "home_info_0300.json")
            if (null != homeResult) {
                mPresenter?.showMainData(mActivity as Context, homeResult)
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Loads home data without the tips flag when the base class does its lazy fetch.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        getDataFromNet(false)
    }

    /**
     * Passes true, so the list stays hidden until showData makes it visible again.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getDataFromNet(true)
    }


    private fun getDataFromNet(isShowTips: Boolean) {
        if (isShowTips) {
            // Hidden only for tip loads; showData sets it back to VISIBLE.
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setVisibility(View.INVISIBLE)
        }
        //请求数据
        mPresenter?.getHomeData(mActivity as Context, isShowTips)
    }

    /**
     * 重新请求首页数据
     */
    private fun getRadioData(isShowTips: Boolean) {
        getDataFromNet(isShowTips)
    }

    /**
     * Ends the pull-to-refresh header animation as well as whatever the base class does.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))

    }


    /**
     * Shows the hotword contents in the rotating view, each word held for 5000 ms with a 500 ms
     * transition, and hides the static search text. With no hotwords, the static text shows
     * instead and the rotating view is hidden. Any exception is swallowed.
     */
    override fun setHomeResult(result: HomeDataResult3_0_0?) {
        homeModel = result
        try {
            if (result?.hotwords != null && result?.hotwords?.size!!>0){
                var hotWordList = ArrayList<String>()
                for ( item in result?.hotwords!!){
                    hotWordList.add(item.content)
                }

                mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.setTextStillTime(5000)
                mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.setAnimTime(500)
                mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.setTextList(hotWordList)
                mMainView?.findViewById<TextView>(R.id.tv_search)?.visibility = View.INVISIBLE
                mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.visibility = View.VISIBLE
                changeStatus(true)
            } else {
                mMainView?.findViewById<TextView>(R.id.tv_search)?.visibility = View.VISIBLE
                mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.visibility = View.INVISIBLE
            }
        }catch (e : Exception){
        }
    }

    /**
     * Starts or stops the hotword auto-scroll. Exceptions are swallowed, so calling this before
     * the view has a text list does no harm.
     */
    private fun changeStatus(visible : Boolean){
        try {
            if (visible){
                mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.startAutoScroll()
            } else {
                mMainView?.findViewById<VerticalTextview>(R.id.tv_vertical)?.stopAutoScroll()
            }
        }
        catch (e : Exception){

        }

    }

    /**
     * Refreshes the broadcast presenter's list from the home presenter's storyList, makes the list
     * visible again, and sets the svip flag and top recommendation count before setDatas so that
     * the first bind already uses them.
     */
    override fun showData(result: ArrayList<Any>, homeResult: HomeDataResult3_0_0?) {

        initCastDatas()
        listData = result
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setVisibility(View.VISIBLE)
        homeAdapter?.setSvip(homeResult?.isSvip)
        if(homeResult?.topRecommentAds != null && homeResult.topRecommentAds.isNotEmpty()){
            homeAdapter?.setTopRecommentSize(homeResult.topRecommentAds.size)
        }
        homeAdapter?.setDatas(result)

        // Posted with a 1 ms delay, so the tab setup runs after this method and setDatas have
        // returned; showTipsView below therefore runs first.
        mMainView?.postDelayed({
                // Tabs are rebuilt only when otherGroup is non-empty; otherwise the existing tabs
                // and adapter are left in place.
                if (null != homeResult?.otherGroup && !homeResult?.otherGroup!!.isEmpty()) {
                    RxUtils.rxClick(mMainView?.findViewById<TextView>(R.id.tv_label_more), object : RxUtils.OnClickInterf {
                        override fun onViewClick(v: View?) {
                            ActsUtils.startIpZoneAllTabStoryAct(mActivity, null, 2, 0, null)
                        }
                    })
                    // Each group becomes one tab fragment of type 2, and its id-to-name pair is
                    // stored in the shared analytics map, where a repeated id overwrites the
                    // earlier name.
                    fragment_list = ArrayList()
                    var title_list = ArrayList<String>()
                    for (item in homeResult?.otherGroup!!) {
                        title_list.add(item.name)
                        fragment_list?.add(TabStroyNewFragment().setGroupIdData(item.id, item.name).setTypeData(2))
                        AppContext.getMtjDatas()[item.id] = item.name

                    }

                    mPagerAdapter = PagerAdapter(childFragmentManager, fragment_list)
                    mPagerAdapter?.setTitleList(title_list)
                    mMainView?.findViewById<DecoratorViewPager>(R.id.viewpager)?.setAdapter(mPagerAdapter)
                    var navigator = CommonNavigator(mActivity as Context)
                    // With adjust mode off, titles keep their own width instead of being stretched
                    // to fill the strip.
                    navigator?.setAdjustMode(false)
                    navigator?.setLeftPadding(resources.getDimension(R.dimen.padding_7_5).toInt())
                    navigator?.setAdapter(object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return title_list?.size!!
                        }

                        // Each title gets a click listener that moves the ViewPager to that
                        // title's index.
                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                            var simplePagerTitleView = SimplePagerTitleView(context).also {
                                it.setText(title_list?.get(index))
                                it.setTextSize(14f)
                                it.setPadding(context.resources.getDimension(R.dimen.padding_10).toInt(), 0, context.resources.getDimension(R.dimen.padding_10).toInt(), 0)
                                it.setNormalColor(context.resources.getColor(R.color._909090))
                                it.setSelectedColor(context.resources.getColor(R.color._323232))
                                it.setOnClickListener(object :View.OnClickListener{
                                    override fun onClick(p0: View?) {
                                        mMainView?.findViewById<DecoratorViewPager>(R.id.viewpager)?.setCurrentItem(index)

                                    }

                                })
                            }
                            return simplePagerTitleView
                        }

                        // MODE_EXACTLY draws the indicator with the fixed line width set here
                        // instead of matching the title width.
                        override fun getIndicator(context: Context): IPagerIndicator {
                            var indicator = LinePagerIndicator(context).also {
                                it.setColors(context.resources.getColor(R.color._8da7fc), context.resources.getColor(R.color._8da7fc))
                                it.mode = LinePagerIndicator.MODE_EXACTLY
                                it.setLineHeight(context.resources.getDimension(R.dimen.padding_3))
                                it.setLineWidth(context.resources.getDimension(R.dimen.padding_20))
                                it.setRoundRadius(context.resources.getDimension(R.dimen.padding_2))
                                it.startInterpolator = AccelerateInterpolator()
                                it.endInterpolator = DecelerateInterpolator(2.0f)
                            }
                            return indicator
                        }

                    })
                    mMainView?.findViewById<MagicIndicator>(R.id.magicIndicator)?.setNavigator(navigator)
                    // The old listener is removed first, so each rebuild leaves exactly one
                    // listener forwarding page events to the indicator.
                    pageChangeListener?.let { mMainView?.findViewById<DecoratorViewPager>(R.id.viewpager)?.removeOnPageChangeListener(it) }
                    pageChangeListener = object :ViewPager.OnPageChangeListener{
                        override fun onPageScrollStateChanged(p0: Int) {
                            mMainView?.findViewById<MagicIndicator>(R.id.magicIndicator)?.onPageScrollStateChanged(p0)
                        }

                        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                            mMainView?.findViewById<MagicIndicator>(R.id.magicIndicator)?.onPageScrolled(p0, p1, p2)

                        }

                        // Keeps the indicator in step and records the index that pull-to-refresh
                        // will reload.
                        override fun onPageSelected(p0: Int) {
                            mMainView?.findViewById<MagicIndicator>(R.id.magicIndicator)?.onPageSelected(p0)
                            viewPagerSelected = p0
                        }

                    }
                    pageChangeListener?.let { mMainView?.findViewById<DecoratorViewPager>(R.id.viewpager)?.addOnPageChangeListener(it) }

                }
        },1)
        showTipsView(homeResult?.prompt)
    }


    private var isHaveShowReportTip = false
    private var planRecordDialog: Dialog? = null



    /**
     * Stores the prompt. The plan report dialog is shown at most once per fragment instance, and
     * only when the prompt id is 2, the user is logged in and the saved tip flag is false. After
     * that it saves planStyle and clears the report flag.
     */
    private fun showTipsView(promptItem: TipPromptItem?) {
        if (null == promptItem) {
            return
        }
        this.promptItem = promptItem
        if (promptItem.id == 2 && UserManager.isLoginUnStartActivity()) {
            val openPlan = UserManager.getCommonBooleanTipStatus("home_study_report_tip_flag")
            if (!isHaveShowReportTip && !openPlan) {
                isHaveShowReportTip = true
                showPlanReportDialog()
                UserManager.setInt("study_tab_flag",promptItem.planStyle)
                UserManager.setCommonBooleanTipStatus("study_plan_report",false)
            }
        }
    }

    /**
     * The dialog is built once; this fragment is passed as its listener, and later calls do
     * nothing while the reference is set.
     */
    private fun showPlanReportDialog() {
        if (planRecordDialog == null) {
            planRecordDialog = planReportDialog(mActivity, this@ShipHomeFragment)
        }
    }

    /**
     * When refresh is true, it posts a RefreshEvent with tag 240 to other subscribers; this
     * fragment's own handler has no branch for that tag.
     */
    private fun dimissReportDialog(refresh: Boolean) {
        if (null != planRecordDialog) {
            planRecordDialog?.dismiss()
        }
        if (refresh) {
            EventBus.getDefault().post(RefreshEvent(240, 1))
        }
    }

    /**
     * Paired with unRegistCast in onPause, so the broadcast presenter is registered only while the
     * fragment is resumed.
     */
    fun registCast() {
        broadPresenter?.registBroadCast(mActivity as Context)
    }


    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity as Context)
    }


    /**
     * The steps run in order inside one try, so an exception in an early step silently skips the
     * rest, including the receiver registration.
     */
    override fun onResume() {
        super.onResume()
        try {
            checkNeedRecoverDatas()
            initCastDatas()
            registCast()
            notifyBannerStatus(true)
            initRecever()
            changeStatus(true)

        } catch (e: Exception) {

        }
    }

    /**
     * The banner and hotword scrolling follow visibility. When the fragment becomes visible after
     * the player has connected and nothing is current, it asks again for the current status.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        notifyBannerStatus(isVisibleToUser)
        changeStatus(isVisibleToUser)
        if (isVisibleToUser && isConnectToMusicSever) {
            if (null == AppContext.radioGroup?.getCurrentPlayStory()) {
                //更新状态，没有刷新的状态
                notifyCurrentStatus()
            }
        }
    }


    /**
     * Undoes what onResume turned on, except the finish receiver, which stays registered until
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        unRegistCast()
        notifyBannerStatus(false)
        changeStatus(false)
    }

    /**
     * 控制banner
     */
    private fun notifyBannerStatus(isActive: Boolean) {
        try {
            val size = listData?.size ?: 0
            for (i in 0..size - 1) {
                if (null != listData) {
                    val item = listData?.get(i)
                    if (item is BannerResult) {
                        item.setActive(isActive)
                        homeAdapter?.notifyItemChanged(i)
                        break
                    } else if (item is LabelList) {
                        homeAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Passes this fragment and the current list to the presenter, which decides which rows to
     * update.
     */
    fun refreshVisibilityUI(story: Story?, percent: Int) {
        mPresenter?.refreshVisibilityUI(this, listData, story, percent)
    }

    /**
     * Download progress from the broadcast presenter goes through the same visible-row refresh.
     */
    override fun onShowProgress(story: Story?, downStatus: Int, percent: Int) {
        refreshVisibilityUI(story, percent)
    }


    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(homeModel, true, true)
    }

    private fun initCastDatas() {
        broadPresenter?.setDataList(mPresenter?.storyList)
    }


    override fun refeshVisibleUI() {
        homeAdapter?.notifyDataSetChanged()
    }

    /**
     * Tags 202, 206 and 219 refetch only when the fragment is visible; otherwise they just reset
     * the fetch flag set in initData. Tag 253 updates the Story object in place, with no adapter
     * notify here.
     */
    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        when (refreshEvent.tag) {
            202, 206, 219 -> if (userVisibleHint) {
                getDataFromNet(false)// 刷新故事船首页数据
            } else {
                this.setHasFetchData(false)
            }

            238 -> if (null != refreshEvent.data && refreshEvent.data is Notice) {
            }

            253 -> if (null != refreshEvent.data) {//更新下载状态
                // An unchecked cast: a non-Story payload with this tag throws here.
                val story = refreshEvent.data as Story
                story.setDownStatus(2)
                story.setProgress(100)
            }

            256 -> sendStopMusicBroad()

            else -> {
            }
        }
    }


    /**
     * Sends an implicit broadcast with this action; which receivers pause on it is decided
     * elsewhere.
     */
    private fun sendStopMusicBroad() {
        mActivity?.sendBroadcast(Intent("com.prirorio.storyship.pausestoryship"))
    }



    override fun showHomeRadioReuslt(homeGroup: HomeGroup?) {

    }


    private fun playOrPauseMusic() {
        getMusicPresenter()?.playOrPause()
    }

    private fun playNextMusic() {
        getMusicPresenter()?.next()
    }

    private fun playPerMusic() {
        getMusicPresenter()?.previous()
    }

    /**
     * Prefers the presenter's radioList when it is non-empty and otherwise falls back to the
     * station story list, which may itself be null.
     */
    private fun getRadioListData(): ArrayList<Story>? {
        return if (null != mPresenter?.radioList && !mPresenter?.radioList!!.isEmpty()) {
            mPresenter?.radioList
        } else AppContext.radioGroup?.radioStationGroup?.storyList
    }

    private fun getCurrentStory() {
        getMusicPresenter()?.onGetCurrentStory()
    }

    /**
     * Reads the current story from the presenter directly and stores it in radioGroup instead of
     * waiting for the notifyCurrnetStory callback.
     */
    private fun getCurrentNoCallBackStory(): Story? {
        AppContext.radioGroup.setCurrentPlayStory(getMusicPresenter()?.getCurrentStory())
        return AppContext.radioGroup.getCurrentPlayStory()
    }

    private fun getTotalDuration(): Int {
        // Returns 0 when no value is available, and onProgressChanged skips its conversion in that
        // case.
        return getMusicPresenter()?.onGetTotalDuration() ?: 0

    }

    /**
     * Marks the player as connected, loads home data once through getRadioData, then asks for the
     * current story, which arrives through notifyCurrnetStory.
     */
    override fun notifyCurrentStatus() {
        isConnectToMusicSever = true
        if (!isHaveLoadRadioData) {
            isHaveLoadRadioData = true
            getRadioData(false)
        }
        getCurrentStory()
    }

    /**
     * These player callbacks first write into the shared radioGroup, then refresh the radio row
     * only when a story is current, so progress ticks with nothing playing cause no list updates.
     */
    override fun notifyDuration(mDuration: Int) {
        AppContext.radioGroup?.setDuration(mDuration)
        if (null != AppContext.radioGroup?.getCurrentPlayStory()) {
            notifyRadioPlayStatus()
        }
    }

    override fun notifyCurrentProgress(currentProgress: Int) {
        AppContext.radioGroup?.setCurrentProgress(currentProgress)
        if (null != AppContext.radioGroup?.getCurrentPlayStory()) {
            notifyRadioPlayStatus()
        }
    }

    /**
     * Only stored; no row refresh is triggered here.
     */
    override fun notifySeekProgress(percent: Int) {
        AppContext.radioGroup?.setPercent(percent)
    }

    /**
     * The mode is saved so that initRadioGroupData restores it next time, and the row refreshes
     * even when no story is current.
     */
    override fun notifyPlayingMode(playingMode: Int) {
        UserManager.savePlayerModeStatus(playingMode)
        AppContext.radioGroup?.radioMode = playingMode
        notifyRadioPlayStatus()
    }

    override fun notifyPlayBtnStatus(isPlaying: Boolean) {
        AppContext.radioGroup?.setPlaying(isPlaying)
        if (null != AppContext.radioGroup?.getCurrentPlayStory()) {
            notifyRadioPlayStatus()
        }
        if (isPlaying) {
            animationDrawable?.start()
        } else {
            animationDrawable?.stop()
        }
    }

    /**
     * The mini-player bar is shown exactly when a story is current; the finish receiver passes
     * null to hide it.
     */
    override fun notifyCurrnetStory(story: Story?) {
        AppContext.radioGroup.setCurrentPlayStory(story)
        mMainView?.findViewById<RelativeLayout>(R.id.rl_music_content)?.setVisibility(if (null == story) (View.INVISIBLE) else (View.VISIBLE))
        if (null != AppContext.radioGroup?.getCurrentPlayStory()) {
            notifyRadioPlayStatus()
        }
    }

    /**
     * The buffering flag is stored only while a story is current, unlike the other callbacks,
     * which always store their value.
     */
    override fun notifyIsBuffering(isBuffering: Boolean) {
        if (null != AppContext.radioGroup?.getCurrentPlayStory()) {
            AppContext.radioGroup?.setBuffering(isBuffering)
            notifyRadioPlayStatus()
        }
    }

    override fun notifyBufferingPercent(percent: Int) {
        AppContext.radioGroup?.setSecondProgress(percent)
    }


    /**
     * runOnUiThread runs the block right away when already on the main thread and posts it
     * otherwise; the block does nothing when mActivity is null.
     */
    private fun notifyRadioPlayStatus() {
        mActivity?.runOnUiThread(object : Runnable {
            override fun run() {
                mPresenter?.notifyRadioPlayStatus(listData, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), homeAdapter)
            }
        })
    }

    private fun notifyRadioStatus(isReset: Boolean) {
    }


    /**
     * Set to true in notifyCurrentStatus and never reset in this class; setUserVisibleHint checks
     * it.
     */
    private var isConnectToMusicSever = false
    /*************************************************    进度条 */
    /**
     * 进度条发生变化
     *
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        try {
            seekProgress = progress
            AppContext.radioGroup?.setPercent(progress)
            val mDuration = getTotalDuration()
            if (0 < mDuration) {
                notifyCurrentProgress(mDuration * progress / 100)
            }
        } catch (e: Exception) {
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Seeks once, with the last percent recorded in onProgressChanged.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        getMusicPresenter()?.seekTo(seekProgress)
    }

    /**
     * Registers the receiver only once per fragment. On the finish action, it drops the presenter
     * reference without calling onRelease and clears the current story, which hides the
     * mini-player.
     */
    private fun initRecever() {
        try {
            if (null != refreshReceiver) return
            refreshReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        musicPlayerPresenter = null
                        notifyCurrnetStory(null)
                    } catch (e: Exception) {
                    }

                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.fenghui.finish.music.actionstoryship")
            activity?.registerReceiver(refreshReceiver, intentFilter)
        } catch (e: Exception) {
        }

    }



    /**
     * Releases the player before the activity reference goes away and unregisters the receiver
     * only when both the activity and the receiver exist, then leaves EventBus and stops the
     * animation.
     */
    override fun onDestroy() {
        musicPlayerPresenter?.onRelease(mActivity as Context)
        if (null != activity && null != refreshReceiver) {//广播解除
            activity?.unregisterReceiver(refreshReceiver)
            refreshReceiver = null
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        if (animationDrawable != null) {
            animationDrawable?.stop()
            animationDrawable = null
        }
    }
}
