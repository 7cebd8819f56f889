/*
 * Shows a pull-to-refresh list of radio recommendations in one of two modes chosen by type: 1
 * loads the recommendation list, 2 loads the more list for serialId. Data is requested once in
 * onActivityCreated, again on each pull-down, and again on a RefreshEvent with tag 202. The
 * presenter answers through showRadioRecomment or showRadioRecommentMore, which flatten the result
 * into datas and pass it to the adapter. setTypeData has to run before initData, because the
 * adapter takes type when it is built.
 */
package com.prirorio.storyship.ui.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.RadioRecomment
import com.prirorio.storyship.model.entity.RadioRecommentMore
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.presenter.RadioRecommentPrestenter
import com.prirorio.storyship.presenter.contract.RadioRecommentContract
import com.prirorio.storyship.ui.adapter.RadioRecommentAdapter
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 电台推荐列表fragment
 */

class RadioRecommentFragment : ShipBaseFragment<RadioRecommentPrestenter>(), RadioRecommentContract.RadioRecommentView {




    var radioRecommentAdapter: RadioRecommentAdapter? = null
    var type:Int = 1//类型
    override fun getLayoutId(): Int {
        return R.layout.fragment_radiorecomment
    }

    var serialId:Int = 0
    var datas:ArrayList<Any>?=null
    /**
     * @param type  1表示推荐列表，2表示推荐二级列表
     */
    fun setTypeData(type:Int,serialId:Int):RadioRecommentFragment{
        // Returns this so it can be chained onto construction; type and serialId are later read by
        // onReLoadData.
        this.type = type
        this.serialId = serialId
        return this
    }

    override fun initData(inflater: LayoutInflater?) {


        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = FullyLinearLayoutManager(mActivity)

        // 30dp is converted to pixels for the screen density and used only as bottom padding.
        var padding = ViewUtils.dip2px(mActivity, 30f)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0,0,0,padding)

        // The adapter gets type here, so changing type afterwards does not reach it.
        radioRecommentAdapter = RadioRecommentAdapter(mActivity,type)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = radioRecommentAdapter
        // mPresenter stays null until this line; onReLoadData uses safe calls, so a reload before
        // this sends nothing.
        setMPresenter(RadioRecommentPrestenter(this))

        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            //下拉刷新
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                onReLoadData()
            }

            //检测是否可下拉
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Pulling is allowed only when the RecyclerView itself is scrolled to the top, not
                // the content view that is passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
        // The guard matters because EventBus throws if the same subscriber registers twice, which
        // would happen if initData ran again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Events with any other tag are ignored.
        if (event.tag == 202) {
            onReLoadData()
        }
    }


    override fun onDestroy() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onReLoadData()
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Hands the pull layout to refreshFinish once the base handling is done.
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }


    override fun onReLoadData() {
        super.onReLoadData()
        // Any type other than 1 or 2 sends no request.
        if(type == 1){
            mPresenter?.getRadioRecomment(mActivity)
        }else if(type == 2){
            mPresenter?.getRadioRecommentMore(mActivity,serialId)
        }

    }

    override fun showRadioRecommentMore(data: RadioRecommentMore?) {
        // A new list each time makes a reload replace the shown items instead of appending to
        // them.
        datas = ArrayList()
        // The !! throws NullPointerException if data, serialStory or serialStories is null.
        datas?.addAll(data?.serialStory?.serialStories!!)

        //设置适配器数据
        radioRecommentAdapter?.setDatas(datas)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
    }

    override fun showRadioRecomment(data: RadioRecomment?) {
        datas = ArrayList()

        // Flattens groups into one list, each group followed by its stories: group A with 2
        // stories and group B with 1 give [A, a1, a2, B, b1]. A group that is null or has null
        // serialStories is skipped entirely.
        for (bean in data?.serialStoryList!!){
            if(bean!== null && bean?.serialStories != null){
                datas?.add(bean)
                for (story in bean.serialStories){
                    datas?.add(story)
                }
            }
        }
        //设置适配器数据
        radioRecommentAdapter?.setDatas(datas)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
    }

}
