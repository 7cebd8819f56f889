/*
 * Manages one inflated loading overlay that sits on top of an activity's content view or a given
 * parent. It switches that overlay among a spinning dialog, a WrapLoading view and an empty/error
 * tips panel. Implementers provide storage for mFloatLayout, mRootView and animator, and every
 * default method reads or writes these shared fields. showTips and hideTips are the entry points:
 * they inflate and attach the overlay through initFloatLayout if needed, then set the click
 * blocker and the content sections from an integer status. onResetResource detaches the overlay
 * and drops the animator, so the next call inflates a fresh one.
 */
package com.prirorio.storyship.model.interf

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.wrapviews.WrapLoading
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout

interface LoadingViewManagerInterf {
    /**
     * While this is non-null, initFloatLayout neither inflates nor attaches again; only
     * onResetResource sets it back to null.
     */
    var mFloatLayout: View?
    var mRootView: ViewGroup?
    var animator: ObjectAnimator?
    fun initFloatLayout(context: Activity?): Unit? {
        // Returns null only when the overlay or its view_no_click child is missing; otherwise it
        // returns Unit, including when an exception was swallowed.
        try {
            if (mFloatLayout==null) {
                mFloatLayout = LayoutInflater.from(context).inflate(com.prirorio.storyship.R.layout.loading_content_layout, null)
                // Inflating with a null root yields a view with no parent, so on a fresh inflate
                // this check passes.
                if (mFloatLayout?.parent==null) {
                    // 获取Application的根View
                    val view = context?.findViewById<View>(android.R.id.content) as ViewGroup
                    mRootView = view
                    if (mRootView != null) {
                        // Removing first means addView never sees a view that is still a child of
                        // this container.
                        mRootView?.removeView(mFloatLayout)
                        mRootView?.addView(mFloatLayout)
                        // 空点击事件，拦截点击
                        (mFloatLayout?:return null).findViewById<View>(R.id.view_no_click)?.setOnClickListener {

                        } ?: return null
                    }
                }
            }

        }catch (e:Exception){

        }
        return Unit
    }
    /**
     *  将加载布局添加到传入的父容器中
     * @param context
     * @param parent
     * @return
     */
   fun initFloatLayout(context: Activity?,parent:ViewGroup?): Unit? {
        // With a null parent the overlay is inflated and kept in mFloatLayout but never added, and
        // later calls don't retry because mFloatLayout is no longer null.
        try {
            if (mFloatLayout==null) {
                mFloatLayout = LayoutInflater.from(context).inflate(R.layout.loading_content_layout, null)
                if (mFloatLayout?.parent==null) {
                    mRootView = parent
                    if (mRootView != null) {
                        mRootView?.removeView(mFloatLayout)
                        mRootView?.addView(mFloatLayout)

                        // 空点击事件，拦截点击
                        (mFloatLayout?:return null).findViewById<View>(R.id.view_no_click)?.setOnClickListener {

                        } ?: return null
                    }
                }
            }
        }catch (e:Exception){

        }
        return Unit
    }
    /**
     * Creates the animator only once: it turns pb_loading from 0 to 360 degrees every 500 ms at
     * constant speed and repeats forever. It stays null when pb_loading isn't found, which makes
     * animator?.start() do nothing.
     */
    private fun initLoadingView(){
       try {
           if (animator == null) {
               if(mFloatLayout?.findViewById<ImageView>(R.id.pb_loading)!=null) {
                   animator = ObjectAnimator.ofFloat(mFloatLayout?.findViewById<ImageView>(R.id.pb_loading), "rotation", 0f, 360f)
                   animator?.setDuration(500)
                   animator?.setInterpolator(LinearInterpolator())
                   animator?.setRepeatCount(ObjectAnimator.INFINITE)
                   animator?.setRepeatMode(ObjectAnimator.RESTART)
               }
           }
       }catch (e:Exception){

       }

    }
    /**
     * Status 5 shows the dialog spinner and 6 the WrapLoading view. Any other value only attaches
     * the overlay and shows the click blocker, leaving the sections as they were.
     */
    fun showTips(context: Activity?, status: Int) {
       try {
           initFloatLayout(context)
           //拦截点击事件
           showOrHideViewNoClick(true)
           if (status == 5) {
               showDialogLoading()
           } else if (status == 6) {
               showWrapLoading()
           }
       }catch (e:Exception){

       }

    }

