/*
 * Opens the paint or the story of a PaintStoryItem that arrives in the intent extra
 * "paint_story_item". The item's name becomes the title, and two lock icons show whether each
 * entry is free or bought. Tapping either image passes that entry to
 * ActsUtils.startStoryDetectAct. In portrait the whole layout is turned sideways, and the exit
 * animation also depends on orientation.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PaintStoryItem
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_paint_story_select_layout.*

class PaintStorySelectActivity : ShipBaseActivity<BasePresenter<*>>() {
 
    // Read once in onCreateDelay and null if the extra is missing, so every later read goes
    // through safe calls.
    private var paintStoryItem: PaintStoryItem? = null

    /**
     * 窗口获得焦点时把虚拟按键隐藏
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
           hideNavigationBar(mActivity)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_paint_story_select_layout

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        paintStoryItem = intent.getParcelableExtra<PaintStoryItem>("paint_story_item")
        tv_title?.text = paintStoryItem?.name
        resetView()
        iv_close?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        // The lock hides when any one of the paint's isFree, isBuy or isBuySerial equals 1. A null
        // item or paint makes each comparison false, so the lock stays visible.
        if(paintStoryItem?.paint?.isFree == 1 || paintStoryItem?.paint?.isBuy == 1 || paintStoryItem?.paint?.isBuySerial == 1){//免费已购买
            img_lock?.visibility = View.GONE
        }else{
            img_lock?.visibility = View.VISIBLE
        }

        // The story's own isFree and isBuy flags are checked here, but the third flag still comes
        // from the paint's isBuySerial.
        if(paintStoryItem?.story?.isFree == 1 || paintStoryItem?.story?.isBuy == 1 || paintStoryItem?.paint?.isBuySerial == 1){//免费已购买
            img_lock2?.visibility = View.GONE
        }else{
            img_lock2?.visibility = View.VISIBLE
        }

        RxUtils.rxClick(iv_paint ,object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                // The paint may be null here and is handed on unchanged.
                jumpStory(paintStoryItem?.paint)
            }

        })

        RxUtils.rxClick(iv_story ,object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                jumpStory(paintStoryItem?.story)
            }

        })

    }

    // Only portrait changes anything: the root turns 90 degrees, which swaps its on-screen axes.
    // Its width is set from ViewUtils.getHasVirtualKey and its height from the screen width to
    // match.
    private fun resetView() {
        if(PhoneManager.isPostrait(mActivity)){
            rl_root?.setRotation(90f)
            val layoutParams = rl_root.layoutParams
            layoutParams.width = ViewUtils.getHasVirtualKey(mActivity)
            layoutParams.height = ViewUtils.getScreenWidth(mActivity)
            rl_root?.setLayoutParams(layoutParams)
        }
    }

    override fun fitSystemWindow(context: Activity) {

    }

    // The transition is set after super.finish. It keeps R.anim.none as the enter animation and
    // exits to the bottom in landscape or to the left otherwise.
    override fun finish() {
        super.finish()
        if(PhoneManager.isLandScape(mActivity)){
            overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit)
        }else{
            overridePendingTransition(R.anim.none, R.anim.anim_left_exit)
        }

    }

    private fun jumpStory(story: Story?) {
        ActsUtils.startStoryDetectAct(mActivity ,story)
    }
}
