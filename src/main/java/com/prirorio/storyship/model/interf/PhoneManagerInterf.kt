/*
 * Default helpers that read a device-type flag from resources and change window and system UI
 * state: the title bar, fullscreen, screen orientation and navigation-bar visibility. Each method
 * accepts a nullable Context or Activity, does nothing on null (isPad returns false) and ignores
 * exceptions. The two navigation methods install a system UI visibility listener that reapplies
 * their flags when fullscreen is lost. Since a new listener replaces the previous one, the method
 * called last decides what gets reapplied.
 */
package com.prirorio.storyship.model.interf

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.prirorio.storyship.R

interface PhoneManagerInterf {

    /**
     * 根据资源标志判断是否为pad
     */
    fun isPad(context: Context?): Boolean{
        // pad_or_phone_flag is read as a dimension, and only a value above 0 means pad. Zero, a
        // negative value, a null context or a resource that can't be read all give false.
        var isPad=false;
        try{
            val resources= context?.resources
            val flag: Float? =if(context!=null&&resources!=null)resources.getDimension(R.dimen.pad_or_phone_flag) else null
            isPad=flag!=null&&flag>0
        }catch (e:Exception){

        }
        return isPad;
    }


    /**
     * 设置全屏
     *
     * @param activity
     */
    fun hidenTitleBar(activity: Activity?) {
         try {
             //设置全屏
             if (activity != null) {
                 // requestWindowFeature throws if called after the content view is set. That is
                 // caught here so the fullscreen flags below still apply.
                 try {
                     activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
                 } catch (e: Exception) {
                 }
             }
             // FLAG_FULLSCREEN is passed as both the value and the mask, so only that bit is set
             // and other window flags are kept.
             activity?.window?.setFlags(
                 WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN)

         }catch (e:Exception){
         }

    }

    /**
     * 设置横屏
     *
     * @param mActivity
     */
    fun landScreen(mActivity: Activity?) {
         try {
             if (mActivity != null) {
                 // Writes requestedOrientation only when it isn't already landscape; any other
                 // value, such as sensor or unspecified, is replaced.
                 if (mActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                     //设置横屏
                     mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                 }
             }
         }catch (e:Exception){
         }

    }

    /**
     * 设置竖屏
     *
     * @param mActivity
     */
    fun verticalScreen(mActivity: Activity?) {
         try {
             if (mActivity != null) {
                 // Mirrors landScreen: any orientation other than portrait is replaced with
                 // portrait.
                 if (mActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                     //设置竖屏
                     mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                 }
             }
         }catch (e:Exception){
         }

    }

    /**
     * 设置隐藏虚拟按键
     *
     * @param mActivity
     */
    fun hideNavigationBar(mActivity: Activity?) {
        if (mActivity == null) {
            return
        }
        try {
            val window = mActivity!!.window
            val decorView = window.decorView
            // Lays content out behind the system bars and hides both the navigation and status
            // bars. IMMERSIVE_STICKY lets a swipe show the bars for a moment without clearing
            // these flags.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Whenever the reported visibility lacks SYSTEM_UI_FLAG_FULLSCREEN, the full immersive
            // set is applied again. This listener replaces any earlier one, including the one from
            // showNavigationBar.
            decorView.setOnSystemUiVisibilityChangeListener(View.OnSystemUiVisibilityChangeListener { visibility ->
                if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            })
        } catch (e: Exception) {

        }

    }

    /**
     * 设置显示虚拟按键
     *
     * @param mActivity
     */
    fun showNavigationBar(mActivity: Activity?) {
        if (mActivity == null) {
            return
        }
        try {
            val window = mActivity!!.window
            val decorView = window.decorView
            // Sets only fullscreen and sticky, dropping the hide-navigation and layout flags, so
            // the navigation bar shows, the status bar stays hidden and content no longer extends
            // under the bars.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Reapplies this reduced set whenever fullscreen is lost, replacing the listener set
            // by hideNavigationBar.
            decorView.setOnSystemUiVisibilityChangeListener(View.OnSystemUiVisibilityChangeListener { visibility ->
                if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            })
        }catch (e:Exception){
        }

    }


}
