/*
 * Shows a hint screen that loops four gesture demonstrations over an image pager, and the user
 * closes it by tapping. onCreateDelay builds each demo. Each setup method posts its own start to a
 * view, so no animation starts inside onCreateDelay itself. The pager demo moves the ViewPager
 * forward one page each time its finger animation starts or repeats, which keeps the swipe and the
 * page change in step. Every animator is kept in a field so that onDestroy can cancel it and drop
 * the reference before the activity is torn down.
 */
package com.prirorio.storyship.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.utils.ViewPagerScroller
import com.prirorio.storyship.utils.transformer.MyPageTransformer

class RecordHintActivity : ShipBaseActivity<BasePresenter<*>>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_recordhint
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        setPager()
        setMagnify()
        setDrawer()
        setMoveV()
    }

    /**
     * Repeats without end once started, so it is only stopped by the cancel in onDestroy.
     */
    var animatorPager: ObjectAnimator? = null
    var animSetV: AnimatorSet? = null

    private fun setMoveV() {
        // The value is negated so the image moves upward. With five evenly spaced keyframes over
        // 3000 ms, each step lasts 750 ms. The image reaches the top at 1500 ms and holds there
        // for the other 1500 ms before it restarts.
        val imgOffY = -this.getResources()?.getDimension(R.dimen.padding_150)!!
        val v_move = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.img_v_move), "translationY", 0f, imgOffY / 2f, imgOffY, imgOffY, imgOffY)
        val touchOffY = -this.getResources()?.getDimension(R.dimen.padding_70)!!
        // Eight values give seven steps of about 429 ms. The touch marker reaches its offset after
        // the first step and holds for the rest of the 3000 ms cycle, so it stays in place while
        // the image is still moving.
        val touch_v = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.touch_v), "translationY", 0f, touchOffY, touchOffY, touchOffY, touchOffY, touchOffY, touchOffY, touchOffY)

        // -1 equals ValueAnimator.INFINITE.
        v_move?.repeatCount = -1
        v_move?.repeatMode = ObjectAnimator.RESTART
        v_move?.duration = 3000

        touch_v?.repeatCount = -1
        touch_v?.repeatMode = ObjectAnimator.RESTART
        touch_v?.duration = 3000

        animSetV = AnimatorSet()
        // with() runs both animations together. Both children repeat forever, so this set never
        // ends by itself.
        animSetV!!.play(v_move)?.with(touch_v)

        findViewById<ImageView>(R.id.img_v_move).post(object : Runnable {
            override fun run() {
                animSetV?.start()//将此动画与touch的动画同时开启
            }
        })
    }

    var animSetDrawer: AnimatorSet? = null

    private fun setDrawer() {
        val view_drawer = findViewById<View>(R.id.view_drawer)
        // Starts hidden. The update listener below then drives alpha and visibility.
        view_drawer.alpha = 0f

        // The cast needs the drawer's parent to be a RelativeLayout. This one params object is
        // changed and assigned back on every frame.
        val params = view_drawer.layoutParams as RelativeLayout.LayoutParams
        val movePx = this.getResources()?.getDimension(R.dimen.padding_49)!!
        // Five values over 1500 ms means the drawer reaches movePx at 750 ms and holds until the
        // cycle ends.
        val touch_drawer = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.touch_drawer), "translationX", 0f, movePx / 2, movePx, movePx, movePx)
        val img_drawer = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.img_drawer), "translationX", 0f, movePx / 2, movePx, movePx, movePx)
        img_drawer.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Alpha follows how far the drawer has moved. For example, at movePx/2 the alpha
                // is 0.5, and at movePx it is fully opaque.
                findViewById<View>(R.id.view_drawer).alpha = (animation.animatedValue as Float) / movePx
                findViewById<View>(R.id.view_drawer).visibility = View.VISIBLE
                // The left margin tracks the same pixel value. Assigning layoutParams again forces
                // the margin change to be laid out.
                params.leftMargin = (animation.animatedValue as Float).toInt()
                findViewById<View>(R.id.view_drawer).layoutParams = params
            }
        })
        touch_drawer?.repeatCount = -1
        touch_drawer?.repeatMode = ObjectAnimator.RESTART
        img_drawer?.repeatCount = -1
        img_drawer?.repeatMode = ObjectAnimator.RESTART
        touch_drawer?.duration = 1500
        img_drawer?.duration = 1500

        animSetDrawer = AnimatorSet()
        animSetDrawer!!.play(touch_drawer)?.with(img_drawer)

        findViewById<ImageView>(R.id.touch_drawer).post(object : Runnable {
            override fun run() {
                animSetDrawer?.start()//开启无线循环，只有当finish的吋候才会销毁
            }
        })


        // Tapping the root layout closes the hint.
        findViewById<RelativeLayout>(R.id.relativeLayout).setOnClickListener {
            finish()
        }

    }

    var animSetMagnify: AnimatorSet? = null

    private fun setMagnify() {
        // Fades in, holds, then fades out over 800 ms.
        val touch_magnify = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.touch_magnify), "alpha", 0f, 1f, 1f, 0f)
        touch_magnify.duration = 800
        // Seven values give six steps of 200 ms. The image grows to 1.6 by 400 ms, holds until
        // 1000 ms, then shrinks back in the last step.
        val img_magnify_scaleX = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.img_magnify), "scaleX", 1f, 1.3f, 1.6f, 1.6f, 1.6f, 1.6f, 1f)
        val img_magnify_scaleY = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.img_magnify), "scaleY", 1f, 1.3f, 1.6f, 1.6f, 1.6f, 1.6f, 1f)
        val offY = -this.getResources().getDimension(R.dimen.padding_7)
        val img_magnify_translationY = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.img_magnify), "translationY", 0f, offY, offY, offY, offY, offY, 0f)

        img_magnify_scaleX.duration = 1200
        img_magnify_scaleY.duration = 1200
        img_magnify_translationY.duration = 1200

        animSetMagnify = AnimatorSet()
        // Each after() call makes touch_magnify wait for that animator. So the three 1200 ms
        // transforms run together, and then the 800 ms fade runs, for a 2000 ms cycle.
        animSetMagnify!!.play(touch_magnify)?.after(img_magnify_scaleX)?.after(img_magnify_scaleY)?.after(img_magnify_translationY)
        animSetMagnify?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            // None of the children repeat, so starting the set again when it ends is what makes it
            // loop.
            override fun onAnimationEnd(animation: Animator?) {
                animSetMagnify?.start()
            }

        })

        findViewById<ImageView>(R.id.touch_magnify).post(object : Runnable {
            override fun run() {
                animSetMagnify?.start()
            }
        })
    }


    private fun setPager() {
        // Tapping this view also closes the hint.
        findViewById<View>(R.id.view).setOnClickListener {
            finish()
        }

        findViewById<ViewPager>(R.id.viewPager_Horizontal).setPageTransformer(true, MyPageTransformer())
        findViewById<ViewPager>(R.id.viewPager_Horizontal).adapter = object : PagerAdapter() {

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val inflate = LayoutInflater.from(applicationContext).inflate(R.layout.item_recordhint, null)
                val img = inflate.findViewById<ImageView>(R.id.img)
                img.scaleType = ImageView.ScaleType.CENTER_CROP
                // The position modulo 3 cycles through the three images. With a count of
                // Int.MAX_VALUE the pager behaves as if it had no end.
                when (position % 3) {
                    0 -> {
                        img.setImageResource(R.mipmap.recordhint1)
                    }
                    1 -> {
                        img.setImageResource(R.mipmap.recordhint2)
                    }
                    else -> {
                        img.setImageResource(R.mipmap.recordhint3)
                    }
                }
                container.addView(inflate)
                return inflate
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                // instantiateItem returns the page view itself as its key, so checking identity is
                // enough here.
                return view == any
            }

            override fun getCount(): Int {
                return Int.MAX_VALUE
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                val view = any as View
                container.removeView(view)
                view.destroyDrawingCache()
            }

        }
        // Keeps up to five pages on each side of the current one attached to the pager. Starting
        // at item 3 shows recordhint1, since 3 % 3 is 0.
        findViewById<ViewPager>(R.id.viewPager_Horizontal).offscreenPageLimit = 5
        findViewById<ViewPager>(R.id.viewPager_Horizontal).currentItem = 3
        val scroller = ViewPagerScroller(this, AccelerateInterpolator())
        // This duration matches the 1500 ms cycle of the finger animation below.
        scroller.setScrollDuration(1500)
        scroller.initViewPagerScroll(findViewById(R.id.viewPager_Horizontal))

        val widthPx = this.getResources()?.getDimension(R.dimen.padding_60)!!
        // Slides the finger marker left by padding_60 once per cycle.
        animatorPager = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.touch_Horizontal), "translationX", 0f, -widthPx)
        animatorPager?.repeatCount = -1
        animatorPager?.repeatMode = ObjectAnimator.RESTART
        animatorPager?.duration = 1500
        // pagerNext runs in onAnimationStart and in every onAnimationRepeat. This moves the pager
        // forward once per 1500 ms sweep, starting with the first one.
        animatorPager?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                pagerNext()
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                pagerNext()
            }

        })


        findViewById<ViewPager>(R.id.viewPager_Horizontal).post(object : Runnable {
            override fun run() {
                animatorPager?.start()
            }
        })
    }

    private fun pagerNext() {
        // Moves to the next page with a smooth scroll. Because the count is Int.MAX_VALUE, adding
        // one will not realistically run past the last page.
        findViewById<ViewPager>(R.id.viewPager_Horizontal)!!.setCurrentItem(findViewById<ViewPager>(R.id.viewPager_Horizontal).currentItem + 1, true)
    }

    override fun onDestroy() {
        // The animators that repeat forever keep running and holding their views until they are
        // cancelled here. The fields are set to null afterwards.
        animatorPager?.cancel()
        animSetMagnify?.cancel()
        animSetDrawer?.cancel()
        animSetV?.cancel()

        animatorPager =null
        animSetMagnify = null
        animSetDrawer = null
        animSetV = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // This call comes after super.finish and replaces the default exit transition with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
