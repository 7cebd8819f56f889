/*
 * Shows the IP zone groups for the banner id passed in the intent under ActsUtils.IP_BANNER_ID.
 * They appear as a three-column grid when isPad returns true and as a single column otherwise.
 * IpZoneGroupPresenter loads the groups and returns them through showIpZoneGroupResult. The first
 * load and onReLoadData call getData with isShowTips true, and a pull-down refresh calls it with
 * false. The activity registers with EventBus on create and unregisters on destroy, and certain
 * RefreshEvent tags start a refresh automatically.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.IpZoneGroupResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.presenter.IpZoneGroupPresenter
import com.prirorio.storyship.presenter.contract.IpZoneGroupContract
import com.prirorio.storyship.ui.adapter.IpZoneGroupAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_ip_collection_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 类描述 Ip合集
 */
class IpCollectionActivity : ShipBaseActivity<IpZoneGroupPresenter>(), IpZoneGroupContract.IpZoneGroupView {


    private var adapter: IpZoneGroupAdapter? = null
    /**
     * Read once from the intent. It is null when the extra is absent and is passed unchanged to
     * every load.
     */
    private var ipBannerId: String? = null

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // Registration happens first, so onEventMainThread can receive events for the rest of the
        // activity's life.
        EventBus.getDefault().register(this)
        ipBannerId = intent.getStringExtra(ActsUtils.IP_BANNER_ID)
        view_bar_line?.visibility = View.VISIBLE

        tv_navigation_tittle?.text = "优选合集"
        mPresenter = IpZoneGroupPresenter(this)
        adapter = IpZoneGroupAdapter(mActivity)
        ptframelayout?.setTransation(true)
        if (isPad(mActivity)) {
            recyclerView?.layoutManager = WrapHeightGridLayoutManager(mActivity, 3)
        } else {
            recyclerView?.layoutManager = FullyLinearLayoutManager(mActivity)
        }
        recyclerView?.adapter = adapter
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0)
        isSetEmptyPadding()
        bindListeners()
        // The first load goes through onReLoadData, so it takes the same path as a reload.
        onReLoadData()
    }

    private fun bindListeners() {

        iv_navigation_left?.setOnClickListener {
            finish()
        }
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getData(false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }
        })
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getData(true)
    }

    /**
     * isShowTips is true for the initial load and for reloads, and false for pull-down refreshes.
     */
    private fun getData(isShowTips: Boolean) {
        mPresenter?.getIpZoneGroups(mActivity, ipBannerId, isShowTips)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ip_collection_layout
    }

    override fun showIpZoneGroupResult(ipZoneGroupResult: IpZoneGroupResult?) {
        // The list is made visible on every result, even when serialStories is null or empty. The
        // adapter receives whatever list arrives.
        recyclerView?.visibility = View.VISIBLE
        adapter?.setDatas(ipZoneGroupResult?.serialStories as List<Any>?)


    }

    private fun isSetEmptyPadding() {
        // Horizontal padding is 15dp when isPad is true and 7.5dp otherwise, with 5dp at the top
        // and 15dp at the bottom. Each value is converted to pixels by ViewUtils.dip2px.
        val horizontalPadding = if (this.isPad(mActivity))
            ViewUtils.dip2px(mActivity, 15f)
        else
            ViewUtils.dip2px(mActivity, 7.5f)
        recyclerView?.setPadding(
                horizontalPadding,
                ViewUtils.dip2px(mActivity, 5f),
                horizontalPadding, ViewUtils.dip2px(mActivity, 15f)
        )


    }

    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // Only tags 202 and 206 start an automatic refresh, and every other tag is ignored.
        when (refreshEvent.tag) {
            202, 206 -> autoFresh(ptframelayout)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(ptframelayout)
    }

    override fun onDestroy() {
        // This pairs with the register call in onCreateDelay, so the bus stops delivering events
        // to a destroyed activity.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
