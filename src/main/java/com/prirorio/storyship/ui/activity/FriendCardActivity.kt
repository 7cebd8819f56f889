/*
 * Shows a paged list of friend cards under a header, with pull-to-refresh, load-more and a share
 * dialog for each card. onCreateDelay inflates the hidden header, builds the list and adapter,
 * wires the header and refresh handler, then asks the presenter for page 1 and a config value. The
 * presenter answers through showData, which commits the requested page and fills the list that the
 * adapter also holds. A share bitmap is created on first share and recycled in onDestroy, and
 * results from the QQ and Sina share SDKs come back through onActivityResult and onNewIntent.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.api.QQShareManager
import com.prirorio.storyship.api.SinaShareManager
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.FriendCardPage
import com.prirorio.storyship.model.entity.ShareContent
import com.prirorio.storyship.model.entity.ShareContentWebpage
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.FriendCardPresenter
import com.prirorio.storyship.presenter.contract.FriendCardContract
import com.prirorio.storyship.ui.adapter.FriendCardViewAdapter
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ShareDialog
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.tencent.tauth.Tencent

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.view_heard_friendcard.view.*

/**
 * Activity friendcard
 */
class FriendCardActivity : ShipBaseActivity<FriendCardPresenter>()
        , FriendCardContract.FriendCardView
        , RxUtils.OnClickInterf
        , LoadMoreAdapter.OnLoadMoreListener {
    // Loads the next page without showing tips; getData asks for the page after pageNo.
    override fun onLoadMore() {
        getData(false, false)
    }

    override fun fitSystemWindow(context: Activity?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_friendcard
    }


    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title)?.setText("亲友卡")
        //点击事件
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_back), this)
        // Inflated with no parent so that the adapter can take it as a header item; it stays
        // hidden until the first showData.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.view_heard_friendcard, null)
        ImageLoadUtils.shoThumImg(mActivity, "https://static.example/icon/v24/card_horn.png?tdsourcetag=s_pctim_aiomsg", headerView?.iv_horn, false)

        headerView?.visibility = View.GONE
        // Order matters: initRecylerView creates the presenter and adapter, which bindLisener and
        // both presenter calls below depend on.
        initRecylerView()
        bindLisener()
        getData(true, true)
        mPresenter?.getConfigByKey(this, "app_vip_share_gift")

    }

    private fun initRecylerView() {
        // The presenter is created here, so getData must not run before this method.
        this.mPresenter = FriendCardPresenter(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        // Tablets get side padding and a larger bottom padding; phones get only bottom padding.
        if (isPad(this)) {
            findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(resources.getDimension(R.dimen.padding_85).toInt(), 0, resources.getDimension(R.dimen.padding_85).toInt(), resources.getDimension(R.dimen.padding_30).toInt())

        } else {
            findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0, 0, 0, resources.getDimension(R.dimen.padding_20).toInt())

        }
        // Tapping a card reuses one ShareDialog, created on the first tap, and fills it with that
        // card's share content.
        friendCardViewAdapter = FriendCardViewAdapter(mActivity)?.setCallback(object :Callback<FriendCardPage.VipFriendCardListBean>{
            override fun call(type: FriendCardPage.VipFriendCardListBean) {
                if (shareDialog==null){
                    this@FriendCardActivity.shareDialog = ShareDialog(mActivity, getRootView(mActivity), false)
                }
                // The listener passed with the content only dismisses the dialog.
                shareDialog?.setShareContent(getShareContent(type), object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        shareDialog?.dismiss()

                    }
                })
                shareDialog?.show()
            }
        })

        // The adapter holds this same list, so showData changes it in place and then hands it back
        // with the has-next flag.
        datas = ArrayList<FriendCardPage.VipFriendCardListBean>()
        friendCardViewAdapter?.setDatas(datas!!)
        friendCardViewAdapter?.setOnLoadMoreListener(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = friendCardViewAdapter
        OverScrollDecoratorHelper.setUpOverScroll(findViewById(R.id.recyclerView), OverScrollDecoratorHelper.ORIENTATION_VERTICAL)

    }

    fun getShareContent(data: FriendCardPage.VipFriendCardListBean?): ShareContent? {
        // Decoded once and scaled to 100x100, then reused for every share until onDestroy recycles
        // it.
        if (shareBitmap==null){
            shareBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources,R.mipmap.frienadcard_share2), 100, 100, false)
        }
        // Title, text and image link are fixed; only the share URL comes from the card, and it is
        // null when data is null.
        val shapeContentWeb= ShareContentWebpage("您收到了一张亲友卡","我家宝贝最爱的绘本故事，\n送你5个，陪娃一起看~","我家宝贝最爱的绘本故事，\n送你5个，陪娃一起看~",
                data?.shareUrl,
                shareBitmap,"https://images.example/vip/share2.jpg")

        return shapeContentWeb
    }



    private fun bindLisener() {
        // The header item returns the same headerView each time, so the header keeps its state
        // across binds.
        friendCardViewAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onBindView(headerView: View) {}
            override fun onCreateView(parent: ViewGroup): View? {
                return headerView
            }
        })
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.ptrHandler = object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull refresh reloads page 1 without tips.
                getData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Refresh starts only when the list itself cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }

        }

    }

    override fun showFriendGiftDialog(imageUrl: String?) {
        ImageLoadUtils.showDefaultImg(this,imageUrl,headerView?.iv_prize)
    }

    private var pageNo = 1
    private var requestPageNo = 1
    private val pageSize = 20

    // requestPageNo holds the page asked for and showData copies it into pageNo: a refresh
    // sends 1, then each load-more sends 2, 3 and so on.
    private fun getData(isRefresh: Boolean, isShowTips: Boolean) {
        if (isRefresh) {
            this.requestPageNo = 1
        } else {
            requestPageNo = pageNo + 1
        }
        this.mPresenter?.getData(mActivity, requestPageNo, pageSize, isShowTips)
    }

    private var datas: ArrayList<FriendCardPage.VipFriendCardListBean>? = null
    private var friendCardViewAdapter: FriendCardViewAdapter? = null
    /**
     * 顯示頂部區域
     */
    override fun showData(data: FriendCardPage?) {
        // pageNo changes only here, so a request that never reaches showData leaves it unchanged.
        // For example, with pageNo 2 a load-more asks for 3, and if that fails the next load-more
        // asks for 3 again.
        pageNo = requestPageNo
        // Page 1 clears the list, so a refresh replaces the cards instead of appending to them.
        if (pageNo == 1) {
            datas?.clear()
        }
        headerView?.visibility = View.VISIBLE
        // A null card list appends nothing, but the header is still shown above.
        data?.vipFriendCardList?.let {
            datas?.addAll(it)
            // The page's has-next flag tells the adapter whether load-more can fire again.
            friendCardViewAdapter?.setDatas(datas, data?.page!!.isHasNext)
            // The list is shown once it holds any card and is never hidden here.
            if (datas?.size!=0) {
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            }
        }
    }


    // Reload restarts from page 1 with tips shown.
    override fun onReLoadData() {
        this.getData(true, true)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Ends the pull-to-refresh header's animation after the base completion handling.
        super.refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                this.finish()
            }
        }
    }


    var shareBitmap:Bitmap?=null
    var shareDialog: ShareDialog? = null
    internal var headerView:View?=null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // QQ share results are passed to the SDK only when its listener is set.
        if (QQShareManager.getInstance(this)?.iUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareManager.getInstance(this)?.iUiListener)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Sina share results arrive as a new intent and go to its share callback.
        SinaShareManager.getInstance(this)?.mWBAPI?.doResultIntent(intent, SinaShareManager.getInstance(this)?.mWbShareCallback)

    }

    override fun onDestroy() {
        // The bitmap is recycled before the base teardown, and any exception from that step is
        // ignored.
        try{
            shareBitmap?.recycle()
            shareBitmap = null
        }catch (e:Exception){

        }
        super.onDestroy()

    }
}
