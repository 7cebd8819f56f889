/*
 * Shows the task list of one accompanied-reading item, identified by an int id passed in the
 * intent, under a header with the story title, cover and labels. onCreateDelay wires the adapter,
 * pull-to-refresh and click handlers, then asks AccompanyTasksPresenter for data. The presenter
 * answers through showData, finishSuccess, assessSuccess and refreshComplete. Row callbacks turn
 * adapter positions into list indexes by subtracting the header count, then either play the task
 * audio on the shared MyMediaPlayer singleton or ask the presenter to finish the task. Player
 * events redraw the list, onPause stops playback and finish releases the player.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.datamodel.MyMediaPlayer
import com.prirorio.storyship.model.entity.AccompanieTask
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.AccompanyTasksPresenter
import com.prirorio.storyship.presenter.contract.AccompanyTasksContract
import com.prirorio.storyship.ui.adapter.AccompanyTaskAdapter
import com.prirorio.storyship.utils.AssetsMusicUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

/**
 * 伴读任务列表页面
 */
class AccompanyTasksActivity : ShipBaseActivity<AccompanyTasksPresenter>(), AccompanyTasksContract.AccompanyTasksView, RxUtils.OnClickInterf, ShipDialogUtils, MyMediaPlayer.MediaPlayerInfoListener {

