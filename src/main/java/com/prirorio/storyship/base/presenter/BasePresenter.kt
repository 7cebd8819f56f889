/*
 * Links a view to RxJava subscriptions and matches story lists against the download records in
 * AppContext.db_download. checkNeedRecoverDatas loads those records into allCacheList and resets
 * thisPageCacheList when asked to. getThisPageCacheDatas then picks a branch from the list's first
 * element and passes Story lists to initCacheDatasStatus. That method copies downStatus and
 * progress onto each matching story, collects the story in thisPageCacheList and removes the
 * matched record from allCacheList. refreshVisibilityUI finds the rows on screen that show a given
 * story and pushes a progress percent to them. onDestory disposes the subscriptions and drops the
 * view.
 */
package com.prirorio.storyship.base.presenter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager

import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.activity.BaseActivity
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.fragment.BaseFragment
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.HomeGroup
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ViewUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.ui.activity.GameActivity

/**
 * V is the view contract; mView is nullable because onDestory clears it, and every call on it goes
 * through a safe call.
 */
abstract class BasePresenter<V : BaseView?> {
    @JvmField
    var mView: V? = null
    /**
     * Created lazily by the first addSubscribe with a non-null disposable.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Download records from the database; each record is removed once it is matched, so between
     * reloads it holds only records not yet found in any list.
     */
    private var allCacheList: MutableList<Story>? = null
    /**
     * Stories whose download status came from a cached record; recoverDefaultStatus resets them
     * when data is refreshed or the cache becomes empty.
     */
    @JvmField
    var thisPageCacheList: MutableList<Story>? = null

    fun getMView() = mView

    fun getThisPageCacheList() = thisPageCacheList

    constructor(view: V?) {
        this.mView = view
    }

    /**
     * A null disposable is ignored; returns the Boolean from CompositeDisposable.add, or Unit when
     * nothing was added or an exception was swallowed.
     */
    fun addSubscribe(disposable: Disposable?): Any? {
        return try {
            if (disposable != null) {
                if (mCompositeDisposable == null) {
                    mCompositeDisposable = CompositeDisposable()
                }
                mCompositeDisposable?.add(disposable)
            } else {
                Unit
            }
        } catch (e: Exception) {
            Unit
        }

    }

