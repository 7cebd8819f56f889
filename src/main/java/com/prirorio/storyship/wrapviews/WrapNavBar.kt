/*
 * Builds a two-page ViewPager whose pages are text labels for a "视频" item and a "照片" item, and
 * reports each selected page through onNavItemClick. initView inflates the layout, attaches the
 * page listener and the over-scroll effect, then calls setImageResources, which creates the label
 * views and sets the adapter. setIsCanScroll uses isCanScroll to lock or unlock both swiping and
 * label taps, and recolors the labels to mark the chosen page. mCurrentIndex is updated by the
 * page listener and lets a tap skip a switch to the page already shown.
 */
package com.prirorio.storyship.wrapviews

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

/**
 * 视频/照片切换导航条
 */
class WrapNavBar : LinearLayout {

    private var viewPager: NoScrollViewPager? = null
    /**
     * Holds the label views built by setImageResources. The adapter hands these same instances to
     * the pager instead of creating new ones.
     */
    private var mImageViews: MutableList<View>? = null
    private val mDatas = ArrayList<String>()
    /**
     * The last position reported by onPageSelected; it starts at 0.
     */
    private var mCurrentIndex: Int = 0
    private lateinit var mAdvAdapter: ImageCycleAdapter

    /**
     * Read by the label click handlers, and its inverse is passed to the pager's isNoScroll. When
     * false, taps are ignored.
     */
    private var isCanScroll = true
    private var videoText: TextView?=null
    private var photoText: TextView?=null
    private var viewNoClick: View?=null

    /**
     * Receives the new position after every page change, whether it came from a swipe, a label tap
     * or setIsCanScroll.
     */
    var onNavItemClick: OnNavItemClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        initView(context)
    }

    private fun initView(context: Context) {

        LayoutInflater.from(context).inflate(R.layout.item_nav_bar_content, this)
        viewPager = findViewById(R.id.viewpager)
        viewNoClick = findViewById(R.id.view_no_click_cover)
        findViewById<NoScrollViewPager>(R.id.viewpager).addOnPageChangeListener(ViewPagerChangeListener())
        mAdvAdapter = ImageCycleAdapter()
        viewPager?.isNoScroll=!isCanScroll
        OverScrollDecoratorHelper.setUpOverScroll(viewPager)
        setImageResources()
    }

    /**
     * When locked, only the label at selectPosition stays #ffffff and the other becomes #7affffff;
     * when unlocked, both are #ffffff. Position 0 is the "视频" page and position 1 is the "照片"
     * page, matching the order in which the labels are added.
     */
    fun setIsCanScroll(isCanScroll:Boolean,selectPosition:Int){
        this.isCanScroll=isCanScroll
        viewPager?.isNoScroll=!isCanScroll
        if(isCanScroll){
            videoText?.setTextColor(Color.parseColor("#ffffff"))
            photoText?.setTextColor(Color.parseColor("#ffffff"))
        }else{
            if(selectPosition==0){
                videoText?.setTextColor(Color.parseColor("#ffffff"))
                photoText?.setTextColor(Color.parseColor("#7affffff"))
            }else{
                videoText?.setTextColor(Color.parseColor("#7affffff"))
                photoText?.setTextColor(Color.parseColor("#ffffff"))
            }
        }
        // Moves the pager even while swiping is locked, and triggers onPageSelected if the page
        // actually changes.
        viewPager?.currentItem = selectPosition
    }

    fun setImageResources() {

        mDatas.add("视频")
        mDatas.add("照片")

        mImageViews = ArrayList()

        for (item in mDatas) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_nav_text,null)
            val textView = view.findViewById(cn.smssdk.gui.R.id.tv_title) as TextView
            textView.text = item

            // Keeps a reference to each label so setIsCanScroll can recolor it later. Any label
            // other than "视频" is stored as photoText.
            if("视频"==item){
                videoText=textView
            }else{
                photoText=textView
            }
            textView. setOnClickListener {
                // Taps do nothing while locked. Otherwise the pager switches only when the tapped
                // page differs from mCurrentIndex.
                if(!isCanScroll){
                }else{
                    if("视频" == item){
                        if(mCurrentIndex!=0){
                            chooseSelectPosition(0)
                        }
                    }else{
                        if(mCurrentIndex!=1){
                            chooseSelectPosition(1)
                        }
                    }
                }
            }
            mImageViews?.add(view)
        }
        // The adapter is attached only after mImageViews is filled, because instantiateItem reads
        // from it.
        viewPager?.adapter = mAdvAdapter
    }

    private fun chooseSelectPosition(position: Int) {
        viewPager?.setCurrentItem(position, true)
    }

    inner class ViewPagerChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

        }

        override fun onPageSelected(position: Int) {

            // The index is stored before the listener is notified, so later taps compare against
            // the new page.
            mCurrentIndex = position
            onNavItemClick?.onNavItemClick(position)
        }

    }

    private inner class ImageCycleAdapter : PagerAdapter() {

        override fun getCount(): Int {
            // Fixed at two to match the two labels.
            return 2
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager rebuild its pages on notifyDataSetChanged instead of
            // keeping the existing ones.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

        override fun startUpdate(container: View) {}

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Wraps the position into range. With two views, 3 % 2 gives 1, and -1 % 2 gives -1,
            // which becomes 1 after adding the size.
            var position = position % mImageViews!!.size
            if (position < 0) {
                position += mImageViews!!.size
            }
            val view = mImageViews!![position]

            // A view reused from the list may still be attached to a parent. It is detached first
            // because a View can have only one parent.
            val vp = view.parent
            if (vp != null) {
                val parent = vp as ViewGroup
                parent.removeView(view)
            }

            container.addView(view)

            return view
        }

        /**
         * Pages are left in the container here; instantiateItem detaches a view before adding it
         * again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

        }

        override fun saveState(): Parcelable? {
            // No state is saved, so restoreState has nothing to read.
            return null
        }

        override fun finishUpdate(container: View) {}

    }

    interface OnNavItemClickListener {
        fun onNavItemClick(position: Int)
    }
}
