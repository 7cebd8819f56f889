/*
 * Shows the user's purchased redeem codes in a paged list with pull-to-refresh. On creation it
 * sets the title, builds the presenter and the adapter, wires the back button and the pull
 * handler, and then requests the first page. Every load goes through loadData to the presenter,
 * which answers through showCharges and refreshComplete. The triggers are load-more, pull-down,
 * onReLoadData and a matching RefreshEvent. The click listener and the load-more listener are
 * fields holding anonymous objects, and the click listener is dropped in onDestroy.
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
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.CodeItem
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipChargeCodeListPresenter
import com.prirorio.storyship.presenter.contract.ShipChargeCodeListContract
import com.prirorio.storyship.ui.adapter.ShipCodeListAdapter
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import org.greenrobot.eventbus.Subscribe

/**
 *@描述 已购兑换码列表
 */
class ShipChargeCodeListActivity() : ShipBaseActivity<ShipChargeCodeListPresenter>(), ShipChargeCodeListContract.ChargeCodeListView {
    /**
     * Routes clicks passed in by RxUtils.rxClick. Only the back arrow is handled, and it closes
     * the screen.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf{
        override fun onViewClick(view: View) {
            when(view.id){
                R.id.iv_back ->{
                    finish()
                }

            }
        }
    }

    /**
     * Hands the base activity the list view and the adapter field. getAdatper returns null until
     * initRecyclerView has run.
     */
    override fun getRecyclerView(): RecyclerView? {
        return findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    private var adapter: ShipCodeListAdapter ?= null
    /**
     * Order matters here. The presenter must exist before loadData, because loadData skips the
     * call while mPresenter is null. The adapter must be attached before results arrive, because
     * showCharges drops data while adapter is null.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {

        val tv_title: TextView? = findViewById(R.id.tv_title)
        tv_title?.let {
            it.text = "已购兑换码"
        }
        initPresenter()
        initRecyclerView()
        bindListeners()
        loadData(true)
    }

    private fun bindListeners() {
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_back),onClickInterf)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.let {
            it.setTransation(true)
        }

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.let {
            it.setPtrHandler(object : PtrHandler{
                // A pull-down reloads with isRefesh false, the same flag that load-more uses. The
                // first load and onReLoadData pass true.
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    loadData(false)
                }

                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout,
                    content: View,
                    header: View
                ): Boolean {
                    // Tests the RecyclerView itself rather than the content view handed in, so a
                    // pull starts only when the list cannot scroll further up.
                    return PtrDefaultHandler.checkContentCanBePulledDown(
                        frame,
                        findViewById<RecyclerView>(
                            R.id.recyclerView
                        ),
                        header
                    );
                }

            })
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.isFocusableInTouchMode = false
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.requestFocus()
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(mActivity)
        }
        adapter = ShipCodeListAdapter(mActivity)
        this.adapter?.setOnLoadMoreListener(onLoadMoreListener)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = adapter
        }

    }
    /**
     * Kept in a field and set on the adapter in initRecyclerView, so load-more and pull-down share
     * the same loadData path.
     */
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? =
        object :
            LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadData(false)
            }
        }

    /**
     * Forwards the flag unchanged to the presenter. If mPresenter is null, the safe call makes
     * this a no-op.
     */
    private fun loadData(isRefesh: Boolean) {
        mPresenter?.getCodesList(mActivity, isRefesh)
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Only events whose tag equals 219 start an automatic refresh of the pull frame. Any other
        // tag is ignored.
        if(event.tag == 219){
            autoFresh(findViewById(R.id.ptframelayout))
        }
    }

    override fun fitSystemWindow(context: Activity?) {

    }



    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_charge_list
    }

    private fun initPresenter() {
        mPresenter = ShipChargeCodeListPresenter(this)
    }

    /**
     * Makes the list visible even when the list argument is null. A null list leaves the adapter's
     * data untouched. Otherwise setDatas gets the page and whether more pages follow.
     */
    override  fun showCharges(list: java.util.ArrayList<CodeItem>?, isHaveNext: Boolean) {
        findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE

        list?.let {
            adapter?.setDatas(it,isHaveNext)
        }
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true)
    }

    /**
     * Runs after a response. It clears the adapter's loading state and closes the pull header, so
     * neither indicator stays open.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        adapter?.setLoading(false)
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }


    override fun onDestroy() {
        // Clearing the field before the base teardown releases the anonymous listener, which holds
        // a reference to this activity.
        onClickInterf = null
        super.onDestroy()
    }
}
