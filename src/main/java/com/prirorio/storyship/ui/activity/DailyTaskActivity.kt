/*
 * Shows the user's daily check-in streak and star-earning rules in a pull-to-refresh list whose
 * header is a separately inflated view holding the back and sign buttons, seven day icons and
 * today's star count. onCreateDelay builds that header, creates the presenter and adapter,
 * attaches the header and refresh handler, then asks the presenter for data. The presenter answers
 * through showUserStarRuleData, signSuccessed and refreshComplete, which update the header, the
 * list and the refresh indicator. Most header widgets are found by id inside dailyHeader, which is
 * shared by all these steps.
 */
package com.prirorio.storyship.ui.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.Checkin
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.UserStarRuleResult
import com.prirorio.storyship.presenter.DailyTaskPresenter
import com.prirorio.storyship.presenter.contract.DailyTaskContract
import com.prirorio.storyship.ui.adapter.DailyTaskAdapter
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus

/**
 *
 *  每日任务
 *
 */
class DailyTaskActivity : ShipBaseActivity<DailyTaskPresenter>(), DailyTaskContract.DailyTaskView, ShipDialogUtils {
    /**
     * Rocks the day7 icon between -10 and 10 degrees, 200 ms per swing, reversing without end;
     * started in onResume and cancelled in onDestroy.
     */
    var mAnimator: ObjectAnimator? = null
    internal var dailyHeader: View? = null
    private var dailyTaskAdapter: DailyTaskAdapter? = null
    var userStarRuleResult: UserStarRuleResult? = null

    /**
     * Drawable that setImgs gives to each day already reached in the streak.
     */
    var imgInt = R.mipmap.dailytask_round_blue

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_dailytasks

