/*
 * Shows a swiping, endlessly looping banner of caller-supplied items, with an optional dot
 * indicator and timed auto-advance. setImageResources repeats the items into a pool of more than
 * five inflated views, and ImageCycleAdapter hands them out by position modulo the pool size
 * across an effectively unbounded page count. A Timer ticks every three seconds and posts to
 * handler_auto_next, which moves the pager forward one page. Both are gated by the shared
 * AppConfig.isActiveToUser flag, which startScroll sets, stopScroll clears and touches on the
 * pager toggle. The listener loads images and receives clicks and page changes, and it should be
 * set before setImageResources because displayImage is called during that method.
 */
package com.prirorio.storyship.utils.imagecycle

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.transformer.BannerTransformer
import com.prirorio.storyship.utils.transformer.DefaultPageTransformer
import com.prirorio.storyship.utils.transformer.GalleryTransformer
import com.prirorio.storyship.utils.welcomview.indicator.MagicIndicator
import com.prirorio.storyship.utils.welcomview.indicator.ViewPagerHelper
import com.prirorio.storyship.utils.welcomview.indicator.circlenavigator.CircleNavigator

import java.util.Timer
import java.util.TimerTask

/**
 * 首页锁的轮播图自定义
 *
 * new 用到了横向滚动的
 */
class ShipImageCycleViewNew : LinearLayout {

