/*
 * Shows one middle-layer item that is passed in the intent, together with its linked story, on a
 * screen kept in landscape. onCreateDelay reads the item, styles the page by middleLayerTypeId,
 * rotates the layout when needed and asks MiddleLayerPresenter for details. showMiddleLayerData
 * then replaces the item with the fetched copy, sets the two lock icons and binds the click
 * handlers. The click handlers read the data field at click time, so they always use the latest
 * response.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.LessonVideoItem
import com.prirorio.storyship.model.entity.MiddleLayer
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MiddleLayerPresenter
import com.prirorio.storyship.presenter.contract.MiddleLayerContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils

import kotlinx.android.synthetic.main.activity_paint_story_select_layout.*

/**
 *
 * 中间层内容页
 */
class MiddleLayerActivity : ShipBaseActivity<MiddleLayerPresenter>(),MiddleLayerContract.MiddleLayerView {


    // Starts as the intent extra and is replaced by each response; it becomes null if a response
    // has no middleLayerStory.
    private var data: SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_paint_story_select_layout
    }


    override fun onWindowFocusChanged(hasFocus: Boolean){
        super.onWindowFocusChanged(hasFocus)
        // Hides the navigation bar again each time the window regains focus, for example after a
        // dialog closes.
        if (hasFocus) hideNavigationBar(mActivity)
    }
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        this.data = intent.getSerializableExtra("DATA") as SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean?
        if (data == null) {
            ToastUtils.showLandscapeMessage("数据异常")
            finish()
            return
        }
        mPresenter = MiddleLayerPresenter(this)
        findViewById<TextView>(R.id.tv_title)?.setText(data?.name)

        //按中间层类型设置图片和背景
        if (data?.middleLayerTypeId == 2) {
            iv_paint?.setImageResource(R.mipmap.middlelayer_cognitive)
            constraintLayout?.setBackgroundResource(R.mipmap.middlelayer_cognitivebg)
        } else if (data?.middleLayerTypeId == 3) {
            iv_paint?.setImageResource(R.mipmap.middlelayer_literacy)
            constraintLayout?.setBackgroundResource(R.mipmap.middlelayer_literacybg)
        } else if (data?.middleLayerTypeId == 4) {
            iv_paint?.setImageResource(R.mipmap.middlelayer_creative)
            constraintLayout?.setBackgroundResource(R.mipmap.middlelayer_creativebg)
        }
        resetView()
        iv_close?.setOnClickListener {
            finish()
        }

        onReLoadData()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        // Requests details for the id of the current data, which may be the id from the latest
        // response.
        mPresenter?.getData(this, data!!.id)

    }



    private fun resetView() {
        // In portrait the root is turned 90 degrees and given swapped sizes: its height becomes
        // the screen width, so the content fills the screen as if in landscape.
        if (PhoneManager.isPostrait(mActivity)) {
            rl_root?.setRotation(90f)// 强制画面旋转了90度
            val params = rl_root.layoutParams
            params.width = ViewUtils.getHasVirtualKey(getMActivity())
            params.height = ViewUtils.getScreenWidth(getMActivity())
            rl_root?.setLayoutParams(params)
        }


    }

    override fun finish() {
        super.finish()
        // Chooses the exit animation by orientation: a bottom exit in landscape and a left exit in
        // portrait.
        if (PhoneManager.isLandScape(mActivity)) {
            this.overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit);
        } else {
            this.overridePendingTransition(R.anim.none, R.anim.anim_left_exit);
        }
    }


    private fun jumpStory(story: Story?) {
        ActsUtils.startStoryDetectAct(mActivity, story)
    }

    override fun showMiddleLayerData(data: MiddleLayer?) {
        this.data = data?.middleLayerStory

        // The item's lock is hidden when the item is free or bought.
        if (this.data?.middleLayerItem?.isFree == 1
                || this.data?.middleLayerItem?.isBuy == 1) {
            img_lock?.visibility = View.GONE

        } else {
            img_lock?.visibility = View.VISIBLE
        }

        // The story's lock is also hidden when the whole series has been bought.
        if (this.data?.story?.getIsFree() == 1
                || this.data?.story?.getIsBuy() == 1
                || this.data?.story?.getIsBuySerial() == 1) {
            img_lock2?.visibility = View.GONE
        } else {
            img_lock2?.visibility = View.VISIBLE
        }

        RxUtils.rxClick(iv_paint, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                // Type 4 opens the interactive screen with the item's video, image and intro url;
                // types 2 and 3 open it as a story that carries only its id; any other type, or
                // null data, does nothing.
                if (this@MiddleLayerActivity.data != null && this@MiddleLayerActivity.data?.middleLayerTypeId == 4) {
                    val url = this@MiddleLayerActivity.data?.middleLayerItem?.introUrl
                    ActsUtils.startInteractiveAct(mActivity, LessonVideoItem(this@MiddleLayerActivity.data?.middleLayerItem?.id!!,
                            -1, this@MiddleLayerActivity.data?.middleLayerItem?.name, this@MiddleLayerActivity.data?.middleLayerItem?.videoPath,
                            this@MiddleLayerActivity.data?.middleLayerItem?.imgPath, url))
                } else  if (this@MiddleLayerActivity.data?.middleLayerTypeId == 2 || this@MiddleLayerActivity.data?.middleLayerTypeId == 3 ) {
                    val story = Story()
                    story.id = this@MiddleLayerActivity.data?.middleLayerItem?.id!!
                    jumpStory(story)
                }
            }
        })
        //图像点击
        RxUtils.rxClick(iv_story, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                // Passes the linked story as it is, which may be null.
                jumpStory(this@MiddleLayerActivity.data?.story)
            }
        })

    }


    override fun fitSystemWindow(context: Activity) {

    }


}
