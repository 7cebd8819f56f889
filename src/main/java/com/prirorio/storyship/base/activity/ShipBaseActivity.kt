/*
 * Extends the lazy base activity with a presenter of type T and the loading-view state. It posts
 * tip display to the UI thread and releases the presenter after the base teardown.
 */
package com.prirorio.storyship.base.activity

import android.animation.ObjectAnimator
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.interf.LoadingViewManagerInterf

abstract class ShipBaseActivity<T : BasePresenter<*>> :
        BaseLazyActivity(),

        LoadingViewManagerInterf {


    @JvmField
    var mPresenter: T? = null

    fun getMPresenter() = mPresenter

    fun setMPresenter(presenter: T?) {
        mPresenter = presenter
    }

    override var mRootView: ViewGroup? = null

    override var mFloatLayout: View? = null

    override var animator: ObjectAnimator? = null

    open fun refreshComplete() {

    }

    /**
     * Both default to null for activities without a list; subclasses with a RecyclerView override
     * them.
     */
    open fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return null
    }

    open fun getRecyclerView(): RecyclerView? {
        return null
    }


    fun showTips(status: Int) {
        try {
            // Posted with runOnUiThread so callers on any thread can use it; mActivity is read
            // when the Runnable runs.
            runOnUiThread(Runnable { super<LoadingViewManagerInterf>.showTips(mActivity, status) })
        } catch (e: Exception) {

        }

    }

    open fun hideTips(status: Int) {
        try {
            runOnUiThread(Runnable { super<LoadingViewManagerInterf>.hideTips(mActivity, status) })
        } catch (e: Exception) {

        }

    }

    override fun onDestroy() {
        try {
            // The base teardown runs first; then the presenter is told via onDestory and dropped
            // before onResetResource.
            super.onDestroy()
            if (mPresenter != null) {
                mPresenter!!.onDestory()
            }
            mPresenter = null
            onResetResource()
        } catch (e: Exception) {

        }

    }


}
