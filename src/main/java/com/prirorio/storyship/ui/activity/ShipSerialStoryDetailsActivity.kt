/*
 * Shows one serial story's details and handles buying it. On creation it reads the serial id and
 * type from the intent, sizes the banner area, binds clicks, registers with EventBus and asks the
 * presenter for details. When showSerialStoryDetails gets the result, it builds the two pager
 * pages, the tab bar, the banner, the price labels and the buy bar, using price and isBuy to
 * decide whether the content counts as owned. A buy click first runs an order check: with no
 * existing order it opens order creation, otherwise it shows a dialog leading to that unpaid
 * order. RefreshEvent tags 202 and 206 reload everything; onDestroy stops the music animation,
 * disposes the order check and unregisters.
 */
package com.prirorio.storyship.ui.activity

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.prirorio.storyship.R
import com.prirorio.storyship.api.CreateOrderDetectApis
import com.prirorio.storyship.api.NavMonitorUtil
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.SerialStoryResult
import com.prirorio.storyship.model.entity.StandardOrder
import com.prirorio.storyship.model.entity.StandardOrderResult
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipSerialStoryPresenter
import com.prirorio.storyship.presenter.contract.ShipSerialStoryContract
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.ShipRadioLIstFragment
import com.prirorio.storyship.ui.fragment.ShipStoryListFragment
import com.prirorio.storyship.ui.fragment.ShipStoryListIntroFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CommonTipsDialog
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.imagecycle.ShipImageCycleViewNew
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_serial_story_details.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList

class ShipSerialStoryDetailsActivity : ShipBaseActivity<ShipSerialStoryPresenter>(), ShipSerialStoryContract.ShipSerialStoryIntroView, NavMonitorUtil, CreateOrderDetectApis, ShipImageCycleViewNew.ImageCycleViewListener {

    /**
     * Created only once, in initFragments, and reused on every reload, so its arguments (including
     * the owned flag) keep the values from the first result; refresh paths call its loadData
     * directly instead.
     */
    private var storyListFragment: ShipStoryListFragment? = null
    /**
     * Stays "0" until getPreData runs; because getPreData appends "", a missing extra becomes the
     * text "null" rather than Kotlin null.
     */
    private var serial_story_id = "0"

    /**
     * 收到刷新事件时重新加载详情和故事列表
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Any other tag is ignored. isLoad makes the next showSerialStoryDetails post RefreshEvent
        // 226 with the owned flag and then clear itself.
        if (event.tag == 202 || event.tag == 206) {
            loadData(true)
            isLoad = true
            if (storyListFragment != null) {
                storyListFragment!!.loadData(true, false)
            }
        }
    }

    /**
     * Holds the last loaded story and stays null until the first result; the buy and VIP handlers
     * check it before acting.
     */
    private var serialStory: SerialStory? = null
    private var introFragment: Fragment? = null
    private var isLoad: Boolean = false

    /**
     * Replaced by each detectOrder call and disposed in onDestroy.
     */
    private var detectOrder: Disposable? = null
    private var fragment_list: ArrayList<Fragment>? = null
    var serialType: String? = null
    private var orderTip: CommonTipsDialog? = null

    private var mPagerAdapter: PagerAdapter? = null

