/*
 * Drives the daily task screen: one request fetches how far the user's star tasks are done, and
 * another performs the daily check-in. Each request has its own Disposable field, so the two can
 * run side by side. onDestory removes both before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.UserStarRuleApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Checkin
import com.prirorio.storyship.model.entity.UserStarRuleResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.DailyTaskContract

import io.reactivex.disposables.Disposable

/**
 * 签到功能 presenter
 */
class DailyTaskPresenter(view: DailyTaskContract.DailyTaskView) : BasePresenter<DailyTaskContract.DailyTaskView>(view), DailyTaskContract.DailyTaskInterf, UserStarRuleApi {
    private var dailySignSubscription: Disposable? = null
    private var userStarRule: Disposable? = null
    override fun onDestory() {
        removeSubscribe(dailySignSubscription)
        removeSubscribe(userStarRule)
        super.onDestory()
    }

    /**
     * 获取任务 完成情况
     */
    override fun getUserStarRuleData(context: Context?) {
        // Only an earlier task-status request is removed here, and a check-in in progress is left
        // alone.
        removeSubscribe(userStarRule)
        userStarRule = getUserStarRuleDate(context, object : ShipResponseListener<UserStarRuleResult?> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: UserStarRuleResult?) {
                // Passes the result, which may be null, to the view through the private helper.
                showUserStarData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(userStarRule)
    }

    private fun showUserStarData(result: UserStarRuleResult?) {
        mView?.showUserStarRuleData(result)
    }

    /**
     * 签到
     */
    fun dailySign(context: Context?) {
        removeSubscribe(dailySignSubscription)
        dailySignSubscription = checkIn(context, object : ShipResponseListener<Checkin?> {
            override fun onStart(status: Int) {
                // Unlike getUserStarRuleData, this ignores the status argument and passes the
                // fixed codes 5 and 7 to showTips and hideTips. These are the same codes
                // DivisionVideoPresenter passes to the view.
                showTips(5, true)
            }

            override fun onSuccessed(data: Checkin?) {
                mView?.signSuccessed(data)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }
        })
        addSubscribe(dailySignSubscription)

    }

}
