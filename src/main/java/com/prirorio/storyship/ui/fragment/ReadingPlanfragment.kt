/*
 * Shows one month as a 7-column calendar grid of reading-plan days. initData reads year, month and
 * dataMaps from the arguments. onActivityCreated then builds the day cells, decides whether the
 * month is past, current or future, and creates the adapter and presenter. It asks the presenter
 * to fill in plan data for those cells, and the presenter calls refreshUI to redraw. A
 * RefreshEvent with tag 248 reruns getData over the same cells.
 */
package com.prirorio.storyship.ui.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater

import com.prirorio.storyship.R
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.UpDateBean
import com.prirorio.storyship.model.entity.UserReadPlanList
import com.prirorio.storyship.presenter.ReadingPlanFragmentPresenter
import com.prirorio.storyship.presenter.contract.ReadingPlanFragmentContract
import com.prirorio.storyship.ui.adapter.ReadingPlanDateAdapter
import com.prirorio.storyship.utils.DateUtil

import java.util.Calendar
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ReadingPlanfragment : ShipBaseFragment<ReadingPlanFragmentPresenter>(), ReadingPlanFragmentContract.ReadingPlanView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_readingplan
    }

    var adaper: ReadingPlanDateAdapter? = null
    private var days: java.util.ArrayList<UpDateBean>? = null
    private var year : Int? = null
    private var month :Int? = null
    var mRecyclerView: RecyclerView? = null
    var dataMaps :LinkedHashMap<String, UserReadPlanList>? = null

    override fun initData(inflater: LayoutInflater?) {

        // getInt returns 0 for a missing key; the values are null only when arguments is null, and
        // the !! in onActivityCreated then throws.
        year = arguments?.getInt("year")
        month = arguments?.getInt("month")
        // A missing key yields a null map.
        dataMaps = arguments?.getSerializable("dataMaps") as LinkedHashMap<String, UserReadPlanList>?

        mRecyclerView = mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
        // Seven columns give one cell per weekday.
        mRecyclerView?.layoutManager = GridLayoutManager(context, 7)


        EventBus.getDefault().register(this)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        days = java.util.ArrayList()
        val y = year!!
        val m = month!!
        // firstDayWeek is the count of leading cells before day 1. If it is 3 and the month has 30
        // days, the loop runs i = 1..33 and numbers the cells -2, -1, 0, 1 … 30.
        val firstDayWeek = DateUtil.getBeginDayofWeek(y,m) % 7
        val daysByYearMonth = DateUtil.getDaysByYearMonth(y,m)
        for (i in 1..(firstDayWeek + daysByYearMonth)) {
            val upDateBean = UpDateBean(i - firstDayWeek)
            days?.add(upDateBean)
        }


        // The year is compared first, then the month: 1 is the current month, 2 is past, 3 is
        // future. The month is +1 because Calendar.MONTH counts from 0.
        var type = 1//今天
        //比较是不是今天
        var cal = Calendar.getInstance()
        val currentYear = cal.get(Calendar.YEAR)
        val currentMonth = cal.get(Calendar.MONTH) + 1
        val currentDay = cal.get(Calendar.DAY_OF_MONTH)
        if(y > currentYear){
            type = 3
        }else if(y <currentYear){
            type = 2
        }else{
            if(m > currentMonth){
                type = 3
            }else if(m < currentMonth){
                type = 2
            }else{
                type = 1
            }
        }


        // currentDay is passed whatever type is.
        adaper = ReadingPlanDateAdapter(context,type,currentDay)
        mRecyclerView?.adapter = adaper
        adaper?.setDatas(days)

        setMPresenter(ReadingPlanFragmentPresenter(this))
        // The presenter receives the same days list the adapter is showing.
        mPresenter?.getData(context,firstDayWeek,y,m,days,dataMaps)
    }



    override fun refreshUI() {
        // Hidden pages skip the redraw.
        if(isVisible){
            adaper?.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Events with any other tag are ignored.
        if (event.tag == 248) {
            reFresh()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun reFresh(){
        // Nothing is sent while the page is hidden or before the presenter exists. firstDayWeek is
        // recomputed, while days and dataMaps are reused.
        if(isVisible && mPresenter != null){
            val y = year!!
            val m = month!!
            val firstDayWeek = DateUtil.getBeginDayofWeek(y,m) % 7
            mPresenter?.getData(context,firstDayWeek,y,m,days,dataMaps)
        }
    }

}
