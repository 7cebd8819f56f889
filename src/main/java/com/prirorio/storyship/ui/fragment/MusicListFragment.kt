/*
 * Shows a pick list of music, either recommended tracks fetched page by page with pull-to-refresh
 * and load-more, or the phone's local tracks, chosen by the "isRecommend" argument. Loading runs
 * from getData to the presenter, which calls back into showRecommendData to fill listData and the
 * adapter. Row clicks preview a track through the presenter's player, and the deal click picks a
 * track, downloading it first when no cached file exists. Download callbacks go through the
 * handler to the progress dialog, and a finished pick is returned to the host activity as its
 * result. The currently selected or playing row is held in musicItem, which both click paths and
 * the pause logic share.
 */
package com.prirorio.storyship.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.MusicItem
import com.prirorio.storyship.model.entity.MusicListResult
import com.prirorio.storyship.presenter.MusicListPresenter
import com.prirorio.storyship.presenter.contract.MusicListContract
import com.prirorio.storyship.ui.ViewHolder.MusicListViewHolder
import com.prirorio.storyship.ui.adapter.MusicListAdapter
import com.prirorio.storyship.utils.PercentDialog
import com.prirorio.storyship.utils.downloadpaster.DownladMusicTaskListener
import com.prirorio.storyship.utils.downloadpaster.DownloadMusicManager
import com.prirorio.storyship.utils.downloadpaster.MusicTask

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.io.File
import java.io.Serializable

/**
 * Acts as the presenter's view, as the listener for both kinds of row click and as the download
 * listener; the prepare and start download events need no UI change, so their bodies are empty.
 */
class MusicListFragment : ShipBaseFragment<MusicListPresenter>(), MusicListContract.MusicListView, MusicListViewHolder.OnMusicItemClickListener, MusicListViewHolder.OnMusicItemDealClickListener, DownladMusicTaskListener {

    override fun onPrepare(downloadTask: MusicTask) {}

    override fun onStart(downloadTask: MusicTask) {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_music_list
    }

    override fun initData(inflater: LayoutInflater?) {
        // Both arguments must be read before initRecyclerView, because isRecommendFragment decides
        // which RecyclerView gets the adapter; with no arguments the fragment behaves as the
        // recommended list.
        isRecommendFragment = arguments?.getBoolean("isRecommend")?:true
        openFlag = arguments?.getString("camera_or_edit") ?: "camera_open_flag"
        initRecyclerView()
        percentDialog = PercentDialog(mActivity)
        bindListener()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {//不可见时暂停播放

            pauseMusicPlay()
        }
    }

    /**
     *  推荐音乐的 isRecommendFragment=true
     *  本地音乐的 isRecommendFragment=false
     */
    private var isRecommendFragment = true//是 推荐音乐的 true；否则false 是本地音乐的
    private var musicItem: MusicItem? = null//选中 播放/下载的item
    private var listData: ArrayList<MusicItem>? = null//音乐数据集合
    private var percentDialog: PercentDialog? = null//下载音乐  的dialog
    private var musicListAdapter: MusicListAdapter? = null//音乐Adapter
    private var pageNo = 1//当前页码
    private var pageSize = 20//每次加载的数量
    private var cacheFlag = "storyShip_"//缓存文件名前缀
    private var openFlag = ""//打开来源标识

    /**
     * 暂停播放
     */
    private fun pauseMusicPlay() {
        // Nothing has been played or picked yet, so there is no row to reset and no player to
        // stop.
        if (musicItem == null)
            return
        musicItem?.isPlaying = false

        musicListAdapter?.notifyItemChanged(musicItem?.position ?: 0)
        // Releasing the player after pausing means the next row click has to create it again,
        // which onMusicItemClick does through onCreatePlayer.
        mPresenter?.pauseMusic()
        mPresenter?.releasePayer()
    }

    /**
     * RecyclerView初始化
     */
    private fun initRecyclerView() {
        mPresenter = MusicListPresenter(this)
        musicListAdapter = MusicListAdapter(mActivity)
        musicListAdapter?.setOnMusicItemClick(this)
        musicListAdapter?.setOnMusicItemDealClick(this)

        // Only the recommended list pages, so only it gets the load-more listener; the local list
        // sits in a separate RecyclerView.
        if (isRecommendFragment) {//推荐音乐
            musicListAdapter?.setOnLoadMoreListener(onLoadMoreListener)
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = musicListAdapter
        } else {//本地音乐
            mMainView?.findViewById<RecyclerView>(R.id.loaclRecyclerView)?.layoutManager = LinearLayoutManager(mActivity)
            mMainView?.findViewById<RecyclerView>(R.id.loaclRecyclerView)?.adapter = musicListAdapter
        }

    }