    /**
     * Disposes the subscription even if it was never added here, then takes it out of the
     * container if one exists.
     */
    fun removeSubscribe(disposable: Disposable?): Any? {
        return try {
            if (disposable != null) {
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
                mCompositeDisposable?.remove(disposable)
            } else {
                Unit
            }
        } catch (e: Exception) {
            Unit
        }

    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, which is why onDestory
     * also sets the field to null after this.
     */
    private fun unSubscribe() {
        //取消所有正在执行的订阅
        mCompositeDisposable?.dispose()
        mCompositeDisposable?.clear()
    }

    /**
     * Forwards only when isShowTips is true; returns null if the view is already gone, otherwise
     * Unit.
     */
    fun showTips(status: Int, isShowTips: Boolean): Unit? {
        return try {
            if (isShowTips) {
                mView?.showTips(status) ?: return null
            }
            Unit
        } catch (e: Exception) {
            Unit
        }

    }

    /**
     * Status 3 hides tips even when isShowTips is false, and refreshComplete runs whenever a view
     * exists, whatever the flags; the result is null without a view.
     */
    fun hideTips(status: Int, isShowTips: Boolean): Unit? {
        return try {
            if (isShowTips || status == 3) {
                mView?.hideTips(status)
            }
            mView?.refreshComplete()
        } catch (e: Exception) {
            Unit
        }

    }

    /**
     * 刷新缓存的数据
     */
    private fun refreshCacheDatas() {
        try {
            // On failure allCacheList keeps its previous contents.
            allCacheList = AppContext.db_download.listDownloadStory()
        } catch (e: Exception) {
        }

    }

    /**
     * 检测该数据是否要恢复之前的下载状态
     */
    @Synchronized
    fun <T> checkNeedRecoverDatas(
            data: T?,
            isNeedRefreshData: Boolean /*为true表示需要刷新，false表示如果列表已有的数据，无需刷新*/,
            isNeedRefreshUI: Boolean
    ) {
        // Runs under the presenter's monitor, so two calls cannot interleave their changes to
        // allCacheList and thisPageCacheList.
        try {
            if (data == null) {
                return
            }
            if (data is List<*>) {
                if (data.isEmpty()) {
                    return
                }
            }
            // The database is read again only when nothing is cached or a refresh is requested;
            // with isNeedRefreshData false and two unmatched records left, those two are matched
            // against the new data without a reload.
            if (allCacheList == null || allCacheList!!.size == 0 || isNeedRefreshData) {
                refreshCacheDatas()
            }
            // With no download records at all, stories matched earlier fall back to progress 0 and
            // status 0 and the UI is notified.
            if (allCacheList == null || allCacheList!!.size == 0) {
                if (thisPageCacheList == null || thisPageCacheList!!.size == 0) {
                    return
                }
                recoverDefaultStatus(thisPageCacheList)
                notifyRefreshUI(isNeedRefreshUI)
                return
            }
            // On refresh, stories from the previous match are reset first, so a story that is no
            // longer cached does not keep stale progress.
            if (isNeedRefreshData && thisPageCacheList != null) {
                recoverDefaultStatus(thisPageCacheList)
            }
            getThisPageCacheDatas(data, isNeedRefreshData)
            notifyRefreshUI(isNeedRefreshUI)
        } catch (e: Exception) {
        }

    }

    /**
     * 恢复初始转态
     */
    private fun recoverDefaultStatus(list: List<Story>?) {
        // Zero progress and zero downStatus are the state restored for stories without a cached
        // record.
        try {
            list?.forEach {
                it.progress = 0
                it.downStatus = 0
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 从缓存的数据里取出当前页的数据，并恢复下载状态
     */
    private fun <T> getThisPageCacheDatas(
            data: T?,
            isNeedRefresh: Boolean /*为true表示需要刷新，false表示如果列表已有的数据，无需刷新*/
    ) {
        try {
            if (data == null) {
                return
            }
            // Empty cache with an existing page list: the page list is emptied and matching stops.
            if (allCacheList == null || allCacheList!!.size == 0) {
                if (thisPageCacheList != null) {
                    thisPageCacheList?.clear()
                    return
                }
            }
            // Without a refresh new matches are appended, so results from successive calls build
            // up in thisPageCacheList.
            if (isNeedRefresh) {
                if (thisPageCacheList == null) {
                    thisPageCacheList = ArrayList()
                } else {
                    thisPageCacheList!!.clear()
                }
            }
            if (data is List<*>) {
                if (data.isEmpty()) {
                    return
                }
                //检测数组类型
                val firstCheck: Any? = data[0]
                if (firstCheck != null) {
                    when (firstCheck) {
                        is HomeGroup -> {
                            (data as List<HomeGroup>).map { it.storys }
                                    .filter { it != null && it.size != 0 }
                                    .forEach { initCacheDatasStatus(it) }
                        }
                        is Story -> {
                            initCacheDatasStatus(data as List<Story>)
                        }
                        is Storys.ViewRecord, is SerialStory -> {
                            // Only ViewRecord entries with a non-null story are taken; SerialStory
                            // entries are skipped. The growing list is matched after each add, but
                            // every match removes its record from allCacheList, so a record is
                            // applied once.
                            var beans = ArrayList<Story>()
                            data.indices
                                    .filter { no -> data[no] != null && data[no] !is SerialStory && data[no] is Storys.ViewRecord }
                                    .forEach {
                                        if ((data[it] as Storys.ViewRecord).story != null) {
                                            beans.add((data[it] as Storys.ViewRecord).story!!)
                                            initCacheDatasStatus(beans)
                                        }
                                    }
                        }
                        else -> {
                            // Fallback for mixed lists: only the Story elements are collected and
                            // matched.
                            var beans = ArrayList<Story>()
                            data.indices.filter { data[it] is Story }.forEach {
                                beans.add(data[it] as Story)
                            }
                            initCacheDatasStatus(beans)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun initHomeListData(groups: ArrayList<HomeGroup>?) {
        if (groups != null && !groups.isEmpty()) {
            groups.map { it.storys }
                    .filter { it != null && it.size != 0 }
                    .forEach { initCacheDatasStatus(it) }
        }
    }

    private fun initHomeItemData(storys: ArrayList<Story>?) {
        if (storys != null && !storys.isEmpty()) {
            initCacheDatasStatus(storys)
        }
    }

    /**
     * 获取到缓存到本地的数据，设置下载状态到data列表数据中
     */
    private fun initCacheDatasStatus(list: List<Story>?) {
        // Walks allCacheList from the end so that removing the current record does not shift
        // records not yet visited. Example: cache [A, B], list [B, C]; i=1 finds B at index 0,
        // copies its status, adds it to the page list and removes it, and i=0 finds no A, leaving
        // the cache as [A].
        try {
            val count = allCacheList?.size ?: 0
            // An empty or null cache gives count 0, so the loop does not run.
            for (i in count - 1 downTo 0) {
                val cache_bean = allCacheList?.get(i)
                if (cache_bean != null) {
                    // Matching uses Story equality through indexOf, so only the first equal story
                    // in the list gets the cached status.
                    var index = if (list != null) {
                        (list.indexOf(cache_bean))
                    } else {
                        -1
                    }
                    if (-1 != index) {
                        if (thisPageCacheList == null) {
                            thisPageCacheList = ArrayList()
                        }
                        val bean: Story? = list?.get(index)
                        if (bean != null) {
                            bean.downStatus = cache_bean.downStatus
                            bean.progress = cache_bean.progress
                            thisPageCacheList?.add(bean)
                            allCacheList?.remove(cache_bean)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * activity may be an activity or a fragment host. Nothing is drawn unless the download service
     * is running or the host is a GameActivity.
     */
    fun <T> refreshVisibilityUI(activity: T?, data: Any?, story: Story?, percent: Int) {
        try {
            if (!PhoneManager.isDownServiceRunning() && activity !is GameActivity) {
                return
            }
            if (data == null || story == null) {
                return
            }
            // Finishing activities and empty lists are skipped before any view lookup.
            if (activity == null
                    || activity is BaseActivity<*> && activity.isFinishing
                    || activity is ShipBaseActivity<*> && activity.isFinishing
                    || data is List<*> && data!!.isEmpty()) {

                return
            }
            var layoutManager: RecyclerView.LayoutManager?
            var recyclerView: RecyclerView? = null
            var adatper: BaseRecyclerViewAdapter<*>? = null
            var headerViewsCount = 0
            // Each supported host exposes its RecyclerView and adapter; any other type leaves both
            // null and the method returns below.
            when (activity) {
                is BaseActivity<*> -> {
                    recyclerView = activity.recyclerView
                    adatper = activity.adatper
                }
                is ShipBaseActivity<*> -> {
                    recyclerView = activity.getRecyclerView()
                    adatper = activity.getAdatper()
                }
                is ShipBaseFragment<*> -> {
                    recyclerView = activity.getRecyclerView()
                    adatper = activity.getAdatper()
                }
                is BaseFragment<*> -> {
                    recyclerView = activity.recyclerView
                    adatper = activity.adatper
                }
                is AppActivity<*> -> {
                    recyclerView = activity.recyclerView
                    adatper = activity.adatper
                }
            }
            if (recyclerView == null || adatper == null) {
                return
            }
            layoutManager = recyclerView?.layoutManager
            if (layoutManager == null) {
                return
            }
            // Header rows come before the data in adapter positions, so data index = adapter
            // position − headerViewsCount.
            headerViewsCount = adatper!!.getHeaderCount()
            var startPosition = 0
            var endPosition = 0
            // For StaggeredGridLayoutManager, passing null arrays lets the library allocate one
            // entry per span; StringUtils.getMinPositions and getMaxPositions then reduce them to
            // one start and one end. Any other layout manager leaves the range at 0..0.
            when (layoutManager) {
                is GridLayoutManager -> {
                    startPosition = layoutManager.findFirstVisibleItemPosition()
                    endPosition = layoutManager.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    startPosition = layoutManager.findFirstVisibleItemPosition()
                    endPosition = layoutManager.findLastVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    val firstPositions: IntArray? = null
                    val lastPositions: IntArray? = null
                    var firstVisibleItemPositions: IntArray? = layoutManager?.findFirstVisibleItemPositions(firstPositions)
                    if (firstVisibleItemPositions != null) {
                        startPosition = StringUtils.getMinPositions(firstVisibleItemPositions)
                    }
                    firstVisibleItemPositions = layoutManager?.findLastVisibleItemPositions(lastPositions)
                    if (firstVisibleItemPositions != null) {
                        endPosition = StringUtils.getMaxPositions(firstVisibleItemPositions)
                    }
                }
            }
            // Keeps header rows out of the scan; for example, with 1 header and first visible
            // position 0, scanning starts at 1.
            if (startPosition < headerViewsCount) {
                startPosition = headerViewsCount
            }
            if (data is List<*>) {
                if (data!!.isEmpty()) {
                    return
                }
                val index = data.indexOf(story)
                val firstObj: Any? = data[0]
                if (firstObj != null) {
                    when {
                        // Each adapter position i shows group i − headerViewsCount. With 1 header,
                        // visible 1..4 and the story in groups[2], position 3 is refreshed with
                        // the story's index inside that group, and the scan stops at the first
                        // hit.
                        firstObj is HomeGroup -> {
                            val groups = data as ArrayList<HomeGroup>
                            val size = groups.size
                            for (i in startPosition..endPosition) {
                                val groupIndex = i - headerViewsCount
                                if (groupIndex >= 0) {
                                    if (groupIndex >= size) {
                                        return
                                    }
                                    val items = groups[groupIndex].storys
                                    if (items != null && items.size != 0) {
                                        val itemIndex = items.indexOf(story)
                                        if (-1 != itemIndex) {
                                            ViewUtils.refreshViewHolder(recyclerView.findViewHolderForAdapterPosition(i), story, itemIndex, percent)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // The same story can occur more than once, so every occurrence from its
                        // first to its last index is checked. Example: index 2 with 1 header gives
                        // position 3, refreshed only if it lies in the visible range.
                        firstObj is Story && index != -1 -> {
                            val lastIndex_final = data.lastIndexOf(story)
                            for (index in index..lastIndex_final) {
                                if (data[index] != null && story == data[index]) {
                                    val position = index + headerViewsCount
                                    if (position >= startPosition && position <= endPosition) {
                                        ViewUtils.refreshViewHolder(recyclerView.findViewHolderForAdapterPosition(position), story, index, percent)
                                    }
                                }
                            }
                        }
                        // A probe ViewRecord wrapping the story is looked up, so Storys.ViewRecord
                        // equality decides the match; only its first occurrence is refreshed.
                        firstObj is Storys.ViewRecord || firstObj is SerialStory -> {
                            val tempViewRecord = Storys.ViewRecord()
                            tempViewRecord.story = story
                            val tempIndex = data.indexOf(tempViewRecord)
                            if (-1 == tempIndex) {
                                return
                            }
                            val position = tempIndex + headerViewsCount
                            if (position in startPosition..endPosition) {
                                ViewUtils.refreshViewHolder(recyclerView.findViewHolderForAdapterPosition(position), story, tempIndex, percent)
                            }
                        }
                        else -> {
                            // Other list types are handled by asking each bound holder in range
                            // for its data and comparing it with the story.
                            for (i in startPosition..endPosition) {
                                val holder = recyclerView.findViewHolderForAdapterPosition(i)
                                if (holder is BaseRecyclerViewHolder<*> &&
                                        holder.data != null && holder.data is Story) {
                                    if (story == holder.data) {
                                        holder.onShowProgress(story, percent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun refreshHomeListData(
            startPosition: Int, endPosition: Int, headerViewsCount: Int,
            data: ArrayList<HomeGroup>?, bean: Story, percent: Int, recyclerView: RecyclerView?
    ) {
        for (i_h_set in startPosition..endPosition) {
            val indexTemp = i_h_set - headerViewsCount
            val groupBean = data!![indexTemp]
            if (groupBean != null) {
                val items = groupBean.storys
                val isFinish = refreshHomeItemData(items, bean, percent, recyclerView, i_h_set)
                if (isFinish) {
                    break
                }
            }
        }
    }

    private fun refreshHomeItemData(items: ArrayList<Story>?, bean: Story, percent: Int, recyclerView: RecyclerView?, i_h_set: Int): Boolean {
        var isFinish = false
        if (items != null && items.size != 0) {
            val itemIndex = (items as List<*>).indexOf(bean)
            if (-1 == itemIndex) {
                return isFinish
            }
            val holder = recyclerView?.findViewHolderForAdapterPosition(i_h_set)
            ViewUtils.refreshViewHolder(holder, bean, itemIndex, percent)
            isFinish = true
        }
        return isFinish
    }

    /**
     * Called after statuses have been recovered; the base implementation ignores the flag and
     * redraws nothing.
     */
    open fun notifyRefreshUI(isNeedRefreshUI: Boolean) {

    }

    /**
     * After this, showTips and hideTips do nothing, because the view reference is gone.
     */
    open fun onDestory() {
        try {
            unSubscribe()
            mCompositeDisposable = null
            mView = null
        } catch (e: Exception) {
        }

    }
}
