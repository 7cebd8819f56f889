/*
 * Shows the user's subscription records in a vertical list that can be refreshed by pulling down,
 * reloaded through onReLoadData, or updated by EventBus events. onCreateDelay sets things up in a
 * fixed order: it registers with EventBus and creates the presenter, connects the adapter to the
 * RecyclerView, attaches listeners, and then asks for the first load. The presenter replies
 * through showSubRecoder with the records and through refreshComplete when a request ends, which
 * closes the pull-to-refresh header. The EventBus registration made in initDefaultData is undone
 * in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Subscription
import com.prirorio.storyship.presenter.SubManagerPresenter
import com.prirorio.storyship.presenter.contract.SubManagerContract
import com.prirorio.storyship.ui.adapter.SubManagerAdapter
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SubManagerActivity : ShipBaseActivity<SubManagerPresenter>(), SubManagerContract.SubManagerView {

    private var subAdapter: SubManagerAdapter? = null

    override fun fitSystemWindow(context: Activity?) {
    }

    /**
     * The order matters: getSubData calls the presenter with a safe call, so the first load would
     * do nothing if initDefaultData had not already created mPresenter.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initDefaultData()
        initRecyclerView()
        bindListeners()
        getSubData(true)
    }


    private fun initDefaultData() {
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_title).text = "阅读专区管理"
        // Passing this makes the activity the view that receives showSubRecoder and
        // refreshComplete.
        mPresenter = SubManagerPresenter(this)
    }

    //设置recyvlerview
    private fun initRecyclerView() {
        // The adapter is created empty, and showSubRecoder fills it later.
        subAdapter = SubManagerAdapter(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.isFocusableInTouchMode = false
        findViewById<RecyclerView>(R.id.recyclerView)?.requestFocus()
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = subAdapter

    }

    //绑定事件
    private fun bindListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Pull-down is judged on the RecyclerView rather than on the content view passed
                // in, so a refresh can start only when that list can be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull refresh passes false for isShowTip, while the first load, onReLoadData
                // and event tag 206 pass true.
                getSubData(false)
            }
        })

        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerView), 0)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getSubData(true)
    }

    private fun getSubData(isShowTip:Boolean) {
        // This does nothing if the presenter is null.
        mPresenter?.getSubRecoder(mActivity,isShowTip)
    }

    override fun showSubRecoder(recoderList: MutableList<Subscription>) {
        // The list is made visible only once records arrive, and the adapter's data is replaced
        // with the new list.
        findViewById<RecyclerView>(R.id.recyclerView).visibility= View.VISIBLE
        subAdapter?.setDatas(recoderList)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sub_manager
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // The refreshing frame is passed to the base class's refreshFinish after the base handling
        // has run.
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    /**
     * Tag 206 reloads the records with the tip shown, tag 218 closes the screen, and every other
     * tag is ignored.
     */
    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        when (refreshEvent.tag) {
            206 -> {
                getSubData(true)

            }
            218 -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // This unregisters before super.onDestroy, which pairs with the register call in
        // initDefaultData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
