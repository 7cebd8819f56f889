/*
 * Shows the picture-puzzle home list in a two-row horizontal grid and pages its data through
 * PPHomePresenter. getData sets pageNo and asks the presenter for a page, and showHomeData
 * receives each page as the view side of the contract. showHomeData flattens the page into datas
 * and hands it to PPHomeAdapter with a has-next flag. The adapter's load-more listener,
 * onReLoadData and RefreshEvent posts all lead back into getData. The Handler created here is
 * shared with the adapter and cleared in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.PPHomePresenter
import com.prirorio.storyship.presenter.PPStartPresenter
import com.prirorio.storyship.presenter.contract.PicturePuzzleHomeContract
import com.prirorio.storyship.ui.adapter.PPHomeAdapter
import com.prirorio.storyship.utils.Callback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PicturePuzzleHomeActivity : ShipBaseActivity<PPHomePresenter> (), PicturePuzzleHomeContract.PPHomeView, PPStartPresenter{

    var adapter: PPHomeAdapter? = null
    /**
     * Page to request next. It is reset to 1 on refresh and incremented before each load-more
     * request, so showHomeData can tell the first page by pageNo == 1.
     */
    private var pageNo = 1
    private val pageSize = 5
    var datas: ArrayList<Any>? = null
    var handler: Handler? = null
    /**
     * Latest response received. Its userStar is read when a puzzle is tapped and lowered by
     * userStar().
     */
    var mData: PicturePuzzleHome? = null


    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(getMActivity())
        hidenTitleBar(getMActivity())
    }

    /**
     * Re-applies the same bar hiding as fitSystemWindow every time window focus changes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(getMActivity())
        hidenTitleBar(getMActivity())
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        setMPresenter(PPHomePresenter(this))
        val recyclerview: RecyclerView? = findViewById(R.id.recyclerview)
        recyclerview?.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)

        val recyclerView: RecyclerView? = recyclerview
        // Change animations are turned off only when the animator is absent or a
        // SimpleItemAnimator, so item updates redraw without change animations; the null-safe cast
        // covers the absent case.
        if (recyclerView?.itemAnimator == null || recyclerView?.itemAnimator is SimpleItemAnimator) {
            (recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }

        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_back), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                finish()
            }
        })
        datas = ArrayList<Any>()
        handler = Handler()
        // The adapter gets the shared Handler and a callback that starts a puzzle with the star
        // count from the most recent response, which is null before any data arrives.
        adapter = PPHomeAdapter(this, handler!!, object : Callback<PicturePuzzleHome.PinTuBean> {
            override fun call(type: PicturePuzzleHome.PinTuBean) {
                startPP(this@PicturePuzzleHomeActivity, type, mData?.userStar)
            }
        })
        recyclerview?.adapter = adapter

        // The first page loads without tips; later pages come from load-more.
        getData(true, false)
        adapter?.setOnLoadMoreListener {
            getData(false, false)
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Deducts num from the held star count with a floor of zero, e.g. 3 stars minus 5 gives 0,
     * then redraws the list; nothing happens before any home data has been received.
     */
    fun userStar(num: Int){
        if(mData?.userStar==null){
            return
        }
        mData?.let {
            it.userStar = it.userStar-num
        }
        mData?.let {
            if(it.userStar<0){
                it.userStar =0
            }
        }

        adapter?.notifyDataSetChanged()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getData(true, true)
    }

    /**
     * 获取首页数据
     */
    fun getData(isRefresh: Boolean,isShowTips:Boolean) {
        // Refresh restarts at page 1; otherwise the counter advances first, e.g. from 2 to 3,
        // before the request goes out.
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        getMPresenter()?.getPPHomeData(this, pageNo, pageSize, isShowTips)
    }

    override fun onPause() {
        super.onPause()
        adapter?.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        adapter?.startScroll()
    }

    override fun onDestroy() {
        // Unregisters first so no RefreshEvent reaches the activity during teardown, then stops
        // adapter scrolling and drops pending Handler messages so nothing posted for the adapter
        // runs afterwards.
        EventBus.getDefault().unregister(this)
        adapter?.stopScroll()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Only tags 202 and 206 trigger a full refresh with tips; other tags are ignored.
        if (event.tag == 202 || event.tag == 206) {
            getData(true,true)
        }

    }

    override fun showHomeData(data: PicturePuzzleHome?) {
        mData = data
        // On the first page the list is rebuilt, and the whole response goes in front as its own
        // item only when adsList is non-empty.
        if (pageNo == 1) {
            datas?.clear()
            if(data?.adsList!=null&&!data.adsList.isEmpty()){
                datas?.add(data)
            }
        }
        if(data?.pinTuIndexBlockList!=null&&!data.pinTuIndexBlockList.isEmpty()){
            for(pinTuIndexBlock in data.pinTuIndexBlockList){
                // Blocks with a null or empty pinTuList are skipped entirely, group included;
                // otherwise each puzzle is added, then the block's group, so a block of 3 puzzles
                // with a group adds 4 items.
                if(pinTuIndexBlock.pinTuList!=null&&!pinTuIndexBlock.pinTuList.isEmpty()){
                    for(pinTuBean in pinTuIndexBlock.pinTuList){
                        datas?.add(pinTuBean)
                    }
                    if(pinTuIndexBlock.pinTuGroup!=null){
                        datas?.add(pinTuIndexBlock.pinTuGroup)
                    }
                }
            }
        }

        // More pages are offered only when the response's page reports isHasNext true; a null
        // response stops paging.
        adapter?.setDatas(datas,data!=null&&data.page?.isHasNext == true)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pphome
    }
}
