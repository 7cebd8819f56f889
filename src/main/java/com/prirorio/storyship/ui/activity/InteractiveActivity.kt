/*
 * Plays one lesson video from the intent's LessonVideoItem in a small inset player and animates it
 * between that inset and full screen. Layout sizes are computed once from the root view's measured
 * size and kept in fields that both resize animations read. The single shared animator gets a new
 * update listener each time it runs. The player's manager is available only after preparation, and
 * the pause and resume overrides track it with the prepared and continue flags. Viewing is
 * recorded through the record APIs when the screen opens and again when playback finishes.
 */
package com.prirorio.storyship.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.api.AddVideoRecordApi
import com.prirorio.storyship.api.VideoRecordApis
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.LessonVideoItem
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.WrapVideoCallBackListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.TextureViewPlayer.CustomManager
import com.prirorio.storyship.utils.TextureViewPlayer.SamplePreviewControlVideo
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.lzy.imagepicker.bean.ImageItem
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import kotlinx.android.synthetic.main.activity_interactive.*

class InteractiveActivity : ShipBaseActivity<BasePresenter<*>>(), SamplePreviewControlVideo.OnExpendClickListener, VideoRecordApis, AddVideoRecordApi {

    // Player manager looked up in onPrepared. It stays null until the video is prepared, so the
    // lifecycle overrides check isVideoPrepared before using it.
    private var customManager: CustomManager? = null
    private var isPlayComplete = false
    // Set in onPause when the player was playing, so onResume restarts playback instead of only
    // re-seeking. It is cleared once used.
    private var isNeedContinue = false
    private var lessonVideoItem: LessonVideoItem? = null
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    // The sizes below are in pixels and stay 0 until the layout pass posted in getDefaultData
    // runs. The two animations interpolate between these inset values and the screen size.
    var screenHeight: Int = 0
    var screenWidth: Int = 0
    var videoHeight: Int = 0
    var videoWidth: Int = 0
    var videoLeftMargin: Int = 0
    var videoBottomMargin: Int = 0
    var bottomViewHeight: Int = 0
    // True from onPrepared onward. It guards every use of customManager in onPause and onResume.
    private var isVideoPrepared = false
    // One 0-to-1 animator over 450 ms shared by both resize animations. Each direction removes the
    // other's update listeners before starting.
    private var scalAnim: ValueAnimator? = null

