/*
 * Shows a paged, three-column grid of stories grouped under magazine entries, in one of two modes
 * chosen by the "key_data" extra, and links it to audio playback and a broadcast presenter. Data
 * moves from getData to the presenter, which asks for the page number with a page size of 6, and
 * then to showData, which flattens each non-empty magazine into the magazine entry followed by its
 * stories. datas feeds the adapter, and clickdatas keeps only the stories for the player. Page 1
 * clears both lists, so a refresh replaces the content and later pages append to it. The broadcast
 * receiver is registered in onResume and unregistered in onStop, and EventBus is registered in
 * onCreateDelay and unregistered in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.SynMagStory
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.SynMagStoryPresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.ui.adapter.SynMagStoryAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SynMagStoryActivity : ShipBaseActivity<SynMagStoryPresenter>(), EasyContract.EasyContractView<SynMagStory>, RxUtils.OnClickInterf, MusicPlayerContract.LockMusicPlayerLockView, BroadCastContract.BroadCastView {
    override fun notifyCurrentStatus() {

    }

    private var broadPresenter: BroadCastPresenter? = null
    /**
     * 音频
     */
    private var musicPlayerPresenter: MusicPlayerPresenter? = null
    /**
     * Page 1 is the first page; getData resets or increments this before each request, and
     * showData reads it to decide whether to clear the lists.
     */
    var pageNo = 1
    /**
     * A mixed list in display order, made of magazine entries each followed by its Story items.
     */
    var datas:ArrayList<Any>?=null
    /**
     * Holds only the Story items from datas, in the same order, and is handed to the voice player
     * as the list to play.
     */
    var clickdatas:ArrayList<Story>?=null
    /**
     * A value of 1 selects the "同步故事" title and any other value selects "杂志同步"; it stays 1 when
     * the extra is missing.
     */
    private var magStoryRelateType = 1
    override fun fitSystemWindow(context: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_synmagstory
    }

    var adapter:SynMagStoryAdapter?=null

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // The extra is read first because the title, the adapter and every request depend on
        // magStoryRelateType.
        if(intent!=null){
            if(intent.hasExtra("key_data")){
                magStoryRelateType=intent.getIntExtra("key_data",1)
            }
        }
        findViewById<View>(R.id.view_bar_line)?.visibility = View.VISIBLE
        mPresenter = SynMagStoryPresenter(this)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        clickdatas = ArrayList()
        datas = ArrayList()
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = if (magStoryRelateType==1)"同步故事" else "杂志同步"
        // Tapping a story opens the voice player with that story and the whole clickdatas list.
        adapter= SynMagStoryAdapter(this,magStoryRelateType,if (magStoryRelateType==1)"同步故事" else "杂志同步",object:Callback<Story?>{
            override fun call(type: Story?) {
                ActsUtils.startVoicePlayerAct(this@SynMagStoryActivity, type,clickdatas,false)
            }
        }).also { it.setOnLoadMoreListener(object:LoadMoreAdapter.OnLoadMoreListener{
            override fun onLoadMore() {
                // Load-more asks for the next page without tips and without resetting pageNo.
                getData(false,false)
            }

        }) }
        // The adapter starts with the still-empty datas list.
        adapter?.setDatas(datas)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(resources.getDimension(R.dimen.padding_7_5).toInt(),0,resources.getDimension(R.dimen.padding_7_5).toInt(),resources.getDimension(R.dimen.padding_30).toInt())
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout).setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull refresh reloads from page 1 without tips.
                getData(false,true)
            }
        })

        // The first load runs through onReLoadData, which reloads page 1 with tips.
        onReLoadData()

        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left),this)
        RxUtils.rxClick(findViewById<RelativeLayout>(R.id.view_music),this)

        musicPlayerPresenter = MusicPlayerPresenter(mActivity, this@SynMagStoryActivity, null, null)
        AppContext.db_download.pauseAll()
        broadPresenter=BroadCastPresenter(this)

        EventBus.getDefault().register(this)

    }

    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        when (refreshEvent.tag) {
            // Tag 202 reloads from page 1, and other tags are ignored.
            202 -> {
                onReLoadData()
            }
        }
    }


    override fun onReLoadData() {
        getData(true,true)
    }

    /**
     * Example: the first load sets pageNo to 1, two load-mores raise it to 3, and a refresh sets
     * it back to 1. Each request asks for 6 items.
     */
    fun getData(isShowTips:Boolean,isRefresh:Boolean){
        if(isRefresh){
            pageNo = 1
        }else{
            pageNo++
        }
        mPresenter?.getData(this,isShowTips,magStoryRelateType,pageNo,6)
    }

    override fun showData(data: SynMagStory?) {
        try {
            findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE

            // This works because getData has already set pageNo before the request, so only a
            // refresh or a first load clears the lists, and load-more pages are appended.
            if (pageNo == 1) {
                datas?.clear()
                clickdatas?.clear()
            }

            // Magazines with null or empty stories are skipped entirely. Example: A with 2
            // stories, B with 0 and C with 1 give datas [A, a1, a2, C, c1] and clickdatas [a1, a2,
            // c1].
            data?.mags?.let {
                if(!it.isNullOrEmpty()) {
                    for (mag in it) {
                        if(!mag?.stories.isNullOrEmpty()) {
                            datas?.add(mag)
                            mag.stories?.forEach {
                                datas?.add(it)
                                clickdatas?.add(it)
                            }
                        }
                    }
                }
            }

            // The recover check and the cache handoff to broadPresenter both run on the freshly
            // built datas. hasNext is false when the response has no page information.
            checkNeedRecoverDatas()
            adapter?.setDatas(datas,data?.page?.isHasNext?:false)
            initCastDatas()
        }catch (e:Exception){

        }
    }

    /**
     * 关闭页面时释放播放资源
     */
    override fun finish() {
        // The player resources are released after super.finish, and any Error or Exception from
        // that release is swallowed.
        super.finish()
        try {
            musicPlayerPresenter?.onRelease(mActivity)
        } catch (e: Error) {

        } catch (e: Exception) {

        }
    }

    /**
     * Clicks arrive here through the RxUtils.rxClick bindings on the back button and the music
     * bar. The music bar opens the player with no story or list.
     */
    override fun onViewClick(view: View?) {
        when(view?.id){
            R.id.iv_navigation_left->{
                finish()
            }
            R.id.view_music->{
                ActsUtils.startVoicePlayerAct(mActivity, null, null, false)
            }
        }
    }


    /**
     * This closes the pull header and also clears the adapter's loading flag, so both refresh and
     * load-more ends are handled here.
     */
    override fun refreshComplete() {
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        adapter?.setLoading(false)
        super.refreshComplete()
    }

    /**
     * The img_music animation starts or stops only when its drawable is an AnimationDrawable. A
     * null drawable or any other drawable leaves it unchanged.
     */
    override fun notifyPlayBtnStatus(isPlaying: Boolean) {
        if (isPlaying) {
            if (findViewById<ImageView>(R.id.img_music)?.drawable !is AnimationDrawable) {
                if (findViewById<ImageView>(R.id.img_music)?.drawable == null) {
                    (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.start()
                }
            } else {
                (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.start()
            }
        } else {
            if (findViewById<ImageView>(R.id.img_music)?.drawable !is AnimationDrawable) {
                if (findViewById<ImageView>(R.id.img_music)?.drawable == null) {
                    (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.stop()
                }
            } else {
                (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.stop()

            }
        }
    }

    /**
     * With no current story, the music bar is hidden and its animation is stopped. Any story makes
     * the bar visible.
     */
    override fun notifyCurrnetStory(story: Story?) {
        try {
            if (story == null) {
                findViewById<RelativeLayout>(R.id.view_music).visibility = View.GONE
                if (findViewById<ImageView>(R.id.img_music)?.drawable !is AnimationDrawable) {
                    if (findViewById<ImageView>(R.id.img_music)?.drawable == null) {
                        (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.stop()
                    }
                } else {
                    (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.stop()

                }
            } else {
                findViewById<RelativeLayout>(R.id.view_music).visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The RecyclerView and the adapter are exposed through the view contracts.
     */
    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    /**
     * 注册通知
     */
    fun registCast() {
        broadPresenter?.registBroadCast(mActivity)
    }

    /**
     * 解除注册
     */
    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    /**
     * Each resume re-runs the recover check and the cache handoff before registering the broadcast
     * receiver.
     */
    override fun onResume() {
        super.onResume()
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()
    }

    /**
     * Unregistering in onStop pairs with the registration done in onResume.
     */
    override fun onStop() {
        super.onStop()
        unRegistCast()
    }


    override fun onShowProgress(item: Story?, position: Int, progress: Int) {
        // Progress for an item is forwarded to the presenter along with the full datas list, so it
        // can update the matching rows.
        mPresenter?.refreshVisibilityUI(mActivity,datas,item,progress)
    }

    fun checkNeedRecoverDatas(){
        mPresenter?.checkNeedRecoverDatas(datas, true, true)
    }


    /**
     * 刷新缓存信息
     */
    private fun initCastDatas() {
        // broadPresenter's dataList is replaced by the presenter's thisPageCacheList, or set to
        // null when there is no presenter.
        broadPresenter?.dataList = mPresenter?.thisPageCacheList
    }

    fun refeshVisibleUI(){
        // This rebinds every row rather than only the changed ones.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // broadPresenter is cleared after super.onDestroy, and later calls to registCast and
        // unRegistCast then do nothing.
        broadPresenter=null
    }

}
