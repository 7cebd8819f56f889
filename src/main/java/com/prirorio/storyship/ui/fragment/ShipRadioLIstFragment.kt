/*
 * Shows a paged, pull-to-refresh list of radio stories for one category and sends taps on a story
 * to a music player presenter. setData picks the category and mode before the view is built,
 * initData creates the list presenter, adapter and refresh handler, and onActivityCreated starts
 * the first load. Results come back through showHomeRadioReuslt or showRadios, which replace or
 * extend the shared storys list depending on pageNo and then ask the player for its current story.
 * The player answers through notifyCurrnetStory, which passes the story to the hosting activity
 * and marks the matching list item as playing.
 */
package com.prirorio.storyship.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.RadioCategoryResult
import com.prirorio.storyship.model.entity.RadipList
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.ShipRadioPresenter
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.presenter.contract.ShipRadioContract
import com.prirorio.storyship.ui.activity.ShipRadioListActivity
import com.prirorio.storyship.ui.activity.ShipSerialStoryDetailsActivity
import com.prirorio.storyship.ui.adapter.RadioAdapter
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

/**
 * Serves as the list view for ShipRadioPresenter and the player view for MusicPlayerPresenter, and
 * is itself passed to RadioAdapter, which is how call receives a tapped Story.
 */
@Suppress("UNCHECKED_CAST")
class ShipRadioLIstFragment : ShipBaseFragment<ShipRadioPresenter>(), ShipRadioContract.ShipRadioView,
    MusicPlayerContract.MusicRadioPlayerView, Callback<Story>, ScrollableHelper.ScrollableContainer {

    private var radioAdapter: RadioAdapter? = null
    /**
     * Replaced by the response list on page 1 and appended to on later pages; it is also handed to
     * the player as its play list, and its items' isPlaying flags drive the adapter.
     */
    private var storys: ArrayList<Story>? = null
    private var musicPlayerPresenter: MusicPlayerPresenter? = null
    /**
     * The result handlers read this to choose between replacing and appending, so getRadioData
     * changes it before sending the request.
     */
    var pageNo = 1
    /**
     * Sent with the tapped story to MtjUtils.radioFreeClick for type 1.
     */
    @JvmField
    var title = ""

    fun setTitle(title: String) {
        this.title = title
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun initData(inflater: LayoutInflater?) {

        mPresenter = ShipRadioPresenter(this)
        initRecyclerView()
        bindListeners()
    }

    //电台类型：1：话匣子主页进来。2：系列
    private var type = 1
    //对应的ID
    private var categoryId = 0

    /**
     * Must run before initData, because initRecyclerView passes type to the adapter and adds the
     * header only for type 1; returns this so it can be chained after construction.
     */
    public fun setData(categoryId: Int, type: Int): ShipRadioLIstFragment {
        this.categoryId = categoryId
        this.type = type
        return this
    }

    private fun initRecyclerView() {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true);
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setFocusableInTouchMode(false);
        // The player presenter is created here with this fragment as its view, so the notify
        // callbacks below are called on this fragment.
        musicPlayerPresenter = MusicPlayerPresenter(mActivity, this, null, null)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.requestFocus();
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        radioAdapter = RadioAdapter(mActivity, this, type)
        radioAdapter?.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // A load-more request shows no tips and is not a refresh, so pageNo moves forward
                // one page.
                getRadioData(false, false)
            }
        })
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = radioAdapter
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        // Only type 1 gets a header, and it stays invisible until a result carrying a serialStory
        // fills it in.
        if (type == 1) {
            radioAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
                override fun onBindView(headerView: View?) {
                }

                override fun onCreateView(parent: ViewGroup?): View {
                    // Kept in topView so showHomeRadioReuslt can fill it later; for type 2 topView
                    // stays null and those header updates do nothing.
                    topView = LayoutInflater.from(mActivity).inflate(R.layout.item_radiolist_top, parent, false)
                    topView?.visibility = View.INVISIBLE
                    return topView!!
                }
            })
        }
    }

    /**
     * True when the category id last stored by call under "category_audio_id_flag" is this
     * fragment's categoryId.
     */
    private fun isCommonCategory(): Boolean {
        return UserManager.getInt("category_audio_id_flag") == categoryId
    }

    private var topView: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load shows tips and starts at page 1.
        onReLoadData()
    }


    override fun lazyFetchData() {
        super.lazyFetchData()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getRadioData(true, true)
    }


    private fun bindListeners() {
        //下拉刷新
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.ptrHandler = object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                // A pull refresh starts at page 1 again but shows no tips.
                getRadioData(false, true)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
                // Refresh is allowed only when the RecyclerView itself can no longer scroll up,
                // checked in place of the content view the layout passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        }

    }

    /**
     * A tap on the item already marked playing toggles play and pause. Any other tap first gives
     * the player the whole current list and then plays the tapped story.
     */
    override fun call(data: Story?) {
        if (type == 1) {
            if (data != null) {
                MtjUtils.radioFreeClick(mActivity, data, title)
            }

            // Records which category last started playback.
            UserManager.setInt("category_audio_id_flag", categoryId)
        }

        if (data?.isPlaying == true) {
            musicPlayerPresenter?.playOrPause()
        } else {
            musicPlayerPresenter?.notifyPlayListData(storys, data)
            musicPlayerPresenter?.playMusic(data)
        }
    }


    /**
     * 获取电台列表数据
     */
    private fun getRadioData(isShowTips: Boolean, isRefresh: Boolean) {
        // A refresh restarts at page 1, and each load-more moves one page on: refresh then two
        // load-mores requests pages 1, 2, 3. Type 2 asks for 200 items per page.
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        // With a type other than 1 or 2 no request is sent, but pageNo has still changed.
        if (type == 1) {
            mPresenter?.getHomeRadioList(mActivity, isShowTips, "" + categoryId, pageNo)
        } else if (type == 2) {
            mPresenter?.getStorysBySecondSerialId(mActivity, isShowTips, categoryId, pageNo, 200)
        }
    }


    private fun getCurrentStory() {
        musicPlayerPresenter?.onGetCurrentStory()
    }

    override fun showHomeRadioReuslt(data: RadipList?) {

        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        // Page 1 takes the response's list object as is; later pages add to it in place, which is
        // skipped when storys is still null.
        if (pageNo == 1) {
            storys = data?.serialStory?.storys
        } else {
            if (data?.serialStory?.storys != null) {
                storys?.addAll(data.serialStory?.storys!!)
            }
        }
        // A missing page object counts as having no next page, so the adapter stops offering
        // load-more.
        radioAdapter?.setDatas(storys, data?.page?.isHasNext ?: false)
        // Asks the player for its current story so the playing mark is applied again to the new
        // items.
        getCurrentStory()

        if (data?.serialStory != null) {
            topView?.visibility = View.VISIBLE
            topView?.findViewById<TextView>(R.id.tv_title)?.setText(data?.serialStory?.shortIntro)
            // With storyCount 12 the label reads "已更新12集".
            topView?.findViewById<TextView>(R.id.tv_label)?.setText("已更新" + data?.serialStory?.storyCount + "集")
            ImageLoadUtils.showDefaultImgIsPlaceholder(mActivity, data?.serialStory?.banner, topView?.findViewById<ImageView>(R.id.iv_cover), false)

        }
    }


    override fun showRadios(datas: Storys?) {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        if (pageNo == 1) {
            storys = datas?.storys
        } else {
            // Items are added only when both the response list and the current list exist.
            if (datas?.storys != null && storys != null) {
                storys?.addAll(datas.storys)
            }
        }
        radioAdapter?.setDatas(storys, datas?.page?.isHasNext ?: false)
        getCurrentStory()
    }


    override fun notifyCurrentStatus() {
        musicPlayerPresenter?.onGetPlayerStatus()
    }

    /**
     * Only the two known host activities are told; any other host is ignored, and the current
     * story is then fetched again.
     */
    override fun notifyPlayBtnStatus(isPlaying: Boolean) {
        val activity = mActivity
        if (activity is ShipRadioListActivity) {
            activity?.setCurrentPlayStatus(isPlaying)
        } else if (activity is ShipSerialStoryDetailsActivity) {
            activity?.setCurrentPlayStatus(isPlaying)
        }
        getCurrentStory()
    }

    override fun notifySeekProgress(percent: Int) {
    }

    override fun notifyDuration(duration: Int) {
    }

    override fun notifyIsBuffering(isBuffering: Boolean) {
    }

    override fun notifyBufferingPercent(percent: Int) {
    }

    override fun notifyCurrentProgress(currentProgress: Int) {
    }

    override fun notifyPlayingMode(mode: Int) {
    }


    override fun notifyCurrnetStory(onGetCurrentStory: Story?) {
        val activity = mActivity
        if (activity is ShipRadioListActivity) {
            activity?.notifyCurrnetStory(onGetCurrentStory)
        } else if (activity is ShipSerialStoryDetailsActivity) {
            activity?.notifyCurrnetStory(onGetCurrentStory)

        }

        val pl = musicPlayerPresenter?.getCurrentPlayList()
        //列表数据
        val storys = storys
        // Stops early when the player has no list, this page has no items, or the current story is
        // not in the player's list; in those cases the existing marks stay as they are.
        if (pl == null || pl?.size == 0) {
            return
        }
        if (storys == null || storys?.size == 0) {
            return
        }
        if (pl?.indexOf(onGetCurrentStory) == -1) {
            return
        }
        // Clears every flag first, so at most one item ends up marked.
        resetPlayList()

        // indexOf relies on Story equality; if the story is in the player's list but not in this
        // page, all flags are cleared and none is set.
        var index = storys?.indexOf(onGetCurrentStory) ?: -1

        if (index != -1) {
            storys?.get(index)?.isPlaying = true
        }
        // The adapter is notified through runOnUiThread so the list redraws on the main thread.
        activity?.runOnUiThread {
            radioAdapter?.notifyDataSetChanged()
        }
    }


    private fun resetPlayList() {
        if (storys == null || storys?.size == 0) return
        // The range 0..size-1 covers each item, and an empty list has already returned.
        for (index in 0..(storys?.size ?: 0) - 1) {
            storys?.get(index)?.isPlaying = false
        }
    }

    private fun isHavePlayStory(): Boolean {
        if (storys == null || storys?.size == 0) return false
        // Returns true as soon as any item is flagged as playing.
        for (index in 0..(storys?.size ?: 0) - 1) {
            if (storys?.get(index)?.isPlaying == true) return true
        }
        return false
    }

    override fun getScrollableView(): View? {
        // Gives ScrollableHelper the RecyclerView as this fragment's scrolling view.
        return mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Stops the pull-to-refresh animation and clears the adapter's loading flag so another
        // load-more can start.
        refreshFinish(mMainView?.findViewById(R.id.ptframelayout))
        radioAdapter?.setLoading(false)
    }

    override fun showHomeRadioCategory(datas: RadioCategoryResult?) {
    }


    override fun onDestroy() {
        // Releases the player presenter before the base fragment is destroyed.
        musicPlayerPresenter?.onRelease(mActivity)
        super.onDestroy()
    }


}