    private var selImageList: java.util.ArrayList<ImageItem>? = null//当前选择的所有图片


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_interactive
    }

    // Both this and onWindowFocusChanged hide the navigation and title bars, so the bars are
    // hidden again whenever window focus changes, not just at setup.
    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    // Order matters. The item must be read from the intent before initVideoPlayer uses its video
    // and cover paths. getDefaultData only posts its measurement, so sizes arrive after this
    // method returns.
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        getDefaultData()
        scalAnim = ObjectAnimator.ofFloat(0.0f, 1.0f).setDuration(450)
        lessonVideoItem = intent.getSerializableExtra("lesson_video_item") as LessonVideoItem?

        initVideoPlayer()
        bindListener()
        addVideoRecord()
    }

    // Sets up lazy loading with start-after-prepared and touch gestures off, then binds the
    // builder to the player view. The callback records prepared state and completion.
    private fun initVideoPlayer() {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        video_item_player?.setPlayTag("play")
        gsyVideoOptionBuilder
                ?.setIsTouchWiget(false)
                ?.setUrl(lessonVideoItem?.videoPath)
                ?.setSetUpLazy(true)
                ?.setVideoTitle("")
                ?.setCacheWithPlay(true)
                ?.setLockLand(true)
                ?.setPlayTag("")
                ?.setShowFullAnimation(true)
                ?.setNeedLockFull(true)
                ?.setStartAfterPrepared(true)
                ?.setPlayPosition(0)
                ?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration -> }
                ?.setVideoAllCallBack(object : WrapVideoCallBackListener() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        isVideoPrepared = true
                        // The manager is looked up only here, after preparation, under a fixed
                        // key. From then on pause, resume and destroy use it.
                        customManager = CustomManager.instance().get("MultiSampleVideo") as CustomManager
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        // On completion the play button returns and a finished-view record is
                        // posted with numeric ids (0 when the item or id is missing). Only a
                        // successful post sends the refresh broadcast.
                        iv_paly?.visibility = View.VISIBLE

                        addVideoRecord(mActivity,lessonVideoItem?.itemId?:0,lessonVideoItem?.id?:0, object : ShipResponseListener<BaseModel> {
                            override fun onSuccessed(s: BaseModel) {
                                sendBroadcast(Intent("com.fenghui.lesson.refrushstoryship"))
                            }

                            override fun onStart(status: Int) {
                            }

                            override fun onFinished(status: Int) {
                            }
                        })


                    }

                    override fun onClickBlank(url: String, vararg objects: Any?) {
                        super.onClickBlank(url, *objects)
                    }
                })
                ?.build(video_item_player)

        video_item_player?.setOnExpendClickListener(this)
        video_item_player?.showOrHideSamllCrotrall(true)
        video_item_player?.loadCoverImage(lessonVideoItem?.imgPath)

    }

    // Records the opening of the lesson with string ids. It skips only when an item exists with
    // itemId -1, so a missing item still calls through with null ids.
    private fun addVideoRecord() {
        if (lessonVideoItem != null && lessonVideoItem!!.itemId == -1) return
        addVideoRecord(mActivity,lessonVideoItem?.itemId?.toString(),lessonVideoItem?.id?.toString())

    }


    // Layout params are captured now but changed inside rl_root.post, which runs after the root is
    // laid out and has a real width and height.
    private fun getDefaultData() {
        val layoutparams = view_bottom?.layoutParams
        val layoutParamsVideoView = video_item_player?.layoutParams as RelativeLayout.LayoutParams
        var layoutParamsIvRecord = iv_record?.layoutParams as RelativeLayout.LayoutParams
        var layoutParamsIvLessonIntro = iv_lesson_intro?.layoutParams as RelativeLayout.LayoutParams
        var layoutParamsIvClock = iv_clock?.layoutParams as RelativeLayout.LayoutParams
        var layoutParamsIvBook = iv_book?.layoutParams as RelativeLayout.LayoutParams


        rl_root?.post {
            screenWidth = rl_root?.width ?: 0
            screenHeight = rl_root?.height ?: 0
            var rightMargin_record = 0
            var bottomMargin_record = 0
            var rightMargin_lesson_intro = 0
            var topMargin_lesson_intro = 0
            var rightMargin_clock = 0
            var topMargin_clock = 0

            var rightMargin_book = 0

            // Ratios are taken against a 1334 x 750 reference. On a 1334-wide screen
            // rightMargin_record is exactly 262; on a 2000-wide screen it is 2000*262/1334 = 392
            // after integer truncation.
            rightMargin_record = screenWidth * 262 / 1334
            rightMargin_lesson_intro = screenWidth * 104 / 1334
            topMargin_lesson_intro = screenHeight * 304 / 750
            rightMargin_clock = screenWidth * 200 / 1334
            rightMargin_book = screenWidth * 20 / 1334


            // isPad switches vertical sizes to a 1536-high reference. For example, a 1536-high pad
            // gives bottomViewHeight 418, while a 750-high phone gives 148.
            if (isPad(mActivity)) {
                bottomMargin_record = screenHeight * 320 / 1536
                topMargin_clock = screenHeight * 320 / 1536
                bottomViewHeight = screenHeight * 418 / 1536
            } else {
                bottomMargin_record = screenHeight * 80/ 750
                topMargin_clock = screenHeight * 80 / 750
                bottomViewHeight = screenHeight * 148 / 750
            }

            videoLeftMargin = screenWidth * 147 / 1334
            // The video keeps a 626:418 aspect derived from its width. A 2000-wide screen gives
            // videoWidth 938 and videoHeight 938*418/626 = 626.
            videoWidth = screenWidth * 626 / 1334
            videoHeight = videoWidth * 418 / 626



            layoutParamsIvBook?.rightMargin = rightMargin_book

            layoutParamsIvRecord?.rightMargin = rightMargin_record
            layoutParamsIvRecord?.bottomMargin = bottomMargin_record

            layoutParamsIvLessonIntro?.rightMargin = rightMargin_lesson_intro
            layoutParamsIvLessonIntro?.topMargin = topMargin_lesson_intro

            layoutParamsIvClock?.rightMargin = rightMargin_clock
            layoutParamsIvClock?.topMargin = topMargin_clock

            layoutparams?.height = bottomViewHeight

            layoutParamsVideoView?.width = videoWidth
            layoutParamsVideoView?.height = videoHeight
            layoutParamsVideoView?.leftMargin = videoLeftMargin

            // Bottom offset for the full-screen state: the bar height plus 14.5dp in pixels. Both
            // animations use it as a negative bottom margin.
            videoBottomMargin = bottomViewHeight +ViewUtils.dip2px(mActivity,14.5f)

            // Reassigning each layoutParams makes the views lay out again with the new margins and
            // sizes.
            view_bottom?.layoutParams = layoutparams
            video_item_player?.layoutParams = layoutParamsVideoView
            iv_record?.layoutParams = layoutParamsIvRecord
            iv_lesson_intro?.layoutParams = layoutParamsIvLessonIntro
            iv_clock?.layoutParams = layoutParamsIvClock
            iv_book?.layoutParams = layoutParamsIvBook
        }


    }

    private fun bindListener() {
        // The play button restarts playback through the player's start logic and hides itself
        // until the next completion shows it again.
        iv_paly?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startVideo()
                isPlayComplete = false
                iv_paly?.visibility = View.INVISIBLE
            }
        })

        RxUtils.rxClick(iv_back, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {

                // Back works like onBackPressed. When the big controls are showing, it switches to
                // small controls and shrinks the video instead of closing.
                if (video_item_player != null && video_item_player!!.bigContralIsShow()) {
                    video_item_player?.showOrHideSamllCrotrall(true)
                    excuteNarrowAnim()

                } else {
                    finish()
                }
            }
        })

        RxUtils.rxClick(iv_record,object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {

                // This tap only runs the login check; nothing else follows here.
                UserManager.isLogin(this@InteractiveActivity)
            }
        })

        //课程介绍
        RxUtils.rxClick(iv_lesson_intro,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                // Logs the click with the lesson name, then opens the intro URL as a landscape web
                // page.
                MtjUtils.lessonChangeClick(this@InteractiveActivity,lessonVideoItem?.name)
                ActsUtils.startLandScapeWebViewAct(mActivity,lessonVideoItem?.introUrl,lessonVideoItem?.name,
                        "web_page_default")
            }
        })


    }

    // Expand callback from the player view; it starts the grow-to-full-screen animation.
    override fun onExpendClick() {
        excuteMagnifyAnim()

    }

    private fun startVideo() {
        video_item_player?.startPlayLogic()
    }

    // Shrinks from full screen back to the inset. At value 0 the video fills the screen with
    // bottomMargin -videoBottomMargin; at 1 it is videoWidth x videoHeight at videoLeftMargin with
    // bottom margin 0.
    private fun excuteNarrowAnim() {
        try {
            val layoutParams = video_item_player?.layoutParams as RelativeLayout.LayoutParams

            // Clears the magnify listener so only this direction drives the shared animator.
            scalAnim?.removeAllUpdateListeners()
            scalAnim?.addUpdateListener { animation ->
                runOnUiThread(Runnable {
                    val value = animation.animatedValue as Float

                    var newWidth_new=0f
                    var newHeight_new=0f
                    newWidth_new = (screenWidth - videoWidth).toFloat() * (1 - value )
                    newHeight_new = (screenHeight - videoHeight).toFloat() * (1 - value )

                    layoutParams?.width = videoWidth + newWidth_new.toInt()
                    layoutParams?.height = videoHeight + newHeight_new.toInt()
                    layoutParams?.leftMargin = (value * videoLeftMargin).toInt()
                    layoutParams?.bottomMargin = (-(1 - value) * videoBottomMargin).toInt()
                    video_item_player?.layoutParams = layoutParams

                    // The overlays stay transparent during the shrink and become visible and
                    // opaque only at the end value 1.
                    view_conver?.alpha = 0f
                    view_bottom_line?.alpha = 0f



                    if (value == 1f) {
                        view_conver?.visibility = View.VISIBLE
                        view_bottom_line?.visibility = View.VISIBLE
                        view_conver?.alpha = 1f
                        view_bottom_line?.alpha = 1f
                    }
                })
            }
            // The back icon changes when the animation starts, not when it ends.
            iv_back?.setImageResource(R.mipmap.nav_order_back)
            scalAnim?.interpolator = AccelerateDecelerateInterpolator()
            scalAnim?.start()
        } catch (exception: Exception) {
        }

    }

    // Grows the inset to full screen, the reverse of excuteNarrowAnim. With a 1334 x 750 screen
    // and a 626 x 418 video, value 0.5 gives width 626+354=980, height 418+166=584 and leftMargin
    // 73.
    private fun excuteMagnifyAnim() {
        try {
            val layoutParams = video_item_player?.layoutParams as RelativeLayout.LayoutParams

            scalAnim?.removeAllUpdateListeners()
            scalAnim?.addUpdateListener { animation ->
                runOnUiThread(Runnable {
                    val value = animation.animatedValue as Float

                    val newWidth: Float = value * (screenWidth - videoWidth).toFloat()
                    val newHeight: Float = value * (screenHeight - videoHeight).toFloat()
                    layoutParams?.width = videoWidth + newWidth.toInt()
                    layoutParams?.height = videoHeight + newHeight.toInt()

                    layoutParams?.leftMargin = ((1 - value) * videoLeftMargin).toInt()
                    layoutParams?.bottomMargin = (-value * videoBottomMargin).toInt()

                    video_item_player?.layoutParams = layoutParams

                    // The overlays fade out as the video grows, then are made invisible right
                    // after the animator starts.
                    view_conver?.alpha = (1 - value)
                    view_bottom_line?.alpha = (1 - value)

                })
            }
            scalAnim?.interpolator = AccelerateDecelerateInterpolator()
            scalAnim?.start()
            view_conver?.visibility = View.INVISIBLE
            view_bottom_line?.visibility = View.INVISIBLE
            iv_back?.setImageResource(R.mipmap.lesson_white_back)

        } catch (exception: Exception) {
        }

    }


    // Handles request 101 only when data is present. It builds one ImageItem from the returned
    // path and size (sizes default to 0), stamps it with the current day time and opens the post
    // screen with the growth flag.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /** 成长记录编辑 */
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && data != null) {
            val path = data.getStringExtra("imageItem")
            val width = data.getIntExtra("imageWidth", 0)
            val height = data.getIntExtra("imageHeight", 0)
            val item = ImageItem()
            item.path = path
            item.width = width
            item.height = height
            item.dateTime = DateUtil.getCurrentDayTime()
            // A new list is made each time, so only the latest image is posted.
            selImageList = java.util.ArrayList<ImageItem>()
            selImageList?.add(0, item)
            if (selImageList != null && !selImageList!!.isEmpty()) {
                ActsUtils.startPostImgAct(getMActivity(), this.selImageList, ActsUtils.GROWTH_POST_FLAG, null)
            }
        }
    }



    // After preparation, this restarts playback if onPause stopped it mid-play; otherwise it only
    // seeks to the manager's current position. Any exception is swallowed.
    override fun onResume() {
        super.onResume()
        try {
            if (isVideoPrepared) {
                if (isNeedContinue) {
                    isNeedContinue = false
                    customManager?.player?.start()
                } else {
                    customManager?.player?.seekTo(customManager?.currentPosition ?: 0)
                }

            }
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        if (video_item_player != null && video_item_player!!.bigContralIsShow()) {
            video_item_player?.showOrHideSamllCrotrall(true)
            excuteNarrowAnim()
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isVideoPrepared) {

            // Remembers whether playback was running so onResume can restart it. The pause is
            // attempted either way.
            if (video_item_player != null && video_item_player?.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                isNeedContinue = true
            }
            try {
                customManager?.player?.pause()
            } catch (e: Exception) {
            }
        }
    }

    // Every close, including the ones from back handling, uses the bottom-exit transition.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit)
    }

    // Releases the manager's media player and cancels the shared animator, then drops it, so no
    // update listener runs after the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        customManager?.releaseMediaPlayer()
        scalAnim?.cancel()
        scalAnim = null
    }

}
