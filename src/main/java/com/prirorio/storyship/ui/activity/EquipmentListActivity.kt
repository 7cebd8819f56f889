/*
 * Shows the account's login devices (user tokens) in a pull-to-refresh list and sends the user to
 * phone validation to remove one. onCreateDelay registers with EventBus, creates the presenter,
 * builds the RecyclerView with a static header and footer, wires the back arrow and pull gesture,
 * then loads with tips shown. Results arrive in userValidTokenListResult and go to the adapter,
 * while refreshComplete ends both the adapter's loading state and the pull header.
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
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.UserToken
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.EquipmentListPresenter
import com.prirorio.storyship.presenter.contract.EquipmentListContract
import com.prirorio.storyship.ui.ViewHolder.EquipmentListViewHolder
import com.prirorio.storyship.ui.adapter.ShipEquipmentListAdapter
import com.prirorio.storyship.utils.ActsUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EquipmentListActivity : ShipBaseActivity<EquipmentListPresenter>(), EquipmentListContract.EquipmentListView {
    /**
     * Null until initRecyclerView runs, so getAdatper returns null to any caller before that
     * point.
     */
    private var adapter:ShipEquipmentListAdapter?=null
    /**
     * Holds the last non-null token list that was handed to the adapter.
     */
    private var tempUserTokenList:ArrayList<UserToken>?=null;
    override fun getRecyclerView(): RecyclerView? {
        return findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    override fun onCreateDelay(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        var tv_center = findViewById<TextView>(R.id.tv_navigation_tittle)
        tv_center?.apply {
            text = "登录设备管理"
        }
        // Must come before loadData, because loadData calls mPresenter with a safe call and
        // silently does nothing while it is null.
        setMPresenter(EquipmentListPresenter(this))
        initRecyclerView()
        bindListeners()
        // Only this first load and onReLoadData pass true; pull-to-refresh and event reloads load
        // quietly.
        loadData(true)
    }

    private fun initRecyclerView(){
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.apply {
            setTransation(true)
        }

        adapter = ShipEquipmentListAdapter(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            isFocusableInTouchMode = false
            requestFocus()
            layoutManager = LinearLayoutManager(mActivity)
        }
        // The delete listener is set on the adapter before the adapter is attached to the
        // RecyclerView.
        adapter?.setEquipmentDeleteClickListener(onDelectList)

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = this@EquipmentListActivity.adapter
        }
        var headerView: View? = null
        var footerView: View? = null
        // Both views are inflated with a null parent and returned unchanged from onCreateView, so
        // the parent argument is ignored.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_equipment_header, null)
        footerView = LayoutInflater.from(this).inflate(R.layout.item_equipment_footer, null)
        adapter?.let {
            it.addHeader(object : BaseRecyclerViewAdapter.ItemView {
                // Left empty because the header content never changes per bind.
                override fun onBindView(headerView: View?) {

                }

                override fun onCreateView(parent: ViewGroup?): View? {
                    return headerView
                }
            })
        }
        adapter?.let {
            it.addFooter(object : BaseRecyclerViewAdapter.ItemView {
                override fun onBindView(footerView: View?) {

                }

                override fun onCreateView(parent: ViewGroup?): View? {
                    return footerView
                }
            })
        }
    }

    private fun bindListeners(){
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), onClickInterf);

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.apply {
            ptrHandler = object : PtrHandler {
                // A pull reloads without tips, and refreshComplete later closes the header.
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    loadData(false)
                }

                // Lets the pull start only when the RecyclerView cannot scroll further up, that
                // is, when it sits at its top.
                override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, this@EquipmentListActivity.findViewById<RecyclerView>(R.id.recyclerView), header)
                }

            };
        };
    }

    private fun loadData(isShowTips: Boolean): Unit {
        mPresenter?.getUserValidTokenListApis(mActivity, isShowTips)
    }

    /**
     * The list is made visible even for a null result; a null list leaves the adapter's previous
     * data in place.
     */
    override fun userValidTokenListResult(userTokenList: ArrayList<UserToken>?) {
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            visibility = View.VISIBLE
        }
        userTokenList?.let {
            tempUserTokenList = it;
            adapter?.setDatas(it, false)
        }

    }

    /**
     * A retry from the base class reloads with tips, like the first load.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Clears the adapter's loading state before the pull header is finished.
        adapter?.let { it.setLoading(false) }
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    /**
     * Only the back arrow id is handled, and it closes the screen; the field is set to null in
     * onDestroy.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? =object:RxUtils.OnClickInterf{
        override fun onViewClick(view: View?) {
            when(view?.id){
                R.id.iv_navigation_left->{
                    finish()
                }
            }
        }
    }

    private var onDelectList:EquipmentListViewHolder.EquipmentDeleteClickListener?=object:EquipmentListViewHolder.EquipmentDeleteClickListener{
        // Deleting is not done here: the tapped token and the "phone_check_manage" tag are passed
        // to the phone validation screen.
        override fun onEquipmentDeleteClick(userToken: UserToken?) {
            ActsUtils.startPhoneValidateAct(mActivity,userToken,"phone_check_manage")
        }

    }

    /**
     * Empty, so the base class's system-window fitting is not applied on this screen.
     */
    override fun fitSystemWindow(context: Activity?) {
        return
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_equipment_list
    }

    /**
     * The listener fields are cleared before the base teardown, and EventBus unregistering happens
     * last.
     */
    override fun onDestroy() {
        onClickInterf = null;
        onDelectList = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread; only tag 228 triggers a
     * quiet reload, and other tags are ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when(event.tag){
            228->{
                loadData(false)
            }
        }
    }
}