    override fun onDestroy() {
        if (animationDrawable != null) {
            animationDrawable!!.stop()
            animationDrawable = null
        }
        super.onDestroy()
        detectOrder?.dispose()
        detectOrder = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters: getPreData must come before initData, which reads serialType for the banner
     * height, and before loadData, which sends the id. The presenter must exist before loadData,
     * because loadData does nothing while mPresenter is null. The view shown here is hidden again
     * when details arrive.
     */
    override fun onCreateDelay(savedMcInstanceState: Bundle?) {
        view?.visibility = View.VISIBLE
        getPreData()
        initPresenter()
        initData()
        bindListeners()
        EventBus.getDefault().register(this)
        loadData(true)
    }

    override fun onImageClick(info: Any?, postion: Int) {
    }

    override fun onPageScrolledListener(selectPosition: Int) {
    }

    /**
     * Banner item callback: info must be a URL String because of the cast, and null items are
     * skipped. The layout params are cast to RelativeLayout.LayoutParams so the side margins can
     * be zeroed.
     */
    override fun displayImage(info: Any?, imageView: ImageView) {
        if (info == null) {
            return
        }
        if (imageView.layoutParams != null) {
            val params = imageView.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            imageView.layoutParams = params
        }
        ImageLoadUtils.showDefaultImg(mActivity, info as String, imageView)
    }


    private fun getPreData() {
        serial_story_id = intent.getStringExtra("serial_story_id") + ""
        serialType = intent.getStringExtra("serial_type")
    }

    override fun showSerialStoryDetails(serialStoryResult: SerialStoryResult?) {
        view?.visibility = View.GONE
        serialStory = serialStoryResult?.serialStory
        if (serialStory != null) {
            // Free content (price 0) counts as owned; otherwise it is owned only when isBuy == 1,
            // e.g. price 990 with isBuy 0 gives false. The same rule is repeated for the 226 event
            // and for the buy bar.
            initFragments(if (serialStory?.price == 0) true else serialStory?.isBuy == 1)
            // Runs after initFragments, so the pager already has its new adapter when it is bound
            // and the saved tab is restored.
            setTabItem(serialStory!!.storyCount)
            if (isLoad) {
                EventBus.getDefault().post(RefreshEvent(226, if (serialStoryResult?.serialStory!!.price == 0) true else serialStoryResult.serialStory!!.isBuy == 1))
                isLoad = false
            }
            setBannerData(serialStory!!.bannerUrls)
            tv_navigation_tittle?.text = serialStoryResult?.serialStory?.name
            // A null price is shown as 0.
            txt_price?.text = "售价：" + StringUtils.formatAmountNoType(serialStoryResult?.serialStory?.price ?: 0) + "元"
            tv_serial_class_price?.text = StringUtils.formatAmountNoType(serialStoryResult?.serialStory?.price ?: 0)
            // The buy bar appears only for paid, not-owned content. memberFree == 1 picks the
            // class pay block with the VIP option; any other value picks the plain story block.
            if (serialStoryResult?.serialStory!!.price != 0 && serialStoryResult?.serialStory!!.isBuy != 1) {
                ly_buy?.visibility = View.VISIBLE
                if (serialStoryResult?.serialStory!!.memberFree == 1) {
                    cl_serial_class_pay_content?.visibility = View.VISIBLE
                } else {
                    ll_serial_story_content?.visibility = View.VISIBLE
                }
            } else {
                ly_buy?.visibility = View.GONE
            }
        } else {
            // A null result or a missing story shows a failure toast and closes the screen.
            ToastUtils.showMessage("获取数据失败")
            finish()
        }

    }

    private fun setBannerData(bannerUrls: ArrayList<String>?) {

        // Zero or one URL shows the static image: with none it falls back to serialStory.banner,
        // with one it uses that URL. Two or more run the cycling banner.
        if (bannerUrls == null || bannerUrls.size == 0 || bannerUrls.size == 1) {
            imagecycleview?.visibility = View.GONE
            img_default?.visibility = View.VISIBLE
            if (bannerUrls == null || bannerUrls.size == 0) {
                ImageLoadUtils.showDefaultImg(mActivity, serialStory?.banner, img_default)
            } else
                ImageLoadUtils.showDefaultImg(mActivity, bannerUrls[0], img_default)
        } else {
            // Posted so it runs after layout, when the width is known; it sets the pager
            // scroller's mX to that width.
            imagecycleview?.post(object : Runnable {
                override fun run() {
                    imagecycleview?.getViewPager()?.getmScroller()?.mX = imagecycleview?.width
                }

            })
            imagecycleview?.visibility = View.VISIBLE
            img_default?.visibility = View.INVISIBLE
            imagecycleview?.setImageCycleViewListener(this)
            imagecycleview?.setImageResource(bannerUrls, 0)
            imagecycleview?.startImageCycle()
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_serial_story_details
    }


    private fun initPresenter() {
        mPresenter = ShipSerialStoryPresenter(this)
    }

    private fun initData() {

        val default_h_params: ViewGroup.LayoutParams? = img_default?.layoutParams
        val params: ViewGroup.LayoutParams? = rl_serial_story_details_img_h?.layoutParams
        // Banner height comes from the screen width: type "3" uses ratio 0.74, tablets use
        // 900/1536, others use 440/750. For a width of 1080 that gives 799, 632 or 633
        // (1080*440/750 = 633.6, truncated by integer division).
        val h = if ("3" == serialType) {
            (ViewUtils.getScreenWidth(mActivity) * 0.74).toInt()
        } else if (isPad(mActivity)) {
            ViewUtils.getScreenWidth(mActivity) * 900 / 1536
        } else {
            ViewUtils.getScreenWidth(mActivity) * 440 / 750
        }
        default_h_params?.height = h
        params?.height = h
        img_default?.layoutParams = default_h_params
        rl_serial_story_details_img_h?.layoutParams = params


        // Tablets inset the pager by 25dp on each side.
        if (isPad(mActivity)) {
            viewpager?.setPadding(ViewUtils.dip2px(mActivity, 25f), 0, ViewUtils.dip2px(mActivity, 25f), 0)
        }

        // Passes the status bar height so the nav monitor can lay out view_window, rl_content and
        // view_bottom around it.
        addNavMonitor(view_window, rl_content, view_bottom, getStatusBarHeight(mActivity))


    }

    /**
     * Saved by initFragments and restored by setTabItem, so a reload keeps the tab that was open.
     */
    private var currentSelectPosition = 0

    private fun setTabItem(storyCount: Int?) {
        val commonNavigator = CommonNavigator(applicationContext)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Always two titles, matching the two pages initFragments adds.
            override fun getCount(): Int {
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                // For types "3" and "6", the second title gets the story count appended, e.g. the
                // tab text plus " 12". A null count would print as "null".
                if ("3" == serialType || "6" == serialType) {
                    simplePagerTitleView.text = if (index == 1) (AppConfig.serialstoryTabs[index] as String + " " + storyCount) else AppConfig.serialstoryTabs[index]
                } else {
                    simplePagerTitleView.text = AppConfig.serialstoryTabs[index]
                }
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = context.resources.getColor(R.color._909090)
                simplePagerTitleView.selectedColor = context.resources.getColor(R.color._323232)
                simplePagerTitleView.setOnClickListener {
                    viewpager?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color._8da7fc),context.resources.getColor(R.color._8da7fc))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = context.resources.getDimension(R.dimen.padding_3)
                indicator.lineWidth = context.resources.getDimension(R.dimen.padding_20)
                indicator.roundRadius = context.resources.getDimension(R.dimen.padding_2)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }
        }

        tabLayout?.navigator = commonNavigator
        // Binds the indicator to the pager so its line follows page scrolls.
        ViewPagerHelper.bind(tabLayout, viewpager)
        viewpager?.setCurrentItem(currentSelectPosition)
    }

