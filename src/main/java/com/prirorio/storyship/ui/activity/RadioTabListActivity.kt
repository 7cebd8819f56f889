/*
 * Shows the stories of one serial, either as one swipeable tab per sub-category or as a single
 * page, with a mini music-player bar above them. In `onCreateDelay`, the intent extras are read,
 * the list presenter is created and `onReLoadData` runs. For type 4 the category arrives later in
 * `showData`, which builds the fragment list, the pager adapter and the tab strip. A
 * `RefreshEvent` with tag 202 repeats the load. `MusicPlayerPresenter` reports playback through
 * `notifyCurrnetStory` and `notifyPlayBtnStatus`, and it is released in `finish`.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.SerialStoryCategory
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.RadioTabListPresenter
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.RadioListFrament
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.wrapviews.PagerTitleView
import com.prirorio.storyship.wrapviews.ViewPagerFixed

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RadioTabListActivity : ShipBaseActivity<RadioTabListPresenter>(),
        EasyContract.EasyContractView<SerialStoryCategory>,
        RxUtils.OnClickInterf,
        MusicPlayerContract.LockMusicPlayerLockView {


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_radiotablist
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    /**
     * Read from the "key_data" extra, defaulting to 0. It goes to the presenter for type 4 and to
     * the single-page fragment in both single-page paths.
     */
    private var serialId = 0
    /**
     * Read from the "key_type" extra, defaulting to 4. `onReLoadData` acts only on 4 or 5, so any
     * other value leaves the pager without an adapter.
     */
    private var type = 4
    /**
     * Set only when there are at least two sub-categories, so the lazily built tab titles can look
     * up a name by index.
     */
    private var mData: SerialStoryCategory? = null
    /**
     * Holds one fragment per page. The navigator's `getCount` reads its size, so in the tab case
     * its order must match `mData.serialCategories`.
     */
    private var fragments: ArrayList<RadioListFrament>? = null
    private var musicPlayerPresenter: MusicPlayerPresenter? = null

    /**
     * `type` and `serialId` must be read, and `mPresenter` assigned, before `onReLoadData`.
     * Otherwise the wrong branch is taken, or `mPresenter?.getData` is silently skipped while
     * `mPresenter` is null.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("key_type", 4)
        serialId = intent.getIntExtra("key_data", 0)
        // Shows the "title" extra as a first heading; `showData` replaces it when the category has
        // a non-empty title.
        if (null != findViewById<View>(R.id.tv_navigation_tittle)) {
            (findViewById<View>(R.id.tv_navigation_tittle) as TextView).text = intent?.getStringExtra("title")
        }
        if (null != findViewById<View>(R.id.view_bar_line)) {
            (findViewById<View>(R.id.view_bar_line)).visibility = View.VISIBLE
        }
        mPresenter = RadioTabListPresenter(this)
        onReLoadData()
        //点击关闭按钮
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), this)
        RxUtils.rxClick(findViewById<RelativeLayout>(R.id.view_music), this)
        // Passes this activity as the lock view, so playback changes come back to
        // `notifyPlayBtnStatus` and `notifyCurrnetStory`.
        musicPlayerPresenter = MusicPlayerPresenter(mActivity as Context?, this, null, null)

        // Paired with the unregister in `onDestroy`; without that, EventBus would keep delivering
        // to, and holding, a destroyed activity.
        EventBus.getDefault().register(this)
    }

    /**
     * No thread mode is set, so EventBus uses its default and runs this on the thread that posted
     * the event. Only tag 202 causes a reload.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        if (event.tag == 202) {
            onReLoadData()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun refreshComplete() {
        super.refreshComplete()
    }

    /**
     * Receives the clicks bound with `RxUtils.rxClick` in `onCreateDelay`: the back arrow closes
     * the screen and the music bar opens the player screen.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_navigation_left -> {
                //关闭
                finish()
            }
            R.id.view_music -> {
                ActsUtils.startVoicePlayerAct(mActivity, null, null, false)
            }
        }
    }

    /**
     * Type 4 needs the category tree from the presenter. Type 5 builds one page right away from
     * the intent's id and title, and hides the tab strip.
     */
    override fun onReLoadData() {
        if (type == 4) {
            mPresenter?.getData(this, true,serialId)
        } else if (type == 5) {
            findViewById<MagicIndicator>(R.id.magicIndicator)?.visibility = View.GONE
            fragments = ArrayList()
            fragments?.add(RadioListFrament().initData(type, serialId, intent?.getStringExtra("title")))
            //初始化fragmentshow
            if(null!=findViewById<View>(R.id.viewpager)) {
                (findViewById(R.id.viewpager) as ViewPagerFixed)?.adapter = PagerAdapter(supportFragmentManager, fragments)
            }
        }
    }

    /**
     * Takes the single-page path when the category is null or has fewer than two sub-categories.
     * Otherwise it builds one tab per sub-category.
     */
    override fun showData(data: SerialStoryCategory?) {
        if (!TextUtils.isEmpty(data?.title)) {
            if (null != findViewById<View>(R.id.tv_navigation_tittle)) {
                (findViewById<View>(R.id.tv_navigation_tittle) as TextView)?.text = data?.title
            }
        }
        // Null, empty or one-element lists all end here. With exactly one sub-category, the page
        // is built from the intent's `serialId` and "title", not from that sub-category's own id.
        if (data == null || data.serialCategories == null || data.serialCategories.isEmpty()
                || data.serialCategories.size <= 1) {
            findViewById<MagicIndicator>(R.id.magicIndicator)?.visibility = View.GONE
            fragments = ArrayList()
            fragments?.add(RadioListFrament().initData(type, serialId, intent?.getStringExtra("title")
                    ?: null))
            //初始化fragmentshow
            if(null!=findViewById<View>(R.id.viewpager)){
                (findViewById(R.id.viewpager) as ViewPagerFixed)?.adapter = PagerAdapter(supportFragmentManager, fragments)
            }
            return
        }

        // Kept only in this branch, so `getTitleView` never reads `mData` when there are no tabs.
        mData = data
        findViewById<MagicIndicator>(R.id.magicIndicator)?.visibility = View.VISIBLE
        // Clearing the existing list keeps a reload triggered by event 202 from appending a second
        // set of pages.
        if (fragments == null) {
            fragments = ArrayList()
        }else{
            fragments?.clear()
        }
        // Page i gets sub-category i's own `serialId` and name, so tab index i and page index i
        // refer to the same category.
        for (bean in data.serialCategories) {
            fragments?.add(RadioListFrament().initData(type, bean.serialId, bean.name))
        }
        //初始化fragmentshow
        if(null!=findViewById<View>(R.id.viewpager)){
            (findViewById(R.id.viewpager) as ViewPagerFixed)?.adapter = PagerAdapter(supportFragmentManager, fragments)
        }
        //初始化tab
        val commonNavigator = CommonNavigator(mActivity as Context?)
        commonNavigator.isAdjustMode = false  // 不可平分
        commonNavigator.setLeftPadding(resources.getDimension(R.dimen.padding_7_5).toInt())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // `fragments` was filled just above in this branch, so the non-null assertion holds
            // while this adapter is in use.
            override fun getCount(): Int {
                return fragments!!.size
            }

            // Index-aligned with `fragments`: the text is sub-category index's name, drawn at size
            // 15 when selected and 14 otherwise.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = PagerTitleView(context)
                simplePagerTitleView.setSelectedSize(15)
                simplePagerTitleView.setNormalSize(14)
                simplePagerTitleView.text = mData?.serialCategories?.get(index)?.name
                simplePagerTitleView.setPadding(context.resources.getDimension(R.dimen.padding_20).toInt(), 0,
                        context.resources.getDimension(R.dimen.padding_20).toInt(), 0)
                simplePagerTitleView.normalColor = context.resources.getColor(R.color._909090)
                simplePagerTitleView.selectedColor = context.resources.getColor(R.color._323232)
                // A tap on tab index moves the pager to the same index.
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if(null!=findViewById<View>(R.id.viewpager)) {
                            (findViewById(R.id.viewpager) as ViewPagerFixed)?.setCurrentItem(index)
                        }
                    }
                })
                return simplePagerTitleView
            }

            // `MODE_EXACTLY` fixes the line at the `padding_20` width under every tab. The start
            // edge accelerates and the end edge decelerates, so the line stretches and then
            // settles while moving between tabs.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color._8da7fc), context.resources.getColor(R.color._8da7fc))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = context.resources.getDimension(R.dimen.padding_3)
                indicator.lineWidth = context.resources.getDimension(R.dimen.padding_20)
                indicator.roundRadius = context.resources.getDimension(R.dimen.padding_2)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)

                return indicator
            }
        }
        if(null!=findViewById<View>(R.id.magicIndicator)) {
            findViewById<MagicIndicator>(R.id.magicIndicator)?.setNavigator(commonNavigator)
        }
        // Links pager scrolling to the strip, so swiping pages moves the highlighted tab.
        ViewPagerHelper.bind((findViewById(R.id.magicIndicator)), (findViewById(R.id.viewpager)))
    }

    /**
     * The screen is finished first; any Error or Exception from releasing the player is swallowed
     * so closing is never interrupted.
     */
    override fun finish() {
        super.finish()
        try{
            musicPlayerPresenter?.onRelease(mActivity)
        }catch (e:Error){

        }catch (e:Exception){

        }
    }

    /**
     * Acts only when `img_music` holds an `AnimationDrawable`. A null drawable passes the outer
     * check but fails the inner cast, so nothing happens. Playing starts the animation and
     * anything else stops it.
     */
    override fun notifyPlayBtnStatus(isPlay: Boolean) {
        if(null!=findViewById<View>(R.id.img_music)) {
            if (((findViewById<View>(R.id.img_music)) as ImageView).drawable == null ||
                    ((findViewById<View>(R.id.img_music)) as ImageView).drawable is AnimationDrawable) {
                val anim = (findViewById<View>(R.id.img_music)) as ImageView
                if (anim.drawable as? AnimationDrawable != null) {
                    if (isPlay) {
                        (anim.drawable as AnimationDrawable).start()
                    } else {
                        (anim.drawable as AnimationDrawable).stop()
                    }
                }
            }
        }
    }

    override fun notifyCurrentStatus() {

    }

    /**
     * A null story hides the music bar and stops its animation; any story shows the bar. If
     * `view_music` is absent, the resulting NullPointerException is caught and ignored.
     */
    override fun notifyCurrnetStory(story: Story?) {
        try{
            if (story == null) {
                (findViewById<View>(R.id.view_music)).visibility = View.GONE
                if(null!=findViewById<View>(R.id.img_music)) {
                    if (((findViewById<View>(R.id.img_music)) as ImageView).drawable == null ||
                            ((findViewById<View>(R.id.img_music)) as ImageView).drawable is AnimationDrawable) {
                        val anim = (findViewById<View>(R.id.img_music)) as ImageView
                        if (anim.drawable as? AnimationDrawable != null) {
                            (anim.drawable as AnimationDrawable).stop()
                        }
                    }
                }
            } else {
                (findViewById<View>(R.id.view_music)).visibility = View.VISIBLE
            }
        }catch (e:Exception){

        }

    }

}
