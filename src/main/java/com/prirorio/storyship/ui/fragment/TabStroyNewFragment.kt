/*
 * Shows a paged grid of stories, loaded by IP label when dataType is 1 and by group id otherwise,
 * through IpZonePresenter. The chained setters must run before initData, because initRecyclerView
 * reads dataType and groupName once to set padding, columns and footer. Each page arrives in
 * showStorys, is appended to listData, handed to GroupItemAdapter, and 100 ms later a pixel height
 * for the grid is reported through changeSizeCallBack. BroadCastPresenter is fed the presenter's
 * cached list and its receiver is registered in onResume and unregistered in onPause. EventBus
 * refresh events with tags 202 or 206 reload from page one.
 */
package com.prirorio.storyship.ui.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.IpZonePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.IpZoneContract
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper

import java.io.Serializable
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The recycler view is exposed both as the scrollable view for an enclosing scrollable layout and
 * as the list the base fragment works with.
 */
class TabStroyNewFragment : ShipBaseFragment<IpZonePresenter>(), IpZoneContract.IpZoneView, BroadCastContract.BroadCastView, ScrollableHelper.ScrollableContainer {
    private var labelItem: IpLabelItem? = null
    private var groupId: Int = 0
    var groupName: String? = null
    /**
     * 1 selects the IP-zone query built from labelItem; any other value uses groupId, and 2 also
     * gets a footer and no bottom padding.
     */
    private var dataType: Int = 1
    /**
     * Null until getStorys runs with isFresh true; while null, addAll in showStorys is skipped
     * through the safe call.
     */
    private var listData: ArrayList<Story>? = null
    private var storysItemAdapter: GroupItemAdapter? = null
    /**
     * Next page to request: reset to 1 on refresh and raised only when a non-empty page arrives,
     * so after an empty page the next load-more asks for the same number again.
     */
    private var pageNo = 1
    override fun getScrollableView(): View? = getMMainView()?.findViewById(R.id.recyclerView)

    override fun getRecyclerView(): RecyclerView? = getMMainView()?.findViewById(R.id.recyclerView)

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? = storysItemAdapter

    override fun showGroupResult(result: IpGroupResult?) {
    }

    override fun showGroups(data: Groups?) {
    }


    /**
     * Each setter returns the fragment so calls can be chained when it is created.
     */
    fun setLabelData(data: IpLabelItem?): TabStroyNewFragment {
        labelItem = data
        return this
    }

    fun setGroupIdData(data: Int, groupName: String?): TabStroyNewFragment {
        groupId = data
        this.groupName = groupName
        return this
    }

    fun setTypeData(data: Int): TabStroyNewFragment {
        dataType = data
        return this
    }

    private var contentView: View? = null
    private var changeSizeCallBack: Callback<Int>? = null

    fun setChangeSizeCallBack(callback: Callback<Int>): TabStroyNewFragment {
        changeSizeCallBack = callback
        return this
    }

    /**
     * EventBus registration here is paired with unregister in onDestroy; both presenters are
     * created before any fetch because getStorys reaches them only through safe calls and would
     * otherwise do nothing.
     */
    override fun initData(inflater: LayoutInflater?) {
        AppContext.db_download.pauseAll()
        EventBus.getDefault().register(this)
        mPresenter = IpZonePresenter(this)
        broadPresenter = BroadCastPresenter(this)
        initRecyclerView()
        bindListeners()
    }

    /**
     * These keys must match the ones read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("dataType", dataType)
        outState.putInt("groupId", groupId)
        outState.putString("groupName", groupName)
        outState.putSerializable("labelItem", labelItem as Serializable?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key, and a dataType of 0 takes the group branch of
        // getStorys.
        if (savedInstanceState != null) {
            dataType = savedInstanceState.getInt("dataType")
            groupId = savedInstanceState.getInt("groupId")
            groupName = savedInstanceState.getString("groupName")
            labelItem = savedInstanceState.getSerializable("labelItem") as IpLabelItem?
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        // A full reload: page one, a new list, with tips and dialog tips shown.
        getStorys(true, true, true)
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        onReLoadData()
    }


    private fun initRecyclerView() {
        // Three columns on phones, four on pads.
        var spanCount = 3
        if (isPad(mActivity)) {
            spanCount = 4
        }
        getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mActivity, spanCount)

        //外面有裁剪的，往下会裁剪掉尾部的
        getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.clipChildren = false
        getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.clipToPadding = false

        isSetEmptyPadding()

        // groupName is copied into the adapter only here, so a later setGroupIdData call does not
        // reach it.
        storysItemAdapter = GroupItemAdapter(mActivity, 1)

        storysItemAdapter?.groupName = groupName
        if (isPad(mActivity)) {
            storysItemAdapter?.showType = 3
        }
        storysItemAdapter?.setOnLoadMoreListener(onLoadMoreListener)
        getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = storysItemAdapter

            contentView = getMMainView()?.findViewById(R.id.tvSubscribe)

        // Only group lists get the bottom footer item.
        if (dataType == 2) {
            storysItemAdapter?.addFooter(object : BaseRecyclerViewAdapter.ItemView {
                override fun onCreateView(parent: ViewGroup): View? {
                    return LayoutInflater.from(mActivity)?.inflate(R.layout.item_bottom, null)
                }

                override fun onBindView(headerView: View) {
                }

            })
        }
    }

    /**
     * Side padding is 15 dp on pads or when dataType is 2, and 7.5 dp otherwise; the bottom gets
     * 50 dp except when dataType is 2, which gets none.
     */
    private fun isSetEmptyPadding() {
        var padding: Int
        if (isPad(mActivity)) {
            padding = ViewUtils.dip2px(mActivity, 15f)
        } else if (dataType == 2) {
            padding = ViewUtils.dip2px(mActivity, 15f)
        } else {
            padding = ViewUtils.dip2px(mActivity, 7.5f)
        }
        if (dataType == 2) {
            getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(padding, 0, padding, 0)
        } else {
            getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(padding, 0, padding, ViewUtils.dip2px(mActivity, 50f))
        }
    }

