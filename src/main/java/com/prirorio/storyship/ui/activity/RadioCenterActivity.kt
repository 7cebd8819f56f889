/*
 * Shows a radio screen: a grid list built from one RadioCenter response, a footer of "宝宝爱听" story
 * rows, and a floating music button that follows playback. onCreateDelay builds the adapter and
 * footer, wires pull-to-refresh and clicks, then calls onReLoadData so the presenter can call back
 * showData, showBottomView and refreshComplete. showData flattens the response into datas as group
 * titles followed by their stories and records where the groups begin. call later hands those
 * positions and serialId back to the presenter to start playback. EventBus registration at the end
 * of onCreateDelay is paired with unregistering in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.HomeGroupTitle
import com.prirorio.storyship.model.entity.MusciStart
import com.prirorio.storyship.model.entity.RadioBabyLike
import com.prirorio.storyship.model.entity.RadioCenter
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.RadioCenterPresenter
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.presenter.contract.RadioCenterContract
import com.prirorio.storyship.ui.adapter.RadioCenterAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RadioCenterActivity : ShipBaseActivity<RadioCenterPresenter>(), RadioCenterContract.RadioCenterView, RxUtils.OnClickInterf, Callback<MusciStart>, MusicPlayerContract.LockMusicPlayerLockView {

    /**
     * Flat list shared with the adapter, holding ads, HomeGroupTitle headers and story items in
     * display order; showData clears and refills it on every response.
     */
    var datas: ArrayList<Any>? = null
    var adapter: RadioCenterAdapter? = null
    /**
     * Boundary indexes set by showData. tpye1Position is where the weekly group starts and
     * tpye2Position is where the serial-stories group starts. With 3 ads and a sync title plus 4
     * stories, tpye1Position is 8; a weekly title plus 5 stories then gives tpye2Position 14.
     */
    var tpye1Position = 0
    var tpye2Position = 0
    var bottomView: View? = null

    /**
     * Stays "0" until a response has a non-empty serialStory, and keeps its last value if a later
     * response has none.
     */
    var serialId: String = "0"


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_radiocenter
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        val focus_view = findViewById<View>(R.id.view_bar_line)
        focus_view?.setVisibility(View.VISIBLE)

        val tv_navigation_tittle = findViewById<TextView>(R.id.tv_navigation_tittle)
        tv_navigation_tittle?.setText("飞船电台")

        // Must be created before onReLoadData and the refresh handler run, since both reach the
        // presenter only through mPresenter?.
        mPresenter = RadioCenterPresenter(this)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)

        datas = ArrayList()
        adapter = RadioCenterAdapter(this, this)
        adapter?.setDatas(datas)

        //底部“宝宝爱听”列表
        bottomView = LayoutInflater.from(this).inflate(R.layout.view_radiocenter_bottom, null, false)
        var tv_title = bottomView?.findViewById<TextView>(cn.smssdk.gui.R.id.tv_title)
        tv_title?.setText("宝宝爱听")
        // The footer always returns the same bottomView instance; onBindView does nothing because
        // showBottomView fills that view directly.
        adapter?.addFooter(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup?): View? {
                return bottomView;
            }

            override fun onBindView(headerView: View?) {

            }
        })

        findViewById<RecyclerView>(R.id.recyclerView)?.setLayoutManager(GridLayoutManager(this, 60))

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(resources.getDimension(R.dimen.padding_7_5).toInt(), 0
                , resources.getDimension(R.dimen.padding_7_5).toInt(), resources.getDimension(R.dimen.padding_30).toInt())

        // Pull-down reloads with getData(..., false), while onReLoadData passes true.
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout).let {

            it.setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    mPresenter?.getData(this@RadioCenterActivity, false)
                }

                // A refresh may start only when the RecyclerView can no longer scroll up, so
                // pulling mid-list scrolls instead of refreshing.
                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
                }

            })
        }

        onReLoadData()

        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), this)
        RxUtils.rxClick(findViewById<RelativeLayout>(R.id.view_music), this)
        RxUtils.rxClick(findViewById<ImageView>(R.id.view_search), this)
        // The change button lives in the footer, so it is looked up on bottomView and not on the
        // activity layout.
        RxUtils.rxClick(bottomView?.findViewById<RelativeLayout>(R.id.rl_change), this)

        // The property is declared below; it is assigned here, and finish calls onRelease on it.
        musicPlayerPresenter = MusicPlayerPresenter(mActivity, this, null, null)

        EventBus.getDefault().register(this)
    }

    private var musicPlayerPresenter: MusicPlayerPresenter? = null


    /**
     * 监听刷新事件
     */
    @Subscribe
    fun onEventMainThread(eventBean: RefreshEvent) {
        // Only tag 202 triggers a reload; other RefreshEvent tags are ignored.
        if (eventBean.tag == 202) {
            onReLoadData()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Initial load and the EventBus-triggered reload both go through this one call.
     */
    override fun onReLoadData() {
        mPresenter?.getData(this, true)
    }

    //显示宝宝爱听
    override fun showBottomView(data: RadioBabyLike?) {

        // Old rows are removed first, so that repeated calls, such as after the change button is
        // tapped, replace the list rather than append to it.
        bottomView?.findViewById<LinearLayout>(R.id.linearLayout)?.removeAllViews()
        // With no stories, the change button and title are hidden and the row container is left
        // empty.
        if (data == null || data.stories == null || data.stories.isEmpty()) {
            bottomView?.findViewById<RelativeLayout>(R.id.rl_change)?.setVisibility(View.GONE)
            bottomView?.findViewById<TextView>(cn.smssdk.gui.R.id.tv_title)?.setVisibility(View.GONE)
            return;
        }

        bottomView?.findViewById<RelativeLayout>(R.id.rl_change)?.setVisibility(View.VISIBLE)
        bottomView?.findViewById<TextView>(cn.smssdk.gui.R.id.tv_title)?.setVisibility(View.VISIBLE)
        var inflate = LayoutInflater.from(this)
        val padding = resources.getDimension(R.dimen.padding_7_5).toInt()
        for (x in data.stories) {
            var view = inflate.inflate(R.layout.view_music_horizontal, null, false);
            view?.setPadding(0, padding, 0, padding)
            view?.findViewById<TextView>(R.id.tv_title)?.setText(x?.name)
            view?.findViewById<TextView>(R.id.tv_duration)?.setText(StringUtils.makeShortTimeString(this, x?.duration ?: 0L))
            ImageLoadUtils.showRoundConnerImg_CenterCrop(this, x?.cover, view?.findViewById<ImageView>(R.id.img_cover), 5);
            ViewUtils.setTabByLabels(view?.findViewById<AutoLinefeedLayout>(R.id.autoTab), this, x?.weekLabels);
            // The shared id item1 routes every row to the same branch of onViewClick, and the tag
            // carries the Story that branch reads.
            view?.id = R.id.item1;
            view?.tag = x
            // The lock label shows only when the story is neither free nor bought and there is no
            // user or the user's isAbilityPlan is not 1; onViewClick applies the same test before
            // playing.
            if (x.isFree != 1 && x?.isBuy != 1) {
                var user = AppContext.getUser_2();
                if (user == null || user?.isAbilityPlan != 1) {
                    view?.findViewById<ImageView>(R.id.iv_label)?.setVisibility(View.VISIBLE)
                }
            }
            RxUtils.rxClick(view, this);
            bottomView?.findViewById<LinearLayout>(R.id.linearLayout)?.addView(view)
        }
    }

    /**
     * The list is rebuilt in a fixed order: top ads, the sync group, the weekly group, serial
     * stories, then the single serialStory group. A section is skipped when its data is null or
     * empty.
     */
    override fun showData(data: RadioCenter?) {
        findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        datas?.clear()

        data?.apply {
            if (data?.topRecommentAds != null && !data.topRecommentAds.isEmpty()) {
                datas?.addAll(data.topRecommentAds)
                // Tells the adapter how many leading items are ads.
                adapter?.setTopRecommentSize(data.topRecommentAds.size)
            }
        }

        if (data?.synStories != null && !data.synStories.isEmpty()) {
            val groupTitle = HomeGroupTitle()
            groupTitle.name = "杂志同步"
            groupTitle.startType = 2
            groupTitle.isShowMoreIcon = true
            datas?.apply {
                add(groupTitle)
            }
            // Sync stories get musicStyle 2 and their index within the group as position.
            for (i in 0..data.synStories.size - 1) {
                data.synStories[i].musicStyle = 2
                val recommentStory = data.synStories[i]
                recommentStory.position = i
                datas?.apply {
                    add(data.synStories[i].setRefererGroupData(groupTitle.name))
                }
            }
        }
        // Taken after the sync group even when it is skipped, so with no sync stories this equals
        // the ad count.
        if (datas != null) {
            tpye1Position = datas!!.size
        }

        // The weekly header carries startType 5 plus the target type, value and id from
        // weekRecommend.
        if (data?.weekRecommend?.storys != null && !data?.weekRecommend?.storys!!.isEmpty()) {
            val groupTitle = HomeGroupTitle()
            groupTitle.name = data?.weekRecommend?.name
            groupTitle.startType = 5
            groupTitle.targetType = data?.weekRecommend!!.targetType
            groupTitle.targetValue = data?.weekRecommend!!.targetValue
            groupTitle.id = data?.weekRecommend!!.id
            groupTitle.isShowMoreIcon = true
            datas?.apply {
                add(groupTitle)
            }
            for (x in data?.weekRecommend?.storys!!) {
                datas?.apply {
                    add(x.setRefererGroupData(groupTitle.name))
                }
            }
        }

        if (datas != null) {
            // Recorded whether or not the weekly group was added.
            tpye2Position = datas!!.size
        }
        if (data?.serialStories != null && !data.serialStories.isEmpty()) {
            val groupTitle = HomeGroupTitle()
            groupTitle.name = "热门合辑"
            groupTitle.startType = 3
            groupTitle.isShowMoreIcon = true
            datas?.apply {
                add(groupTitle)
            }
            // Serial stories are added as they are, with only their position set and no
            // setRefererGroupData call.
            for (i in 0..data.serialStories.size - 1) {
                data?.serialStories?.get(i)?.position = i
                datas?.apply {
                    add(data?.serialStories?.get(i)!!)
                }
            }
        }

        if (data?.serialStory != null && data.serialStory.storys != null && !data.serialStory.storys.isEmpty()) {
            // Remembered so that call can pass it to startMusicWithRadioList.
            serialId = data!!.serialStory.id

            val groupTitle = HomeGroupTitle()
            if (data?.serialStory?.id != null) {
                groupTitle.id = data?.serialStory?.id!!.toInt()
            }
            groupTitle.name = data?.serialStory?.name
            groupTitle.startType = 4
            groupTitle.isShowMoreIcon = true
            datas?.apply {
                add(groupTitle)
            }
            for (x in data?.serialStory?.storys!!) {
                datas?.apply {
                    add(x.setRefererGroupData(groupTitle.name))
                }
            }

        }

        // Hands the rebuilt list back to the adapter.
        adapter?.datas = datas;

    }

    /**
     * The player presenter is released after super.finish, and any throwable from onRelease is
     * discarded.
     */
    override fun finish() {
        super.finish()
        try {
            musicPlayerPresenter?.onRelease(mActivity)
        } catch (e: Throwable) {

        }
    }


    /**
     * Handles clicks from the RxUtils.rxClick registrations: the back button, the floating music
     * view, search, the footer change button and footer story rows.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            //返回按钮点击事件
            R.id.iv_navigation_left -> {
                finish()
            }
            R.id.view_music -> ActsUtils.startVoicePlayerAct(mActivity, null, null, false)

            R.id.rl_change -> {
                MtjUtils.radioGuessChangeClick(this)
                // Requests a new footer list, which arrives again through showBottomView.
                mPresenter?.getDataRadioBabyLike(this, true)
            }
            R.id.item1 -> {
                if (v?.tag != null) {
                    // Locked stories show a toast and are not played; the test matches the one
                    // used for the lock label.
                    if ((v?.tag as Story).getIsFree() != 1 && (v?.tag as Story)?.isBuy != 1) {
                        var user = AppContext.getUser_2()
                        if (user == null || user?.isAbilityPlan != 1) {
                            ToastUtils.showMessage("购买后才能收听哦~")
                            return;
                        }

                    }
                    MtjUtils.radioGuessMusicClick(this, (v?.tag as Story)?.name)
                    // Plays the tapped story with the presenter's current radioBabyLike stories as
                    // its list.
                    ActsUtils.startVoicePlayerAct(this, (v?.tag as Story)!!, mPresenter?.radioBabyLike?.stories, false)
                }
            }
            R.id.view_search -> {
                ActsUtils.startSearchAct(this, null,2)
            }
        }
    }

    /**
     * Left empty so the base class's window fitting is not applied on this screen.
     */
    override fun fitSystemWindow(activity: Activity?) {

    }

    /**
     * Stops the pull-to-refresh header before the base class's own completion handling.
     */
    override fun refreshComplete() {
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        super.refreshComplete()
    }

    /**
     * Receives MusciStart from the adapter, which was given this as its callback, and adds the
     * group boundaries and serialId recorded by showData.
     */
    override fun call(data: MusciStart) {
        mPresenter?.startMusicWithRadioList(this, data, tpye1Position, tpye2Position, serialId)
    }



    override fun notifyCurrentStatus() {
    }


    /**
     * Starts or stops the button animation. A null drawable passes the check, but the nullable
     * cast then gives null, so nothing runs; any other drawable type is left alone.
     */
    override fun notifyPlayBtnStatus(isPLaying: Boolean) {

        if (isPLaying) {
            if (findViewById<ImageView>(R.id.img_music)?.drawable == null || findViewById<ImageView>(R.id.img_music)?.drawable is AnimationDrawable) {
                (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.start();
            }
        } else {
            if (findViewById<ImageView>(R.id.img_music)?.drawable == null || findViewById<ImageView>(R.id.img_music)?.drawable is AnimationDrawable) {
                (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.stop(); }
        }
    }

    /**
     * Hides the floating music view and stops its animation when nothing is playing, and shows it
     * otherwise; exceptions here are swallowed.
     */
    override fun notifyCurrnetStory(story: Story?) {
        try {
            if (story == null) {
                (findViewById<RelativeLayout>(R.id.view_music)).visibility = View.GONE
                if (findViewById<ImageView>(R.id.img_music)?.drawable == null || findViewById<ImageView>(R.id.img_music)?.drawable is AnimationDrawable) {
                    (findViewById<ImageView>(R.id.img_music)?.drawable as AnimationDrawable?)?.stop(); }
            } else {
                (findViewById<RelativeLayout>(R.id.view_music)).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }


}
