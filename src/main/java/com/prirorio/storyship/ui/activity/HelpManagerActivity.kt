/*
 * Shows the help and feedback screen: a pull-to-refresh list of help questions with a fixed header
 * and footer, plus buttons to go back, send feedback or open the user's own feedback.
 * HelpManagerPresenter loads the questions and returns them through showData, which copies them
 * into datas and hands that list to the adapter. The first load and onReLoadData ask with true,
 * and a pull-down refresh asks with false. A counter stored in MMKV under key_feedbackCount drives
 * the red badge on the mine-feedback button, and opening that screen resets the counter.
 * refreshComplete ends the pull-to-refresh animation once a load finishes.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.Questions
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.HelpManagerPresenter
import com.prirorio.storyship.presenter.contract.HelpManagerContract
import com.prirorio.storyship.ui.adapter.HelpManagerAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager
import com.tencent.mmkv.MMKV

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_helpmanager.*

//帮助与反馈
class HelpManagerActivity : ShipBaseActivity<HelpManagerPresenter>(), HelpManagerContract.HelpManagerView, RxUtils.OnClickInterf {

    var helpManagerAdapter: HelpManagerAdapter? = null
    // Reused across loads: each showData clears and refills this same list, and the adapter is
    // handed this list.
    private var datas: ArrayList<Questions.HelpsBean>? = null
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        view_bar_line?.visibility = View.VISIBLE

        tv_navigation_tittle?.text = "帮助与反馈"
        mPresenter = HelpManagerPresenter(this)
        ptframelayout?.setTransation(true)
        datas = ArrayList()
        recyclerView?.layoutManager = FullyLinearLayoutManager(this)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        helpManagerAdapter = HelpManagerAdapter(this)
        // Header and footer are static layouts, so onBindView does nothing; they carry no per-item
        // data.
        helpManagerAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onBindView(headerView: View?) {}

            override fun onCreateView(parent: ViewGroup?): View {
                return LayoutInflater
                        .from(this@HelpManagerActivity.applicationContext)
                        .inflate(R.layout.item_helpmanger_top, null)
            }
        })
        helpManagerAdapter?.addFooter(object : BaseRecyclerViewAdapter.ItemView {
            override fun onBindView(headerView: View?) {
            }

            override fun onCreateView(parent: ViewGroup?): View {
                return LayoutInflater
                        .from(this@HelpManagerActivity.applicationContext)
                        .inflate(R.layout.item_helpmanger_foot, null)
            }

        })
        recyclerView?.adapter = helpManagerAdapter

        // All three buttons report to onViewClick on this activity, which tells them apart by view
        // id.
        RxUtils.rxClick(iv_navigation_left, this)
        RxUtils.rxClick(send_feedback, this)
        RxUtils.rxClick(mine_feedback, this)
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull-down refresh passes false, while the first load below and onReLoadData
                // pass true.
                mPresenter?.getData(applicationContext, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A refresh may start only when the library helper finds the recycler view at its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }

        })
        mPresenter?.getData(applicationContext, true)

        // The badge text is capped: a count of 5 shows "5" and a count of 150 shows "99+". Zero or
        // less hides the badge by alpha rather than visibility, so it keeps its place in the
        // layout.
        var mineFeedbackCount: Int = MMKV.defaultMMKV().getInt("key_feedbackCount", 0)
        if (mineFeedbackCount > 0) {
            mine_redPoint?.alpha = 1F

            mine_redPoint?.text = if (mineFeedbackCount > 99) "99+" else mineFeedbackCount.toString()
        } else {
            mine_redPoint?.alpha = 0F
        }

    }

    override fun fitSystemWindow(mActivity: Activity?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_helpmanager
    }

    // Only a non-null helps list replaces the content, so a null response leaves the previous list
    // on screen. The page's has-next flag goes to the adapter with the items. The list is made
    // visible only when it is non-empty, and it is never hidden here.
    override fun showData(questions: Questions?) {
        if (questions?.helps != null) {
            datas?.clear()
            datas?.addAll(questions.helps)
            helpManagerAdapter?.setDatas(datas, questions.page.isHasNext)
            if (datas?.size != 0) {
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    override fun onReLoadData() {
        mPresenter?.getData(applicationContext, true)

    }


    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_navigation_left -> {
                finish()
            }
            R.id.send_feedback -> {
                // Nothing happens here when UserManager.isLogin returns false.
                if (UserManager.isLogin(this)) {
                    ActsUtils.startFeedBackAct(mActivity)
                }
            }
            R.id.mine_feedback -> {
                if (UserManager.isLogin(this)) {
                    // The count is reset before the screen opens, so the next creation of this
                    // activity hides the badge until a new count is stored.
                    MMKV.defaultMMKV().putInt("key_feedbackCount", 0)


                    mine_redPoint?.alpha = 0F
                    ActsUtils.startMineFeedbackAct(mActivity)
                }
            }
        }
    }

    override fun refreshComplete() {
        refreshFinish(ptframelayout)
        super.refreshComplete()
    }
}
