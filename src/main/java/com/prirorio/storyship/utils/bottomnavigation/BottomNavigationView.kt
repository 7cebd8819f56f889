/*
 * Builds a bottom tab bar as a FrameLayout holding an inflated row of NaviView children, kept in
 * step with an optional ViewPager. A tap on child i goes to selectCurrentItem, which moves the
 * pager without animation, deselects every child, selects child i and tells
 * mOnBottomNavigationClickListener. A pager swipe reaches the same method through onPageSelected.
 * The isNeedResetAgain flag stops a tap-driven page change from running the selection a second
 * time. resetNavIcon restyles the children from NavGroupItem data or with default colors.
 * Exceptions in these paths are caught and ignored.
 */
package com.prirorio.storyship.utils.bottomnavigation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.model.entity.NavGroupItem
import com.prirorio.storyship.model.entity.NavItem
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager

/**
 * Child index and ViewPager page index are treated as the same number.
 */
class BottomNavigationView(private val mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(mContext, attrs, defStyleAttr) {

    private var mView: LinearLayout ?= null
    var mOnBottomNavigationClickListener : OnBottomNavigationClickListener ?= null

    var mViewPager :ViewPager?  =null
    /**
     * False only between selectCurrentItem's own setCurrentItem call and the onPageSelected that
     * follows it, so that selection is not applied twice.
     */
    var isNeedResetAgain : Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    init {
        isNeedResetAgain = true
        mView = View.inflate(mContext, R.layout.item_bottom_navigation_layout, null) as LinearLayout
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        this.mView?.layoutParams = params
        this.addView(this.mView, params)
        bindListener()
    }

    private fun bindListener() {
        try {
            // Binding stops at the first child that is not a NaviView, because the cast throws
            // into the empty catch.
            for (i in 0 until mView?.childCount!!){
                val naviView = mView?.getChildAt(i) as NaviView
                naviView.setOnClickListener{
                    // Taps on the tab that is already selected are ignored.
                    if (!naviView.isSelected){
                        //点击条件过滤
                        if (i == 1){//学习计划
                            // Tab 1 opens only for a logged-in user; otherwise the selection stays
                            // as it is and IS_NEED_SELECT_STUDY_PLAN_TAB is set to true instead.
                            if (UserManager.isLogin(mContext as Activity)){
                                MtjUtils.mainStudyplanClick(mContext as Activity)
                                selectCurrentItem(i)
                            }else{
                                AppConfig.IS_NEED_SELECT_STUDY_PLAN_TAB = true
                            }
                        }else{
                            AppConfig.IS_NEED_SELECT_STUDY_PLAN_TAB = false
                            selectCurrentItem(i)
                        }

                    }
                }
            }
        } catch (e: Exception) {

        }

    }


    /**
     * Each call registers one more listener on the given pager; the result is Unit on both the
     * normal path and the exception path.
     */
    fun setWidthViewPager(vp :ViewPager?): Unit? {
        return try {
            mViewPager = vp
            vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                 override fun onPageScrollStateChanged(state: Int) {

                 }

                 override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                 }

                 override fun onPageSelected(position: Int) {
                     // On a swipe the flag is true, so the bar follows the pager; after a tab tap,
                     // selectCurrentItem has cleared the flag and this call is skipped.
                     if (isNeedResetAgain){
                         selectCurrentItem(position)
                     }

                     // Reset here so the next page change is treated as a swipe again.
                     isNeedResetAgain = true
                     // Page 2 also reports an event through MtjUtils.getmine; page 1 has no extra
                     // action.
                     when (position) {
                         1-> {//学习计划
                         }

                         2-> {//我的
                             MtjUtils.getmine(mContext)
                         }

                     }
                 }

             })
        } catch (e: Exception) {
            Unit
        }

    }


    /**
     * Trace: pager on 0, tap tab 2. The flag is cleared, setCurrentItem(2, false) runs, every
     * child is deselected, child 2 is selected and the listener gets 2. After a swipe to 2,
     * currentItem already equals 2, so only the views and the listener are updated.
     */
    fun selectCurrentItem(position: Int): Unit? {
        return try {
            //初始化的时候调用了2次，此处判断2个tab相同就不需要再次setCurrentItem了
            if (mViewPager?.currentItem != null && mViewPager?.currentItem?.equals(position)!!){

            }else{
                isNeedResetAgain = false
                mViewPager?.setCurrentItem(position,false)
            }
            // Deselects everything first, so only the chosen child ends up selected.
            resetStatus()
            resetCheckStatus(position)
            mOnBottomNavigationClickListener?.onNavigationClick(position)
        } catch (e: Exception) {
            Unit
        }

    }
    private fun resetCheckStatus(position: Int) {
        try {
            val view = mView?.getChildAt(position)
            // A position past the last child, or a child that is not a NaviView, leaves nothing
            // selected.
            if (view  is NaviView){
                view.isSelected = true
                view.setIconsSelected(true)
            }
        } catch (e1: Exception) {

        }

    }


    private fun resetStatus() {
        try {
            (0 until mView?.childCount!!)
                    .map { mView?.getChildAt(it) as NaviView }
                    .forEach {
                        it.isSelected = false
                        it.setIconsSelected(false)
                    }
        } catch (e: Exception) {

        }
    }

    /**
     * Server icons are applied only when the button count equals the child count. A non-matching
     * list that is null, empty or has one item restores the default colors on every child. Any
     * other mismatch leaves the views unchanged.
     */
    public fun resetNavIcon(data :NavGroupItem?){
        try {
            val buttonCount = data?.appNavButtonList?.size
            // Null data or list gives len -2 and a missing mView gives -3, so neither can equal a
            // real child index. Example: 3 buttons and 3 children give 2 == 2, and items 0..2 are
            // applied by index.
            val len = (buttonCount ?: -1) - 1
            val lastChildIndex = (mView?.childCount ?: -2) - 1
            if (len == lastChildIndex){
                if (len >= 0){//设置默认图标
                    for (i in 0..len){
                        val navItem = data?.appNavButtonList?.get(i)
                        changeNavIcon(i,navItem)
                    }
                }

            }else{//同步默认图标
                // Example: with null data and 3 children, len is -2, so children 0..2 get the
                // default colors. With 2 buttons and 3 children, len is 1 and nothing changes.
                if (len <= 0){
                    if (lastChildIndex >= 0){
                        for (i in 0..lastChildIndex){
                            changeNavIcon(i,null)
                        }
                    }
                }

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Null data resets only the two text colors; icons, title and index keep their earlier values.
     */
    private fun changeNavIcon(i: Int, data: NavItem?) {
        try {
            // as? turns a missing child or one that is not a NaviView into null, so every
            // assignment below does nothing.
            val naviView = mView?.getChildAt(i) as? NaviView
            if (data != null){
                naviView?.mBigIconCheckedUrlSrc = data?.selectIcon
                naviView?.mBigIconUrlSrc = data?.defaultIcon
                naviView?.mTextTitle = data?.title
                naviView?.mIconIndex = i
                // Missing or unparsable colors fall back to #323232.
                naviView?.mTextColor = parseColorOrDefault(data?.unSelectColor, "#323232")
                naviView?.mTextCheckedColor = parseColorOrDefault(data?.selectColor, "#323232")

            }else{
                naviView?.mTextColor = Color.parseColor("#7f4517")
                naviView?.mTextCheckedColor = Color.parseColor("#1EC0DE")
            }
            // Redraws with the new values while keeping the child's current selected state.
            naviView?.setIconsSelected(naviView.isSelected)

        } catch (e: Exception) {


        }
    }

    /**
     * A null color uses the fallback directly; an unparsable one is caught and the fallback parsed
     * instead, so the fallback must itself be a valid color string.
     */
    private fun parseColorOrDefault(color: String?, fallback: String): Int {
        return try {
            Color.parseColor(color ?: fallback)
        } catch (e: Exception) {
            Color.parseColor(fallback)
        }
    }

    /**
     * Called after every selection made through selectCurrentItem, whether it came from a tap or a
     * swipe.
     */
    interface OnBottomNavigationClickListener{
        fun onNavigationClick(position :Int)
    }
}