    private fun initFragments(isBuy: Boolean) {

        // Reads the current page before the adapter is replaced; any value outside 0..1 falls back
        // to the first tab.
        currentSelectPosition = if (viewpager == null) 0 else viewpager!!.getCurrentItem()
        if (currentSelectPosition < 0 || currentSelectPosition > 1) {
            currentSelectPosition = 0
        }

        fragment_list = ArrayList()
        // The intro page is created once and reused, so its id argument is fixed at first
        // creation.
        if (introFragment == null) {
            introFragment = ShipStoryListIntroFragment()
            val mBundle = Bundle()
            mBundle.putString("serial_story_id", serial_story_id .toString() + "")
            introFragment?.setArguments(mBundle)
        }

        fragment_list?.add((introFragment)!!)
        // Type "6" uses a fresh radio list page on every call, passing the id as an Int (toInt
        // needs a numeric id) and 2. Every other type uses the reused story list page.
        if ("6" != serialType) {
            if (storyListFragment == null) {
                storyListFragment = ShipStoryListFragment()
                val mBundle = Bundle()
                mBundle.putString("serial_story_id", serial_story_id .toString() + "")
                mBundle.putBoolean("serial_story_is_buy", isBuy)
                mBundle.putString("serial_type", serialType)
                storyListFragment?.arguments = mBundle
            }
            fragment_list?.add(storyListFragment!!)
        } else {
            fragment_list?.add(ShipRadioLIstFragment().setData(serial_story_id.toInt(), 2))
        }


        // A limit of 2 keeps both pages alive while the user switches tabs.
        viewpager?.offscreenPageLimit = 2
        // 实例化PagerAdapter
        mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list as List<Fragment>?)
        // 将adapter关联到ViewPager
        viewpager?.adapter = mPagerAdapter
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true)
    }

    /**
     * Does nothing while the presenter is null; the flag is passed on to decide whether a loading
     * state is shown.
     */
    private fun loadData(showLoaidng: Boolean) {
        if (mPresenter != null)
            mPresenter?.getSerialStoryDetails(mActivity, showLoaidng, serial_story_id)
    }

    /**
     * Hides the buy bar and refreshes only the story list; the details are not reloaded.
     */
    override fun receiveVipSuccess() {
        ToastUtils.showMessage("VIP会员领取成功！")
        ly_buy?.visibility = View.GONE;
        if (storyListFragment != null) {
            storyListFragment!!.loadData(true, false)
        }
    }

    private fun bindListeners() {
        onClickInterf.let {
            // Each clickable view is routed through RxUtils.rxClick to the single handler below,
            // which switches on the view id.
            RxUtils.rxClick(txt_buy, onClickInterf)
            RxUtils.rxClick(tv_serail_class_buy, onClickInterf)
            RxUtils.rxClick(tv_serial_class_vip, onClickInterf)
            RxUtils.rxClick(iv_navigation_left, onClickInterf)
            RxUtils.rxClick(view_music, onClickInterf)
        }

        viewpager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Tells the scrollable layout which page now scrolls. Every page in fragment_list must
            // implement ScrollableContainer, or this cast throws.
            override fun onPageSelected(position: Int) {
                if (scrollableLayout != null && scrollableLayout.helper != null) {
                    scrollableLayout.helper.setCurrentScrollableContainer(fragment_list?.get(position) as ScrollableHelper.ScrollableContainer)
                }
            }

        })
    }

    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(v: View?) {
            when (v?.id) {
                R.id.tv_serail_class_buy -> {//购买付费课逻辑
                    // Both buy buttons use the same guard: logged in, details loaded, paid and not
                    // yet bought. Only then is the click recorded and the order check started.
                    if (UserManager.isLogin(mActivity) && serialStory != null && serialStory?.price != 0 && serialStory?.isBuy != 1) {
                        MtjUtils.serialStoryBuyClick(mActivity)
                        detectOrder(mActivity, serialStory?.id)//检测是否已存在订单
                    }
                }
                // Same guard and flow as the class buy button above.
                R.id.txt_buy -> if (UserManager.isLogin(mActivity) && serialStory != null && serialStory?.price != 0 && serialStory?.isBuy != 1) {
                    MtjUtils.serialStoryBuyClick(mActivity)
                    detectOrder(mActivity, serialStory?.id)//检测是否已存在订单
                }
                R.id.tv_serial_class_vip -> {//成为vip，领取课
                    // Does nothing when the user is not logged in. When serialStory is null it
                    // also falls to the else branch, which opens the other screen.
                    if (UserManager.isLogin(mActivity)) {
                        if (serialStory != null && serialStory!!.isBuy == 2) {//vip会员
                            mPresenter?.receiveVip(mActivity, serialStory?.id)
                        } else {
                            if (UserManager.isLogin(mActivity)) {
                                ActsUtils.startBabyCanReadDetailsAct(mActivity)
                            }
                        }
                    }
                }
                R.id.iv_navigation_left -> finish()
                R.id.view_music -> ActsUtils.startVoicePlayerAct(mActivity, null, null, false)
            }
        }
    }

    /**
     * 判断订单是否存在
     */
    private fun detectOrder(mContext: Context?, targetValue: String?) {
        // Checks for an existing "SERIAL_ORDER" for this target, showing a tip while the request
        // starts and hiding it when it finishes. With no order returned, a new order is opened for
        // the story id as an Int; otherwise the order is stored for sureClick and the dialog is
        // shown.
        detectOrder = createOrderDetect(mContext, false, "SERIAL_ORDER", targetValue, object : ShipResponseListener<StandardOrderResult> {
            override fun onSuccessed(t: StandardOrderResult?) {
                if (t?.standardOrder == null) {
                    if (serialStory?.id != null) {
                        ActsUtils.startCreateOrderAct(mActivity, "SERIAL_ORDER", 0, serialStory?.id!!.toInt(), 0)
                    }
                } else {
                    standardOrder = t.standardOrder
                    showDeleteDialog()
                }
            }

            override fun onFinished(responseCode: Int) {
                hideTips(7)
            }

            override fun onStart(responseCode: Int) {
                showTips(5)
            }
        })
    }

    private var animationDrawable: AnimationDrawable? = null
    private var standardOrder: StandardOrder? = null

    /**
     * 显示未支付订单提示弹窗
     */
    private fun showDeleteDialog() {
        // The dialog is built once and reused. Its confirm handler reads standardOrder at click
        // time, so it always opens the order stored most recently.
        if (orderTip == null) {
            orderTip = CommonTipsDialog(mActivity, "已在未支付订单中", false)
            orderTip!!.setSureTip("前往查看")
            orderTip?.setCommonTipsSureClick(sureClick)
        }
        orderTip?.show()
    }

    internal var sureClick: CommonTipsDialog.CommonTipsSureClick = object : CommonTipsDialog.CommonTipsSureClick {
        override fun onSureClick() {
            // Nothing opens until an order check has stored an order.
            if (standardOrder == null) {
                return;
            }
            ActsUtils.startOrderDetailAct(mActivity, "" + standardOrder?.mixOrderId)
        }
    }

    /**
     * Set only through setCurrentPlayStatus and read back by getCurrentPlayStatus.
     */
    private var isPlaying: Boolean = false//当前音乐是否正在播放

    /**
     * On the first call it loads anim_music and sets it as img_music's background; later calls
     * only start or stop it. onDestroy stops it and drops the reference.
     */
    fun setCurrentPlayStatus(isShow: Boolean) {
        isPlaying = isShow
        if (animationDrawable == null) {
            animationDrawable = resources?.getDrawable(R.drawable.anim_music) as AnimationDrawable
            img_music?.background = animationDrawable
        }
        if (isShow) {
            animationDrawable?.start()
        } else {
            animationDrawable?.stop()
        }
    }

    fun notifyCurrnetStory(story: Story?) {
        // The music entry is visible only while a story is passed; INVISIBLE keeps its space in
        // the layout.
        view_music.visibility = if (story != null) View.VISIBLE else View.INVISIBLE
    }

    fun getCurrentPlayStatus(): Boolean {
        return isPlaying
    }
}
