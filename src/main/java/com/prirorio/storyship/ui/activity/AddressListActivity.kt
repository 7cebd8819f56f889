/*
 * Shows the user's addresses in a pull-to-refresh RecyclerView and lets the user add, edit, delete
 * or pick one, reporting results to other screens over EventBus.
 * AddressListPresenter.getAddressList loads the data, and the view methods showData and showNoData
 * receive it. They refill the shared datas list that the adapter displays and record maxSize and
 * size, which limit adding. The adapter's three callbacks drive deletion through a confirm dialog,
 * editing, and selection; selection posts a tag-245 event and closes the screen. EventBus
 * registration in onCreateDelay is paired with unregistration in onDestroy, and leaving through
 * back runs doFinish to check that checkId is still in the list.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.AddressList.ShopUserAddressesListBean
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.net.rx.RxUtils.rxClick
import com.prirorio.storyship.presenter.AddressListPresenter
import com.prirorio.storyship.presenter.contract.AddressListContract
import com.prirorio.storyship.ui.adapter.AddressListViewAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ToastUtils
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 地址列表
 */
class AddressListActivity : ShipBaseActivity<AddressListPresenter>(), AddressListContract.AddressListView, RxUtils.OnClickInterf,
        ShipDialogUtils {
    var adapter: AddressListViewAdapter? = null
    var datas: ArrayList<ShopUserAddressesListBean>? = null
    /**
     * Id of the address chosen before this screen opened, read from the "id" extra; -1 when
     * absent, and compared against row ids by doFinish.
     */
    var checkId = -1
    var delDialog: Dialog? = null
    /**
     * maxSize and size stay null until a load reports them, and addAddress does nothing while
     * either is null.
     */
    var maxSize: Int? = null
    var size: Int? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_addresslist
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.view_bar_line)?.run {
            visibility = View.VISIBLE
        }
        rxClick(findViewById<ImageView>(R.id.iv_back), this)

        rxClick(findViewById<TextView>(R.id.tv_add), this)

        checkId = intent.getIntExtra("id", -1)
        EventBus.getDefault().register(this)
        val titleTv: TextView = findViewById(R.id.tv_title)
        titleTv.text = "地址列表"
        mPresenter = AddressListPresenter(this)

        datas = arrayListOf()
        // The three callbacks, in order, handle deleting, editing and selecting a row.
        adapter = AddressListViewAdapter(this)
                .setCallback(object : Callback<Int> {
                    // The adapter passes the row position. It indexes datas directly, so it must
                    // still be in range when the dialog is confirmed.
                    override fun call(position: Int) {
                        delDialog = null
                        // The dialog is kept in a field so its own confirm listener can dismiss
                        // it; the delete request, carrying the row and the whole list, is sent
                        // only after confirmation.
                        delDialog = confirmDialog(this@AddressListActivity, "确定删除该地址？", View.OnClickListener {
                            delDialog?.dismiss()
                            mPresenter?.deleteAddress(
                                    this@AddressListActivity, checkId, datas?.get(position),
                                    datas)
                        })
                        delDialog?.show()
                    }
                }, object : Callback<Int> {
                    override fun call(position: Int) {
                        if (datas?.get(position) != null) {
                            // The same edit screen is opened with 2 and the row here, and with 1
                            // and null from addAddress.
                            ActsUtils.startEditAddressAct(this@AddressListActivity, 2, datas?.get(position))
                        }
                    }
                }, object : Callback<ShopUserAddressesListBean> {
                    override fun call(t: ShopUserAddressesListBean?) {
                        // Selection posts the row under tag 245 and closes the screen directly, so
                        // doFinish does not run on this path.
                        val addressEvent = RefreshEvent<ShopUserAddressesListBean>(245, t)
                        EventBus.getDefault().post(addressEvent)
                        finish()
                    }
                })
        // The adapter is handed datas itself; showData later clears and refills that list and
        // hands it to the adapter again.
        adapter?.datas = datas
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(mActivity)
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.let {
            it.setTransation(true)
        }
        // A pull is accepted only when the RecyclerView can no longer scroll up, and an accepted
        // pull reloads through onReLoadData.
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout).setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                onReLoadData()
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })

        onReLoadData()
    }

    /**
     * 刷新界面消息
     */
    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // Only events tagged 244 cause a reload; all other tags are ignored.
        if (refreshEvent.tag == 244) {
            onReLoadData()
        }
    }

    override fun showData(data: AddressList?) {
        datas?.clear()
        datas?.addAll(data!!.shopUserAddressesList)
        adapter?.datas = datas
        maxSize = data?.maxSize
        size = data?.size
        showOrHideView(true)
    }

    private fun showOrHideView(isHasData: Boolean) {
        findViewById<TextView>(R.id.tv_add).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = if (isHasData) View.VISIBLE else View.INVISIBLE
        findViewById<ImageView>(R.id.iv_tips_empty)?.run {
            visibility = if (isHasData) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun showNoData(data: AddressList?) {
        // The old rows stay in datas but are hidden behind the empty-tip image, and the limits are
        // still updated so the add button keeps working.
        maxSize = data?.maxSize
        size = data?.size
        showOrHideView(false)
    }

    override fun onReLoadData() {
        mPresenter?.getAddressList(this)
        super.onReLoadData()
    }

    override fun onBackPressed() {
        doFinish()
        super.onBackPressed()
    }

    /**
     * If no row id equals checkId, posts tag 246 with the first row, or with null when the list is
     * empty; for example checkId 7 with row ids [3, 5] posts the row with id 3, while a null datas
     * posts nothing.
     */
    private fun doFinish() {
        var isHasChoose = false
        if (datas != null) {
            for (i in 0..datas!!.size - 1) {
                if (checkId == datas!!.get(i)?.id) {//证明已经选中过的地址已经有了
                    isHasChoose = true
                    break
                }
            }
            if (!isHasChoose) {//证明已经选中的地址被删除了
                run {
                    if (datas == null || datas!!.size == 0) {
                        EventBus.getDefault().post(RefreshEvent<ShopUserAddressesListBean>(246, null))
                    } else {
                        EventBus.getDefault().post(RefreshEvent<ShopUserAddressesListBean>(246, datas!!.get(0)))
                    }
                }
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_add -> addAddress()
            R.id.iv_back -> {
                doFinish()
                finish()
            }
        }
    }

    private fun addAddress() {//跳转到地址添加界面
        if (maxSize != null && size != null) {
            // For example, size 10 with maxSize 10 shows the limit toast and does not open the add
            // screen.
            if (size!! >= maxSize!!) {
                ToastUtils.showMessage("地址数量不超过" + maxSize + "个")
            } else {
                ActsUtils.startEditAddressAct(this, 1, null)
            }
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Stops the pull-to-refresh header once a load finishes.
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
