/*
 * Binds a home header item that shows either the user's avatar, star value and puzzle count, or a
 * login prompt, above an auto-scrolling ad carousel. setData rebuilds the ad page views only when
 * the ad list differs from the cached mData. ImageAdapter shows those pages as an effectively
 * endless pager by cycling positions modulo the view count. startScroll, stopScroll and the
 * self-reposting scroll() share the isStart flag and the injected Handler. Touching the pager
 * pauses the timer and lifting the finger resumes it, and clearing that Handler drops every
 * callback and message on it, not only this item's.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.PPStartPresenter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.welcomview.indicator.MagicIndicator
import com.prirorio.storyship.utils.welcomview.indicator.ViewPagerHelper
import com.prirorio.storyship.utils.welcomview.indicator.circlenavigator.CircleNavigator
import com.prirorio.storyship.wrapviews.DisallowInterceptPager

class PPHomeAdHolder(
    viewGroup: ViewGroup,
    var handler: Handler?
) : BaseRecyclerViewHolder<PicturePuzzleHome>(
    viewGroup,
    R.layout.item_pphome_ad
), PPStartPresenter {
    /**
     * Pages shared with ImageAdapter. Null until the first rebuild, then cleared and refilled on
     * each rebuild.
     */
    private var views: ArrayList<View>? = null
    /**
     * Data whose ads were last built, compared in setData to decide whether to rebuild.
     */
    var mData: PicturePuzzleHome? = null
    /**
     * True while the auto-scroll chain should continue; the posted runnable checks it before and
     * after advancing.
     */
    private var isStart = false

    override fun setData(homeData: PicturePuzzleHome?, position: Int) {
        super.setData(homeData, position)
        itemView?.findViewById<View>(R.id.view_line)?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The logged-in and logged-out branches set the same views to opposite visibilities, so a
        // recycled holder never shows both states.
        if (UserManager.isLoginUnStartActivity()) {
            ImageLoadUtils.showCircleHeaderImg(
                getContext(),
                homeData?.user?.avatar,
                itemView?.findViewById(R.id.img_user)
            )
            itemView?.findViewById<TextView>(R.id.tv_star)
                ?.let { it.setText("${homeData?.userStar.toString()}星值")}
            itemView?.findViewById<TextView>(R.id.tv_name)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_tip)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.tv_login)?.visibility = View.GONE

            itemView?.findViewById<TextView>(R.id.tv_name)?.setText(homeData?.user?.nick)
            itemView?.findViewById<TextView>(R.id.tv_content)?.setText("宝宝已经完成了${homeData?.finishPinTuCount}个拼图")
        } else {
            itemView?.findViewById<ImageView>(R.id.img_user)?.setImageResource(R.mipmap.default_avatar)
            itemView?.findViewById<TextView>(R.id.tv_star)?.setText("--星值")
            itemView?.findViewById<TextView>(R.id.tv_name)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.tv_tip)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_login)?.visibility = View.VISIBLE
            // The login click is wired only while logged out; tapping it goes through
            // UserManager.isLogin with the item's context cast to Activity.
            RxUtils.rxClick(itemView?.findViewById(R.id.tv_login), object : RxUtils.OnClickInterf {
                override fun onViewClick(v: View?) {
                    UserManager.isLogin(getContext() as Activity)
                }
            })
        }
        RxUtils.rxClick(itemView?.findViewById(R.id.tv_rule), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                getUserDayTaskStatus(getContext() as Activity)
            }
        })
        // A null ad list stops the timer and leaves the pager and indicator as they were.
        if (homeData?.adsList == null) {
            stopScroll()
            return;
        }
        //广告列表有变化时才重建
        if (mData == null || mData?.adsList == null || mData?.adsList != homeData?.adsList) {
            // Cached before building, so a later bind with an equal list takes the else branch
            // below.
            mData = homeData
            // Forwards every touch on the whole item to the pager, so a swipe anywhere on the item
            // moves the carousel. The !! requires the layout to contain the pager.
            itemView?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager)!!
                        .dispatchTouchEvent(event)


                } })

            if (views == null)
                views = ArrayList<View>()
            else
                views?.clear()
            //循环创建View并加入到VIEWPAGER中
            if (homeData.adsList!!.isEmpty()) {
                // views was just cleared, so after this notify getCount returns 0 and the pager
                // shows nothing.
                stopScroll()
                itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager)?.adapter?.notifyDataSetChanged()
                return
            }
            // Each ad gets its own inflated page; tapping a page opens that ad's url.
            for (i in homeData?.adsList!!.indices) {
                var ad = homeData?.adsList!![i]
                val view: View = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_pphome_ad_img, null, false)
                ImageLoadUtils.showDefaultImgNoAnim(
                    getContext(),
                    ad!!.banner,
                    view.findViewById<ImageView>(R.id.img_cover)
                )
                RxUtils.rxClick(view, object : RxUtils.OnClickInterf {
                    override fun onViewClick(v: View?) {
                        ActsUtils.startActByUri(getContext() as Activity,Uri.parse(ad.url))
                    }
                })
                views?.add(view)
            }
            // With exactly two ads the pages are inflated a second time, giving four views. With
            // only two, positions p-1 and p+1 map to the same view, and instantiateItem would pull
            // it out of one slot to fill the other. Four keeps neighbours distinct.
            if (homeData.adsList!!.size == 2) {
                for (i in homeData?.adsList!!.indices) {
                    var ad = homeData?.adsList!![i]
                    val view: View = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_pphome_ad_img, null, false)
                    ImageLoadUtils.showDefaultImgNoAnim(
                        getContext(),
                        ad!!.banner,
                        view.findViewById<ImageView>(R.id.img_cover)
                    )
                    RxUtils.rxClick(view, object : RxUtils.OnClickInterf {
                        override fun onViewClick(v: View?) {
                            ActsUtils.startActByUri(getContext() as Activity,Uri.parse(ad.url))
                        }
                    })
                    views?.add(view)
                }

            }
            // At most the current page plus one on each side stays attached, so three distinct
            // views must exist. That is why two ads are doubled.
            itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager)?.offscreenPageLimit = 1

            // Down or move pauses the timer and up restarts it. Returning false lets the pager
            // still handle the swipe itself.
            itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager)?.setOnTouchListener(object :
                View.OnTouchListener {//使用onTouchListener来导致滑动会停止定时
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event!!.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (isStart) {
                            stopScroll()
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (!isStart) {
                            startScroll()
                        }
                    }
                    return false
                } } )
            // A fresh adapter on each rebuild, reading the views list just filled.
            itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager)?.setAdapter(ImageAdapter())
            //条目大于1时滚动才有意义
        if (views!!.size > 1 ) {
                // The circle count uses the ad count, not the view count. For two ads the
                // indicator shows 2 circles while views holds 4, and bindCycle receives the same 2
                // to map pager positions onto circles.
                val navigator = CircleNavigator(getContext())
                navigator.setCircleCount(homeData.adsList!!.size)
                navigator.setCircleColor(Color.WHITE)
            itemView?.findViewById<MagicIndicator>(R.id.magicIndicator)?.setNavigator(navigator)
            ViewPagerHelper.bindCycle(itemView?.findViewById<MagicIndicator>(R.id.magicIndicator),  itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager), homeData.adsList!!.size)
            itemView?.findViewById<MagicIndicator>(R.id.magicIndicator)?.visibility = View.VISIBLE
            this.startScroll()
            } else {
            itemView?.findViewById<MagicIndicator>(R.id.magicIndicator)?.visibility = View.GONE
        }
        }else{
            // An unchanged ad list only stops the timer; it resumes on the next touch-up on the
            // pager or the next rebuild.
            stopScroll()
        }
    }

    /**
     * Needs at least two views. Pending posts are cleared first so only one scroll chain runs at a
     * time.
     */
    fun startScroll() {
        if (views == null || views!!.isEmpty() || views != null && views!!.size == 1) {
            stopScroll()
            return
        }
        isStart = true
        handler?.removeCallbacksAndMessages(null)
        scroll()
    }


    private fun scroll() {


            // Every 7000 ms this advances one page and re-posts itself while isStart holds.
            // stopScroll between posts makes the waiting run return without moving.
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    //handler自带方法实现定时器
                    if (!isStart) {
                        return
                    }
                    try {
                        itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager)
                            ?.setCurrentItem(itemView?.findViewById<DisallowInterceptPager>(R.id.viewPager)!!.currentItem + 1, true)
                        if (isStart) {
                            scroll()
                        }
                    } catch (e:Exception) { }
                }
            }, 1000 * 7.toLong())
    }

    /**
     * Clearing the flag also stops a runnable already queued, since it checks isStart on entry.
     */
    fun stopScroll() {
        try{
            isStart = false
            handler?.removeCallbacksAndMessages(null)
        }catch (e:Exception){

        }
    }

    private inner class ImageAdapter : PagerAdapter() {
        /**
         * With two or more views it reports Int.MAX_VALUE, so forward auto-scroll can keep going
         * with positions folded back by the modulo in instantiateItem.
         */
        override fun getCount(): Int {
            if (views == null || views!!.isEmpty()) {
                return 0
            }
            return if (views != null && views!!.size == 1) {
                1
            } else Int.MAX_VALUE
        }

        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            return view === `object`
        }

        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            // Maps a virtual position onto a real page. With 4 views, position 9 gives 9 % 4 = 1.
            val i: Int = position % views!!.size
            // A view can have only one parent, so it is detached from wherever it was last added
            // before being reattached.
            if (views!![i].parent != null && views!![i].parent is ViewGroup) {
                (views!![i].parent as ViewGroup).removeView(views!![i])
            }
            val view = views!![i]
            container.addView(views!![i])
            return view
        }

        /**
         * Left empty: pages stay attached until instantiateItem reuses and detaches them.
         */
        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
        }

        /**
         * Treats every page as changed, so notifyDataSetChanged re-instantiates all visible pages
         * from the current views list.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }


    }
}
