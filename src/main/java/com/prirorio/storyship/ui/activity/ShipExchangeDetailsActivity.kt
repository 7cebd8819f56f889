/*
 * Shows the goods and codes of one exchange record that another screen passes in as a Serializable
 * extra. onCreateDelay runs the setup in a fixed order: it reads the record, inflates a header,
 * builds the adapter, attaches the header to the adapter, and then fills the rows. The record's
 * vipcodes become the list rows, and its goodsName becomes the header title. If the record or its
 * vipcodes are missing, the screen shows a toast and closes itself.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.ExchangeDetailsAdapter
import com.prirorio.storyship.utils.ToastUtils

class ShipExchangeDetailsActivity : ShipBaseActivity<BasePresenter<*>>() {

    internal var list: MutableList<Goods>? = null

    internal var headerView: View? = null

    private var exchangeDetailsAdapter: ExchangeDetailsAdapter? = null

    internal var exchangeRecord: ExchangeRecord? = null


    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return exchangeDetailsAdapter
    }

    /**
     * initRecyclerView must run before bindListeners, because addHeader is called through a
     * null-safe reference. If the adapter did not exist yet, the header would be skipped without
     * any error.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        val tvNavigationTittle: TextView? = findViewById(R.id.tv_navigation_tittle)
        if (tvNavigationTittle != null) {
            tvNavigationTittle.setText(resources.getString(R.string.exchange_details))
        }
        getPreData()
        initHeader()
        initRecyclerView()
        bindListeners()
        initData()

    }

    private fun initData() {

        // A record that is present but has null vipcodes is rejected the same way as a missing
        // record, so setDatas never receives null from this path.
        if (exchangeRecord == null || exchangeRecord?.vipcodes == null) {
            ToastUtils.showMessage("获取数据失败")
            finish()
            return
        }

        // The title is set once here, on the single header instance. That is why the header's
        // onBindView callback can stay empty.
        headerView?.apply {
            val txtTitle: TextView? = findViewById(R.id.txt_title)
            txtTitle?.text = exchangeRecord?.goodsName
        }

        exchangeDetailsAdapter?.setDatas(exchangeRecord?.vipcodes)

    }

    private fun getPreData() {
        // A missing extra casts to null instead of throwing, and initData then handles that case.
        exchangeRecord = intent.getSerializableExtra("exchange_record") as ExchangeRecord?
    }

    private fun initHeader() {
        // The view is inflated without a parent so that the adapter can attach it later. The same
        // instance is handed back on every onCreateView call.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_exchange_details_title, null)
    }


    private fun bindListeners() {
        //返回按钮
        val ivBack: ImageView? = findViewById(R.id.iv_navigation_left)
        RxUtils.rxClick(ivBack, onClickInterf)
        // The header goes through the adapter's ItemView hook, so it sits above the vipcode rows
        // in the same list.
        exchangeDetailsAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onBindView(headerView: View) {
            }

            override fun onCreateView(parent: ViewGroup): View? {
                return headerView
            }
        })

    }

    private fun initRecyclerView() {
        exchangeDetailsAdapter = ExchangeDetailsAdapter(mActivity)
        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
        recyclerView?.isFocusableInTouchMode = false
        recyclerView?.requestFocus()
        recyclerView?.layoutManager = LinearLayoutManager(mActivity)
        recyclerView?.adapter = exchangeDetailsAdapter
    }


    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_navigation_left -> {
                    finish()
                }
            }
        }
    }

    /**
     * The click listener is cleared before the base teardown runs, and the adapter reference is
     * dropped after it.
     */
    override fun onDestroy() {
        onClickInterf = null
        super.onDestroy()
        list?.clear()
        list = null
        exchangeDetailsAdapter = null
    }

    override fun fitSystemWindow(activity: Activity?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exchange_details
    }

}
