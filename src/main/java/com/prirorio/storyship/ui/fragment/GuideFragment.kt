/*
 * Shows one page of the guide, chosen by the "guide_flag" argument, with a different image for
 * pages 1 to 4. Only page 4 shows the skip view, shifts it and animates it once lazyFetchData
 * runs. Tapping skip marks the welcome as seen, opens the main screen and finishes the host
 * activity one second later. initData reads the argument first, because the image and the skip
 * handling both depend on guideIndex.
 */
package com.prirorio.storyship.ui.fragment

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.interf.RevealBackgroudInterf
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.UserManager

/**
 * 引导页
 */

class GuideFragment : ShipBaseFragment<BasePresenter<*>>(), RevealBackgroudInterf {


    private var guideIndex = 1
    /**
     * Blocks taps after the first one, so a quick double tap cannot start the main screen twice.
     */
    internal var isCanClick = true;


    override fun getLayoutId(): Int {
        return R.layout.fragment_guide
    }


    override fun initData(inflater: LayoutInflater?) {
        getPreDate()
        bindListener()
        showImg()
        transSkipView()
    }


    private fun getPreDate() {
        // With no arguments the page is 1. If there are arguments but no "guide_flag" key, getInt
        // returns 0, which falls to the default image.
        guideIndex = arguments?.getInt("guide_flag") ?: 1
    }

    private fun showImg() {
        val res = when (guideIndex) {
            1 -> R.mipmap.guide1
            2 -> R.mipmap.guide2
            3 -> R.mipmap.guide3
            4 -> R.mipmap.guide4
            else -> R.mipmap.item_default
        }



        ImageLoadUtils.showDefaultThumImg(mActivity, res, mMainView?.findViewById<ImageView>(R.id.iv_cover))

    }

    private fun transSkipView() {
        // Shifted by the padding_180 dimension in pixels.
        if (guideIndex == 4) {
            val translationDistance = resources.getDimension(R.dimen.padding_180)
            mMainView?.findViewById<TextView>(R.id.iv_skip)?.visibility=View.VISIBLE
            transViewLocation(mMainView?.findViewById<TextView>(R.id.iv_skip), translationDistance)

        }

    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        if (guideIndex == 4)
            executeViewAnim(mMainView?.findViewById<TextView>(R.id.iv_skip), 400, 100)
    }

    private fun bindListener() {
        mMainView?.findViewById<TextView>(R.id.iv_skip)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isCanClick) {
                    isCanClick = false
                    UserManager.setWelcomeStatus()
                    ActsUtils.startMainAct(mActivity, null, false, false)

                    // The finish is delayed so the main screen starts before this activity closes.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            mActivity?.finish()
                        }
                    }, 1000)


                }
            }
        })
    }

}