    /**
     * Latest presenter response. showData replaces it and assessSuccess edits it in place.
     */
    private var mData: AccompanieTask? = null
    /**
     * Backing task list, cleared and refilled rather than replaced; index equals adapter position
     * minus the adapter's header count.
     */
    var datas: ArrayList<Accompanies.MagsBean.AccompanyBean.TasksBean>? = null
    var adapter: AccompanyTaskAdapter? = null
    /**
     * Id read from "key_data"; sent with every getData and assessTask call.
     */
    private var accompanyId = 0
    /**
     * Set after the first fill of the header, so later refreshes keep the title, cover and labels
     * shown first.
     */
    private var initTop = false
    /**
     * Both callbacks receive adapter positions, header included.
     */
    var playMusicCall: Callback<Int>? = null
    var completeCall: Callback<Int>? = null
    /**
     * Inflated once and returned by the header ItemView on every onCreateView.
     */
    var topView: View? = null
    var magName:String? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_accompanytasks
    }

    override fun fitSystemWindow(activity: Activity) {

    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // Continues only when "key_data" is present and not -1; otherwise it shows a toast and
        // closes the page.
        if (intent != null && intent.getIntExtra("key_data", -1) != -1) {
            accompanyId = intent.getIntExtra("key_data", 0)
            magName = intent.getStringExtra("title")
            findViewById<View>(R.id.view_bar_line)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "伴读详情"
            mPresenter = AccompanyTasksPresenter(this)
            //设置下拉刷新
            findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
            datas = ArrayList()
            // Registered before any playback so onPlayerStatus and onCompletion can redraw the
            // rows.
            MyMediaPlayer.getInstance().setMidiaPlayerInfoListener(this)
            playMusicCall = object : Callback<Int> {
                override fun call(pos: Int) {
                    // With one header, tapping position 3 logs and plays datas[2].
                    MtjUtils.accompanyTask(this@AccompanyTasksActivity,magName,mData?.accompany?.storyName,datas?.get(pos-adapter!!.headerCount)!!.typeName)
                    // Broadcasts a pause before this page starts its own audio.
                    sendBroadcast(Intent("com.prirorio.storyship.pausestoryship"))
                    MyMediaPlayer.getInstance().playMusic(datas?.get(pos-adapter!!.headerCount)!!.audioUrl)
                    adapter?.notifyDataSetChanged()
                }
            }
            completeCall = object : Callback<Int> {
                override fun call(pos: Int) {
                    // The adapter position is passed on unchanged so finishSuccess can subtract
                    // the header again and notify that exact row.
                    mPresenter?.finishTask(this@AccompanyTasksActivity, datas?.get(pos-adapter!!.headerCount)!!.id!!.toInt(), pos)
                }
            }
            adapter = AccompanyTaskAdapter(this, playMusicCall!!, completeCall!!)
            topView = LayoutInflater.from(this).inflate(R.layout.view_accompanytask_top, null, false)
            adapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
                override fun onCreateView(parent: ViewGroup?): View? {
                    return topView
                }

                override fun onBindView(headerView: View?) {
                }

            })
            // Hands the still-empty list to the adapter before the first load.
            adapter?.setDatas(datas)
            findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
            findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
            findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0, 0, 0, resources.getDimension(R.dimen.padding_20).toInt())
            // Turning off change animations lets notifyItemChanged in finishSuccess redraw a row
            // without the change animation.
            if (findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator != null && findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator is SimpleItemAnimator) {//防止刷新
                (findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            }
            findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
                override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                    // Checks the RecyclerView rather than the passed content view, so a pull
                    // starts a refresh only when the list is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
                }

                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    // Same request as onReLoadData except for the last flag.
                    mPresenter?.getData(applicationContext, accompanyId, true, false)
                }
            })

            //加载Loading页
            onReLoadData()
            // Back arrow and the two rating buttons all route to onViewClick.
            RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), this)
            RxUtils.rxClick(findViewById<TextView>(R.id.expression_type1), this)
            RxUtils.rxClick(findViewById<TextView>(R.id.expression_type2), this)
            return
        }
        ToastUtils.showMessage("数据异常")
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // Playback stops whenever the page leaves the foreground.
        MyMediaPlayer.getInstance().stopPlayer()
        super.onPause()
    }

    override fun finish() {
        // Runs on every close path, including the bad-intent path in onCreateDelay.
        MyMediaPlayer.getInstance().releasePlayer()
        super.finish()
    }

    override fun onReLoadData() {
        //loading页点击回调
        mPresenter?.getData(applicationContext, accompanyId, true, true)
    }

    /**
     * With refreshList false only the bottom bar is updated, which is how assessSuccess reuses
     * this method. The rating prompt and buttons appear only when hasAssess is exactly 0; null or
     * any other value shows the thanks text instead.
     */
    override fun showData(data: AccompanieTask?, refreshList: Boolean) {
        mData = data
        if (refreshList) {
            findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            setTopData()
            datas?.clear()
            if (data?.accompany?.tasks != null) {
                // A null task list leaves datas empty after the clear.
                datas?.addAll(data.accompany?.tasks!!)
            }
            adapter?.setDatas(datas)
        }
        findViewById<RelativeLayout>(R.id.bottom_layout)?.visibility = View.VISIBLE
        if (mData?.accompany?.hasAssess == null || mData?.accompany?.hasAssess != 0) {
            findViewById<TextView>(R.id.tv_thinks)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_ask)?.visibility = View.GONE
            findViewById<TextView>(R.id.expression_type1)?.visibility = View.GONE
            findViewById<TextView>(R.id.expression_type2)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_thinks)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_ask)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.expression_type1)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.expression_type2)?.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the header from mData once; the initTop flag makes later calls return at once.
     */
    private fun setTopData() {
        if (initTop) {
            return
        }
        initTop = true
        topView?.findViewById<TextView>(R.id.tv_title)?.text = mData?.accompany?.storyName
        ImageLoadUtils.showRoundConnerImg_CenterCrop(this, mData?.accompany?.storyCover, topView?.findViewById(R.id.img_cover), 5)
        //绘制标签
        ViewUtils.setTabByLabels(topView?.findViewById(R.id.autoTab), this, mData?.accompany?.weekLabels)
    }

    override fun assessSuccess() {
        // Marks the item as rated locally so showData switches to the thanks text without a
        // reload.
        mData?.accompany?.hasAssess = 1
        showData(mData,false)
    }

    /**
     * index is an adapter position. If the row there no longer holds the finished id, the whole
     * list is reloaded; otherwise that row is marked read and the read count picks a sound.
     */
    override fun finishSuccess(accompanyId: Int, index: Int) {
        try {
            if (datas?.getOrNull(index-adapter!!.headerCount)?.id != accompanyId) {//如果不是现有的数据则刷新列表
                mPresenter?.getData(this, this.accompanyId, true, false)
            } else {//如果是就刷新该条
                datas?.get(index-adapter!!.headerCount)?.hasRead = 1
                adapter?.notifyItemChanged(index)
                // With 5 tasks: 5 read plays the finish-all sound and calls
                // accompanyTasksComplete, 4 read plays the last-one sound, 1 read plays the
                // first-one sound. With 2 tasks, 1 read matches size-1 first, so the last-one
                // sound wins over the first-one sound.
                var finishCount = 0
                for (item in datas!!) {
                    if (item.hasRead == 1) {
                        finishCount++
                    }
                }
                if (finishCount == datas?.size) {//全部完成
                    AssetsMusicUtils.playFinishALL()
                    accompanyTasksComplete(this)
                } else if (finishCount == datas?.size!!-1) {//还剩一个没有完成
                    AssetsMusicUtils.playLast()
                } else if (finishCount==1){
                    AssetsMusicUtils.playFinishFirst()
                }
            }
        }catch (e:Exception){}
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // Rating values 1 and 2 match the two expression buttons.
            R.id.iv_navigation_left -> finish()
            R.id.expression_type1 -> mPresenter?.assessTask(this, accompanyId, 1)
            R.id.expression_type2 -> mPresenter?.assessTask(this, accompanyId, 2)
        }
    }

    override fun refreshComplete() {
        // Stops the pull-to-refresh indicator before the base class handling.
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        super.refreshComplete()
    }

    override fun onInfo(whatInfo: Int) {
    }

    override fun onBufferingPercent(percent: Int) {
    }

    override fun onLooperCompetion() {
    }

    override fun onPlayerStatus(status: Int) {
        // Redraws every row so each row's play state follows the player.
        adapter?.notifyDataSetChanged()
    }

    override fun onMediaDuration(duration: Int) {
    }

    override fun onCompletion() {
        // Redraws after playback ends so no row stays in its playing state.
        adapter?.notifyDataSetChanged()
    }
}