    /**
     * With isFresh false the current pageNo and list are kept, so the results are appended; the IP
     * query sends the label's ipId as a string (null when absent) and its id with 0 as default.
     */
    fun getStorys(isShowTips: Boolean, isFresh: Boolean, isShowDialogTips: Boolean) {
        if (isFresh) {
            pageNo = 1
            listData = ArrayList()
        }
        if (dataType == 1) {
            mPresenter?.getIpZoneStorys(mActivity, isShowTips, isShowDialogTips, pageNo, labelItem?.ipId?.toString(), (labelItem?.id ?: 0).toString())
        } else {
            mPresenter?.getGroupStorys(mActivity, groupId, isShowTips, isShowDialogTips, pageNo)
        }
    }

    /**
     * Example: a first page of 12 stories moves pageNo from 1 to 2 and listData to 12 items; with
     * no Page object the adapter is told there is no next page.
     */
    override fun showStorys(storys: ArrayList<Story>?, page: Page?) {
        getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        if (storys != null && !storys.isEmpty()) {
            pageNo++
            listData?.addAll(storys)
        }

        initCastDatas()
        storysItemAdapter?.setDatas(listData, page?.isHasNext ?: false)
        // The height is computed after a 100 ms delay instead of at once.
        getMMainView()?.findViewById<RecyclerView>(R.id.recyclerView)?.postDelayed(Runnable {
            getSize()
        },100)

    }


    private var broadPresenter: BroadCastPresenter? = null

    /**
     * Phone example: item width is (shorter screen side minus 36 dp) / 3; 7 stories give ceil(7/3)
     * = 3 rows, each (item - 4 dp) * 272 / 214 + 46 dp tall, and 50 dp is added. On pads rows are
     * ceil(n/4), item width is (minimum width - 70 dp) / 4, row height item * 200 / 158 + 46 dp,
     * plus 100 dp. An empty list still counts as one row; any exception, such as listData being
     * null, means no callback.
     */
    fun getSize() {
        if (!PhoneManager.isPad(context)) {
            var height = 0
            try {
                val itemHeight2 = (Math.min(ViewUtils.getScreenWidth(context), ViewUtils.getScreenHeight(context)) - ViewUtils.dip2px(context,
                        if (PhoneManager.isPad(context)) 60f else (48f - 3 * (2 * 2f))).toFloat()) / 3f

                var m = Math.ceil(listData!!.size.toDouble() / 3).toInt()
                if (m == 0) {
                    m = 1
                }



                height = m * ((itemHeight2.toInt() - ViewUtils.dip2px(context,  2 * 2f)) * 272 / 214 + ViewUtils.dip2px(context,  46f))
                changeSizeCallBack?.call(height + ViewUtils.dip2px(context,50f))
            } catch (e: Exception) {
            }
        } else {
            var height2 = 0
            var m = 0
            try {
                m = (Math.ceil(listData!!.size.toDouble() / 4.0)).toInt()
                if (m == 0) {
                    m = 1
                }
                val itemHeight = (ViewUtils.getMinWidth(context) - ViewUtils.dip2px(context,  70f)) / 4
                height2 = m * (itemHeight * 200 / 158 + ViewUtils.dip2px(context, 46f))
                changeSizeCallBack?.call(height2 + ViewUtils.dip2px(context,100f))

            } catch (e: Exception) {
            }
        }
    }

    /**
     * The cache is recovered and passed to the broadcast presenter before its receiver is
     * registered.
     */
    override fun onResume() {
        super.onResume()
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()
    }

    override fun onPause() {
        super.onPause()
        unRegistCast()
    }

    /**
     * Forwards download progress for a story to the presenter together with the current list.
     */
    fun refreshVisibilityUI(story: Story?, percent: Int) {
        mPresenter?.refreshVisibilityUI(this, listData, story, percent)
    }

    override fun onShowProgress(story: Story?, position: Int, percent: Int) {
        refreshVisibilityUI(story, percent)
    }

    fun registCast() {
        broadPresenter?.registBroadCast(mActivity)
    }

    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(listData, true, true)
    }

    private fun initCastDatas() {
        //init缓存的list
        broadPresenter?.setDataList(mPresenter?.getThisPageCacheList())
    }

    /**
     * Redraws every item instead of a single position.
     */
    override fun refeshVisibleUI() {
        storysItemAdapter?.notifyDataSetChanged()
    }


    override fun refreshComplete() {
        super.refreshComplete()
        // Clears the adapter's loading flag once a request has finished.
        storysItemAdapter?.setLoading(false)
    }


    /**
     * Both tags trigger a silent reload from page one.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            202 -> getStorys(false, true, false)
            206 -> getStorys(false, true, false)
        }
    }

    /**
     * Requests the page held in pageNo without resetting, so results are appended to the list.
     */
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            getStorys(false, false, false)
        }
    }


    override fun onDestroy() {
        // References are dropped before super.onDestroy; the EventBus unregister happens after it.
        onLoadMoreListener = null
        listData?.clear()
        listData = null
        storysItemAdapter = null
        broadPresenter = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun bindListeners() {
    }


    /**
     * The layout has to contain the recyclerView and tvSubscribe ids looked up above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_story_new
    }


}
