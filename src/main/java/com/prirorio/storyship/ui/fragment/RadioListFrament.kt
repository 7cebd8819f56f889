/*
 * Shows a vertical list of stories for one series, with pull-to-refresh and load-more. Pages are
 * fetched through RadioListPresenter. The chained initData(mType, mSerialId, mGroupName) stores
 * the query values, and initData(inflater) then builds the adapter, presenter and refresh handler.
 * Results arrive in showData and refreshComplete ends both loading indicators. Tapping a story
 * opens the voice player, and RefreshEvent tag 202 reloads from page 1.
 */
package com.prirorio.storyship.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.RadioStoryList
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.presenter.RadioListPresenter
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.ui.adapter.RadioListAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_radiorecomment.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RadioListFrament : ShipBaseFragment<RadioListPresenter>(),EasyContract.EasyContractView<RadioStoryList>,Callback<Story> {
    override fun call(data: Story) {
            // Passes the whole loaded list along with the tapped story.
            ActsUtils.startVoicePlayerAct(mActivity, data, dataList,false)

    }

    private var type: Int =0
    private var serialId: Int = 0
    private var pageNo = 1
    private val pageSize = 30
    private var adapter: RadioListAdapter? = null
    private var dataList: ArrayList<Story>? = null

    private var groupName:String?=null

    /**
     * Returns this so it can be chained after construction. groupName is read when the adapter is
     * built in initData(inflater), so this must be called before the view is set up.
     */
    fun initData(mType: Int, mSerialId: Int,mGroupName:String?):RadioListFrament {

        this.type=mType;
        this.serialId = mSerialId
        this.groupName = mGroupName

        return this
    }

    override fun initData(inflater: LayoutInflater?) {
        mMainView?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(mActivity)
        }
        dataList = ArrayList()
        adapter = RadioListAdapter(mActivity,groupName,this)
        adapter?.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadData(false, false)

            }
        })

        mMainView?.recyclerView?.apply {
            setPadding(0,this@RadioListFrament.resources.getDimension(R.dimen.padding_12_5).toInt(),0,this@RadioListFrament.resources.getDimension(R.dimen.padding_30).toInt())
        }
        mMainView?.recyclerView?.apply {
            adapter = this@RadioListFrament.adapter
        }

        mPresenter = RadioListPresenter(this)
        mMainView?.ptframelayout?.apply {
            setTransation(true)
        }

        mMainView?.ptframelayout?.apply {
            setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    loadData(true, false)
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // Pull-to-refresh starts only when the list is scrolled to the top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.recyclerView, header)
                }
            })

        }


        // The guard stops a second registration if this setup runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        when (refreshEvent?.tag) {
            202 -> {
                onReLoadData()
            }
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_radiorecomment
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        loadData(true,true)

    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true,true)

    }
    private
    /**
     * A refresh resets the page to 1 and anything else moves to the next page before the request.
     * For example, after pages 1 and 2, load-more asks for page 3 and a pull asks for page 1.
     * showData relies on pageNo to decide whether to clear the list.
     */
    fun loadData(isRefresh: Boolean,isShowTips:Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo = pageNo + 1
        }
        mPresenter?.getData(mActivity, isShowTips, serialId, pageNo, pageSize, type)
    }

    override fun showData(data: RadioStoryList?) {
        mMainView?.recyclerView?.setVisibility(View.VISIBLE)

        // Page 1 replaces the list, and later pages append to it.
        if (pageNo == 1) {
            dataList?.clear()
        }
        if (data?.stories != null) {
            dataList?.addAll(data!!.stories!!)
        }
        // hasNext tells the adapter whether to keep offering load-more. A null response leaves the
        // list as it is and turns load-more off.
        adapter?.setDatas(dataList, data != null && data.page != null && data.page!!.hasNext)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Stops both the load-more footer and the pull header, whichever one started the request.
        adapter?.setLoading(false)
        refreshFinish(mMainView?.ptframelayout)
    }

}
