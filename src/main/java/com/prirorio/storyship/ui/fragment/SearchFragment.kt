/*
 * Runs a paged story search and shows the results in one of two layouts chosen by type. Type 1
 * uses a three-column grid backed by GroupItemAdapter plus a BroadCastPresenter. Any other type
 * uses a vertical list backed by SearchRadioViewAdapter. searchStory sends the query through
 * ShipSearchPresenter, and pages come back through showStorys, which appends them to list,
 * advances pageNo and hands the whole list to the active adapter. Pull-to-refresh and reload start
 * again from page 1, while the load-more listener asks for the next page. Data recovery, progress
 * refresh and broadcast registration run only for type 1, tied to onResume and onPause.
 */
package com.prirorio.storyship.ui.fragment

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.SearchLabel
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.ShipSearchPresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.ShipSearchContract
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.ui.adapter.SearchRadioViewAdapter
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class SearchFragment : ShipBaseFragment<ShipSearchPresenter>() , ShipSearchContract.ShipSearchView, InputMethodManagerInterf, BroadCastContract.BroadCastView {

    override fun showLable(searchLabels: ArrayList<SearchLabel>?) {

    }

    private var storysItemAdapter: GroupItemAdapter?=null
    private var searchRadioViewAdapter: SearchRadioViewAdapter?=null
    private var searchContent: String? = null
    private var broadPresenter : BroadCastPresenter? = null

    /**
     * Must be called before initData, because initRecyclerView reads type only once to pick the
     * layout manager, adapter and broadcast presenter; changing it later leaves the earlier
     * adapter in place.
     */
    fun setTypeData(type : Int): SearchFragment {
        this.type = type
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search

    }

    /**
     * pageNo is the next page to request: it is 1 at the start, goes back to 1 on a first search
     * and rises by one for each non-null page that showStorys receives.
     */
    internal var pageNo: Int = 1
    internal var pageSize = 30
    private var type: Int = 1

    override fun initData(inflater: LayoutInflater?) {
        initRecyclerView()
        bindListener()
    }


    /**
     * isFirst resets paging and swaps in an empty list so a new query does not append to the old
     * results; the query text is kept in searchContent so that refresh and load-more repeat it.
     */
    fun searchStory(searchContent: String?, isFirst: Boolean, isShowTipsView: Boolean) {
        hiddentKey(mActivity)
        this.searchContent=searchContent
        if (isFirst) {
            pageNo = 1
            list = ArrayList<Story>()
        }
        // For a first page, this ends any pull-to-refresh and clears the adapter's loading flag
        // before the request is sent; a load-more keeps the flag set until its page arrives.
        if (isFirst) {
            refreshComplete()
        }
        mPresenter?.searchStorys(mActivity, searchContent, type, pageNo, pageSize, isShowTipsView)
    }

    /**
     * Status 1 is the empty-result case raised by showStorys; the hidden RecyclerView is made
     * visible again when the next page arrives.
     */
    override fun hideTips(status: Int) {
        super.hideTips(status)
        if(status==1){
            view!!.findViewById<RecyclerView>(R.id.recyclerView)?.visibility= View.INVISIBLE
        }
    }

    internal var list: MutableList<Story>? = null

    /**
     * Example: with pageNo 1 and a page of 30 stories, list grows to 30 and pageNo becomes 2,
     * while a null storys leaves both unchanged. If the accumulated list is empty, the empty tips
     * are shown and no adapter is updated. The adapter receives the full list together with
     * haveMore, not only the new page.
     */
    override fun showStorys(haveMore: Boolean, storys: Storys) {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility= View.VISIBLE
        // Clears the flag set during load-more so the adapter can ask for another page.
        storysItemAdapter?.setLoading(false)
        var tmpList: List<Story>?
        tmpList = storys.storys
        if (list == null) {
            list = ArrayList<Story>()
        }
        if (tmpList != null) {
            pageNo++
            list?.addAll(tmpList)
        }
        if (list == null || list!!.isEmpty()) {
            hideTips(1)
            return
        }
        if(type==1){
            storysItemAdapter?.setDatas(list,haveMore)

        }else{
            searchRadioViewAdapter?.setDatas(list,haveMore)
        }
        // Hands the presenter's thisPageCacheList to the broadcast presenter after each page,
        // which applies to type 1 only.
        initCastDatas()
    }


    /**
     * Only the type 1 GroupItemAdapter gets this listener, so the list layout never asks for
     * further pages.
     */
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            searchStory(searchContent,false,false)
        }
    }

    fun bindListener() {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                searchStory(searchContent,true,false)
            }

            // A pull can start only when the RecyclerView is at its top, checked against the list
            // itself rather than the content view passed in.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {

                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    override fun refeshVisibleUI() {
        if(type!=1) return
        storysItemAdapter?.notifyDataSetChanged()
    }

    override fun onShowProgress(story: Story?, position: Int, percent: Int) {
        if(type!=1) return
        // Passes the accumulated list so the presenter can look up the story whose progress
        // changed.
        mPresenter?.refreshVisibilityUI(mActivity, list, story, percent)
    }

    /**
     * Also called by searchStory for first pages, so it clears the loading flag even when no
     * pull-to-refresh is running.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        storysItemAdapter?.setLoading(false)
    }

    /**
     * Order: restore list data, rebind the broadcast data, then register the receiver, which
     * onPause unregisters.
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

    override fun getRecyclerView(): RecyclerView? {
        return mMainView?.findViewById(R.id.recyclerView)
    }

    private fun initCastDatas(){
        if(type!=1) return
        broadPresenter?.setDataList(mPresenter?.thisPageCacheList)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return storysItemAdapter
    }

    fun registCast(){
        if(type!=1) return
        broadPresenter?.registBroadCast(mActivity)
    }

    fun unRegistCast(){
        if(type!=1) return
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    fun checkNeedRecoverDatas(){
        if(type!=1) return
        mPresenter?.checkNeedRecoverDatas(list, true, true)
    }

    private fun initRecyclerView() {
        mPresenter = ShipSearchPresenter(this)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)

        // Type 1 builds the grid and also creates broadPresenter; for other types broadPresenter
        // stays null, so its later calls do nothing.
        if(type==1){
            broadPresenter = BroadCastPresenter(
                    this)
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mActivity, 3)
            val lp = resources.getDimension(R.dimen.storys_more_left_padding).toInt()
            val rp = resources.getDimension(R.dimen.storys_more_right_padding).toInt()
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(lp, 0, rp, 0)
            storysItemAdapter = GroupItemAdapter(mActivity, 1)
            storysItemAdapter?.setOnLoadMoreListener(onLoadMoreListener)
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = storysItemAdapter
        }else{
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(resources.getDimension(R.dimen.padding_7_5).toInt(),resources.getDimension(R.dimen.padding_7_5).toInt(),resources.getDimension(R.dimen.padding_7_5).toInt(),resources.getDimension(R.dimen.padding_20).toInt())
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)

            searchRadioViewAdapter=SearchRadioViewAdapter(mActivity)
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = searchRadioViewAdapter
        }
    }

    /**
     * A reload repeats the last query from page 1, with the tips view shown.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        searchStory(searchContent,true,true)
    }

}