    /**
     * 加载布局添加到传入的父容器中
     * @param context
     * @param status
     * @param view
     */
    fun showTips(context: Activity?, status: Int, view: ViewGroup?) {
        // An overlay that already exists stays in the container it was first added to, even if
        // view names a different one.
        try {
            initFloatLayout(context, view)
            //拦截点击事件
            showOrHideViewNoClick(true)
            if (status == 5) {
                showDialogLoading()
            } else if (status == 6) {
                showWrapLoading()
            }
        }catch (e:Exception){

        }

    }
    fun hideTips(context: Activity?, status: Int,view: ViewGroup?) {
        try {
            // Status 3 or 7 hides the blocker and all three sections, then detaches and discards
            // the overlay through onResetResource. Any other status attaches the overlay if needed
            // and switches to the tips panel.
            if (status == 3 || status == 7) {
                //显示数据，所有Loading关闭
                showOrHideViewNoClick(false)
                showOrHideDialogLoadingContent(false)
                showOrHideWrapLoadingContent(false)
                showOrHideTipsLoadingContent(false)
                onResetResource()
            } else {
                initFloatLayout(context,view)
                //tips
                showTipsLoading(status)
            }
        }catch (e:Exception){

        }

    }
    fun hideTips(context: Activity?, status: Int) {
        try {
            // Unlike the three-argument overload, status 3 or 7 only hides the sections here, so
            // the overlay stays attached and mFloatLayout and animator are kept for reuse.
            if (status == 3 || status == 7) {
                //显示数据，所有Loading关闭
                showOrHideViewNoClick(false)
                showOrHideDialogLoadingContent(false)
                showOrHideWrapLoadingContent(false)
                showOrHideTipsLoadingContent(false)
            } else {
                //tips
                initFloatLayout(context)
                showTipsLoading(status)
            }
        }catch (e:Exception){

        }
    }

    /**
     * Hides the spinner and WrapLoading and shows the tips panel. Status 1 shows the empty image
     * with no button and lets taps through. Status 2 or 4 shows the error image and a retry button
     * and blocks taps. Other values leave the images and button untouched.
     */
    private fun showTipsLoading(status: Int) {
       try {
           showOrHideDialogLoadingContent(false)
           showOrHideWrapLoadingContent(false)
           showOrHideTipsLoadingContent(true)
           if (status == 1) {
               //无数据流程，默认值
               (mFloatLayout?:return)?.findViewById<ImageView>(R.id.iv_tips_empty)?.setVisibility(View.VISIBLE)
               (mFloatLayout?:return)?.findViewById<ImageView>(R.id.iv_tips_error)?.setVisibility(View.INVISIBLE)
               (mFloatLayout?:return)?.findViewById<TextView>(R.id.tv_btn)?.setVisibility(View.INVISIBLE)
               //不拦截点击事件
               showOrHideViewNoClick(false)
           } else if (status == 2 || status == 4) {
               // The retry listener is attached only once per overlay instance; an overlay
               // re-inflated after onResetResource gets its own listener.
               val hasClick = (mFloatLayout?:return)?.findViewById<TextView>(R.id.tv_btn)?.hasOnClickListeners()
               if (!hasClick!!) {
                   (mFloatLayout?:return)?.findViewById<TextView>(R.id.tv_btn)?.setOnClickListener(View.OnClickListener {
                       //统一处理点击事件，并回调外部实现类
                       onReLoadData()
                   })
               }
               //拦截点击事件
               showOrHideViewNoClick(true)
               (mFloatLayout?:return)?.findViewById<ImageView>(R.id.iv_tips_empty)?.setVisibility(View.INVISIBLE)
               (mFloatLayout?:return)?.findViewById<ImageView>(R.id.iv_tips_error)?.setVisibility(View.VISIBLE)
               (mFloatLayout?:return)?.findViewById<TextView>(R.id.tv_btn)?.setVisibility(View.VISIBLE)
           }
       }catch (e:Exception){

       }

    }

    /**
     * Detaches the overlay but keeps both fields, so a later initFloatLayout sees a non-null
     * mFloatLayout and neither inflates nor re-attaches it.
     */
    private fun onReleaseTipView() {
        if (mRootView != null && mFloatLayout != null) {
            mRootView?.removeView(mFloatLayout)
            mFloatLayout?.clearAnimation()
        }

    }

    /**
     * Detaches the overlay, then clears mFloatLayout and cancels and drops the animator, so the
     * next showTips or hideTips builds both from scratch.
     */
    fun onResetResource() {
       try {
           if (mRootView != null && mFloatLayout != null) {
               mRootView?.removeView(mFloatLayout)
               mFloatLayout?.clearAnimation()
           }
           mFloatLayout = null
           animator?.cancel()
           animator = null
       }catch (e:Exception){

       }
    }

    //错误、重新加载回调
    fun onReLoadData() {}

    /**
     * 显示加载框
     */
    private fun showDialogLoading() {
        try {
            showOrHideDialogLoadingContent(true)
            showOrHideWrapLoadingContent(false)
            showOrHideTipsLoadingContent(false)
        }catch (e:Exception){

        }
    }

