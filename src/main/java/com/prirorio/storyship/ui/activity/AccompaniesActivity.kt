/*
 * Shows a pull-to-refresh list made of magazine entries, each followed by its own accompany items,
 * under a fixed header view. onCreateDelay builds the presenter, adapter, header, layout manager
 * and pull handler, then starts the first load through onReLoadData. The presenter answers through
 * showData, which flattens the result into the shared datas list and hands it back to the adapter,
 * and through refreshComplete, which ends the pull animation. The first load passes true to
 * getData and a pull passes false.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.AccompaniesPresenter
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.ui.adapter.AccompaniesAdapter

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_accompanies.*

class AccompaniesActivity : ShipBaseActivity<AccompaniesPresenter>(), EasyContract.EasyContractView<Accompanies>,RxUtils.OnClickInterf {
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.view_bar_line)?.visibility =View.VISIBLE
        findViewById<TextView>(R.id.tv_navigation_tittle)?.setText("亲子伴读")
        setMPresenter(AccompaniesPresenter(this))
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        // The adapter receives this same list instance at 47, and showData later clears and
        // refills it before calling setDatas again.
        datas = ArrayList()
        adapter = AccompaniesAdapter(this)
        // The header's view comes from its own layout and binds nothing, so it stays fixed
        // whatever data arrives.
        adapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onBindView(headerView: View?) {

            }

            override fun onCreateView(parent: ViewGroup?): View? {
                return LayoutInflater.from(this@AccompaniesActivity).inflate(R.layout.view_accompanies_top,parent,false)
            }

        })
        adapter?.setDatas(datas)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0, 0, 0, resources.getDimension(R.dimen.padding_30).toInt())
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout).setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Pull-to-refresh calls getData with false, while onReLoadData uses true, so the
                // two ways of loading can be told apart by the presenter.
                this@AccompaniesActivity.mPresenter?.getData(this@AccompaniesActivity.applicationContext, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // The check uses recyclerView rather than the content argument, so a pull starts
                // only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }
        })
        onReLoadData()
        RxUtils.rxClick(findViewById(R.id.iv_navigation_left), this)

    }

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_accompanies
    }

    override fun onReLoadData() {
        mPresenter?.getData(this.applicationContext, true)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_navigation_left -> finish()
        }
    }

    var datas: ArrayList<Any>? = null
    var adapter: AccompaniesAdapter? = null
    override fun refreshComplete() {
        refreshFinish(findViewById(R.id.ptframelayout))
        super.refreshComplete()

    }

    override fun showData(bean: Accompanies?) {
        recyclerView?.visibility = View.VISIBLE
        datas?.clear()
        // When mags is null or empty, datas stays cleared and the adapter shows only the header.
        if (bean?.mags != null && !bean?.mags.isNullOrEmpty()) {
            for (it: Accompanies.MagsBean in bean.mags!!) {
                datas?.add(it)
                if (!it?.accompanies.isNullOrEmpty()) {
                    // The suffix is year, a dot and month, then "（上）" when position is 1 and "（下）"
                    // for any other value; year 5, month 3 and position 2 give "5.3（下）".
                    val suffix: String = "${it.year}.${it.month}" + if (it.position == 1) "（上）" else "（下）";
                    for (it2: Accompanies.MagsBean.AccompanyBean in it.accompanies) {
                        // What gets stored is the value returned by setMagName, so child rows sit
                        // directly after their magazine row in the flat list.
                        datas?.add(it2.setMagName(suffix))
                    }
                }
            }
        }

        adapter?.setDatas(datas)
    }
}
