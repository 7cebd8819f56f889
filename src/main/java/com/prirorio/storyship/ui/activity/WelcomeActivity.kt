/*
 * Gives the WelcomeView four list entries and the fragment manager when the screen is created. On
 * finish it releases and empties the view, clears and drops the list, and then asks for garbage
 * collection.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.utils.welcomview.WelcomeView

class WelcomeActivity : ShipBaseActivity<BasePresenter<*>>() {

    private var mDataList: MutableList<Int>? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_welcome
    }

    override fun fitSystemWindow(activity: Activity) {

    }

    override fun onCreateDelay(bundle: Bundle?) {
        initImageViews()
    }

    private fun initImageViews() {
        // The list holds four entries, each 1, and is passed with the fragment manager to
        // setDatas.
        mDataList = mutableListOf()
        (mDataList as MutableList<Int>).add(1)
        (mDataList as MutableList<Int>).add(1)
        (mDataList as MutableList<Int>).add(1)
        (mDataList as MutableList<Int>).add(1)

        findViewById<WelcomeView>(R.id.welcome_view)?.setDatas(mDataList, supportFragmentManager)
    }

    override fun finish() {
        super.finish()

        // Teardown runs after super.finish(), and any exception during it is caught, so finishing
        // always completes.
        try {

            findViewById<WelcomeView>(R.id.welcome_view)?.release()
            findViewById<WelcomeView>(R.id.welcome_view)?.removeAllViews()
            (mDataList)?.clear()
            mDataList = null

        } catch (e: Exception) {
        }

        System.gc()
    }
}