    /**
     * 显示LoadView
     */
    private fun showWrapLoading() {
       try {
           showOrHideDialogLoadingContent(false)
           showOrHideWrapLoadingContent(true)
           showOrHideTipsLoadingContent(false)
       }catch (e:Exception){

       }
    }

    /**
     * 拦截点击事件
     *
     * @param isShow
     */
    private fun showOrHideViewNoClick(isShow: Boolean) {
       // view_no_click carries an empty click listener set in initFloatLayout, so while it is
       // VISIBLE it consumes taps; GONE lets taps reach the views beneath.
       try {
           if (isShow) {
               (mFloatLayout?:return)?.findViewById<View>(R.id.view_no_click)?.setVisibility(View.VISIBLE)
           } else {
               (mFloatLayout?:return)?.findViewById<View>(R.id.view_no_click)?.setVisibility(View.GONE)
           }
       }catch (e:Exception){

       }

    }

    /**
     * 展示、隐藏tips
     *
     * @param isShow
     */
    private fun showOrHideTipsLoadingContent(isShow: Boolean) {
       try {
           // Making a ViewStub visible inflates its layout on first use; hiding only sets
           // ll_tips_content to GONE, leaving the inflated content in place.
           if (isShow) {
               (mFloatLayout?:return)?.findViewById<ViewStub>(R.id.viewStub_tip)?.setVisibility(View.VISIBLE)
               (mFloatLayout?:return)?.findViewById<RelativeLayout>(R.id.ll_tips_content)?.setVisibility(View.VISIBLE)
           } else {
               (mFloatLayout?:return)?.findViewById<RelativeLayout>(R.id.ll_tips_content)?.setVisibility(View.GONE)
           }
       }catch (e:Exception){

       }

    }

    /**
     * 展示、隐藏dialog
     *
     * @param isShow
     */
    private fun showOrHideDialogLoadingContent(isShow: Boolean) {
        try {
            if (isShow) {
                // The stub is inflated before pb_loading is looked up and before initLoadingView
                // runs, which only creates the animator if pb_loading is found.
                mFloatLayout?.findViewById<ViewStub>(R.id.viewStub_dialog)?.setVisibility(View.VISIBLE)
                mFloatLayout?.findViewById<ImageView>(R.id.pb_loading)?.setVisibility(View.VISIBLE)
                initLoadingView()
                animator?.start()
            } else {
                mFloatLayout?.findViewById<ImageView>(R.id.pb_loading)?.setVisibility(View.GONE)
                // The animator is cancelled but kept, so the next show restarts the same instance.
                animator?.cancel()
            }
        }catch (e:Exception){

        }

    }

    /**
     * 展示、隐藏loadingwrap
     */
    private fun showOrHideWrapLoadingContent(isShow: Boolean) {
       try {
           if (isShow) {
               mFloatLayout?.findViewById<ViewStub>(R.id.viewStub_loading)?.setVisibility(View.VISIBLE)
               mFloatLayout?.findViewById<WrapLoading>(R.id.wrapLoading)?.setVisibility(View.VISIBLE)
               // The Handler uses the calling thread's Looper, and mFloatLayout is read again when
               // the task runs 300 ms later; if onResetResource has cleared it by then, nothing
               // happens.
               Handler().postDelayed({ mFloatLayout?.findViewById<WrapLoading>(R.id.wrapLoading)?.showLoading() }, 300)

           } else {
               mFloatLayout?.findViewById<WrapLoading>(R.id.wrapLoading)?.setVisibility(View.GONE)
               // Uses the same 300 ms delay as showing, so a show quickly followed by a hide runs
               // showLoading first and dimissLoading after it.
               Handler().postDelayed({  mFloatLayout?.findViewById<WrapLoading>(R.id.wrapLoading)?.dimissLoading()}, 300)
           }
       }catch (e:Exception){

       }

    }

    /**
     * 刷新完成
     *
     * @param ptFrameLayout
     */
    fun refreshFinish(ptFrameLayout: PtrClassicFrameLayout?): Any? {
       // Posts refreshComplete to run 500 ms later and returns postDelayed's Boolean result. The
       // result is null when ptFrameLayout is null, or Unit if posting threw.
       return try {
           ptFrameLayout?.postDelayed(Runnable { ptFrameLayout!!.refreshComplete() }, 500)
       }catch (e:Exception){
           Unit
       }
    }

    /**
     * Same pattern as refreshFinish, but autoRefresh runs after 100 ms.
     */
    fun autoFresh(ptFrameLayout: PtrClassicFrameLayout?): Any? {
       return try {
           ptFrameLayout?.postDelayed(Runnable { ptFrameLayout!!.autoRefresh() }, 100)
       }catch (e:Exception){
           Unit
       }
    }
}
