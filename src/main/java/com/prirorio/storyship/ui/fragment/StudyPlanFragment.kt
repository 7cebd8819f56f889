/*
 * Shows a weekly study-plan screen: a pull-to-refresh header, a paged horizontal grid of week
 * items, a progress dashboard or a join button, and pulsing tip icons. Startup draws any cached
 * plan list first, then asks the presenter for the plan-option state. That reply decides whether
 * the plan-year chooser stays visible or the week list is fetched. The presenter calls back into
 * showAbilityOpt, showWeekPlanList and addPlanTypeSuccessed, and each of these rewrites the shared
 * fields. Per-plan flags in UserManager are keyed by currentStudyIndexFlag, so a tip the user has
 * dismissed for one plan stays hidden for that plan only.
 */
package com.prirorio.storyship.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.AbilityOpt
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.WeekPlanItem
import com.prirorio.storyship.model.entity.WeekPlanListResult
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.WeekPlanPresenter
import com.prirorio.storyship.presenter.contract.WeekPlanContract
import com.prirorio.storyship.ui.adapter.WeekPlanAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.pageLayoutManager.HorizontalPageLayoutManager
import com.prirorio.storyship.utils.pageLayoutManager.PagingScrollHelper
import com.prirorio.storyship.utils.pageLayoutManager.WrapPlanItemDecoration
import com.prirorio.storyship.wrapviews.DashboardView

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StudyPlanFragment : ShipBaseFragment<WeekPlanPresenter>(), WeekPlanContract.WeekPlanView, ShipDialogUtils, PagingScrollHelper.onPageChangeListener, Callback<WeekPlanItem> {
    /**
     * Created on the first tap of tv_open while tv_plan_return is visible, then reused with show()
     * on later taps.
     */
    internal var joinPlanDialog: Dialog? = null
    /**
     * Stays null until setUserVisibleHint runs; showGui and showPlanTimeoutTips act only when it
     * is exactly true.
     */
    var mIsVisibleToUser: Boolean? = null
    private var planAdapter1: WeekPlanAdapter? = null
    /**
     * Latest plan list, from the cache or the presenter; setView and the click handlers read their
     * data from here.
     */
    private var result: WeekPlanListResult? = null
    /**
     * 滑动翻页工具类
     */
    private val scrollHelper = PagingScrollHelper()

    /**
     * Set true whenever rl_changeyear is hidden; showGui launches the guide only after this is
     * set.
     */
    var isRl_changeyearGone=false

    /**
     * Shared by the record-tip and the new-plan-tip pulse, so only one icon pulses at a time, and
     * hiding either icon stops the running pulse.
     */
    private var cameraAnimSet: AnimatorSet? = null

    private var cameraAnimScalX: ObjectAnimator? = null

    private var cameraAnimScalY: ObjectAnimator? = null

    /**
     * Zero-based page last reported by onPageChange; scrollToReadIndex falls back to it.
     */
    private var currentStudyIndex = 0
    /**
     * Built in setView as "<userId>_<studyPlanId>"; prefixes the planTips and planAnim flags and
     * the stored study index.
     */
    private var currentStudyIndexFlag = ""
    /**
     * When true, the next onResume clears it and reloads the week list once.
     */
    var isNeedRefresh: Boolean = false
    /**
     * Set by loadCacheData; later loads pass its negation as isShowTips, so a screen that already
     * shows cached data reloads without tips.
     */
    private var isHaveCacheDate = false
    /**
     * Set by addPlanTypeSuccessed so the next setView scrolls to the first page once, overriding
     * the saved position.
     */
    private var isNeedSwitchToStart: Boolean=false
    /**
     * Plan id sent by joinStudyPlan; defaults to 1 and is updated from both the ability reply and
     * the plan list.
     */
    private var nextStudyPlanId: Int=1
    private var newPlanTipsDialog: Dialog? = null

    /**
     * The order matters: the presenter must exist before addPlanRecord and getAbilityOptData use
     * it. The EventBus registration pairs with the unregister in onDestroy. The cache is read
     * before the network request so that isHaveCacheDate is already set.
     */
    override fun initData(inflater: LayoutInflater?) {
        val params = mMainView?.findViewById<View>(R.id.view_top_space)?.layoutParams
        params?.height = getStatusBarHeight(mActivity)
        mMainView?.findViewById<View>(R.id.view_top_space)?.setLayoutParams(params)
        UserManager.setCommonBooleanTipStatus("study_plan_intro")
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        mPresenter = WeekPlanPresenter(this)
        UserManager.setCommonBooleanTipStatus("study_plan_page_tip_flag", false)
        EventBus.getDefault().register(this)
        initRedyclerView()
        bindListener()
        addPlanRecord()
        loadCacheData()
        getAbilityOptData()

    }
     /**
      * nextStudyPlanId resolves as follows: isOption 0 gives 1; a null reply gives 1; a nonzero
      * nextStudyPlanId is copied; isOption 1 with nextStudyPlanId 0 keeps the previous value.
      */
     override fun showAbilityOpt(abilityOpt: AbilityOpt?) {
         if(abilityOpt!=null&&abilityOpt.isOption==0){
             nextStudyPlanId=1
         }else if(abilityOpt==null||abilityOpt.nextStudyPlanId!=0){
             nextStudyPlanId=abilityOpt?.nextStudyPlanId?:1
         }
         // isOption 1 with isSwitch 0 means the plan is chosen: the chooser is hidden and the week
         // list is loaded. Every other combination keeps the chooser on screen.
         if (abilityOpt != null && abilityOpt!!.isOption == 1&&abilityOpt!!.isSwitch==0) {
             mMainView?.findViewById<ScrollView>(R.id.rl_changeyear)?.setVisibility(View.GONE)
             isRl_changeyearGone=true
             showGui()
             getWeekPlanList(!isHaveCacheDate)

         } else {
             getMMainView()?.findViewById<ScrollView>(R.id.rl_changeyear)?.setVisibility(View.VISIBLE)
             // The return link appears only for isOption 1 with isSwitch 1; the tips image below
             // is chosen from that link's visibility.
             if (abilityOpt != null && abilityOpt.isOption == 1&& abilityOpt!!.isSwitch==1) {
                 getMMainView()?.findViewById<TextView>(R.id.tv_plan_return)?.setVisibility(View.VISIBLE)
             }else{
                 getMMainView()?.findViewById<TextView>(R.id.tv_plan_return)?.setVisibility(View.GONE)
             }
             getMMainView()?.findViewById<ImageView>(R.id.img_plan_tips)?.setImageResource(if (getMMainView()?.findViewById<TextView>(R.id.tv_plan_return)!=null&&(getMMainView()?.findViewById<TextView>(R.id.tv_plan_return)?.getVisibility() == View.VISIBLE)) R.mipmap.wulala_study_plan_new else R.mipmap.studyplan_change_wulala)
         }
    }

    override fun showJoinPlanSwtich(isSwitch: String) {
        getAbilityOptData()
    }
    /**
     * Does nothing unless the user is logged in. The cached reply, stored per user token, sets the
     * chooser's visibility at once, before the presenter answers. The presenter's flag is true
     * when nothing is cached or the cached isOption is 0.
     */
    private fun getAbilityOptData(){
        if(UserManager.isLoginUnStartActivity()){
            var abilityOpt1: AbilityOpt? = UserManager.getJsonInfo(AbilityOpt::class.java, (AppContext.currentUser?.token ?: "") +  "study_plan_planyear")
            if (abilityOpt1 != null && abilityOpt1!!.isOption==1&&abilityOpt1!!.isSwitch==0) {
                mMainView?.findViewById<ScrollView>(R.id.rl_changeyear)?.setVisibility(View.GONE)
            } else {
                mMainView?.findViewById<ScrollView>(R.id.rl_changeyear)?.setVisibility(View.VISIBLE)

            }
            mPresenter?.getAbilityOpt(context,abilityOpt1==null||abilityOpt1!!.isOption==0)
        }
    }

    /**
     * After a plan type is added, the chooser is hidden and the list is reloaded, and
     * isNeedSwitchToStart makes the next setView return to page one.
     */
    override fun addPlanTypeSuccessed(result: BaseModel?) {
        mMainView?.findViewById<ScrollView>(R.id.rl_changeyear)?.setVisibility(View.GONE)
        isRl_changeyearGone=true
        isNeedSwitchToStart=true
        getWeekPlanList(!isHaveCacheDate)
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            isNeedRefresh = false
            getWeekPlanList(!isHaveCacheDate)

        }
        // The guide and the timeout dialog are exclusive per call: the tips run only when showGui
        // did not start the guide.
        if(!showGui()){
            showPlanTimeoutTips()
        }


    }
    /**
     * 显示学习计划引导
     */
    private fun showGui(): Boolean {
        // All three conditions are needed: the chooser is gone, the page is visible, and the guide
        // flag is not yet set. A true result tells the caller that the guide activity was started.
        if(isRl_changeyearGone &&mIsVisibleToUser==true && !UserManager.getCommonBooleanTipStatus("home_study_guide_flag_2_10_0")){
            ActsUtils.startPlanDialogAct(mActivity)
            return true
        }else{
            return false
        }
    }
    /**
     * This can run before data is loaded; each view lookup uses safe calls, so missing views are
     * skipped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser=isVisibleToUser
        if(!showGui()){
            showPlanTimeoutTips()
        }

    }
    private fun showPlanTimeoutTips(){
        if(mIsVisibleToUser==true){
            // A missing result or after5day counts as 0, so no dialog appears. The per-plan
            // planTips flag suppresses the dialog after the user has answered it once.
            if(result?.after5day?:0>0&&!UserManager.getCommonBooleanTipStatus("${currentStudyIndexFlag}planTips")){
                // The first call only builds the dialog through newPlanTipsDialog; later calls
                // reuse it with show().
                if (newPlanTipsDialog==null){
                    newPlanTipsDialog = newPlanTipsDialog(mActivity, object : Callback<Int> {
                        override fun call(type: Int?) {
                            // Any answer marks the tips as seen for this plan; type 1 also asks
                            // the presenter to switch the plan to joined.
                            UserManager.setCommonBooleanTipStatus("${currentStudyIndexFlag}planTips")
                            if(type==1){
                                sWitchPlanStatus(true)
                            }
                        }

                    })
                }else{
                    newPlanTipsDialog?.show()
                }
            }
        }
    }
    override fun onReLoadData() {
        super.onReLoadData();
        getAbilityOptData()
    }
    /**
     * Any exception while reading the cache is swallowed, so the screen waits for the network data
     * instead.
     */
    private fun loadCacheData() {
        try {
            val result: WeekPlanListResult? = UserManager.getJsonInfo(WeekPlanListResult::class.java, "study_plan_info_weekPlanlistresult2110.json")
            if (result != null) {
                isHaveCacheDate=true
                showWeekPlanList(result)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The adapter reports item taps back through call(). scrollToReadIndex assumes four items per
     * page, which fits the 2, 2 arguments given to HorizontalPageLayoutManager.
     */
    private fun initRedyclerView() {
        planAdapter1 = WeekPlanAdapter(mActivity)
        planAdapter1?.setCallBack(this)
        scrollHelper.setUpRecycleView(mMainView?.findViewById<RecyclerView>(R.id.recyclerView))
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = HorizontalPageLayoutManager(2,2)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = planAdapter1
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(WrapPlanItemDecoration(mActivity))
        //长屏非平板设备固定列表高度
        val rclview = mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
        var params = rclview?.layoutParams as ConstraintLayout.LayoutParams?
        var percent = (ViewUtils.getScreenHeight(context)* 1.0f / ViewUtils.getScreenWidth(context))
        if(!isPad(context)&&percent>1.8&&params!=null){
            params!!.height = context?.getResources()?.getDimension(com.prirorio.storyship.R.dimen.padding_354)?.toInt()!!

        }
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setLayoutParams(params)
        // Runs after the layout manager is replaced so that the helper pages with the new manager.
        scrollHelper.updateLayoutManger()
        scrollHelper.scrollToPosition(0, true)
        scrollHelper.setOnPageChangeListener(this)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.isHorizontalScrollBarEnabled = true
    }
    /**
     * Uses whatever nextStudyPlanId the latest ability reply or plan list produced; success comes
     * back through addPlanTypeSuccessed.
     */
    internal fun joinStudyPlan() {
        mPresenter?.addPlanType(context,  nextStudyPlanId.toString(),true)

    }
    private fun bindListener() {
        RxUtils.rxClick(mMainView?.findViewById<TextView>(R.id.tv_open), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                // When the return link is visible, the user is switching plans, so a confirmation
                // dialog comes first and joins only from its callback. Otherwise the join request
                // is sent at once.
                if(mMainView!=null&&mMainView?.findViewById<TextView>(R.id.tv_plan_return)!=null&&mMainView?.findViewById<TextView>(R.id.tv_plan_return)?.getVisibility() == View.VISIBLE) {

                    if (joinPlanDialog == null) {
                        joinPlanDialog = joinNewPlanDialog(mActivity, object : Callback<Int> {
                            override fun call(t: Int?) {
                                joinStudyPlan()
                            }
                        })
                    }else{
                        joinPlanDialog?.show()
                    }
                }else{
                    joinStudyPlan()
                }

            }

        })
        RxUtils.rxClick(mMainView?.findViewById<ScrollView>(R.id.rl_changeyear), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
            }

        })
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull refresh starts over from the ability request, which leads on to the week
                // list; refreshComplete ends the header animation.
                getAbilityOptData()

            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Whether a pull may start is judged from cl_nav_content, not from the content
                // view the library passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<ConstraintLayout>(R.id.cl_nav_content), header)
            }
        })
        // iv_record and iv_record_temp are swapped by showOrHiddenRecordTipsView, so both get the
        // same action. Opening the report marks it seen and stops the pulse.
        RxUtils.rxClick(mMainView?.findViewById<ImageView>(R.id.iv_record), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                UserManager.setCommonBooleanTipStatus("study_plan_report")
                showOrHiddenRecordTipsView(false)
                ActsUtils.startReadingStatisticsAct(mActivity, "DEFAULT", result?.studyPlanId?.toString())
            }

        })
        RxUtils.rxClick(mMainView?.findViewById<ImageView>(R.id.iv_record_temp), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                UserManager.setCommonBooleanTipStatus("study_plan_report")
                showOrHiddenRecordTipsView(false)
                ActsUtils.startReadingStatisticsAct(mActivity, "DEFAULT", result?.studyPlanId?.toString())
            }

        })
        RxUtils.rxClick(mMainView?.findViewById<TextView>(R.id.tv_join), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                jumpPlanDetail()
            }
        })
        RxUtils.rxClick(mMainView?.findViewById<ImageView>(R.id.iv_new_plan), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                // Both new-plan icons mark this plan's animation as seen, stop the pulse, and
                // request a switch to joined.
                UserManager.setCommonBooleanTipStatus("${currentStudyIndexFlag}planAnim")
                showOrHiddenNewPlanTipsView(false)
                sWitchPlanStatus(true)

            }
        })
        RxUtils.rxClick(mMainView?.findViewById<ImageView>(R.id.iv_new_plan_temp), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                UserManager.setCommonBooleanTipStatus("${currentStudyIndexFlag}planAnim")
                showOrHiddenNewPlanTipsView(false)
                sWitchPlanStatus(true)

            }
        })
        RxUtils.rxClick(mMainView?.findViewById<TextView>(R.id.tv_plan_return), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                sWitchPlanStatus(false)

            }
        })
    }

    /**
     * Only true maps to "1"; false and null both send "0".
     */
    private fun sWitchPlanStatus(isJoin:Boolean?){
        val type=if(isJoin==true) "1" else "0"
        mPresenter?.addPlanJoinSwitch(mActivity,type)
    }

    private fun addPlanRecord() {
        UserManager.getCommonBooleanTipStatus("home_study_report_tip_flag")
        // Sends the week-report record request once per initData.
        mPresenter?.addWeekReportRecord(mActivity)
    }

    private fun jumpPlanDetail() {
        ActsUtils.startBabyCanReadDetailsAct(mActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_study_plan
    }

    /**
     * The label shows a one-based page over the fixed total of 13, for example index 2 shows
     * "3/13".
     */
    override fun onPageChange(index: Int) {
        mMainView?.findViewById<TextView>(R.id.tv_page_index)?.setText((index + 1).toString() + "/13")
        currentStudyIndex = index
    }

    /**
     * Skipped entirely when the user is not logged in; results arrive in showWeekPlanList.
     */
    private fun getWeekPlanList(isShowTips: Boolean) {
        if(UserManager.isLoginUnStartActivity()){
            mPresenter?.getWeekPlanLists(mActivity, isShowTips)
        }

    }

    /**
     * The book image URL and text colour are stored in the global AppConfig fields. The person
     * image uses the pad URL on tablets.
     */
    private fun setView() {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setAdapter(planAdapter1)
        AppConfig.WeekPlanBookImg = result?.studyPlan?.bookImageUrl
        AppConfig.WeekPlanBookTxtColor = result?.studyPlan?.textColorVal
        ImageLoadUtils.showThumImg(mActivity, if (isPad(mActivity)) result?.studyPlan?.padPeopleImgUrl else result?.studyPlan?.peopleImgUrl, mMainView?.findViewById<ImageView>(R.id.plan_boy), false)
        ImageLoadUtils.showThumImg(mActivity, result?.studyPlan?.topBackgroundImgUrl, mMainView?.findViewById<ImageView>(R.id.iv_root_bg), false)

        // Same rule as in showAbilityOpt: a plan list with nextStudyPlanId 0 leaves the current id
        // untouched.
        if (result == null || result?.nextStudyPlanId != 0)
            nextStudyPlanId = result?.nextStudyPlanId ?: 1
        setIsJoin(result?.isNeedShow==1)
        if(result!=null){
            // The dashboard gets five units per finished week. With finishWeekNum 6 and allWeekNum
            // 12, the dashboard gets 30, the counter shows 6, and the progress text shows 600/12 =
            // 50%.
            mMainView?.findViewById<DashboardView>(R.id.dashboardView)?.setCreditValue(result!!.finishWeekNum * 5)
            mMainView?.findViewById<TextView>(R.id.tv_num)?.setText(result!!.finishWeekNum.toString())
            mMainView?.findViewById<TextView>(R.id.tv_progress)?.setText("目标完成" + (((result!!.finishWeekNum * 100f) / result!!.allWeekNum).toInt()).toString() + "%")
        }
        // This must be built before scrollToReadIndex and the tip checks below, because they read
        // and write keys under it. A missing user id becomes 0.
        currentStudyIndexFlag=(AppContext.currentUser?.id ?: 0).toString()+"_${result?.studyPlanId}"
        scrollToReadIndex()
        if(isNeedSwitchToStart){
            isNeedSwitchToStart=false
            scrollHelper.scrollToPosition(0, true)
        }

        // The record pulse runs only while the plan is achieved and the report has not been
        // opened.
        showOrHiddenRecordTipsView(if((result?.isAchieve==1&&!UserManager.getCommonBooleanTipStatus("study_plan_report"))) true else false)
        // A missing lastWeekTimeout counts as 0, which hides both new-plan icons; otherwise the
        // pulse shows until planAnim is set for this plan.
        if((result?.lastWeekTimeout ?: 0L)>0L){
            showOrHiddenNewPlanTipsView(!UserManager.getCommonBooleanTipStatus("${currentStudyIndexFlag}planAnim"))
        }else{
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan_temp)?.setVisibility(View.INVISIBLE)
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan)?.setVisibility(View.INVISIBLE)
        }
        if(!showGui()){
            showPlanTimeoutTips()
        }
    }

    /**
     * The caller always passes a non-null value. Only false shows the dashboard and progress
     * views; true shows the join button with its image loaded from the plan.
     */
    private fun setIsJoin(isJoin: Boolean?) {
        if (isJoin==false) {
            mMainView?.findViewById<ImageView>(R.id.img_plan_ascension)?.setVisibility(View.GONE)
            mMainView?.findViewById<TextView>(R.id.tv_join)?.setVisibility(View.GONE)
            mMainView?.findViewById<ImageView>(R.id.iv_join_bg)?.setVisibility(View.GONE)
            mMainView?.findViewById<DashboardView>(R.id.dashboardView)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<TextView>(R.id.tv_num)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<TextView>(R.id.tv_title)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<TextView>(R.id.tv_week)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<TextView>(R.id.tv_progress)?.setVisibility(View.VISIBLE)
        } else {
            mMainView?.findViewById<ImageView>(R.id.img_plan_ascension)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<TextView>(R.id.tv_join)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<ImageView>(R.id.iv_join_bg)?.setVisibility(View.VISIBLE)
            ImageLoadUtils.showThumImg(mActivity, result?.studyPlan?.buttonImageUrl, mMainView?.findViewById<ImageView>(R.id.iv_join_bg), false)
            mMainView?.findViewById<DashboardView>(R.id.dashboardView)?.setVisibility(View.GONE)
            mMainView?.findViewById<TextView>(R.id.tv_num)?.setVisibility(View.GONE)
            mMainView?.findViewById<TextView>(R.id.tv_title)?.setVisibility(View.GONE)
            mMainView?.findViewById<TextView>(R.id.tv_week)?.setVisibility(View.GONE)
            mMainView?.findViewById<TextView>(R.id.tv_progress)?.setVisibility(View.GONE)
        }
    }

    /**
     * Used for both cached and network data. A null list is ignored, so an empty reply keeps
     * whatever is on screen.
     */
    override fun showWeekPlanList(data: WeekPlanListResult?) {
        if (data != null) {
            result = data
            setView()
            planAdapter1?.setDatas(data.weekPlanIntroList)
            mMainView?.findViewById<ImageView>(R.id.iv_record)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<TextView>(R.id.tv_page_index)?.setVisibility(View.VISIBLE)
        }

    }

    /**
     * The animated icon and the static icon are swapped. On hide, the animators are paused,
     * cancelled and cleared. The scale is then reset to 1, because a cancelled pulse leaves the
     * view at its last scale.
     */
    private fun showOrHiddenRecordTipsView(isShowTips: Boolean) {
        mMainView?.findViewById<TextView>(R.id.tv_record)?.setVisibility(if (isShowTips) View.VISIBLE else View.INVISIBLE)
        if (isShowTips) {
            mMainView?.findViewById<ImageView>(R.id.iv_record_temp)?.setVisibility(View.INVISIBLE)
            mMainView?.findViewById<ImageView>(R.id.iv_record)?.setVisibility(View.VISIBLE)
            exitCameraAnim(mMainView?.findViewById<ImageView>(R.id.iv_record))
        } else {
            mMainView?.findViewById<ImageView>(R.id.iv_record_temp)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<ImageView>(R.id.iv_record)?.setVisibility(View.INVISIBLE)
            if (cameraAnimSet != null)
                cameraAnimSet?.pause()
            if (cameraAnimScalX != null)
                cameraAnimScalX?.pause()
            if (cameraAnimScalY != null)
                cameraAnimScalY?.pause()
            if (cameraAnimScalX != null)
                cameraAnimScalX?.cancel()
            if (cameraAnimScalY != null)
                cameraAnimScalY?.cancel()
            if (cameraAnimSet != null)
                cameraAnimSet?.cancel()
            mMainView?.findViewById<ImageView>(R.id.iv_record)?.clearAnimation()
            cameraAnimScalY = null
            cameraAnimScalX = null
            cameraAnimSet = null
            mMainView?.findViewById<ImageView>(R.id.iv_record)?.setScaleX(1.0f)
            mMainView?.findViewById<ImageView>(R.id.iv_record)?.setScaleY(1.0f)
        }
    }

    /**
     * Mirrors showOrHiddenRecordTipsView for the new-plan icons and uses the same shared animator
     * fields.
     */
    private fun showOrHiddenNewPlanTipsView(isShowTips: Boolean) {
        mMainView?.findViewById<ImageView>(R.id.iv_new_plan)?.setVisibility(if (isShowTips) View.VISIBLE else View.INVISIBLE)

        if (isShowTips) {
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan_temp)?.setVisibility(View.INVISIBLE)
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan)?.setVisibility(View.VISIBLE)
            exitCameraAnim(mMainView?.findViewById<ImageView>(R.id.iv_new_plan))
        } else {
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan_temp)?.setVisibility(View.VISIBLE)
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan)?.setVisibility(View.INVISIBLE)
            if (cameraAnimSet != null)
                cameraAnimSet?.pause()
            if (cameraAnimScalX != null)
                cameraAnimScalX?.pause()
            if (cameraAnimScalY != null)
                cameraAnimScalY?.pause()
            if (cameraAnimScalX != null)
                cameraAnimScalX?.cancel()
            if (cameraAnimScalY != null)
                cameraAnimScalY?.cancel()
            if (cameraAnimSet != null)
                cameraAnimSet?.cancel()
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan)?.clearAnimation()
            cameraAnimScalY = null
            cameraAnimScalX = null
            cameraAnimSet = null
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan)?.setScaleX(1.0f)
            mMainView?.findViewById<ImageView>(R.id.iv_new_plan)?.setScaleY(1.0f)
        }
    }


    /**
     * Any running pulse is cancelled first. Both axes then scale 0.85→1.1→0.85 and repeat forever
     * (-1), with the set's 1500 ms duration applied to each animator.
     */
    private fun exitCameraAnim(targetVie: View?) {
        cameraAnimScalX?.cancel()
        cameraAnimScalY?.cancel()
        cameraAnimSet?.cancel()
        cameraAnimSet = AnimatorSet()
        cameraAnimScalX = ObjectAnimator.ofFloat(targetVie, "scaleX", *floatArrayOf(0.85f, 1.1f, 0.85f))
        cameraAnimScalX?.setRepeatCount(-1)
        cameraAnimScalY = ObjectAnimator.ofFloat(targetVie, "scaleY", *floatArrayOf(0.85f, 1.1f, 0.85f))
        cameraAnimScalY?.setRepeatCount(-1)
        cameraAnimSet?.setDuration(1500)
        cameraAnimSet?.playTogether(cameraAnimScalX, cameraAnimScalY)
        cameraAnimSet?.start()
    }


    /**
     * 数据滚动至学习进度
     */
    private fun scrollToReadIndex() {
        // The stored value is the weekNum saved in call(), converted to a one-based page by
        // rounding up over four items. For example, 10 gives 10/4 = 2 remainder 2, so page 3 and
        // position 2; 8 gives page 2. A negative value becomes page 1.
        var currentScrollIndex = UserManager.getStudyPlanIndex(currentStudyIndexFlag);
        currentScrollIndex = if (currentScrollIndex < 0) 1 else {
            val countIndex = currentScrollIndex / 4
            val remainder = currentScrollIndex % 4
            if (remainder > 0) countIndex + 1 else countIndex
        }

        // Page 0 or 1, including any week from 1 to 4, falls back to the page the user last
        // viewed. The result is then clamped to pages 1 through 13.
        currentScrollIndex = if (currentScrollIndex == 1 || currentScrollIndex == 0) currentStudyIndex + 1 else currentScrollIndex
        if (currentScrollIndex-1<0) {
            currentScrollIndex=1
        }else if(currentScrollIndex-1>=13){
            currentScrollIndex=13
        }
        scrollHelper.scrollToPosition(currentScrollIndex - 1, true)
        // The list is made visible 300 ms after the scroll is requested.
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.postDelayed(
                {
                    mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
                }, 300)
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            // Only these four tags trigger a reload of the ability state and everything that
            // follows from it; other tags are ignored.
            202, 206, 219, 251 -> {
                getAbilityOptData()
            }
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    /**
     * This is the adapter's tap callback. An item that is bought and has a plan saves its weekNum
     * as the resume position for scrollToReadIndex, then opens the week detail with the current
     * plan id, or 1 if there is none. An item that is bought without a plan only shows a toast;
     * any item that is not bought opens the plan details.
     */
    override fun call(type: WeekPlanItem) {
        if (type.isBuy == 1) {
            if (type.isHasPlan == 1) {
                UserManager.setStudyPlanIndex(currentStudyIndexFlag, type.weekNum)
                type.studyPlanId=result?.studyPlanId?:1
                ActsUtils.startStudyPlanWeekDetailAct(mActivity, type)
            } else {
                ToastUtils.showMessage("每周只能解锁1个计划哦～")
            }
        } else {
            jumpPlanDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
