/*
 * Shows one serial story group's middle-layer stories in a RecyclerView, and a tap on a story
 * records a click via MtjUtils and opens that story's middle-layer screen. setData must supply the
 * group and middleLayerTypeId before initData, which reads both once to choose the layout and
 * build SerialStoryMidAdapter.
 */
package com.prirorio.storyship.ui.fragment

import android.graphics.Color
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.prirorio.storyship.R
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail
import com.prirorio.storyship.ui.adapter.SerialStoryMidAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.MtjUtils

class SerialStoryGroupFragment : ShipBaseFragment<BasePresenter<*>>() {

    /**
     * Its middleLayerStories are the adapter's data; if sData is null, setDatas receives null.
     */
    var sData: SerialStoryGroupStoryDetail.SerialStoryGroupListBean? = null
    /**
     * The value 4 selects a two-column grid on white with 15-unit side padding; any other value
     * gives a single-column list on the _f5f5f5 color.
     */
    var middleLayerTypeId =0
    override fun getLayoutId(): Int {
        return R.layout.fragment_serialstorygroup
    }

    var serialStoryMidAdapter: SerialStoryMidAdapter? = null

    /**
     * Prefix for the click label; if it is left empty, labels start with "_".
     */
    var title = ""
    fun setTitleData(str: String): SerialStoryGroupFragment {
        title = str
        return this
    }

    override fun initData(inflater: LayoutInflater?) {

        // type 4 shows the stories as a two-column grid
        if(middleLayerTypeId== 4){
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mActivity, 2)
            mMainView?.findViewById<RelativeLayout>(R.id.relativeLayout)?.setBackgroundColor(Color.WHITE)
            val lp = resources.getDimension(R.dimen.padding_15).toInt()
            val rp = resources.getDimension(R.dimen.padding_15).toInt()
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(lp, 0, rp, 0)
        }else{
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
            mMainView?.findViewById<RelativeLayout>(R.id.relativeLayout)?.setBackgroundColor(resources.getColor(R.color._f5f5f5))
        }

        serialStoryMidAdapter = SerialStoryMidAdapter(mActivity, middleLayerTypeId, object : Callback<SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean> {
            override fun call(type: SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean?) {
                // Example: title "A" and story name "B" give "A_B"; a null story name gives
                // "A_null" because Kotlin renders null as "null" in concatenation.
                MtjUtils.serialstorygroupClick(mActivity,title+"_"+type?.name)
                ActsUtils.startMiddleLayerAct(mActivity, type)
            }
        })
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = serialStoryMidAdapter
        serialStoryMidAdapter?.setDatas(sData?.middleLayerStories)
    }

    /**
     * Only assigns fields and returns this for chaining, so calling it after initData does not
     * change the list already shown.
     */
    fun setData(middleLayerTypeId:Int,data: SerialStoryGroupStoryDetail.SerialStoryGroupListBean): SerialStoryGroupFragment {
        sData = data
        this.middleLayerTypeId = middleLayerTypeId
        return this
    }


}
