/*
 * Mirrors ShipBaseActivity for video detail screens built on GSYBaseActivityDetail. It holds a
 * presenter of type T and runs the changeScreenOrtation, getLayoutId, fitSystemWindow and
 * onCreateDelay sequence, without the orientation, status-bar and notch steps. Tips are shown on
 * the UI thread. Resume and pause also notify StatService and Glide, and teardown releases the
 * presenter and resources before removing the content views.
 */
package com.prirorio.storyship.base.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.interf.DecoreViewManagerInterf
import com.prirorio.storyship.model.interf.LoadingViewManagerInterf
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 基类 Activity
 */
abstract class ShipBaseVideoActivity<T : BasePresenter<*>> : GSYBaseActivityDetail<GSYBaseVideoPlayer>(),
        LoadingViewManagerInterf , DecoreViewManagerInterf, PhoneManagerInterf{

    /**
     * Set by subclasses; onDestroy calls its onDestory and then clears it.
     */
    var mPresenter: T? = null

    override var mRootView: ViewGroup? = null
    override var mFloatLayout: View? = null

    var mActivity: Activity? = null

    open fun changeScreenOrtation() {

    }

    override var animator:ObjectAnimator ?=null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Exceptions are swallowed without logging, so a failure in any step silently skips the
        // remaining steps, including onCreateDelay.
        try {
            mActivity=this
            changeScreenOrtation()

            super.onCreate(savedInstanceState)

            // A value of 0 or less leaves setContentView uncalled.
            val id = getLayoutId(savedInstanceState)
            if (id > 0) {
                setContentView(id)
            }
            DecoreViewManagerInterf@fitSystemWindow(mActivity)
            onCreateDelay(savedInstanceState)
        } catch (e: Exception) {

        }

    }

    open fun getLayoutId(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * 延迟创建
     * @param savedInstanceState
     */
    abstract protected fun onCreateDelay(savedInstanceState: Bundle?)

    open fun refreshComplete() {

    }


    fun showTips(status: Int) {
        try {
            runOnUiThread(Runnable { super<LoadingViewManagerInterf>.showTips(mActivity,status) })
        } catch (e: Exception) {

        }

    }

    /**
     * Not open, unlike in ShipBaseActivity, so subclasses cannot override hiding.
     */
    fun hideTips(status: Int) {
        try {
            runOnUiThread(Runnable { super<LoadingViewManagerInterf>.hideTips(mActivity,status) })
        } catch (e: Exception) {

        }

    }


    override fun onResume() {
        try {
            super.onResume()
            // StatService is told of each resume, paired with the onPause call below.
            StatService.onResume(this as Activity)
            Glide.with(this).resumeRequests()
        } catch (e: Exception) {
        }

    }


    override fun onPause() {
        try {
            super.onPause()
            StatService.onPause(this as Activity)
            Glide.with(this).pauseRequests()
        } catch (e: Exception) {

        }

    }

    override fun onDestroy() {
        try {
            // Unlike ShipBaseActivity, the presenter and resources are released before
            // removeAllContentView, and mActivity is cleared last.
            super.onDestroy()
            if (mPresenter != null) {
                mPresenter!!.onDestory()
            }
            mPresenter = null
            onResetResource()
            removeAllContentView(mActivity)
            mActivity=null
        } catch (e: Exception) {
        }
    }


}
