/*
 * Shows the stories of one series as a paged list with pull-to-refresh, load-more and a
 * cache-first start. onCreateDelay sets up the list and adapter, creates both presenters and reads
 * the series id and title. It then shows a cached JSON copy if one exists, or requests page 1 from
 * ShipSerialStoryListPresenter. Each page comes back through showSerialStoryList, which appends it
 * and advances pageNo, and refreshComplete ends the loading states. BroadCastPresenter is
 * registered in onResume and unregistered in onStop, and its progress updates go to the main
 * presenter together with the current list.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.ShipSerialStoryListPresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.ShipSerialStoryListContract
import com.prirorio.storyship.ui.adapter.SerialStoryListitemAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus

/**
 * 系列故事列表
 */
class ShipSerialStoryListActivity : ShipBaseActivity<ShipSerialStoryListPresenter>(),
    ShipSerialStoryListContract.ShipSerialStoryListView,
    BroadCastContract.BroadCastView {

    override fun fitSystemWindow(context: Activity?) {

    }

    /**
     * Returns the same RecyclerView that initRecyclerView configures.
     */
    override fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    /**
     * Null before initRecyclerView runs and after onDestroy.
     */
    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    /**
     * Taken from the intent. If it is null, requests send "" and the cache file name contains the
     * text "null".
     */
    private var serial_story_id: String? = ""
    private var title: String? = ""
    internal var list: MutableList<Story>? = null
    private var adapter: SerialStoryListitemAdapter? = null
    /**
     * Next page to request. A refresh resets it to 1 and every non-null page received adds one, so
     * after page 1 arrives a load-more asks for page 2.
     */
    private var pageNo = 1
    private val pageSize = 20

    override fun showSerialStoryList(isHaveNext: Boolean, storys: Storys?) {
        findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        val stories = storys?.storys
        if (null == list) {
            list = ArrayList()
        }
        // A null page leaves pageNo unchanged, so the next load-more repeats the same request.
        stories?.let {
            pageNo++
            list?.addAll(it)
        }
        // The adapter always gets the whole accumulated list, not just the new page.
        adapter?.let { it ->
            it.setDatas(list, isHaveNext)
        }
        // Keeps the broadcast presenter's data in step with the main presenter's current page
        // cache after every page.
        initCastDatas()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_serial_story_list;
    }

    override fun onResume() {
        super.onResume()
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()
    }

    /**
     * Order matters. getPreData must run before loadCacheData because the cache file name and the
     * requests use the series id. initPresenter must also run first because loadData does nothing
     * without mPresenter.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initRecyclerView()
        initPresenter()
        getPreData()
        bindListeners()
        loadCacheData()
    }

    private fun loadCacheData() {
        try {
            val serialStoryArrayInfo =
                UserManager.getJsonInfo(
                    Storys::class.java,
                    "serial_story_list_info$serial_story_id.json"
                )
            // Shows the cached page at once, then refreshes from the network only when a data
            // connection exists. A missing page object counts as having no next page.
            if (null != serialStoryArrayInfo) {
                val storys = serialStoryArrayInfo
                val page = storys.page
                showSerialStoryList(
                    page?.isHasNext ?: false,
                    storys
                )
                if (NetWorkUtils.dataConnected(getMActivity())) {
                    autoFresh(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
                }
            } else {
                loadData(true, true)
            }
        } catch (ex: Exception) {
            // Any failure while reading the cache falls back to a full load with tips, the same as
            // having no cache.
            loadData(true, true)
        }
    }

    private fun getPreData() {
        serial_story_id = intent.getStringExtra("serial_story_id")
        title = intent.getStringExtra("title_flag")
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    private fun bindListeners() {
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_back), onClickInterf)
    }

    private fun initRecyclerView() {
        // Tablets get a two-column grid and phones get a single column.
        if (isPad(getMActivity())) {
            findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(getMActivity(), 2)
        } else {
            findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(getMActivity())
        }
        val resources = getMActivity()?.resources
        var topPadding = 0
        var leftPadding = 0
        // Without resources, both paddings stay 0.
        if (null != resources) {
            topPadding = resources.getDimension(R.dimen.serial_story_list_top).toInt()
            leftPadding = resources.getDimension(R.dimen.serial_story_list_left).toInt()
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(leftPadding, topPadding, 0, 0)
        findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = DefaultItemAnimator()
        adapter = SerialStoryListitemAdapter(
            getMActivity(),
            "3",
            object : OnItemListener<Story> {
                override fun setOnItemListener(data: Story?) {
                    // A story opens only when isBuy, isFree or isBuySerial equals 1. A null story
                    // fails all three checks and gets the purchase toast.
                    if (data?.isBuy == 1 || data?.isFree == 1 || data?.isBuySerial == 1) {
                        ActsUtils.startStoryDetectAct(getMActivity() as Activity, data)
                    } else {
                        ToastUtils.showMessage("请购买该故事集!!")
                    }
                }

            })
        adapter?.setOnLoadMoreListener(onLoadMoreListener)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView)?.setNestedScrollingEnabled(false)
        bindListener()
    }


    /**
     * Only iv_back is handled. The field is nulled in onDestroy.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = RxUtils.OnClickInterf { v ->
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

        }
    }
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? =
        LoadMoreAdapter.OnLoadMoreListener {
            // Load-more requests the current pageNo without tips and without clearing the list, so
            // the results are appended.
            loadData(false, false)
        }

    private var broadPresenter: BroadCastPresenter? = null
    private fun initPresenter() {
        setMPresenter(ShipSerialStoryListPresenter(this))
        broadPresenter = BroadCastPresenter(this)

    }

    private fun bindListener() {
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(
                frame: PtrFrameLayout,
                content: View,
                header: View
            ): Boolean {
                // Pull-down is judged on the RecyclerView, not on the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(
                    frame,
                    findViewById<RecyclerView>(R.id.recyclerView),
                    header
                )
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull refresh restarts at page 1 without tips.
                loadData(true, false)

            }

        })
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }

    /**
     * 加载数据
     */
    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        // Does nothing until setMPresenter has run. On refresh, pageNo and list are reset before
        // the request, so the new first page replaces cached or earlier items instead of being
        // appended to them.
        mPresenter?.let {
            if (isRefresh) {
                pageNo = 1
                list = ArrayList<Story>()
            }
            mPresenter?.getStorysBySerialId(
                getMActivity(),
                isShowTips, true,
                serial_story_id ?: "", pageNo, pageSize
            )
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Ends both the adapter's loading state and the pull-to-refresh header, whichever kind of
        // load finished.
        adapter?.setLoading(false)
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    override fun onStop() {
        super.onStop()
        // Paired with registCast in onResume, so broadcast registration only lasts while the
        // screen is started.
        unRegistCast()
    }

    fun registCast() {
        broadPresenter?.registBroadCast(getMActivity())

    }

    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(getMActivity())
    }

    fun refreshVisibilityUI(story: Story?, percent: Int) {
        // Passes the full accumulated list together with the story and its percent.
        mPresenter?.refreshVisibilityUI(this, list, story, percent)
    }

    override fun onShowProgress(story: Story?, position: Int, percent: Int) {
        refreshVisibilityUI(story, percent)
    }


    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(
            list, true,
            true
        )
    }

    private fun initCastDatas() {
        broadPresenter?.setDataList(mPresenter?.getThisPageCacheList())
    }

    override fun refeshVisibleUI() {
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The listeners are nulled first. Afterwards list, adapter and broadPresenter are dropped,
        // so later calls made through them with ?. do nothing.
        onLoadMoreListener = null
        onClickInterf = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        list?.let {
            it.clear()

        }
        list = null
        adapter = null
        broadPresenter = null
    }
}
