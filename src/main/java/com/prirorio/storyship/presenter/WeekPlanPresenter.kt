/*
 * Sends the seven-day ability plan requests through the StudyPlanApis methods this class inherits
 * and forwards the results to the view. Each request method follows the same steps: it disposes
 * the previous Disposable held in its own field, starts the new call with a ShipResponseListener,
 * and registers it with addSubscribe, so calling the method again replaces only that request. The
 * listener's onStart and onFinished toggle the loading tips, and onSuccessed passes the data to
 * mView, with two responses also saved through UserManager.saveJSONInfo. onDestory disposes all
 * six fields before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.StudyPlanApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AbilityOpt
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.WeekPlanListResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.WeekPlanContract
import com.prirorio.storyship.utils.UserManager
import io.reactivex.disposables.Disposable

/**
 * @方法  WeekPlanPresenter
 * @Description: 这里对有关能力规划七天自主任务的服务接口进行访问和数据处理
 */
class WeekPlanPresenter(view: WeekPlanContract.WeekPlanView) : BasePresenter<WeekPlanContract.WeekPlanView>(view), WeekPlanContract.WeekPlanInterf, StudyPlanApis {

    private var planInfo: Disposable? = null
    private var weekPlanRecord: Disposable? = null
    private var studyStatus: Disposable? = null
    private var weekPlan: Disposable? = null
    private var addPlanTypeSubscription: Disposable? = null
    private var abilityOptSubscription: Disposable? = null

    /**
     * 获取能力规划可选配置
     */
    fun getAbilityOpt(mContext: Context?, isShowTips: Boolean) {
        // Disposing first means a repeated call cancels the earlier configuration request instead
        // of leaving two listeners to update the view.
        removeSubscribe(abilityOptSubscription)
        // The listener argument selects the StudyPlanApis overload, not this method with the
        // Boolean parameter.
        abilityOptSubscription = getAbilityOpt(mContext, object : ShipResponseListener<AbilityOpt?> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: AbilityOpt?) {
                // The save key is the current user's token followed by study_plan_planyear, with
                // an empty prefix when there is no current user, so each token gets its own saved
                // copy.
                UserManager.saveJSONInfo(data, "" + (if (AppContext.currentUser != null) AppContext.currentUser?.token else "") + "study_plan_planyear")
                mView?.showAbilityOpt(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(abilityOptSubscription)
    }

    /**
     * 处理用户选择的计划类型
     */
    fun addPlanType(mContext: Context?, studyPlanId: String, isShowTips: Boolean) {
        removeSubscribe(addPlanTypeSubscription)
        // isShowTips decides whether the request status is shown through showTips and hideTips.
        addPlanTypeSubscription = addPlanType(mContext, studyPlanId, object : ShipResponseListener<BaseModel?> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: BaseModel?) {
                mView?.addPlanTypeSuccessed(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(addPlanTypeSubscription)
    }

    /**
     * 处理参与计划开关
     */
    fun addPlanJoinSwitch(mContext: Context?, isSwitch: String) {
        // This uses its own subscription, so it does not cancel a pending addPlanType request.
        removeSubscribe(planInfo)
        planInfo = addPlanJoinSwithc(mContext, isSwitch, object : ShipResponseListener<BaseModel?> {
            override fun onStart(status: Int) {
                // The join-switch and join requests ignore status and always pass the fixed values
                // 5 and 7 with tips enabled.
                showTips(5, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                // Echoes back the isSwitch value that was requested, not anything read from data.
                mView?.showJoinPlanSwtich(isSwitch)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

        })
        addSubscribe(planInfo)
    }

    /**
     * 获取生成的七天自主任务清单
     */
    override fun getWeekPlanLists(mContext: Context?, isShowTips: Boolean) {
        removeSubscribe(studyStatus)
        studyStatus = getWeekStudyList(mContext, object : ShipResponseListener<WeekPlanListResult?> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: WeekPlanListResult?) {
                // Unlike the ability options, this list is saved under a fixed name with no token
                // prefix, so the key does not change from user to user.
                UserManager.saveJSONInfo(data, "study_plan_info_weekPlanlistresult2110.json")
                mView?.showWeekPlanList(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(studyStatus)
    }

    /**
     * 确定参与七天自主规划
     */
    override fun joinWeekStudy(mContext: Context?, studyStyle: String?) {
        // This uses its own subscription, so joining does not cancel a list fetch still in
        // flight.
        removeSubscribe(weekPlan)
        weekPlan = joinStudyPlan(mContext, studyStyle, object : ShipResponseListener<BaseModel?> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                mView?.joinStudySuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

        })
        addSubscribe(weekPlan)
    }

    /**
     * 增加执行记录
     */
    fun addWeekReportRecord(mContext: Context?) {
        removeSubscribe(weekPlanRecord)
        // The callbacks are empty, so this request shows no tips and leaves the view untouched,
        // whatever the outcome.
        weekPlanRecord = addReportRecord(mContext, object : ShipResponseListener<BaseModel?> {
            override fun onStart(status: Int) {

            }

            override fun onSuccessed(data: BaseModel?) {

            }

            override fun onFinished(status: Int) {

            }

        })
        addSubscribe(weekPlanRecord)
    }

    /**
     * Disposes every request field, then lets the base class finish its own cleanup.
     */
    override fun onDestory() {
        removeSubscribe(weekPlanRecord)
        removeSubscribe(studyStatus)
        removeSubscribe(weekPlan)
        removeSubscribe(planInfo)
        removeSubscribe(addPlanTypeSubscription)
        removeSubscribe(abilityOptSubscription)
        super.onDestory()
    }

}
