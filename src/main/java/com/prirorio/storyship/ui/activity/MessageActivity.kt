/*
 * Shows a paged list of notices with pull-to-refresh, load-more paging and a top bar that fades in
 * as the list scrolls. onCreateDelay runs initData, then bindListeners, then the first load.
 * loadData chooses the page number, and MessagePresenter sends the result back through showData,
 * which uses that same pageNo to decide whether to replace the list or add to it. Closing the
 * screen posts a RefreshEvent on EventBus.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.NoticeList
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MessagePresenter
import com.prirorio.storyship.presenter.contract.MessageContract
import com.prirorio.storyship.ui.adapter.MessageAdapter
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_message.*

import org.greenrobot.eventbus.EventBus

/**
 *
 * 消息通知
 */
class MessageActivity : ShipBaseActivity<MessagePresenter>(), MessageContract.MessageView, RxUtils.OnClickInterf, LoadMoreAdapter.OnLoadMoreListener {
    var messageAdapter: MessageAdapter? = null
    /**
     * Holds every loaded page, and the same list is passed to the adapter each time; it is created
     * in initData before any load.
     */
    private var datas: ArrayList<NoticeList.NoticeListBean>? = null
    /**
     * Page requested by the latest loadData; showData reads it to tell a first page from a later
     * one.
     */
    private var pageNo = 1
    private val pageSize = 20

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message
    }

    override fun fitSystemWindow(context: Activity) {

    }

    override fun onReLoadData() {
        // Reloading starts again at page 1 and passes true for isShowTips.
        loadData(true, true)
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        view_bar_line?.visibility = View.VISIBLE
        tv_navigation_tittle?.text = "消息通知"
        initData()
        bindListeners()
        loadData(true, true)
    }

    private fun bindListeners() {
        RxUtils.rxClick(iv_navigation_left, this)
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Pull-to-refresh goes back to page 1 and passes false for isShowTips.
                this@MessageActivity.loadData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Checks the RecyclerView instead of the content view, so a pull starts a refresh
                // only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }
        })
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //根据滚动高度渐变顶部导航栏的透明度
                val scrollY = mPresenter?.getScrollY(recyclerView) ?: 0
                // Fades over the first 50dp of scrolling; if dip2px returns 150, scrollY 75 gives
                // 0.5 and scrollY 300 gives 2, which is clamped to 1.
                var alpha = scrollY * 1f / ViewUtils.dip2px(mActivity, 50f)
                if (alpha > 1) {
                    alpha = 1f
                } else if (alpha < 0) {
                    alpha = 0f
                }
                view_nav_top_space?.alpha = alpha
                view_top_bg?.alpha = alpha
            }
        })

    }

    private fun initData() {
        view_nav_top_space?.alpha = 0f
        rl_navigation_root?.setBackgroundColor(resources.getColor(R.color.transparent))
        // Must be set before the first loadData, which does nothing while mPresenter is null.
        mPresenter = MessagePresenter(this)
        ptframelayout?.setTransation(true)
        datas = ArrayList()
        recyclerView?.layoutManager = FullyLinearLayoutManager(this)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.setPadding(0, 0, 0, resources.getDimension(R.dimen.padding_15).toInt())
        // Throws if the layout has no recyclerView.
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView!!, 0)
        messageAdapter = MessageAdapter(this)
        messageAdapter?.setOnLoadMoreListener(this)
        recyclerView?.adapter = messageAdapter
    }

    override fun onViewClick(v: View?) {
        val id = v?.id
        when (id) {
        // 返回键
            R.id.iv_navigation_left -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onLoadMore() {
        loadData(false, false)
    }

    override fun showData(data: NoticeList?) {
        // Clears the list only when a first page actually carries a list, so a failed refresh
        // keeps the old notices on screen.
        if (pageNo == 1 && data?.noticeList != null) {
            datas?.clear()
        }
        if (data?.noticeList != null) {
            datas?.addAll(data.noticeList)
            // isHasNext tells the adapter whether it should offer another page through onLoadMore.
            messageAdapter?.setDatas(datas, data.page.isHasNext)
            if (datas?.size != 0) {
                // The list is shown only once it has at least one notice.
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (mPresenter != null) {
            // For example, three load-mores after the first load request pages 2, 3 and 4, and a
            // refresh resets the page to 1.
            if (isRefresh) {
                pageNo = 1
            } else {
                pageNo++
            }
            mPresenter?.getData(mActivity, pageNo, pageSize, isShowTips)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Stops the pull-to-refresh header after the presenter reports that the request has
        // finished.
        refreshFinish(ptframelayout)
    }

    override fun finish() {
        // Runs both for the back arrow and for any other finish, so subscribers are always told
        // before the screen closes.
        EventBus.getDefault().post(RefreshEvent(238, false))
        super.finish()
    }


}