    /**
     * Order matters: initRecylerView creates mPresenter and dailyTaskAdapter first, because
     * bindLisener adds the header through dailyTaskAdapter?. and would skip it if the adapter were
     * still null, and getData needs the presenter.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initDefaultData()
        initRecylerView()
        bindLisener()
        getData()
    }

    private fun initDefaultData() {
        // Inflated without a parent so the adapter can hand this same view to the list as its
        // header.
        val inflateHeader = LayoutInflater.from(mActivity).inflate(R.layout.item_daily_task_header, null)
        dailyHeader = inflateHeader
        mAnimator = ObjectAnimator.ofFloat(dailyHeader?.findViewById<ImageView>(R.id.day7), "rotation", -10f, 10f)
        mAnimator?.duration = 200;
        // -1 is ObjectAnimator's infinite repeat count.
        mAnimator?.repeatCount = -1
        mAnimator?.repeatMode = ObjectAnimator.REVERSE


        dailyHeader?.findViewById<ConstraintLayout>(R.id.cll_today_star)?.setBackgroundResource(R.mipmap.dailytask_polygon_blue)
        imgInt = R.mipmap.dailytask_round_blue

    }

    override fun onResume() {
        if (mAnimator != null) {
            // Checking isStarted keeps a resume from restarting an animation that is already
            // running.
            if (!mAnimator!!.isStarted) {
                mAnimator?.start()
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        dailyHeader?.findViewById<ImageView>(R.id.day7)?.clearAnimation()
        mAnimator?.cancel()
        mAnimator = null
        super.onDestroy()
    }

    private fun bindLisener() {

        dailyHeader?.findViewById<ImageView>(R.id.back)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        dailyHeader?.findViewById<TextView>(R.id.tv_sign)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A tap only sends the sign request when no data has arrived yet or hasCheckIn is
                // not 1; with hasCheckIn 0 it signs, with 1 it does nothing.
                if (userStarRuleResult == null || userStarRuleResult!!.hasCheckIn != 1) {
                    MtjUtils.dailyTasksSignClick(this@DailyTaskActivity)
                    mPresenter?.dailySign(this@DailyTaskActivity)
                }
            }
        })
        dailyTaskAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View? {
                return dailyHeader
            }

            override fun onBindView(headerView: View) {
            }
        })

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true);

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getData()
            }

            // Pull-down is allowed only when the RecyclerView itself can't scroll further up, so
            // dragging mid-list scrolls instead of refreshing.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    private fun initRecylerView() {
        mPresenter = DailyTaskPresenter(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        dailyTaskAdapter = DailyTaskAdapter(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = dailyTaskAdapter
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerView), 0)
    }

    /**
     * Reload calls the presenter directly and does not touch the list's visibility as getData
     * does.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        mPresenter?.getUserStarRuleData(mActivity)
    }

    private fun getData() {
        findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        mPresenter?.getUserStarRuleData(mActivity)
    }

    override fun showUserStarRuleData(result: UserStarRuleResult?) {
        userStarRuleResult = result
        // The streak count sets the day icons before the streak text and sign label are written.
        setImgs(result?.continueCheckIn!!)
        dailyHeader?.findViewById<TextView>(R.id.tv_time)?.setText("已连续签到" + result?.continueCheckIn + "天")
        // The label shows the signed state only when hasCheckIn is exactly 1; any other value
        // shows the sign prompt.
        if (result != null && result.hasCheckIn == 1) {
            findViewById<TextView>(R.id.tv_sign).setText("已签到")
        } else {
            findViewById<TextView>(R.id.tv_sign).setText("签到")
        }
        dailyHeader?.findViewById<TextView>(R.id.tv_today_star)?.setText(result?.todayStar.toString())
        dailyTaskAdapter?.setDatas(result?.starRuleList)
    }

    private fun setImgs(continueCheckIn: Int) {
        // The icon list is built once, in day order, so index i is day i+1.
        if (imgs == null) {
            imgs = java.util.ArrayList<ImageView>()
            imgs?.add(dailyHeader?.findViewById<ImageView>(R.id.day1)!!)
            imgs?.add(dailyHeader?.findViewById<ImageView>(R.id.day2)!!)
            imgs?.add(dailyHeader?.findViewById<ImageView>(R.id.day3)!!)
            imgs?.add(dailyHeader?.findViewById<ImageView>(R.id.day4)!!)
            imgs?.add(dailyHeader?.findViewById<ImageView>(R.id.day5)!!)
            imgs?.add(dailyHeader?.findViewById<ImageView>(R.id.day6)!!)
            imgs?.add(dailyHeader?.findViewById<ImageView>(R.id.day7)!!)
        }
        // A streak of 0 or less leaves every icon as it was.
        if (continueCheckIn > 0) {
            if (imgs != null) {
                // reset the first six days; the last one is the animated reward icon
                for (i in 0..imgs!!.size - 2) {
                    imgs?.get(i)?.setImageResource(R.drawable.shape_808080_round)
                }
                // With a streak of 3, indices 0 to 2 get imgInt and 3 to 5 stay grey; with 9 the i
                // < size - 1 check stops at index 5, so day7 keeps its own image.
                for (i in 0..continueCheckIn - 1) {
                    if (i < imgs!!.size - 1) {
                        imgs?.get(i)?.setImageResource(imgInt)

                    }
                }
            }
        }

    }

    private var imgs: ArrayList<ImageView>? = null
    /**
     * Closes the pull-to-refresh indicator once the presenter reports the request finished.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))

    }

    override fun signSuccessed(data: Checkin?) {
        // Posts a RefreshEvent with code 220 so other EventBus subscribers can reload after a
        // sign-in.
        EventBus.getDefault()
                .post(RefreshEvent(220))
        val customDialog = showSignSuccessedDialog(this, data)
        customDialog?.show()

        // The success dialog closes itself after 2000 ms; the null check covers
        // showSignSuccessedDialog returning no dialog.
        Handler().postDelayed({
            if (customDialog != null) {
                customDialog.dismiss()
            }
        }, 2000)

        // Starting a refresh runs onRefreshBegin, which calls getData and reloads the streak and
        // sign state.
        autoFresh(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout));
    }
}
