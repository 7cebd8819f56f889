/*
 * Shows a paged list of account records with pull-to-refresh, load-more and a drop-down popup for
 * picking one of two record types. initData creates the presenter, adapter and listeners, builds
 * the type list and requests page 1. The presenter answers through showAccountView, which appends
 * each page, and through refreshComplete, which ends the refresh state. pageNo, list and
 * currentSelectType are shared by every load path. A refresh resets the first two, and picking a
 * type reloads from page 1.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.AccountRecoder
import com.prirorio.storyship.model.entity.BookShelfGroups
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipAccountRecoderPresenter
import com.prirorio.storyship.presenter.contract.ShipAccountRecoderContract
import com.prirorio.storyship.ui.adapter.AccountRecoderAdapter
import com.prirorio.storyship.ui.adapter.BookGroopAdapter
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager
import com.prirorio.storyship.wrapviews.GroupPopupWindow

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

/**
 *  账号明细
 */
class BillActivity : ShipBaseActivity<ShipAccountRecoderPresenter>(),
        ShipAccountRecoderContract.AccountRecoderView,
        LoadMoreAdapter.OnLoadMoreListener,
        RxUtils.OnClickInterf {

    /**
     * Created lazily on the first click of the type label or arrow, so it stays null until then.
     */
    var popupWindow: PopupWindow? = null
    var groupRecyclerView: RecyclerView? = null     //分组
    var groupAdapter: BookGroopAdapter? = null     //分组Adapter
    var groups: ArrayList<BookShelfGroups.GroupsBean>? = null   //分组数据
    var currentSelectType: BookShelfGroups.GroupsBean? = null   //当前分组
    /**
     * Reset to 1 on every refresh and raised only when showAccountView receives a non-null page.
     */
    private var pageNo = 1
    private val pageSize = 20
    private var adapter: AccountRecoderAdapter? = null
    /**
     * Holds all pages loaded so far; each refresh replaces it with a new empty list before the
     * request is sent.
     */
    private var list: MutableList<AccountRecoder>? = null

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        this.findViewById<TextView>(R.id.tv_title)?.text="账户明细"
        val imgBack: ImageView? = findViewById(R.id.iv_back)
        RxUtils.rxClick(imgBack,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                finish()
            }
        })
        // Must be assigned before loadData runs, because loadData does nothing while mPresenter is
        // null.
        mPresenter = ShipAccountRecoderPresenter(this)
        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = FullyLinearLayoutManager(mActivity)
        adapter = AccountRecoderAdapter(mActivity)
        adapter?.setOnLoadMoreListener(this)
        recyclerView?.adapter = adapter
        bindListner()
        // Runs before the first load so that currentSelectType already carries the content and
        // targetType sent with the request.
        createData()
        loadData(true, true, false)
    }

    /**
     * 创建分组弹窗
     */
    private fun createPopupWindow() {
        val groupsLayout = LayoutInflater.from(applicationContext).inflate(
                R.layout.popup_bookshelf_tab, null, false)
        groupRecyclerView = groupsLayout.findViewById(R.id.recyclerView)
        groupAdapter = BookGroopAdapter(this)
                .withCallback(object : Callback<Int> {

                    // type is used as an index into groups. Every entry is unchecked, the chosen
                    // one is checked and becomes currentSelectType, and datas is reassigned so the
                    // grid redraws. Any exception ends the callback without a reload.
                    override fun call(type: Int) {
                        try {
                            for (i in groups!!.indices) {
                                groups?.get(i)?.isChecked = false
                            }
                            groups?.get(type)?.isChecked = true
                            currentSelectType = groups?.get(type)
                            groupAdapter?.datas = groups
                            popupWindow?.dismiss()
                            // The reload runs 500 ms later, posted through the group list view,
                            // after the popup has been dismissed.
                            groupRecyclerView?.postDelayed({
                                refreshSelectType()
                            }, 500)
                        } catch (ex: Exception) {
                        }
                    }
                })
        groupAdapter?.datas = groups

        // On a pad the grid has four columns and is centred in 480 dp. For example, a 1600 px
        // screen at density 2 gives (1600 - 960) / 2 = 320 px of padding on each side.
        if (isPad(mActivity)) {
            groupRecyclerView?.layoutManager = GridLayoutManager(this, 4)
            val padding = (ViewUtils.getScreenWidth(mActivity) - ViewUtils.dip2px(mActivity,480f)) / 2
            groupRecyclerView?.setPadding(padding,ViewUtils.dip2px(mActivity,15f),padding,0)
        } else {
            groupRecyclerView?.layoutManager = GridLayoutManager(this, 3)
        }

        groupRecyclerView?.adapter = groupAdapter
        popupWindow = GroupPopupWindow(mActivity,
                groupsLayout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.isTouchable = true
        popupWindow?.setTouchInterceptor(View.OnTouchListener { v, event -> false })
        // Puts the arrow back to its closed icon, which onViewClick switches to the open icon when
        // the popup is shown.
        popupWindow?.setOnDismissListener(object :PopupWindow.OnDismissListener{
            override fun onDismiss() {
                findViewById<ImageView>(R.id.img_more).setImageResource(R.mipmap.under1)
            }
        })
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
    }

    /**
     * 创建数据
     */
    private fun createData() {
        // A separate object filled with the same values as groups[0], not the same instance.
        currentSelectType = BookShelfGroups.GroupsBean()
        currentSelectType?.targetType = AppConfig.accountType[0]
        currentSelectType?.content = AppConfig.accountValue[0]
        currentSelectType?.name = AppConfig.accountName[0]
        groups = ArrayList()
        // 0..1 is inclusive, so two groups are built and AppConfig's three arrays need at least
        // two entries each.
        for (i in 0..1) {
            val bean = BookShelfGroups.GroupsBean()
            bean.targetType = AppConfig.accountType[i]
            bean.content = AppConfig.accountValue[i]
            bean.name = AppConfig.accountName[i]
            if (i == 0)
                bean.isChecked = true
            groups?.add(bean)
        }
    }

    /**
     * 绑定控件
     */
    private fun bindListner() {
        val categoryLayout: TextView? = findViewById(R.id.tv_select_type)
        val imgMore: ImageView? = findViewById(R.id.img_more)
        RxUtils.rxClick(categoryLayout, this)
        RxUtils.rxClick(imgMore, this)
        val layout = findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
        layout?.setTransation(true)
        val refrash = findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
        // A pull-down reloads page 1 without the default page or the loading dialog.
        refrash?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true, false, false)
            }

            // Lets a refresh start only when the record list can be pulled down, which is decided
            // by the library helper from its scroll position.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<View>(R.id.recyclerView) as RecyclerView, header)
            }
        })
    }

    /**
     * Both the label and the arrow open the same popup below view_line and switch the arrow icon.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_select_type -> {
                if (popupWindow == null)
                    createPopupWindow()
                popupWindow?.showAsDropDown(findViewById(R.id.view_line))
                findViewById<ImageView>(R.id.img_more).setImageResource(R.mipmap.on1)
            }
            R.id.img_more -> {
                if (popupWindow == null)
                    createPopupWindow()
                popupWindow?.showAsDropDown(findViewById(R.id.view_line))
                findViewById<ImageView>(R.id.img_more).setImageResource(R.mipmap.on1)
            }
        }
    }

    /**
     * 刷新当前选择类型后重新加载
     */
    internal fun refreshSelectType() {
        // Only the label update is posted to the UI thread. loadData is called straight after, so
        // the request can start before the label changes.
        runOnUiThread {
            run {
                val categoryLayout: TextView? = findViewById(R.id.tv_select_type)
                if (categoryLayout != null) {
                    categoryLayout.text = currentSelectType?.name
                }
            }
        }
        // A type change reloads from page 1 and also shows the loading dialog.
        loadData(true, true, true)
    }

    /**
     * Appends the page and moves to the next page number. For example, after a refresh 20 records
     * arrive, pageNo goes from 1 to 2, and the next onLoadMore asks for page 2. An empty list
     * hides the record list but keeps its space.
     */
    override fun showAccountView(accounts: List<AccountRecoder>?, hasMore: Boolean?) {
        if (null == list) {
            list = ArrayList()
        }
        if (accounts != null) {
            list?.addAll(accounts)
            pageNo++
        }
        adapter?.setDatas(list,hasMore!!)
        if (null != list && list!!.size == 0) {
            val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
            recyclerView?.visibility = View.INVISIBLE
        } else {
            val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Reloads page 1 with the default page enabled but without the dialog.
     */
    override fun onReLoadData() {
        loadData(true, true, false)
    }

    /**
     * Stops the pull-to-refresh header and clears the adapter's loading flag.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(findViewById(R.id.ptframelayout))
        adapter?.setLoading(false)
    }

    /**
     * Keeps pageNo and list, so the next page is appended to what is already shown.
     */
    override fun onLoadMore() {
        loadData(false,false,false)
    }

    /**
     *
     * 加载数据
     *
     * @param isRefresh 是否刷新
     * @param isShowTips 是否显示缺省页
     * @param isDialogTips 是否显示加载dialog
     */
    private fun loadData(isRefresh: Boolean, isShowTips: Boolean, isDialogTips: Boolean) {
        // Resetting the page and list before the request makes showAccountView start from an empty
        // list. When no type is set, targetType falls back to 1.
        if (mPresenter != null) {
            if (isRefresh) {
                pageNo = 1
                list = ArrayList()
            }
            mPresenter?.getAccountRecoder(mActivity, pageNo, pageSize, isShowTips, isDialogTips, currentSelectType?.content, currentSelectType?.targetType ?: 1)
        }
    }

    /**
     * Left empty, so this screen adds no system-window fitting of its own.
     */
    override fun fitSystemWindow(context: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bill
    }
}