    private var mDatas: MutableList<Any>? = null
    var mBannerPager: CycleViewPager? = null
    private var rl_viewPager: RelativeLayout? = null
    private var mImageIndex: Int = 0
    private var mRealCount: Int = 0
    private var imageCycleViewListener: ImageCycleViewListener? = null
    private var mAdvAdapter: ImageCycleAdapter? = null
    private var timer: Timer? = null
    /**
     * Runs on the looper of the thread that builds the view. Any message advances the pager by one
     * animated page, but only while the shared flag is set and both data and pager exist. Timer
     * ticks arrive here as message 0.
     */
    private var handler_auto_next: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {

            if (!AppConfig.isActiveToUser) {

                return
            }

            if (mDatas != null && mDatas!!.size > 1 && mBannerPager != null) {

                mBannerPager!!.setCurrentItem(mBannerPager!!.currentItem + 1, true)
            }

        }


    }

    private var mImageViews: MutableList<View>? = null
    private var mScale: Float = 0.toFloat()
    private var mMode: Int = 0
    private var bannerNav: MagicIndicator? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Attribute index 0 of ImageCycleType selects the mode. Mode 0 gives the tablet-aware
            // layout from changeStatus, mode 1 always shows the indicator over the banner's
            // bottom-right corner, and any other value gets neither.
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.ImageCycleType)
            if (a.hasValue(0)) {
                mMode = a.getInt(0, 0)
            }
            a.recycle()
        }

        val dm = context.resources.displayMetrics
        mScale = dm.density

        LayoutInflater.from(context).inflate(R.layout.view_banner_content_new, this)
        mBannerPager = findViewById<View>(R.id.pager_banner) as CycleViewPager

        rl_viewPager = findViewById<View>(R.id.rl_viewPager) as RelativeLayout
        if (mBannerPager != null) {
            // Keeps two pages alive on each side, so up to five pages are attached at once; the
            // pool built in setImageResources holds more than five views, so no view is needed at
            // two positions together.
            mBannerPager!!.offscreenPageLimit = 2
        }
        bannerNav = findViewById(R.id.pager_banner_nav)

        if (mMode == 0) {
            changeStatus()
        } else if (mMode == 1) {
            if (bannerNav != null) {
                bannerNav!!.visibility = View.VISIBLE

            }
            // 指示器移到轮播图右下角
            var params = bannerNav?.layoutParams as RelativeLayout.LayoutParams?
            if (params != null) {
                params.removeRule(RelativeLayout.BELOW)
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.pager_banner)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                bannerNav?.layoutParams = params

            }

        }

        if (mBannerPager != null) {
            mBannerPager!!.addOnPageChangeListener(ViewPagerChangeListener())
        }

        if (mBannerPager != null) {
            mBannerPager!!.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {

                    // DOWN and MOVE pause auto-play and UP or CANCEL resumes it. Returning false below lets
                    // the pager still handle the swipe.
                    if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                        if (AppConfig.isActiveToUser) {

                            stopScroll()
                        }
                    } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        if (!AppConfig.isActiveToUser) {

                            startScroll()
                        }

                    }
                    return false
                }

            })
        }
        // Created here but attached only in setImageResources, after the view pool exists, because
        // instantiateItem reads mImageViews.
        mAdvAdapter = ImageCycleAdapter()
    }

    /**
     * 设置小碎片
     */
    private fun initMagicIndicator() {

        var commonNavigator: CircleNavigator = CircleNavigator(context)
        // The dot count follows the caller's items, so 2 items show 2 dots.
        commonNavigator.setCircleCount(mRealCount)
        commonNavigator.setCircleColor(0xFF1EC0DE.toInt())
        bannerNav?.setNavigator(commonNavigator)
        // The binding gets the real count, so indicator positions follow pager positions by the
        // caller's item count rather than by the repeated list size.
        ViewPagerHelper.bindCycle(bannerNav, mBannerPager, mRealCount)
    }

    fun getViewPager(): CycleViewPager? {
        return mBannerPager
    }

    private fun changeStatus() {
        var isPad = PhoneManager.isPad(context)
        if (bannerNav != null) {
            bannerNav!!.visibility = if (isPad) View.VISIBLE else View.GONE
        }
        // On tablets the pager is narrowed and centered. With screenWidth 1080, barWidth =
        // 1080*982/1536 = 690, barHeight = 690*439/982 = 308, and each side margin is (1080-690)/2
        // = 195. Phones keep the layout's own size.
        if (isPad) {
            var screenWidth = ViewUtils.getScreenWidth((context))
            var barWidth = screenWidth * 982 / 1536
            var barHeight = barWidth * 439 / 982
            var barLeftPadding = (screenWidth - barWidth) / 2
            var params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // GalleryTransformer is used on API 21 and above, and BannerTransformer below that.
            if (Build.VERSION.SDK_INT >= 21) {
                mBannerPager?.setPageTransformer(true, GalleryTransformer())
            } else {
                mBannerPager?.setPageTransformer(true, BannerTransformer())
            }
            params.leftMargin = barLeftPadding
            params.rightMargin = barLeftPadding
            params.height = barHeight
            mBannerPager?.layoutParams = params
        } else {
            mBannerPager?.setPageTransformer(true, DefaultPageTransformer())
        }


    }


    /**
     * Empty input returns at once and leaves the earlier pages and state unchanged. Otherwise it
     * replaces the views, the data and the real count, then attaches the adapter and jumps to the
     * start page.
     */
    fun setImageResources(mDates: List<Any>, selectPosition: Int) {

        if (mDates.isEmpty()) {
            return
        }

        mImageViews = ArrayList()

        val mCount = mDates.size
        mRealCount = mCount

        // 数据重复填充到多于5条，保证循环滚动
        mDatas = ArrayList()
        // Appends whole copies until the size exceeds five: 1, 2 or 3 items give 6 entries, 4
        // items give 8, and 6 or more stay as a single copy.
        while (true) {
            if (mDatas != null && mDatas!!.size > 5) {
                break
            }
            if (mDatas != null) {
                mDatas!!.addAll(mDates)
            }

        }
        for (info: Any in mDatas!!) {
            var view: View? = null
            // Each entry gets its own view. The click handler reports mImageIndex, the caller-list
            // index of the currently selected page, not this entry's own position.
            view = LayoutInflater.from(context).inflate(R.layout.item_cycleview, null)
            val imageView = view!!.findViewById<ImageView>(R.id.iv_net)
            imageView.setTag(R.id.tag_first, info)
            imageView.setImageResource(R.mipmap.item_default)
            imageView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    if (imageCycleViewListener != null) {
                        imageCycleViewListener!!.onImageClick(info, mImageIndex)
                    }
                }
            })
            if (imageCycleViewListener != null) {
                // Image loading is left to the listener; without one the placeholder stays.
                imageCycleViewListener!!.displayImage(info, imageView)
            }
            if (mImageViews != null) {
                mImageViews!!.add(view)
            }

        }



        if (mBannerPager != null) {
            mBannerPager!!.adapter = mAdvAdapter
        }
        if (mBannerPager != null) {
            // Start position 0 maps to mCount, so the pager opens on a copy of the first item with
            // pages to its left. For example, 2 items open at position 2, which is pool view 2 of
            // [a,b,a,b,a,b], a copy of item 0.
            mBannerPager!!.currentItem = if (selectPosition == 0) mCount else selectPosition
        }
        // The indicator is built only on tablets or in mode 1, which matches where it is made
        // visible.
        if (PhoneManager.isPad(this@ShipImageCycleViewNew.context) || mMode == 1) {
            initMagicIndicator()

        }
    }

    fun setImageResource(ads: List<Any>, selectPosition: Int) {
        setImageResources(ads, selectPosition)
    }

    fun startImageCycle() {
        startScroll()
    }

    fun pushImageCycle() {
        stopScroll()
    }

    /**
     * 停止轮播
     */
    private fun stopScroll() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
        // Clearing the shared flag makes both the timer task and the handler ignore ticks that
        // race the cancel, and removeMessages drops messages already posted.
        AppConfig.isActiveToUser = false
        handler_auto_next?.removeMessages(0)

    }

    private fun startScroll() {
        AppConfig.isActiveToUser = true


        // A running timer is reused, so repeated calls don't stack timers. The first tick comes
        // after 3000 ms and then every 3000 ms on the timer's thread, which only posts to the
        // handler.
        if (timer == null) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if (AppConfig.isActiveToUser) {
                        handler_auto_next?.sendEmptyMessage(0)
                    }
                }
            }, (3 * 1000).toLong(), (3 * 1000).toLong())
        }
    }

    interface ImageCycleViewListener {

        fun onImageClick(info: Any?, postion: Int)

        fun displayImage(info: Any?, imageView: ImageView)

        fun onPageScrolledListener(selectPosition: Int)
    }

    fun setImageCycleViewListener(imageCycleViewListener: ImageCycleViewListener) {
        this.imageCycleViewListener = imageCycleViewListener
    }

    private inner class ImageCycleAdapter : PagerAdapter() {


        /**
         * With this count the positions never reach an end in practice, and instantiateItem maps
         * each position into the pool by modulo.
         */
        override fun getCount(): Int {
            /**
             * 设置成最大，使用户看不到边界
             */
            return Integer.MAX_VALUE
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager rebuild every page on a data-set change instead of
            // keeping the old ones.
            return POSITION_NONE
        }

        override fun restoreState(arg0: Parcelable?, arg1: ClassLoader?) {}

        override fun saveState(): Parcelable? {
            return null
        }

        override fun startUpdate(arg0: View) {}

        override fun finishUpdate(arg0: View) {}

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            var indexView = position % mImageViews!!.size
            // Guards a negative remainder, so the index stays between 0 and pool size minus 1.
            if (indexView < 0) {
                indexView += mImageViews!!.size
            }

            val v = mImageViews!![indexView]
            // 视图全局复用，先从原父容器移除再添加
            val parent = v.parent
            // Views are shared across positions and destroyItem leaves them in place, so a view is
            // detached from its current parent before it is added here.
            if (parent != null) {
                (parent as ViewGroup).removeView(v)
            }
            container.addView(v)
            return v

        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }

    }

    /**
     * ViewPager的监听器
     * 当ViewPager中页面的状态发生改变时调用
     */
    inner class ViewPagerChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(arg0: Int) {
            if (mBannerPager != null) {
                val parent = mBannerPager!!.parent
                // Every scroll state change asks the parent not to intercept, so an enclosing
                // scrolling container does not take over a horizontal swipe.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

        }

        override fun onPageSelected(pos: Int) {
            // mRealCount is positive whenever mDatas is filled, so the modulo below cannot divide
            // by zero.
            if (mDatas == null || mDatas!!.size == 0) {
                return
            }
            // This index is into the caller's list, not the repeated list. With 2 items, pos 7
            // gives 7 % 2 = 1. The listener below receives the raw pos instead.
            val index = pos % mRealCount
            mImageIndex = index
            if (imageCycleViewListener != null) {
                imageCycleViewListener!!.onPageScrolledListener(pos)
            }
        }
    }


    /**
     * Cancels the timer, drops queued messages and nulls the handler, so later ticks have nowhere
     * to post. The shared AppConfig.isActiveToUser flag is left as it is.
     */
    fun ondestory() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
        if (handler_auto_next != null) {
            handler_auto_next!!.removeCallbacksAndMessages(null)
        }

        handler_auto_next = null
    }
}
