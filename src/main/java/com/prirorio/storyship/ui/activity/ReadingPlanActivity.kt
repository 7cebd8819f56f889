/*
 * Shows a monthly reading check-in campaign screen: a header filled with campaign details from the
 * presenter, and a pager with one page per month starting at August 2018, whose date label and
 * completion badge change as pages are selected. The presenter's getReadPlanDetail runs on create,
 * on pull-to-refresh and after a login detected on resume, and answers through showData. Per-month
 * records live in dataMaps, which is handed to the pager adapter and read by setComplete under
 * "year_month" keys. A RefreshEvent with tag 243 re-reads them for the page on screen.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.ReadPlanDetail
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.UserReadPlanList
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ReadingPlanPresenter
import com.prirorio.storyship.presenter.contract.ReadingPlanContract
import com.prirorio.storyship.ui.adapter.PlanDataViewPagerAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ReadingPlanActivity : ShipBaseActivity<ReadingPlanPresenter>(), ViewPager.OnPageChangeListener, ReadingPlanContract.ReadingPlanView, RxUtils.OnClickInterf {

    /**
     * Page count of the pager, one page per month from August 2018 through the current month.
     */
    var size: Int = 0
    /**
     * Current calendar month (1 to 12) and year, fixed in init; the join request always uses
     * these, whatever page is shown.
     */
    var month: Int = 0
    var year: Int = 0
    /**
     * Created in init after the first setComplete call, so that call finds no record; the same map
     * instance is given to the adapter, and it is cleared and nulled in onDestroy.
     */
    var dataMaps: HashMap<String, UserReadPlanList>? = null
    /**
     * Login state captured in onPause; null until the first pause, so the first onResume never
     * reloads.
     */
    var oldLogin: Boolean? = null
    var lastMonthRewardUser: String? = null
    var str_tv_join01: String = "参与本月打卡活动"
    var str_tv_join02: String = "您已参加本月打卡活动"
    var viewPagerposition = 0

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_readingplan
    }

    override fun fitSystemWindow(context: Activity?) {

    }


    override fun refreshComplete() {
        super.refreshComplete()
        // Ends the pull-to-refresh animation once loading finishes.
        refreshFinish(findViewById(R.id.ptframelayout) as PtrClassicFrameLayout)
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        val tv_title = findViewById(R.id.tv_title) as TextView
        tv_title.text = "阅读打卡活动"
        RxUtils.rxClick(findViewById(R.id.iv_back), this)
        mPresenter = ReadingPlanPresenter(this)
        mPresenter?.getReadPlanDetail(this)
        init()
    }

    override fun onResume() {
        super.onResume()
        if (oldLogin != null) {
            // Reloads only on a logged-out to logged-in change: the cached month records are
            // cleared, other listeners get RefreshEvent 248, and the detail request runs again.
            if (!oldLogin!! && UserManager.isLoginUnStartActivity()) {
                dataMaps?.clear()
                EventBus.getDefault().post(RefreshEvent(248))
                onReLoadData()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        oldLogin = UserManager.isLoginUnStartActivity()
    }

    private fun init() {
        try {
            EventBus.getDefault().register(this)
            (findViewById(R.id.ptframelayout) as PtrClassicFrameLayout).setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    onReLoadData()
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // Pulling is allowed only when the scroll view, not the frame's content
                    // argument, is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById(R.id.scrollView) as ScrollView, header)
                }
            })
            val date = Calendar.getInstance()
            //得到当天日期的年，月
            year = date.get(Calendar.YEAR)
            month = date.get(Calendar.MONTH) + 1
            // Counts months inclusively from August 2018; for March 2020 this gives (3-8)+1 = -4,
            // plus 12*2 = 24, so size is 20 and pages run 0..19.
            var sum = (month - 8) + 1// 2018年 8月份为初始月份
            //包含18年剩余的月份
            sum += 12 * (year - 2018)
            size = sum

            setDate(year, month)//一开始设置这个月
            setComplete(year, month)

            dataMaps = LinkedHashMap()
            val adapter = PlanDataViewPagerAdapter(supportFragmentManager, size, dataMaps!!)
            (findViewById(R.id.viewPager) as ViewPager).adapter = adapter
            //默认选中状态
            viewPagerposition = size - 1
            (findViewById(R.id.viewPager) as ViewPager).addOnPageChangeListener(this)
            (findViewById(R.id.viewPager) as ViewPager).setCurrentItem(viewPagerposition, false)
            //页面缓存
            (findViewById(R.id.viewPager) as ViewPager).offscreenPageLimit = 2
        } catch (e: Exception) {
        }

    }

    private fun setComplete(year: Int, month: Int) {
        var md: UserReadPlanList? = null
        if (dataMaps != null) {
            // The key has no zero padding, for example "2019_1" for January 2019.
            md = dataMaps!![year.toString() + "_" + month]
        }
        (findViewById(R.id.img_complete) as ImageView).visibility = if (md != null && md.isFinish == 1) View.VISIBLE else View.GONE
        // With no record, the completion badge is hidden and the day count text is left as it was.
        if (md != null) {
            (findViewById(R.id.tv_num) as TextView).text = "累计打卡" + md.finishCount + "天"
        }
    }

    override fun onReLoadData() {
        super.onReLoadData()
        mPresenter?.getReadPlanDetail(this)
    }

    //更新UI页面
    override fun showData(readPlanDetail: ReadPlanDetail?) {

        (findViewById(R.id.tv_joinNum) as TextView).text = "本月参与人数 " + readPlanDetail?.readPlan?.joinNumber + "人"
        (findViewById(R.id.tv_award_title) as TextView).text = readPlanDetail?.readPlan?.title
        (findViewById(R.id.tv_details) as TextView).text = readPlanDetail?.readPlan?.content
        (findViewById(R.id.tv_award_details) as TextView).text = readPlanDetail?.readPlan?.intro
        (findViewById(R.id.tv_join) as TextView).text = if (readPlanDetail != null && readPlanDetail.isJoinReadPlan == 1) str_tv_join02 else str_tv_join01
        (findViewById(R.id.tv_join) as TextView).alpha = if (readPlanDetail != null && readPlanDetail.isJoinReadPlan == 1) 0.4f else 1f
        lastMonthRewardUser = if (readPlanDetail != null && readPlanDetail.readPlan != null) readPlanDetail.readPlan!!.lastMonthRewardUser else null
        (findViewById(R.id.tv_lastMonth) as TextView?)?.visibility = if (TextUtils.isEmpty(lastMonthRewardUser)) View.GONE else View.VISIBLE
        RxUtils.rxClick(findViewById(R.id.tv_join), this)
        RxUtils.rxClick(findViewById(R.id.tv_lastMonth), this)

    }

    override fun joinReadPlanSuccessed() {
        (findViewById(R.id.tv_join) as TextView).text = str_tv_join02
        (findViewById(R.id.tv_join) as TextView).alpha = 0.4f
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


    }

    override fun onPageSelected(position: Int) {
        try {
            viewPagerposition = position
            // Keeps the selected page so that event 243 can refresh the same page later.
            reFreshDetails(position)
        } catch (e: Exception) {
        }

    }

    private fun reFreshDetails(position: Int) {
        var currentMonth: Int = 0
        var currentYear: Int = 0
        // Maps a page to its month with page 0 as August 2018; page 4 gives (4+8)%12 = 0, which
        // becomes December.
        currentMonth = (position + 8) % 12
        if (currentMonth == 0) {
            currentMonth = 12
        }
        //第0页为2018年8月，超过12月则进入下一年
        currentYear = 2018 + position / 12
        // Moves to the next year for pages past December within each 12-page block; page 5 gives
        // 5+8 = 13 > 12, so January 2019, while page 12 gives August 2019 with no extra step.
        if ((position % 12 + 8) > 12) {
            currentYear = currentYear + 1
        }
        setDate(currentYear, currentMonth)
        setComplete(currentYear, currentMonth)
    }

    private fun setDate(changeYear: Int, changeMonth: Int){
        (findViewById(R.id.tv_date) as TextView).text = changeYear.toString() + " | " + when (changeMonth) {
            1 -> "一月"
            2 -> "二月"
            3 -> "三月"
            4 -> "四月"
            5 -> "五月"
            6 -> "六月"
            7 -> "七月"
            8 -> "八月"
            9 -> "九月"
            10 -> "十月"
            11 -> "十一月"
            12 -> "十二月"
            else -> ""
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onViewClick(v: View?) {

        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_join -> {
                // Joins only when logged in and the button still shows the not-joined text, so a
                // second tap after success does nothing.
                if (UserManager.isLogin(this) && str_tv_join01 == (findViewById(R.id.tv_join) as TextView).text.toString()) {
                    MtjUtils.participatingThisMonthReadingPlan(this)
                    //月份补齐为两位
                    var month_s_1: String? = null
                    if (month < 10) {
                        month_s_1 = "0" + month
                    } else {
                        month_s_1 = month.toString()
                    }

                    // The period is year followed by a two-digit month; March 2020 gives "202003".
                    mPresenter?.joinReadPlan(this, year.toString() + month_s_1)
                }
            }
            R.id.tv_lastMonth -> {
                if (UserManager.isLogin(this)) {
                    MtjUtils.readingPlanWinnersList(this)
                    // Opens a web page for lastMonthRewardUser with a fixed title; tapping while
                    // logged out does nothing here.
                    ActsUtils.startWebViewAct(this, lastMonthRewardUser, "上月获奖名单", "web_page_default")
                }
            }
        }

    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Other event tags, including the 248 this screen posts, are ignored.
        if (event.tag == 243) {//数据更新之后刷新页面
            reFreshDetails(viewPagerposition)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this)
        dataMaps?.clear()
        dataMaps = null
        super.onDestroy()
    }

}
