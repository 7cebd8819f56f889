/*
 * Shows a horizontal strip of lessons over two background strips that scroll at their own rates.
 * onCreateDelay wires a broadcast receiver, the presenter and EventBus, sizes the items, builds
 * the adapters, then shows any cached result before asking the presenter for fresh data. Each
 * result goes through showData, which caches it, marks the current-read lesson, works out the
 * scrollable widths and, on the first result only, scrolls to that lesson. The current-read lesson
 * id is kept per user and lesson through UserManager under lessonKey, and a click moves the
 * isCurrentRead flag to the clicked item. The broadcast, EventBus refresh events and onReLoadData
 * all reload through loadData.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.LessonItem
import com.prirorio.storyship.model.entity.LessonResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.LessonPresenter
import com.prirorio.storyship.presenter.contract.LessonContract
import com.prirorio.storyship.ui.ViewHolder.LessonViewHolder
import com.prirorio.storyship.ui.adapter.LessonAdapter
import com.prirorio.storyship.ui.adapter.LessonBgAdapter
import com.prirorio.storyship.ui.adapter.LessonThirdBgAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import kotlinx.android.synthetic.main.activity_lesson.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 课程
 */
class LessonActivity : ShipBaseActivity<LessonPresenter>(), LessonContract.LessonView, LessonViewHolder.LessonItemClickListener {
    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    /**
     * Bars are hidden again on every focus change, not only once during setup.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_lesson

    }

    /**
     * One horizontal manager each for the lesson strip and the two background strips.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var linearLayoutManagerSecondBg: LinearLayoutManager? = null
    private var linearLayoutManagerThirdBg: LinearLayoutManager? = null
    private var lessonAdapter: LessonAdapter? = null
    private var refreshReceiver: BroadcastReceiver? = null

    /**
     * Background adapters whose datas and sizes are set in createBgData.
     */
    private var thecondBgAdapter: LessonBgAdapter? = null
    private var thirdBgAdapter: LessonThirdBgAdapter? = null
    private var lessonResult: LessonResult? = null
    /**
     * Read from the intent with a default of 0; createBgData picks the enlightenment sources only
     * for 1 and the growth sources for any other value.
     */
    private var lessonId: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var webUrl = "http://admin.pages.example/public/index.php/editor/pagemake/pagemake.html?id=51"
    /**
     * Built as "<userId>__<lessonId>"; with no current user, the nullable toString gives "null" as
     * the id part.
     */
    private var lessonKey = ""
    /**
     * Stored id of the current-read lesson as a string; empty or "-1" means none has been chosen
     * yet.
     */
    private var lessonValue = ""
    /**
     * These sizes and widths start at 1 rather than 0, and scrollWidth is used as a divisor in
     * scrollBgView.
     */
    private var secondTotalSize = 1
    private var thirdTotalSize = 1
    private var lessonItemWidth = 1
    private var lessonSelectItemWidth = 1
    private var lessonSpaceWidth = 1
    private var scrollWidth = 1
    private var secondScrollWidth = 1
    private var thirdScrollWidth = 1
    /**
     * Stays true only until the first showData call, so later results keep the user's scroll
     * position.
     */
    private var isNeedScroolToSelectPostion = true
    private var cacheFlag = ""
    /**
     * Order matters: resetView sets the item widths that notifyScrollWidth needs, getPreData sets
     * lessonId before the background adapters take it, createBgData needs those adapters, and the
     * cache is shown before the network request.
     */
    override fun onCreateDelay(bundle: Bundle?) {
        initBroadCast()
        mPresenter = LessonPresenter(this)
        EventBus.getDefault().register(this)
        resetView() //按机型初始化条目宽度
        getPreData() //获取所给数据
        initRecyclerView() //初始化recyclerview
        bindListener()
        createBgData()
        loadCacheData()
        loadData()
    }