    /**
     * 注册监听
     */
    private fun bindListener() {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull refresh starts again from the first page without showing tips.
                getData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    override fun onReLoadData() {
        super.onReLoadData()
        // A reload also starts again from page 1, and it shows tips.
        getData(true, true)
    }

    /**
     * 只有当fragment可见再加载
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        onReLoadData()
    }

    /**
     * 获取数据
     * isFresh :是否刷新
     * isShowTips:是否显示提示
     */
    private fun getData(isFresh: Boolean, isShowTips: Boolean) {

        if (isRecommendFragment) {
            // pageNo always names the next page to ask for: after the first response pageNo is 2,
            // so a load-more requests page 2 with 20 items, while a refresh pauses playback (the
            // list is about to be cleared) and asks for page 1 again.
            if (isFresh) {//刷新 重新赋值pageNo
                pauseMusicPlay()//暂停当前播放
                pageNo = 1
            }
            mPresenter?.getRecommendData(mActivity, pageNo, pageSize, isShowTips)
        } else {
            // Local music has no paging, so isFresh makes no difference here.
            mPresenter?.getLocalMusic(mActivity)
        }

    }

    /**
     * 加载更多
     */
    var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            getData(false, false)
        }

    }

    /**
     * 监听回调。下载
     */
    override fun onMusicItemDealClick(data: MusicItem?) {
        pauseMusicPlay()
        musicItem?.isPlaying = false
        musicListAdapter?.notifyItemChanged(musicItem?.position ?: 0)
        // The picked item becomes musicItem before any download starts, so the handler's
        // completion branch returns this item.
        musicItem = data
        // A cached file that is already there is returned at once; otherwise the track is
        // downloaded under the name prefix plus id plus ".mp3", so an id of 42 gives
        // "storyShip_42.mp3".
        if(!TextUtils.isEmpty(data?.filePath) && File(data?.filePath).exists()){
            dealSelectData()
        }else{
            showPercentDialog()
            var musicTask: MusicTask? = MusicTask(data?.filePathUrl,cacheFlag+data?.id+".mp3")
            DownloadMusicManager.getInstance().addDownloadTask(musicTask, this)
        }
    }

    /**
     * 返回选中的音乐并关闭当前页面
     */
    private fun responseData() {
        val intent = Intent()
        // The host activity reads the picked item from the "music_item_flag" extra, which requires
        // MusicItem to be Serializable.
        intent.putExtra("music_item_flag", musicItem as Serializable?)
        mActivity?.setResult(Activity.RESULT_OK, intent)
        mActivity?.finish()
    }

    /**
     * 根据打开来源处理选中的音乐
     */
    private fun dealSelectData() {
        if ("camera_open_flag"==openFlag){
            responseData()
        }else{
            responseData()
        }
    }

    /**
     * 点击事件
     */
    override fun onMusicItemClick(data: MusicItem?) {

        // The player is asked to exist on every click, because pauseMusicPlay may have released
        // it.
        mPresenter?.onCreatePlayer()
        if (data?.id == musicItem?.id) {
            mPresenter?.playOrPause()//切换播放/暂停
        } else {//关闭当前播放，新建一个播放
            musicItem?.isPlaying = false
            musicListAdapter?.notifyItemChanged(musicItem?.position ?: 0)//刷新当前要暂停的界面
            musicItem = data
            var playUrl = ""
            // Source order: a local item plays its filePath; any other item plays its cached
            // filePath if that file exists on disk, or else streams filePathUrl, so an item whose
            // cache was deleted falls back to the network.
            if (data != null && data.isLocal) {//手机本地音乐
                playUrl = data?.filePath ?: ""
            } else {
                if (TextUtils.isEmpty(data?.filePath)) {//缓存文件为空--网络获取
                    playUrl = data?.filePathUrl ?: ""
                } else {
                    if (File(data?.filePath).exists()) {//存在缓存文件，则播放本地音乐
                        playUrl = data?.filePath ?: ""
                    } else {//否则播放网络音乐
                        playUrl = data?.filePathUrl ?: ""
                    }

                }
            }
            mPresenter?.playerMusic(playUrl)
        }

        // The flag is flipped after both branches, so for the same row it follows the play/pause
        // toggle, and the new row is redrawn in its flipped state.
        musicItem?.isPlaying = !(musicItem?.isPlaying ?: false)
        musicListAdapter?.notifyItemChanged(musicItem?.position ?: 0)//刷新当前要播放的界面
    }

    /**
     * 网络请求后显示推荐音乐或本地音乐。更新
     */
    override fun showRecommendData(musicListResult: MusicListResult?) {

        if (isRecommendFragment) {
            // A response for page 1 replaces the list, while later pages append to it.
            if (pageNo == 1) {
                if (listData == null) {
                    listData = ArrayList<MusicItem>()
                } else {
                    listData?.clear()//清除数据
                }
            }
            if (musicListResult != null && musicListResult!!.getUserGrowthDiaryMusicList() != null && !musicListResult!!.getUserGrowthDiaryMusicList().isEmpty()) {
                listData?.addAll(musicListResult!!.getUserGrowthDiaryMusicList())
                // pageNo only advances when the page brought items, so after an empty page the
                // next load-more asks for the same page again.
                pageNo++
            }
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            // Load-more stays available only when the result carries a page whose isHasNext is
            // true; a missing result or page turns it off.
            musicListAdapter?.setDatas(listData, if (musicListResult == null || musicListResult!!.page ==null) false else musicListResult?.page?.isHasNext?: false)
        } else {
            // The local list is rebuilt from scratch on every response, and an empty result shows
            // tips type 1 instead of the list.
            if (listData == null) {
                listData = ArrayList<MusicItem>()
            } else {
                listData?.clear()//清除数据
            }
            if (musicListResult != null && musicListResult!!.getUserGrowthDiaryMusicList() != null && !musicListResult!!.getUserGrowthDiaryMusicList().isEmpty()) {
                listData?.addAll(musicListResult!!.getUserGrowthDiaryMusicList())
            }
            if (listData!=null&&!listData!!.isEmpty()) {
                mMainView?.findViewById<RecyclerView>(R.id.loaclRecyclerView)?.visibility = View.VISIBLE
                musicListAdapter?.setDatas(listData)
            }else{
                showTips(1)
            }

        }
    }

    /**
     * 显示下载进度dialog
     */
    private fun showPercentDialog() {
        percentDialog?.show()
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Ends the pull-to-refresh animation and resets the adapter's loading flag once a request
        // finishes.
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        musicListAdapter?.setLoading(false)
    }


    /**
     * 音乐文件下载：方法回调，未必在ui线程或回调多次
     *  downloadTask:下载任务
     *  progress: 下载进度
     */
    override fun onDownloading(downloadTask: MusicTask, progress: Float) {
        // The message's what keeps its default of 0, so the handler treats it as a progress
        // update; a progress of 0.37 arrives as 37.
        val message = Message()
        message.arg1 = (progress * 100).toInt()
        handler?.sendMessage(message)
    }

    override fun onPause(downloadTask: MusicTask) {
        // Pause, cancel and error all close the dialog without returning an item.
        handler?.sendEmptyMessage(2)
    }

    override fun onCancel(downloadTask: MusicTask) {
        handler?.sendEmptyMessage(2)
    }

    override fun onCompleted(downloadTask: MusicTask) {
        // Completion goes through the handler so the dialog is closed and the activity finished on
        // the handler's thread.
        handler?.sendEmptyMessage(1)
    }

    override fun onError(downloadTask: MusicTask, errorCode: Int) {
        handler?.sendEmptyMessage(2)
    }


    /**
     * Runs on the thread that created the fragment, so download callbacks from other threads only
     * reach the dialog through messages. Messages with what == 1 or 2 end the download; any other
     * message is a progress update.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Completion sends 1, which closes the dialog and returns the item to the caller.
            // Pause, cancel and error send 2, which only closes the dialog.
            if (msg.what == 1) {
                percentDialog?.dismiss()
                responseData()
            } else if (msg.what == 2) {
                percentDialog?.dismiss()
            } else {
                percentDialog?.update(msg.arg1)
            }

        }
    }

    override fun onDestroy() {
        try {
            // Playback is stopped before the handler is cleared, and removing all pending messages
            // means a queued completion can no longer finish the activity after this point.
            pauseMusicPlay()//暂停音乐
            mPresenter?.releasePayer()
            onLoadMoreListener = null
            handler?.removeCallbacksAndMessages(null)
            // With the handler set to null, any later download callback finds nothing to post to
            // and does nothing.
            handler = null
            super.onDestroy()
        } catch (e: Exception) {
        }

    }
}
