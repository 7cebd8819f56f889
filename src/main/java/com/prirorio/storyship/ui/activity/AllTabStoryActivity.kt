/*
 * Shows a paged grid of stories in one of three modes, chosen by the "type" extra of the launching
 * intent. Mode 1 builds selectable tabs from a serialized list of IP labels. Mode 2 asks
 * IpZonePresenter for groups and builds the tabs when showGroups returns them. Mode 3 loads a
 * single group by its "id" extra and shows no tabs. Selecting a tab stores the label or group id
 * and reloads through getStorys. Results come back in showStorys, which appends them to listData
 * and hands the list to GroupItemAdapter. pageNo and listData are shared by tab reloads,
 * pull-to-refresh and the adapter's load-more listener.
 */
package com.prirorio.storyship.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.IpZonePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.IpZoneContract
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class AllTabStoryActivity : ShipBaseActivity<IpZonePresenter>(), IpZoneContract.IpZoneView, BroadCastContract.BroadCastView {

    /**
     * Holds the stories of every page loaded so far. A fresh load replaces it with a new empty
     * list and showStorys appends to it. It is null before the first getStorys call and after
     * onDestroy.
     */
    private var listData: ArrayList<Story>? = null
    private var storysItemAdapter: GroupItemAdapter? = null
    /**
     * Next page to request. A fresh load resets it to 1, and it advances only when a page returns
     * at least one story, so after an empty page the next load-more asks for the same page again.
     */
    private var pageNo = 1
    var type = 1 //1 IP标签 2 分类列表 3 单个分类
    private var groupId: Int = 0//分类ID
    /**
     * Sort order sent to getGroupStorys in modes 2 and 3, read from the "key_other" extra with 2
     * as the default. Mode 1 requests do not use it.
     */
    private var orderBy = 2
    /**
     * Groups delivered to showGroups. In mode 2, tab index i shows the name of groups[i], and
     * setSelected reads that group's id into groupId.
     */
    var groups: List<HomeDataResult3_0_0.OtherGroupBean>? = null
    private var broadPresenter: BroadCastPresenter? = null
    /**
     * Labels read from the "DATA" extra in mode 1. Tab index i shows the content of ipLabels[i].
     */
    var ipLabels: ArrayList<IpLabelItem>? = null
    /**
     * Label of the selected mode 1 tab. While it is null, getStorys sends a null ip id and "0" as
     * the label id.
     */
    private var labelItem: IpLabelItem? = null

    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerView) as RecyclerView?
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return storysItemAdapter
    }

    override fun showGroupResult(result: IpGroupResult?) {

    }

    /**
     * Reads the mode and sort order, then creates both presenters. It builds the grid and
     * listeners before any load starts. Only mode 3 loads at once; modes 1 and 2 load when
     * setSelected(0) runs after their tabs are built.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        type = this.intent.getIntExtra("type", 1)
        orderBy = this.intent.getIntExtra("key_other", 2)
        AppContext.db_download.pauseAll()
        mPresenter = IpZonePresenter(this)
        broadPresenter = BroadCastPresenter(this)
        initRecyclerView()
        bindListeners()

        if (type == 1) {
            findViewById<TextView>(R.id.tv_navigation_tittle)?.apply {
                setText("精彩专辑")
            }
            findViewById<View>(R.id.rl_navigation_root)?.apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
            initTab()
            findViewById<View>(R.id.view_mask)?.apply {
                visibility = View.VISIBLE
            }
        } else if (type == 2) {

            findViewById<TextView>(R.id.tv_navigation_tittle)?.apply {
                setText("分类故事")
            }
            findViewById<View>(R.id.rl_navigation_root)?.apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
            // The groups arrive later in showGroups, which then calls initTab. Until then there
            // are no tabs and no stories.
            mPresenter?.getGroups(this)
            findViewById<View>(R.id.view_mask)?.apply {
                visibility = View.VISIBLE
            }
        } else if (type == 3) {
            findViewById<View>(R.id.constraintLayout)?.apply {
                setBackgroundColor(Color.WHITE)
            }
            findViewById<TextView>(R.id.tv_navigation_tittle)?.apply {
                setText(intent?.getStringExtra("title"))
            }
            // This must come after initRecyclerView, because the adapter is created there.
            storysItemAdapter?.groupName = intent?.getStringExtra("title")
            findViewById<View>(R.id.view_bar_line)?.apply {
                visibility = View.VISIBLE
            }
            findViewById<View>(R.id.view_mask)?.apply {
                visibility = View.GONE
            }
            findViewById<View>(R.id.autoTab)?.apply {
                visibility = View.GONE
            }
            // When the extra is missing, groupId is 0 and that value is still sent to
            // getGroupStorys.
            this.groupId = intent.getIntExtra("id", 0)
            getStorys(true, true, true)
        }
    }


    /**
     * Builds one tab per label in mode 1 or one per group in mode 2. If the source list is null or
     * empty, it shows a toast, finishes the activity and returns. Any other mode yields zero tabs.
     */
    private fun initTab() {

        val dataSize = when (type) {
            1 -> {
                ipLabels = intent.getSerializableExtra("DATA") as ArrayList<IpLabelItem>?
                if (ipLabels == null) {
                    ToastUtils.showMessage("数据错误！")
                    finish()
                    return
                }
                if (ipLabels!!.size == 0) {
                    ToastUtils.showMessage("数据错误！")
                    finish()
                    return
                }
                (ipLabels!!.size)
            }
            2 -> {
                if (groups == null) {
                    ToastUtils.showMessage("数据错误！")
                    finish()
                    return
                }
                if (groups!!.size == 0) {
                    ToastUtils.showMessage("数据错误！")
                    finish()
                    return
                }
                (groups!!.size)
            }
            else -> {
                0
            }
        }

        (findViewById(R.id.autoTab) as AutoLinefeedLayout?)?.apply {

            // tabs are built once the layout has been measured
            post({
                // Example: with 5 labels, i runs from 0 to 4 and each tab's click selects its own
                // index. With dataSize 0 the range is empty and no tab is added.
                for (i in 0..dataSize - 1) {
                    val convertView = LayoutInflater.from(this@AllTabStoryActivity).inflate(R.layout.item_ipzoneall_tab, null)
                    convertView?.apply {
                        val content = findViewById(R.id.content) as TextView?
                        content?.apply {
                            // Sets a minimum width that fits three tabs per row: the autoTab width
                            // minus padding_50, divided by 3. For example, a width of 1080 px and
                            // a padding of 150 px give 310 px. The width is read inside post,
                            // after layout.
                            minWidth = ((this@AllTabStoryActivity.findViewById<View>(R.id.autoTab).width - this@AllTabStoryActivity.resources.getDimension(R.dimen.padding_50)) / 3).toInt()
                        }
                    }
                    val view = convertView?.apply {
                        val content = findViewById(R.id.content) as TextView?
                        content?.apply {
                            val name = if (type == 1) {
                                ipLabels?.get(i)?.content
                            } else {
                                groups?.get(i)?.name
                            }
                            text = name
                        }
                    }
                    RxUtils.rxClick(view, {
                        this@AllTabStoryActivity.setSelected(i)
                    })
                    (this@AllTabStoryActivity.findViewById(R.id.autoTab) as AutoLinefeedLayout).addView(view)
                }
                // Selects the first tab after all tabs are added. For modes 1 and 2 this also
                // starts the first story load.
                this@AllTabStoryActivity.setSelected(0)
            })

        }

    }

    /**
     * Stores the chosen label or group, reloads from page 1, then marks only the tab at position
     * as selected. Any exception, such as an index outside the list or a null group id, is caught
     * and ignored, so the steps after it are skipped.
     */
    fun setSelected(position: Int) {
        try {
            if (type == 1) {
                labelItem = ipLabels?.get(position);
                storysItemAdapter?.groupName = ipLabels?.get(position)?.content

            } else {
                // Throws if the group or its id is null. The catch below then skips the reload and
                // the tab highlight.
                groupId = groups?.get(position)!!.id!!.toInt()
                storysItemAdapter?.groupName = groups?.get(position)!!.name
            }
            // The reload uses the labelItem or groupId stored just above and resets pageNo and
            // listData.
            onReLoadData()
            val view = findViewById(R.id.autoTab) as AutoLinefeedLayout
            // First clears the selection on every tab, so that afterwards only the tab at position
            // is selected.
            view.apply {
                (0..childCount - 1).forEachIndexed { index, i ->
                    (this@AllTabStoryActivity.findViewById(R.id.autoTab) as AutoLinefeedLayout).getChildAt(index).setSelected(false)
                }
            }
            findViewById<View>(R.id.autoTab)?.apply {
                val autoTab = this@AllTabStoryActivity.findViewById(R.id.autoTab) as AutoLinefeedLayout
                autoTab.getChildAt(position).setSelected(true)
            }
        }catch (e:Exception){

        }
    }

    /**
     * The back button finishes the activity. Pulling down reloads page 1 without tip state or a
     * dialog.
     */
    private fun bindListeners() {
        RxUtils.rxClick(findViewById(R.id.iv_navigation_left), {
            finish();
        })

        (findViewById(R.id.ptframelayout) as PtrClassicFrameLayout?)?.apply {
            setRefreshStyle(2)
            setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    getStorys(false, true, false)
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // Pull-down is checked against the RecyclerView rather than the frame's own
                    // content view, so refresh starts only when the list is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, this@AllTabStoryActivity.findViewById(R.id.recyclerView), header)
                }
            })
        }


    }


    /**
     * 初始化recyclerview
     */
    private fun initRecyclerView() {
        // Pads get four columns and other devices get three.
        val spanCount = if (isPad(mActivity)) 4 else 3
        (findViewById(R.id.recyclerView) as RecyclerView?)?.apply {
            layoutManager = GridLayoutManager(mActivity, spanCount)
            clipChildren = false
            clipToPadding = false
        }

        // Applies side padding with a 50 dp bottom padding, not the screen-height one.
        isSetEmptyPadding(false)

        // On pads, showType is set to 3. The load-more listener continues paging without resetting
        // pageNo.
        storysItemAdapter = GroupItemAdapter(mActivity, 1)
        if (isPad(mActivity)) {
            storysItemAdapter?.showType = 3
        }
        storysItemAdapter?.setOnLoadMoreListener(onLoadMoreListener)

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            this.adapter = storysItemAdapter
        }

    }

    /**
     * 设置设备适配相关padding
     *
     * @param isShowEmptyPadding
     */
    private fun isSetEmptyPadding(isShowEmptyPadding: Boolean) {

        val paddingleft = if (isPad(mActivity)) {
            ViewUtils.dip2px(mActivity, 15f)//iPad为15dp
        } else {
            ViewUtils.dip2px(mActivity, 7.5f)//手机为7.5dp
        }
        // When true, the bottom padding equals the full screen height. Otherwise it is 50 dp.
        if (isShowEmptyPadding) {
            findViewById<View>(R.id.recyclerView)?.apply {
                setPadding(paddingleft, 0, paddingleft, ViewUtils.getScreenHeight(mActivity))
            }
        } else {
            findViewById<View>(R.id.recyclerView)?.apply {
                setPadding(paddingleft, 0, paddingleft, ViewUtils.dip2px(mActivity, 50f))
            }
        }
    }

    /**
     * When status is 1, the list is hidden as well; showStorys makes it visible again.
     */
    override fun hideTips(status: Int) {
        super.hideTips(status)
        if (status == 1) {
            findViewById<View>(R.id.recyclerView)?.apply {
                visibility = View.INVISIBLE
            }
        }
    }


    /**
     * @param isShowTips         是否显示提示状态
     * @param isFresh            是否刷新
     * @param isShowDialogTips 是否使用提示框
     */
    private fun getStorys(isShowTips: Boolean, isFresh: Boolean, isShowDialogTips: Boolean) {
        // A fresh load starts from page 1 with a new empty list. Load-more keeps both, so its
        // results are appended.
        if (isFresh) {
            pageNo = 1
            listData = ArrayList()
        }
        if (type == 1) {
            // The label id falls back to 0 when no label is selected, while the ip id may be
            // passed as null.
            mPresenter?.getIpZoneStorys(mActivity, isShowTips, isShowDialogTips, pageNo, labelItem?.ipId?.toString(), (labelItem?.id ?: 0).toString())
        } else if (type == 2 || type == 3) {
            mPresenter?.getGroupStorys(mActivity, groupId, isShowTips, isShowDialogTips, pageNo, orderBy)
        }
    }

    /**
     * Called with the presenter's groups in mode 2. initTab then shows a toast and finishes if
     * they are null or empty.
     */
    override fun showGroups(data: Groups?) {
        groups = data?.groups
        initTab()
    }

    /**
     * A null or empty result leaves pageNo and listData unchanged, but the adapter still receives
     * the list. hasNext is false when page is null. Example: after a fresh load of 20 stories,
     * pageNo goes from 1 to 2, so the next load-more requests page 2.
     */
    override fun showStorys(storys: ArrayList<Story>?, page: Page?) {
        findViewById<View>(R.id.recyclerView)?.apply {
            visibility = View.VISIBLE
        }
        if (storys != null && !storys.isEmpty()) {
            pageNo++
            listData?.addAll(storys)
        }
        // Hands the presenter's page cache to the broadcast presenter before the adapter is
        // updated.
        initCastDatas()
        storysItemAdapter?.setDatas(listData, if (page == null) false else page!!.isHasNext)
    }


    /**
     * Load-more continues at the current pageNo with no tip state or dialog. The listener is set
     * to null in onDestroy.
     */
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            getStorys(false, false, false)
        }
    }

    /**
     * Restores list data through the presenter, refreshes the broadcast data list, then registers
     * the broadcast. onPause unregisters it, so registration lasts only while the screen is
     * resumed.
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
     * A reload always starts at page 1 with tip state and a dialog.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getStorys(true, true, true)
    }

    /**
     * 刷新需要刷新的数据
     */
    fun refreshVisibilityUI(story: Story, percent: Int) {
        // Called from onShowProgress. The presenter receives the whole loaded list along with the
        // story and its percent.
        mPresenter?.refreshVisibilityUI(mActivity, listData, story, percent)
    }

    override fun onShowProgress(story: Story, position: Int, percent: Int) {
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
        broadPresenter?.setDataList(mPresenter?.getThisPageCacheList())
    }

    override fun refeshVisibleUI() {
        // Redraws every item, not only the story whose state changed.
        storysItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Ends both the adapter's loading state and the pull-to-refresh header once a request
     * finishes.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        storysItemAdapter?.setLoading(false)
        refreshFinish((findViewById(R.id.ptframelayout) as PtrClassicFrameLayout?))
    }


    /**
     * Drops the listener, the list, the adapter and the broadcast presenter before the base class
     * tears down.
     */
    override fun onDestroy() {
        onLoadMoreListener = null
        listData?.clear()
        listData = null
        storysItemAdapter = null
        broadPresenter = null
        super.onDestroy()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ipzonealltabstory
    }


}