    /**
     * Registered here and unregistered in onDestroy; any matching broadcast triggers a reload.
     */
    private fun initBroadCast() {
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                loadData()
            }
        }
        val filter = IntentFilter()
        filter.addAction("com.fenghui.lesson.refrushstoryship")
        registerReceiver(refreshReceiver, filter)
    }

    /**
     * 读取课程id、当前阅读记录和缓存文件名
     */
    private fun getPreData() {
        lessonId = intent.getIntExtra("lesson_id", 0)
        lessonKey = AppContext.currentUser?.id.toString() + "__" + lessonId
        lessonValue = UserManager.getLessonCurrentRead(lessonKey)
        cacheFlag = "lesson_group_info_${lessonId}.json"
    }

    /**
     * Widths are dp converted to px, with larger values on a pad.
     */
    private fun resetView() {
        if (isPad(mActivity)) {
            lessonItemWidth = ViewUtils.dip2px(mActivity, 317f)
            lessonSelectItemWidth = ViewUtils.dip2px(mActivity, 366f)
            lessonSpaceWidth = ViewUtils.dip2px(mActivity, 190f)
        } else {
            lessonItemWidth = ViewUtils.dip2px(mActivity, 170f)
            lessonSelectItemWidth = ViewUtils.dip2px(mActivity, 196f)
            lessonSpaceWidth = ViewUtils.dip2px(mActivity, 178f)
        }
    }

    private fun initRecyclerView() {
        linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManagerSecondBg = LinearLayoutManager(mActivity)
        linearLayoutManagerThirdBg = LinearLayoutManager(mActivity)
        linearLayoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManagerSecondBg?.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManagerThirdBg?.orientation = LinearLayoutManager.HORIZONTAL

        recyclerview?.layoutManager = linearLayoutManager
        recyclerview_second_bg?.layoutManager = linearLayoutManagerSecondBg
        recyclerview_third_bg?.layoutManager = linearLayoutManagerThirdBg

        lessonAdapter = LessonAdapter(mActivity)
        lessonAdapter?.setOnLessonItemClick(this)
        thecondBgAdapter = LessonBgAdapter(lessonId, mActivity)
        thirdBgAdapter = LessonThirdBgAdapter(lessonId, mActivity)

        recyclerview?.adapter = lessonAdapter
        recyclerview_second_bg?.adapter = thecondBgAdapter
        recyclerview_third_bg?.adapter = thirdBgAdapter

        OverScrollDecoratorHelper.setUpOverScroll(recyclerview,OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)

    }

    /**
     * 计算各个背景容器可滚动宽度
     */
    private fun notifyScrollWidth(isHaveNeedReadItem: Boolean, totalSize: Int) {
        // Posted so the container has been measured and its width and height are not yet 0. For
        // example, 5 items at 340px, a selected width of 392, a space of 356 and a screen of 1080
        // give 340*4+392+356-1080 = 1028.
        rl_lesson_content?.post {
            screenWidth = rl_lesson_content?.width ?: 0
            screenHeight = rl_lesson_content?.height ?: 0
            scrollWidth = if (isHaveNeedReadItem) lessonItemWidth * (totalSize - 1) + lessonSelectItemWidth + lessonSpaceWidth - screenWidth else lessonItemWidth * totalSize + lessonSpaceWidth - screenWidth
            // Each background item is taken as 425/750 of the container height, multiplied before
            // the integer division. A height of 750 with 4 items on a 1080 screen gives 425*4-1080
            // = 620.
            secondScrollWidth = screenHeight * 425 / 750 * secondTotalSize - screenWidth
            thirdScrollWidth = screenHeight * 425 / 750 * thirdTotalSize - screenWidth
        }
    }

    /**
     * 绑定其他点击事件
     */
    private fun bindListener() {
        iv_back?.setOnClickListener {
            finish()
        }
        RxUtils.rxClick(iv_buy, object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View) {
                if (UserManager.isLogin(mActivity)) {
                    MtjUtils.buyReadClick(this@LessonActivity, lessonId)
                    ActsUtils.startLessonPriceAct(mActivity, lessonId)
                }

            }
        })
        RxUtils.rxClick(tv_lesson_intro, object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View) {
                ActsUtils.startLandScapeWebViewAct(mActivity, webUrl, "","web_page_default")
            }
        })
        recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollBgView(dx)
            }
        })

    }

    /**
     * Scales each front scroll step by the ratio of scrollable widths, so the backgrounds move
     * proportionally. With dx 100, secondScrollWidth 620 and scrollWidth 1028, the step is
     * 62000/1028, truncated to 60.
     */
    private fun scrollBgView(dx: Int) {
        val bg2dx = dx * secondScrollWidth / scrollWidth
        val bg3dx = dx * thirdScrollWidth / scrollWidth
        recyclerview_second_bg?.scrollBy(bg2dx, 0)
        recyclerview_third_bg?.scrollBy(bg3dx, 0)

    }

    /**
     * Puts all three strips back at their start, so the background offsets match the front strip
     * before showData scrolls forward.
     */
    private fun scrollToTopPosition() {
        recyclerview_second_bg?.scrollToPosition(0)
        recyclerview_third_bg?.scrollToPosition(0)

        recyclerview?.scrollToPosition(0)
    }

    /**
     * Any exception is swallowed, which leaves the adapters' datas unset and both sizes at 1.
     */
    private fun createBgData() {
        try {
            if (lessonId == 1) {
                thecondBgAdapter?.datas = AppConfig.lessonEnlightenmentSource
                thirdBgAdapter?.datas = AppConfig.lessonEnlightenmentBgSource
                secondTotalSize = AppConfig.lessonEnlightenmentSource.size
                thirdTotalSize = AppConfig.lessonEnlightenmentBgSource.size
            } else {
                thecondBgAdapter?.datas = AppConfig.lessonGrowthSource
                thirdBgAdapter?.datas = AppConfig.lessonGrowthBgSource
                secondTotalSize = AppConfig.lessonGrowthSource.size
                thirdTotalSize = AppConfig.lessonGrowthBgSource.size
            }
        }catch (e:Exception){

        }
    }

    /**
     * Reloading from the base class goes through the same presenter request as the first load.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        loadData()
    }
    /**
     * A cached result takes the same showData path as a fresh one. It is saved again and clears
     * the first-scroll flag, so a later network result does not scroll.
     */
    private fun loadCacheData() {
        try {
            val cacheInfo= UserManager.getJsonInfo(LessonResult::class.java,cacheFlag)
            if (cacheInfo!=null){
                showData(cacheInfo)
            }
        }catch (e:Exception){

        }
    }
    /**
     * 请求数据
     */
    fun loadData() {
        mPresenter?.getLessonList(mActivity,lessonId)
    }

    /**
     * 显示数据
     */
    override fun showData(result: LessonResult?) {
        // Every result is written to the per-lesson cache file, including one that was just read
        // from that file.
        lessonResult = result
        UserManager.saveJSONInfo(result,cacheFlag)
        if (result?.lessonItemList?.isNotEmpty() ?: false) {
            // shareGetMagazine is copied onto the first lesson item only.
            result?.lessonItemList?.get(0)?.shareGetMagazine = result?.shareGetMagazine
        }
        // No item notifications are needed here because the adapter gets the whole list two lines
        // below.
        notifyCurrentReadStatus(false)
        notifyScrollWidth(true, result?.lessonItemList?.size ?: 0)
        lessonAdapter?.datas = result?.lessonItemList
        // An isAllBuy of 0 shows the buy button; any other value sets its width to 0 and clears
        // its padding so it takes no space.
        if (result?.isAllBuy == 0) { //课程未购买
            iv_buy?.visibility = View.VISIBLE
        }else{
            val lp = iv_buy?.layoutParams
            lp?.width=0
            iv_buy?.setPadding(0,0,0,0)
            iv_buy?.layoutParams = lp
        }

            tv_lesson_intro?.visibility = View.VISIBLE

        // Shows, for example, "name 3/10课"; null fields print as "null".
        tv_content?.text = "${result?.name} ${result?.finishLessonNum}/${result?.allLessonCount}课"


        if (isNeedScroolToSelectPostion) {
            isNeedScroolToSelectPostion = false
            scrollToTopPosition()
            // Posted so the scroll runs after the new items have been laid out.
            rl_lesson_content?.post {
                recyclerview?.scrollBy(getCurrentNeedRead(result?.lessonItemList), 0)
            }
        }


    }

    /**
     * 刷新选中状态
     */
    private fun notifyCurrentReadStatus(isNeedRefresh: Boolean) {
        //刷新选中状态
        for (i in 0..(lessonResult?.lessonItemList?.size ?: 0) - 1) {
            // Walks the items in order and stops at the first match, so only one item is set. An
            // empty or null list runs no iterations.
            val lessonItem = lessonResult?.lessonItemList?.get(i) ?: continue
            // With no stored choice, the first free lesson becomes the current one.
            if (lessonItem.isFree == 1 && (TextUtils.isEmpty(lessonValue) || lessonValue == "-1")) {
                lessonItem.isCurrentRead = true
                if (isNeedRefresh) {
                    lessonAdapter?.notifyItemChanged(i)
                }
                break
            }
            // toIntOrNull makes a stored value that is not numeric match no item.
            if (lessonValue.toIntOrNull() == lessonItem.id) {
                lessonItem.isCurrentRead = true
                if (isNeedRefresh) {
                    lessonAdapter?.notifyItemChanged(i)
                }
                break
            }

        }
    }

    /**
     * Clicking the lesson that is already current does nothing. Otherwise the old flag is cleared,
     * the new id is stored for this user and lesson, and the flag is set on the matching item.
     */
    override fun onLessonItemClick(data: LessonItem) {
        if (data?.isCurrentRead ?: false) {
            return
        }
        resetSelectStatus(true)
        // A null id is stored as "-1", which notifyCurrentReadStatus treats as no choice.
        lessonValue = (data?.id ?: -1).toString()
        UserManager.setLessonCurrentRead(lessonKey, lessonValue)
        notifyCurrentReadStatus(true)
    }

    /**
     * 消除选中状态
     */
    private fun resetSelectStatus(isNeedRefresh: Boolean) {
        // When the list is null, the range is 0..0 and runs once with a null item, which the ?:
        // false check skips. Only the first flagged item is cleared.
        for (i in 0..(lessonResult?.lessonItemList?.size?.minus(1) ?: 0)) {
            val lessonItem = lessonResult?.lessonItemList?.get(i)
            if (lessonItem?.isCurrentRead ?: false) {
                lessonItem?.isCurrentRead = false
                if (isNeedRefresh) {
                    lessonAdapter?.notifyItemChanged(i)
                }
                break
            }

        }
    }

    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // Refresh tags 202 and 206 both reload; any other tag is ignored.
        when (refreshEvent.tag) {
            202 -> loadData()
            206 -> loadData()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.anim_left_exit)
    }
    override fun onDestroy() {
        // A failure to unregister is ignored so that the base onDestroy still runs.
        try {
            if (refreshReceiver != null) {
                unregisterReceiver(refreshReceiver)
                refreshReceiver = null
            }
        } catch (e: Exception) {

        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Turns the index of the current-read item into a pixel offset for scrollBy. Index 0, or no
     * flagged item, gives 0, and index 1 gives 1. Any index i from 2 up gives
     * (i-1)*lessonSpaceWidth, for example 3 with a space of 356 gives 712.
     */
    private fun getCurrentNeedRead(list: ArrayList<LessonItem>?): Int {

        var position = 0
        for (i in 0..(list?.size?.minus(1) ?: 0)) {
            val lessonItem = list?.get(i)
            if (lessonItem?.isCurrentRead ?: false) {
                position = i
                break
            }

        }
        if (position != 0) {
            if (position != 1) {
                return (position - 1) * lessonSpaceWidth
            }
        }
        return position
    }
}
