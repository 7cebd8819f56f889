/*
 * A base fragment that inflates its layout once and returns that same view on every later
 * onCreateView. Data loading is deferred: lazyFetchData runs only when the view has been created,
 * the fragment is visible and hasFetchData is false. Tip pages are shown or hidden on the UI
 * thread through the LoadingViewManagerInterf defaults, with mMainView as the container. onDestroy
 * releases the view, notifies the presenter and drops the presenter and activity references.
 */
package com.prirorio.storyship.base.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.interf.DecoreViewManagerInterf
import com.prirorio.storyship.model.interf.LoadingViewManagerInterf
import com.prirorio.storyship.model.interf.PhoneManagerInterf

abstract class ShipBaseFragment<T : BasePresenter<*>> : Fragment(),
    DecoreViewManagerInterf,
    LoadingViewManagerInterf,
    PhoneManagerInterf  {//decore接口，实现页面呈现
    @JvmField
    var mMainView: View? = null

    fun getMMainView() = mMainView
    var mActivity: Activity? = null
        protected set
    @JvmField
    protected var mPresenter: T? = null

    fun setMPresenter(presenter: T?) {
        mPresenter = presenter
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initData(inflater: LayoutInflater?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            mActivity = activity as Activity
            // Only the first call inflates and runs initData, so subclass setup in initData
            // happens once per fragment instance, not once per view creation.
            if (mMainView == null) {
                mMainView = inflater.inflate(getLayoutId(), null)
                initData(inflater)
            } else {
                // 复用已创建的视图，先从旧父布局中移除
                val parent = mMainView?.parent
                // A view can have only one parent, so the reused view is first detached from the
                // container it was attached to before.
                if (parent != null) {
                    (parent as ViewGroup).removeView(mMainView)
                }
            }
        }catch (e : Exception){
        }
        return mMainView
    }


    open fun getRecyclerView() : RecyclerView ?{
        //返回RecylerView
        return null
    }

    override var mRootView: ViewGroup? = null
    override var mFloatLayout: View? = null
    override var animator: ObjectAnimator? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The visibility hint can arrive before or after the view exists, so both this
            // callback and setUserVisibleHint call the same check, and whichever comes last starts
            // the load.
            isViewPrepared = true
            lazyFetchDataIfPrepared()
        }catch (e : Exception){
        }
    }

    /*****************fragment懒加载*********************** */
    @JvmField
    var hasFetchData = false

    fun setHasFetchData(hasFetchData: Boolean) {
        this.hasFetchData = hasFetchData
    }

    /**
     * 标志位，标志Fragment是否已初始化好。
     */
    private var isViewPrepared = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            try {
                lazyFetchDataIfPrepared()
            }catch (e : Exception){

            }
        }
    }

    private fun lazyFetchDataIfPrepared() {
        // 用户可见  &&没有加载过数据  &&视图已经准备完毕
        try {
            // For example, if the hint becomes true before onViewCreated, isViewPrepared is still
            // false and nothing loads until onViewCreated runs.
            if (userVisibleHint && !hasFetchData && isViewPrepared) {
                // The flag is set before lazyFetchData runs, so a repeated call does not fetch
                // again; setHasFetchData(false) lets the next visible transition load again.
                hasFetchData = true
                lazyFetchData()
            }
        }catch (e : Exception){

        }
    }


    open fun getAdatper(): BaseRecyclerViewAdapter<*>?{
        //返回RecylerView Adapter
        return null
    }

    /**
     * 子类重写，在这里做真正的加载数据等工作
     */
    open fun lazyFetchData() {

    }

    /*****************页面呈现接口实现*********************** */
    open fun  showTips(status : Int){
        //展现异常页面
        try {
            // runOnUiThread lets callers use this from background threads; once onDestroy has
            // cleared mActivity, the call does nothing.
            mActivity?.runOnUiThread {
                super<LoadingViewManagerInterf>.showTips(mActivity,status,mMainView as ViewGroup)
            }
        }catch (e : Exception){

        }
    }

    open fun hideTips(status : Int) {
        //隐藏异常页面
        try {
            mActivity?.runOnUiThread {
                super<LoadingViewManagerInterf>.hideTips(mActivity,status,mMainView as ViewGroup)
            }
        }catch (e : Exception){

        }
    }

    open fun refreshComplete(){
        //下拉刷新完成
    }


    override fun onDestroy() {
        try {
            super.onDestroy()
            removeViewResource(mMainView)
            // The presenter is told first, then both references are cleared so the fragment no
            // longer holds the presenter or the activity.
            mPresenter?.onDestory()
            mPresenter = null
            mActivity = null
        }catch (e : Exception){

        }
    }
}
