/*
 * Gives activities one creation sequence. On Android 8.0, a translucent or floating activity first
 * has its fixed orientation cleared. Then the changeScreenOrtation hook runs, followed by the
 * platform onCreate, the status bar, the layout, system-window fitting and the cutout mode, with
 * onCreateDelay last. Glide requests follow resume and pause, and destroy removes the content
 * views and clears mActivity. Each lifecycle step sits in a try block, so a failure skips the rest
 * of that step.
 */
package com.prirorio.storyship.base.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.prirorio.storyship.model.interf.DecoreViewManagerInterf
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.utils.PhoneManager

/**
 * 基类 Activity
 */
abstract class BaseLazyActivity : AppCompatActivity() , DecoreViewManagerInterf, PhoneManagerInterf {


    /**
     * Set in onCreate and nulled in onDestroy, so getMActivity returns null outside that span.
     */
    @JvmField
    var mActivity: Activity? = null

    fun getMActivity() = mActivity

    open fun changeScreenOrtation() {

    }

    var needInitStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 rejects a fixed orientation on translucent or floating activities, so it is
        // reset before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(this)
        }
        try {
            mActivity = this
            changeScreenOrtation()

            super.onCreate(savedInstanceState)
            changeStatusBarTextColor()
            val id = getLayoutId(savedInstanceState)
            if (id > 0) {
                setContentView(id)
            }
            DecoreViewManagerInterf@fitSystemWindow(mActivity)
            setNotchInScreenIsUsed()
            // Runs after setContentView so subclasses can find their views; an exception in any
            // earlier step skips it.
            onCreateDelay(savedInstanceState)
        } catch (e: Exception) {
            Log.e("sssss", "ssss${e}")
        }
    }

    protected fun setNotchInScreenIsUsed() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val window = window
                val lp = window.attributes
                // Lets content extend into the cutout along the short edges; the attributes must
                // be assigned back to the window to take effect.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        } catch (e: Exception) {

        }

    }

    private fun changeStatusBarTextColor() {
        try {
            PhoneManager.setStatusBar(mActivity, window)
        } catch (e: Throwable) {
        }

    }

    /**
     * Returning 0 or less skips setContentView.
     */
    open fun getLayoutId(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * 延迟创建
     * @param savedInstanceState
     */
    abstract protected fun onCreateDelay(savedInstanceState: Bundle?)


    override fun onResume() {
        try {
            super.onResume()
            Glide.with(this).resumeRequests()
        } catch (e: Exception) {

        }

    }

    override fun onPause() {
        try {
            super.onPause()
            Glide.with(this).pauseRequests()
        } catch (e: Exception) {
        }

    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            removeAllContentView(mActivity)
            mActivity=null
        } catch (e: Exception) {
        }

    }

    private fun fixOrientation(activity: Activity) {
        try {
            // Reflective access to the private ActivityInfo; any failure is swallowed and the
            // orientation stays unchanged.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(activity) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
        }

    }

    private fun isTranslucentOrFloating(): Boolean {
        var result: Boolean
        var ta: TypedArray? = null
        try {
            // Reads the hidden Window styleable and the static ActivityInfo check by reflection;
            // any failure yields false, which skips the orientation fix.
            val styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            result = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {

            result = false
        } finally {
            // Recycled on both paths; null when obtaining the attributes failed.
            ta?.recycle()
        }

        return result
    }

}
