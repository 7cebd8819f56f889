/*
 * Shows one serial's stories as a paged list inside a pull-to-refresh RecyclerView, and lets a tap
 * open a story or start playing it. Arguments set the serial id, the purchase flag and the serial
 * type; type "4" also creates a music player presenter. A pull or an auto refresh calls
 * loadData(true, …), which resets paging. Load-more keeps the accumulated list, and each response
 * in showSerialStoryList appends to it and advances pageNo. Broadcast progress, RefreshEvent tag
 * 226 and the music presenter's current story all change flags on the shared Story objects and
 * then redraw the adapter.
 */
package com.prirorio.storyship.ui.fragment

import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.ShipSerialStoryListPresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.presenter.contract.ShipSerialStoryListContract
import com.prirorio.storyship.ui.adapter.SerialStoryListitemAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the view for three presenter contracts and as the scroll container and playlist parent;
 * initPresenter must run before any method that uses mPresenter or broadPresenter.
 */
class ShipStoryListFragment : ShipBaseFragment<ShipSerialStoryListPresenter>(), ShipSerialStoryListContract.ShipSerialStoryListView, BroadCastContract.BroadCastView, ScrollableHelper.ScrollableContainer, MusicPlayerContract.ParentClassPlayList {
    override fun getScrollableView(): View? {
        return mMainView
                ?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    /**
     * Looks the view up on each call, so it returns null until mMainView is inflated.
     */
    override fun getRecyclerView(): RecyclerView? = mMainView?.findViewById<RecyclerView>(R.id.recyclerView)

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? = adapter

    override fun getLayoutId(): Int = R.layout.fragment_serial_story_list

    private var serial_story_id: String? = ""
    /**
     * Stays null when the fragment has no arguments; every check uses == true or ?: false, so null
     * behaves like not bought.
     */
    private var isBuy: Boolean? = false
    private var broadPresenter: BroadCastPresenter? = null
    private var serialType: String? = null
    /**
     * Page number of the next request. Type "4" starts it at 100, and any loadData with isRefresh
     * sets it back to 1.
     */
    private var pageNo = 1
    private val pageSize = 20//request pageSize
    /**
     * Null before the first load and after onDestroy, which is why the readers below guard against
     * null.
     */
    internal var list: MutableList<Story>? = null
    private var adapter: SerialStoryListitemAdapter? = null
    private var musicPlayerPresenter: MusicPlayerPresenter? = null

    override fun onResume() {
        super.onResume()
        // Play-state recovery and broadcast registration only happen for a purchased serial;
        // onStop unregisters whatever was registered.
        if (isBuy == true) {
            checkNeedRecoverDatas()
            initCastDatas()
            registCast()
        }
    }

    override fun initData(inflater: LayoutInflater?) {
        initPresenter()
        getPreData()
        initRecyclerView()
        bindListener()
        EventBus.getDefault().register(this)
    }

    private fun getPreData() {
        // Without arguments all three values become null instead of their defaults.
        this.serial_story_id = if (arguments != null) arguments!!.getString("serial_story_id") else null
        this.isBuy = if (arguments != null) arguments!!.getBoolean("serial_story_is_buy", false) else null
        serialType = if (arguments != null) arguments!!.getString("serial_type") else null
        if ("4" == serialType) {
            musicPlayerPresenter = MusicPlayerPresenter(
                    mActivity, this as MusicPlayerContract.BasePlayerView, null, null)
            pageNo = 100
        }
    }

    private fun initRecyclerView() {
        run {
            val ptframelayout = mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
            ptframelayout?.setBackgroundResource(R.color.white)
        }
        run {
            val ptframelayout = mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
            ptframelayout?.setRefreshStyle(2)
        }
        run {
            val recyclerView = mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView?.setLayoutManager(LinearLayoutManager(mActivity))
        }
        run {
            val recyclerView = mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView?.setItemAnimator(DefaultItemAnimator())
        }
        // A tap on a story whose icon value is 0 opens it. Type "3" goes straight to the detail
        // screen with no login check. Other types need a login: type 9 opens the detail screen,
        // and any other type opens the voice player with the free playlist. A story with any other
        // icon value only shows a toast, and only to a logged-in user.
        adapter = SerialStoryListitemAdapter(mActivity, serialType, object : OnItemListener<Story> {
            override fun setOnItemListener(data: Story?) {
                if (data != null && data.getIsShowSerialIcon() == 0) {
                    if ("3" == serialType) {
                        ActsUtils.startStoryDetectAct(mActivity, data)
                    } else {
                        if (UserManager.isLogin(mActivity)) {
                            if (data.type == 9) {
                                ActsUtils.startStoryDetectAct(mActivity, data)
                            } else {
                                val freeStorys = getFreeStorys()

                                // This must come after getFreeStorys, which sets isPlaying to
                                // false on every story it keeps, possibly including this same
                                // object.
                                data.setPlaying(true)
                                ActsUtils.startVoicePlayerAct(mActivity, data, freeStorys, false)
                            }
                        }
                    }
                } else if (UserManager.isLogin(mActivity)) {
                    if ("3" == serialType) {
                        ToastUtils.showMessage("请购买该故事集!")
                    } else {
                        ToastUtils.showMessage("购买后才能打开哦~")
                    }
                }
            }
        })
        adapter?.setOnLoadMoreListener(onLoadMoreListener)

        run {
            val recyclerView = mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView?.setAdapter(adapter)
        }
        run {
            val recyclerView = mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView?.setNestedScrollingEnabled(false)
        }
        bindListener()
    }

    /**
     * 封装免费专辑的数据
     */
    private fun getFreeStorys(): ArrayList<Story>? {
        // Only an existing but empty list returns null; a null list gives size 0 and falls through
        // to return an empty ArrayList.
        if (this.list != null && list!!.isEmpty()) {
            return null
        }
        val datas = ArrayList<Story>()
        val size = if (list != null) list!!.size else 0
        val mList = ArrayList<Story>()
        for (i in 0 until size) {
            val story = if (list != null) list!![i] else null
            if (story != null) {
                mList.add(story)
            }
        }
        // This keeps every story whose icon value is 0. For icon values [0, 0, 1, 0],
        // the first, second and fourth are kept.
        val freeStoreys = mList.filter { it.getIsShowSerialIcon() == 0 }
        val tempList = ArrayList<Story>()
        run {
            for (story in freeStoreys) {
                // Each element of freeStoreys already has icon value 0, so this condition holds
                // for all of them and tempList ends up equal to freeStoreys.
                if (story.isFree == 1 || story.getIsShowSerialIcon() == 0 || story.getIsBuySerial() == 1 || story.isBuy == 1) {
                    tempList.add(story)
                }
            }
        }
        // These are the same Story objects held in list and shown by the adapter, so this clears
        // the playing mark in the visible list too.
        for (story in tempList) {
            story.isPlaying = false
            story.isHideDeleteBtn = true
            datas.add(story)
        }
        return datas
    }

    /**
     * Example: with pageNo 1, a page of 20 stories makes pageNo 2 and list 20 long, and the next
     * load-more requests page 2. A response whose storys is null leaves pageNo unchanged.
     */
    override fun showSerialStoryList(isHaveNext: Boolean, data: Storys?) {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.visibility = View.VISIBLE

        val newList = data?.storys

        // Recreated here because onDestroy nulls list.
        if (list == null)
            list = java.util.ArrayList<Story>()
        if (newList != null) {
            pageNo += 1
            list?.addAll(newList)
        }
        adapter?.let {
            it.setDatas(list, isHaveNext)
        }
        // Gives the broadcast presenter the presenter's own page cache, not the accumulated list.
        initCastDatas()
        //        主动获取当前正在播放的故事
        getCurrentPlayStory()
    }

    private fun initPresenter() {
        mPresenter = ShipSerialStoryListPresenter(this)
        broadPresenter = BroadCastPresenter(this as BroadCastContract.BroadCastView)
    }

    private fun bindListener() {
        val ptframelayout = mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
        // A pull starts a silent refresh, and pulling is allowed only when PtrDefaultHandler finds
        // the RecyclerView scrolled to its top.
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        // The cast yields null if the layout has no ptframelayout.
        autoFresh(mMainView?.findViewById<View>(R.id.ptframelayout) as PtrClassicFrameLayout?)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }


    /**
     * Does nothing while mPresenter is null. A refresh swaps list for a new empty list before the
     * request, while the adapter keeps the old list until setDatas runs.
     */
    fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (mPresenter != null) {
            if (isRefresh) {
                pageNo = 1
                list = java.util.ArrayList<Story>()
            }
            // A null purchase flag is sent as false and a null serial id as an empty string.
            mPresenter?.getStorysBySerialId(mActivity, isShowTips, isBuy ?: false,
                    serial_story_id ?: "", pageNo, pageSize)
        }
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Tag 226 carries the purchase state as a Boolean; the cast throws if data is anything
        // else, and only a true value triggers an auto refresh.
        if (event.tag == 226) {
            isBuy = event.data as Boolean
            if (isBuy == true) {
                autoFresh(mMainView?.findViewById<View>(R.id.ptframelayout) as PtrClassicFrameLayout?)
            }
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Clears the adapter's loading flag and ends the pull-to-refresh animation after each
        // request.
        adapter?.setLoading(false)
        refreshFinish(mMainView?.findViewById<View>(R.id.ptframelayout) as PtrClassicFrameLayout?)
    }

    override fun onStop() {
        super.onStop()
        unRegistCast()
    }

    /**
     * 注册广播通信
     */
    fun registCast() {
        if (broadPresenter != null) broadPresenter?.registBroadCast(mActivity)

    }

    /**
     * 反注册广播通信
     */
    fun unRegistCast() {
        if (broadPresenter != null) broadPresenter?.unRegistBroadCast(mActivity)
    }


    fun refreshVisibilityUI(data: Story?, playPercent: Int) {
        // Hands the whole accumulated list to the presenter, together with the story and its play
        // percent.
        mPresenter?.refreshVisibilityUI(this@ShipStoryListFragment, list, data, playPercent)
    }

    /**
     * 广播状态改变
     */
    override fun onShowProgress(data: Story?, position: Int, playPercent: Int) {
        refreshVisibilityUI(data, playPercent)
    }

    /**
     * 恢复播放也播放状态
     */
    fun checkNeedRecoverDatas() {
        // Called from onResume on purchased serials, with the current list, which may still be
        // null.
        mPresenter?.checkNeedRecoverDatas(list, true, true)
    }

    /**
     * 初始化将当页数据传入 广播通信中
     */
    private fun initCastDatas() {
        broadPresenter?.setDataList(mPresenter?.thisPageCacheList)
    }
    
    override fun refeshVisibleUI() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * 获取当前正在播放的故事 更新本地播放数据（主要是针对播放音乐）
     */
    private fun getCurrentPlayStory() {
        // Asks the music presenter for its current story only when the type is "4" and the first
        // story has type 2; the answer arrives in notifyCurrnetStory.
        if ("4" == serialType && list != null && !list!!.isEmpty()) {
            val story = if (list != null) list!![0] else null
            if (story != null && story.getType() == 2) {
                if (musicPlayerPresenter != null)
                    musicPlayerPresenter?.onGetCurrentStory()
            }
        }
    }

    /**
     * 更新当前播放故事UI
     * @param currentStory 当前播放故事
     */
    override fun notifyCurrnetStory(currentStory: Story?) {
        // Example: the free playlist is [A, B, C] and currentStory equals B. tempPosition is then
        // 1; if B has type 2 and the same serialStoryId, B is marked playing and the playlist is
        // handed over with index 1.
        if (musicPlayerPresenter == null || currentStory == null || list == null || list!!.size == 0)
            return
        // Rebuilding the playlist first clears isPlaying on every kept story, so at most one ends
        // up marked below.
        val datas = getFreeStorys()
        //播放如果当前列表没有则不进行监听
        val tempPosition: Int? = datas?.indexOf(currentStory)
        // datas cannot be null here because an empty list returned earlier; -1 means the playing
        // story is not in this list, and nothing changes.
        if (tempPosition != null && tempPosition == -1) return

        if (tempPosition != null) {
            val temp = datas?.get(tempPosition)
            if (temp == null || temp.type != 2) return
            //判断专辑id是否一样
            if (temp.serialStoryId != currentStory.serialStoryId) return
            //将列表中的比较对象的状态置为播放状态
            temp.isPlaying = true
        }
        adapter?.notifyDataSetChanged()
        if (musicPlayerPresenter != null) {
            // The list is redrawn and the playlist handed over even when the story fails the type
            // or serial checks above.
            musicPlayerPresenter?.setPlayListData(datas, tempPosition ?: -1)
        }
    }

    override fun onDestroy() {
        // Drops the load-more listener and, below, the list, adapter and broadcast presenter; the
        // EventBus unregister pairs with the register in initData.
        onLoadMoreListener = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (list != null)
            list!!.clear()
        list = null
        adapter = null
        broadPresenter = null
    }


    /**
     * Load-more requests the current pageNo without tips and keeps the existing list.
     */
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            loadData(false, false)
        }
    }
}
