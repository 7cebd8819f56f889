package com.prirorio.storyship.utils.imagecycle

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/**
 * The banner's pager. Its adapter repeats the pages endlessly; this pager gives page changes a
 * steady pace through its own scroller: a move of mScroller.mX pixels (the banner width, set by
 * the screens once laid out) takes PAGE_DURATION ms.
 */
class CycleViewPager : ViewPager {

    @JvmField
    var mScroller: CycleScroller? = null

    constructor(context: Context) : super(context) {
        initScroller(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initScroller(context)
    }

    private fun initScroller(context: Context) {
        val scroller = CycleScroller(context)
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(this, scroller)
            mScroller = scroller
        } catch (e: Exception) {
            // the pager keeps its own scroller
        }
    }

    fun getmScroller(): CycleScroller? {
        return mScroller
    }

    class CycleScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

        var mX: Int? = null

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            val width = mX ?: 0
            val paced = if (width > 0) PAGE_DURATION * Math.abs(dx) / width else duration
            super.startScroll(startX, startY, dx, dy, paced)
        }
    }

    companion object {
        const val PAGE_DURATION = 800
    }
}
