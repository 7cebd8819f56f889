/*
 * Lets the user pick a segment of a video, optionally change its playback speed, and send it to
 * the presenter for cropping before opening the edit screen. The VideoItem comes from the intent;
 * its thumbnails fill a horizontal RecyclerView in which each slot stands for 6000 ms of timeline,
 * and crop_seek_bar selects a range inside a 60000 ms window. Scroll distance plus the bar's two
 * percentages give videoStartPosition and videoEndPosition, scaled by the chosen speed, and the
 * player keeps seeking back to the start so only that segment plays. Player control only takes
 * effect after onPrepared has stored customManager and set isVideoPrepared.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.interf.WrapVideoCallBackListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.VideoCropPresenter
import com.prirorio.storyship.presenter.contract.VideoCropContract
import com.prirorio.storyship.ui.adapter.VideoCoverAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.TextureViewPlayer.CustomManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.CropVideoSeekBar
import com.lzy.imagepicker.bean.VideoItem
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener

import kotlinx.android.synthetic.main.activity_video_crop.*

import org.greenrobot.eventbus.EventBus

/**
 * Crop, progress and failure callbacks wrap their UI work in runOnUiThread, so they can be called
 * from any thread.
 */
class VideoCropActivity : ShipBaseActivity<VideoCropPresenter>(), VideoCropContract.VideoCropView {


    /**
     * Read from the "video_item" extra in getPreData; after a successful crop its path, length,
     * cover list and cover path are replaced before it goes to the edit screen.
     */
    private var videoItem: VideoItem? = null

    /**
     * Left handle of the crop bar, as a percent (0 to 100) of the 60000 ms window;
     * notifyCropBarSize resets it to 0.
     */
    private var minSelectPrecent: Float = 0.toFloat()

    /**
     * Right handle as a percent of the 60000 ms window. notifyCropBarSize replaces the initial 1
     * with min(length, 60000) as a percent, e.g. a 30000 ms timeline gives 50.
     */
    private var maxSelectPrecent: Float = 1f

    /**
     * Same limit as maxSelectPrecent but as a fraction, e.g. 30000 ms gives 0.5; passed to
     * setNormalMaxValue.
     */
    private var maxSelectValue: Double = 1.0


    /**
     * Start and end of the segment in milliseconds of the source video, recomputed by
     * getVideoStartAndEndPosition; the progress listener jumps back to the start once playback
     * passes the end.
     */
    private var videoStartPosition: Long = 0

    private var videoEndPosition: Long = 60000L

    /**
     * Recreated by notifyData on every full rebuild; notifyOterSpeedData only swaps its data.
     */
    private var coverAdapter: VideoCoverAdapter? = null

    /**
     * 视频倍速,默认是1.0
     */
    private var speed = 1.0f


    /**
     * Per-speed thumbnail caches derived from normalList by repeating or dropping covers; cleared
     * when new covers arrive and refilled lazily on the next speed switch.
     */
    private var verySllowList:ArrayList<String> =ArrayList()
    private var sllowList:ArrayList<String> =ArrayList()
    private var normalList:ArrayList<String> = ArrayList()
    private var fastList: ArrayList<String> = ArrayList()
    private var veryFastList: ArrayList<String> = ArrayList()

    /**
     * Speed type codes used in every branch on speed and handed to the adapter.
     */
    private var NORMAL_SPEED = 1
    private var SLLOW_SPEED = 2
    private var VERY_SLLOW_SPEED = 3
    private var FAST_SPEED = 4
    private var VERY_FAST_SPEED = 5


    /**
     * Set in onPrepared; pausePlayer and resumePlayer do nothing until then.
     */
    private var isVideoPrepared: Boolean = false
    /**
     * Null until onPrepared, so seeks made before playback is prepared are skipped.
     */
    private var customManager: CustomManager? = null
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null

    /**
     * Pixel width that stands for 6000 ms: screen width minus a margin, divided by 10, so ten
     * slots span the 60 s window.
     */
    private var oneSpaceImageWidth: Int = 0


    /**
     * Accumulated horizontal scroll in pixels; reset to 0 whenever the list is rebuilt or the
     * speed changes, since it offsets the segment start.
     */
    private var scrollDistance: Int = 0
    /**
     * Same bar hiding as onWindowFocusChanged, which repeats it on every focus change.
     */
    override fun fitSystemWindow(context: Activity) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first; resumePlayer does nothing before the video
        // is prepared.
        EventBus.getDefault().post("finish")
        resumePlayer()
    }

    /**
     * Order matters: the presenter must exist before getVideoCovers, and listeners and the layout
     * manager are set before the first notifyData. normalList starts as the item's own covers and
     * is later replaced in onShowVideoCovers.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        showTips(5)
        getPreData()
        // Rejects a missing item, an empty path, or a null or empty cover list.
        if (videoItem == null || TextUtils.isEmpty(videoItem!!.videoPath) || videoItem!!.coverList == null || videoItem!!.coverList != null && (videoItem!!.coverList?.isEmpty() ?: true)) {
            ToastUtils.showMessage("视频数据有误～")
            finish()
        } else {
            mPresenter = VideoCropPresenter(this)
            getVideoCovers()
            // Example: on a 1080 px wide phone, if dip2px turns 62 dp into 186 px, each 6 s slot
            // is (1080 - 186) / 10 = 89 px.
            if (isPad(mActivity)) {
                oneSpaceImageWidth = (ViewUtils.getScreenWidth(mActivity) - ViewUtils.dip2px(mActivity, 114f)) / 10
            } else {
                oneSpaceImageWidth = (ViewUtils.getScreenWidth(mActivity) - ViewUtils.dip2px(mActivity, 62f)) / 10
            }
            bindListener()
            initRecyclerView()
            normalList = videoItem?.getCoverList()?: ArrayList()
            notifyData(normalList, NORMAL_SPEED)

            // notifyData already queued notifyCropBarSize's own post on this view, so that runs
            // first and sets the handle limits. Only then are the positions computed, the tips
            // hidden and the next-step button shown.
            crop_seek_bar?.post(Runnable {

                sendGetVideoStartAndEndPositionEvent(0)
                hideTips(7)
                tv_next_step?.visibility=View.VISIBLE
            })
            // Set up last; playback starts once resources are prepared, as the builder asks for
            // lazy setup and start-after-prepare.
            initVideoView()
        }
    }

    /**
     * 初始化gsy播放器
     */
    private fun initVideoView() {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // Looping is off. Instead the progress listener seeks back to videoStartPosition once the
        // position passes videoEndPosition, and onAutoComplete does the same and restarts, so only
        // the chosen segment repeats.
        gsyVideoOptionBuilder!!.setIsTouchWiget(false)
                .setUrl(videoItem?.videoPath)
                .setSetUpLazy(true)//是否延迟准备资源
                .setVideoTitle("")
                .setCacheWithPlay(true)//是否边缓存边播放
                .setLockLand(true)
                .setPlayTag("")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setStartAfterPrepared(true)

                .setLooping(false)
                .setGSYVideoProgressListener(GSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if (currentPosition > videoEndPosition) {
                        getCurrentVideoPosition()
                    }
                })
                .setVideoAllCallBack(object : WrapVideoCallBackListener() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        isVideoPrepared = true
                        // The only place customManager is set, taken from the CustomManager
                        // registry under the "MultiSampleVideo" key.
                        customManager = CustomManager.instance().get("MultiSampleVideo") as CustomManager
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                        getCurrentVideoPosition()
                        resumePlayer()
                    }
                })
                .build(video_item_player)


        video_item_player?.startPlayLogic()
    }

    private fun getPreData() {
        // Null when the extra is absent, which onCreateDelay treats as bad data.
        videoItem = intent.getSerializableExtra("video_item") as VideoItem?
    }

    /**
     * 获取视频封面缩略图,用以剪辑选择
     */
    private fun getVideoCovers() {

        // onShowVideoCovers is the view callback that takes the resulting cover list.
        mPresenter?.getVideoCovers(videoItem)
    }

    private fun bindListener() {
        // Maps each speed radio button to its speed type code.
        rg_speed?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_sllow -> resolveTypeUI(SLLOW_SPEED)
                    R.id.rb_very_sllow -> resolveTypeUI(VERY_SLLOW_SPEED)
                    R.id.rb_normal -> resolveTypeUI(NORMAL_SPEED)
                    R.id.rb_fast -> resolveTypeUI(FAST_SPEED)
                    R.id.rb_very_fast -> resolveTypeUI(VERY_FAST_SPEED)
                }
            }
        })

        // Stores the new handle percentages, refreshes the duration label and re-seeks the player
        // to the new start.
        crop_seek_bar?.setOnRangeSeekBarChangeListener(object : CropVideoSeekBar.OnRangeSeekBarChangeListener<Float> {
            override fun onRangeSeekBarValuesChanged(bar: CropVideoSeekBar, minValue: Float, maxValue: Float) {
                minSelectPrecent = minValue
                maxSelectPrecent = maxValue

                notifySelectDuration()
                sendGetVideoStartAndEndPositionEvent(50)
            }

        })

        // Each scrolled pixel moves the segment by 6000 / oneSpaceImageWidth ms; e.g. at 89 px per
        // slot, scrolling 178 px adds 12000 ms of timeline.
        recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx == 0) {
                    return
                }
                scrollDistance += dx
                sendGetVideoStartAndEndPositionEvent(10)
            }

        })

        // finish is overridden below, so leaving also releases the player.
        RxUtils.rxClick(iv_back, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        RxUtils.rxClick(tv_next_step, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                try {
                    // Recomputed here so the crop uses the latest scroll and handle positions; the
                    // overlay is shown and progress reset to 0% before the crop starts, and any
                    // exception is swallowed.
                    getVideoStartAndEndPosition()
                    pausePlayer()
                    rl_deal_content?.visibility=View.VISIBLE
                    deal_progressbar?.setProgress(0)
                    tv_progress?.setText(("" + deal_progressbar?.getProgress()) + "%")
                    cropVideo()
                } catch (e: Exception) {
                }

            }
        })
        // 处理中的遮罩层拦截点击，避免下层控件响应
        rl_deal_content?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

            }
        })
    }


    /**
     * 剪辑视频
     */
    private fun cropVideo() {
        // Passes the start in ms and the length as end minus start, e.g. start 9000 and end 24000
        // give a length of 15000, plus the current speed.
        mPresenter?.onFaseCropVideo(mActivity, videoItem, videoStartPosition.toFloat(), (videoEndPosition - videoStartPosition).toFloat(), speed)
    }

    /**
     * Undoes the state set by the next-step click: playback resumes and the blocking overlay is
     * hidden.
     */
    override fun onCropFialed() {
        runOnUiThread {
            resumePlayer()
            ToastUtils.showMessage("视频裁切失败～")
            rl_deal_content?.visibility=View.GONE
        }
    }

    /**
     * Skipped if the activity is finishing. The item takes the cropped file's length and path, and
     * its cover list is dropped if the first cover is empty. A frame at 0 ms becomes its cover,
     * and the edit screen opens before this screen finishes and releases the player.
     */
    override fun onCropSuccess(cropVideoPath: String?) {
        runOnUiThread(Runnable {
            try {
                if (mActivity != null && mActivity?.isFinishing() == false) {

                    videoItem?.videoLengthMS=FileUtils.getFileDuration(cropVideoPath).toInt()
                    videoItem?.setVideoPath(cropVideoPath)
                    val firstCover = if (videoItem != null && videoItem?.getCoverList() != null) videoItem?.getCoverList()?.get(0) else null
                    if (TextUtils.isEmpty(firstCover)) {
                        videoItem?.coverList= null
                    }
                    val offsetVideoCoverPic = FileUtils.getVieoCover(videoItem, 0L)
                    videoItem?.coverPath= offsetVideoCoverPic
                    ActsUtils.startVideoEditAct(mActivity, videoItem, false)
                    finish()
                }
            } catch (e: Exception) {
            }
        })
    }

    /**
     * The bar gets the value clamped to 0 to 100, while the label shows the raw value, so 120 sets
     * the bar to 100 and the text to "120%".
     */
    override fun onUpdateCropProgress(progress: Int) {
        runOnUiThread(Runnable{
            var clampedProgress = progress
            if (clampedProgress < 0) {
                clampedProgress = 0
            } else if (clampedProgress > 100) {
                clampedProgress = 100
            }
            deal_progressbar?.setProgress(clampedProgress)
            tv_progress?.setText(("" + progress) + "%")
        })
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_video_crop
    }


    /**
     * 初始化recyclerview
     */
    private fun initRecyclerView() {
        // Horizontal, so horizontal scrolling (dx) drives scrollDistance.
        recyclerview?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

    }

    /**
     * 根据选择的速度,UI进行相应的改变
     *
     * @param speedType 当前选中的是几种速度
     */
    private fun resolveTypeUI(speedType: Int) {
        // Rejected speeds restore the radio buttons and change nothing else. Otherwise the speed
        // is set and the thumbnails and crop bar rebuilt through getSpeedData. The player gets the
        // new speed and returns to 0 ms, and the list and scroll offset return to the start.
        try {

            if (!checkVideoIsCanSwitchSpeed(speedType)) {
                recoverSpeedSwitchStatus()
                return
            }

            when (speedType) {
                NORMAL_SPEED -> {
                    speed = 1f
                }
                SLLOW_SPEED -> {
                    speed = 0.5f
                }
                VERY_SLLOW_SPEED -> {
                    speed = 0.25f
                }
                FAST_SPEED -> {
                    speed = 1.5f
                }
                VERY_FAST_SPEED -> {
                    speed = 2.0f
                }
            }

            refreshSeedData(speedType, false)
            video_item_player?.setSpeed(speed, true)
            if (customManager?.player != null) {
                customManager?.player?.seekTo(0L)
            }
            recyclerview?.scrollToPosition(0)
            sendGetVideoStartAndEndPositionEvent(0)

            scrollDistance = 0
        } catch (e: Exception) {
        }

    }

    /**恢复倍速选择器状态*/
    private fun recoverSpeedSwitchStatus() {
        // Checks only the button matching the current speed, undoing the user's rejected choice.
        rb_very_sllow?.isChecked=(speed == 0.25f)
        rb_sllow?.isChecked=(speed == 0.5f)
        rb_normal?.isChecked=(speed == 1f)
        rb_fast?.isChecked=(speed == 1.5f)
        rb_very_fast?.isChecked=(speed == 2f)
    }

    /**
     * 检查视频是否适合切换等倍速
     * @return  是否可以切
     */
    private fun checkVideoIsCanSwitchSpeed(speedType: Int): Boolean {
        // Only the fast speeds are limited: 1.5x needs at least 4500 ms and 2x at least 6000 ms,
        // both of which leave a 3000 ms timeline (4500 * 2 / 3, 6000 / 2).
        if (speedType != FAST_SPEED && speedType != VERY_FAST_SPEED) {
            return true
        } else {
            val videoDuration = videoItem?.videoLengthMS ?: 0
            if (speedType == FAST_SPEED) {
                if (videoDuration < 4500) {
                    ToastUtils.showMessage("视频不足4.5s")
                    return false
                }
            } else if (speedType == VERY_FAST_SPEED) {
                if (videoDuration < 6000) {
                    ToastUtils.showMessage("视频不足6s")
                    return false
                }
            }
        }
        return true
    }

    /**
     * 刷新ui
     * @param speedType 当前速度的类型
     * @param isRefresh 是否重新拉取数据回来绘制，比如在速度跟速度之间切换的时候，没必要重新拉取，只是删减一下不同速度的长度
     */
    private fun refreshSeedData(speedType: Int, isRefresh: Boolean) {
        // With isRefresh true only the adapter data is swapped through notifyOterSpeedData; with
        // false, getSpeedData rebuilds the adapter and resizes the crop bar.
        if (speedType == NORMAL_SPEED) {
            if (isRefresh) {
                notifyOterSpeedData(normalList, NORMAL_SPEED)
            } else {
                getSpeedData(normalList, NORMAL_SPEED)
            }
        } else if (speedType == SLLOW_SPEED) {
            if (isRefresh) {
                notifyOterSpeedData(sllowList, SLLOW_SPEED)
            } else {
                getSpeedData(sllowList, SLLOW_SPEED)
            }
        } else if (speedType == VERY_SLLOW_SPEED) {
            if (isRefresh) {
                notifyOterSpeedData(verySllowList, VERY_SLLOW_SPEED)
            } else {
                getSpeedData(verySllowList, VERY_SLLOW_SPEED)
            }
        } else if (speedType == FAST_SPEED) {
            if (isRefresh) {
                notifyOterSpeedData(fastList, FAST_SPEED)
            } else {
                getSpeedData(fastList, FAST_SPEED)
            }
        } else if (speedType == VERY_FAST_SPEED) {
            if (isRefresh) {
                notifyOterSpeedData(veryFastList, VERY_FAST_SPEED)
            } else {
                getSpeedData(veryFastList, VERY_FAST_SPEED)
            }
        }
    }


    /**
     * Ignores an empty list or a finishing activity. New covers replace normalList and clear every
     * speed cache so each is rebuilt from them. The current speed is mapped back to its type, and
     * exact float comparison works because speed only ever holds these literal values.
     */
    override fun onShowVideoCovers(covers: ArrayList<String>?) {
        if (mActivity != null && mActivity?.isFinishing() != true && (covers != null && covers.size != 0)) {
            normalList = covers
            verySllowList?.clear()
            sllowList?.clear()
            veryFastList?.clear()
            fastList?.clear()
            var speedType = NORMAL_SPEED
            if (speed == 1f) {
                speedType = NORMAL_SPEED
            } else if (speed == 0.5f) {
                speedType = SLLOW_SPEED
            } else if (speed == 0.25f) {
                speedType = VERY_SLLOW_SPEED
            } else if (speed == 1.5f) {
                speedType = FAST_SPEED
            } else if (speed == 2.0f) {
                speedType = VERY_FAST_SPEED
            }

            val finalSpeedType = speedType
            runOnUiThread(Runnable {
                videoItem?.coverList= normalList
                refreshSeedData(finalSpeedType, true)
            })
        }

    }

    /**
     * 刷新速度的时候，根据正常速度的缩略图数据集，重新拉取平均值
     * @param speedList 缓存对应速度的数据集合，如果没有，则就从总的里面拿首尾取个平均
     * @param speedType 速度的类型，总共有多少速度，看全局常量定义
     */
    private fun notifyOterSpeedData(speedList: ArrayList<String>?, speedType: Int) {
        // Uses the cache if it already has data. Otherwise it builds the list from normalList:
        // 0.5x repeats each cover twice, 0.25x four times, 1.5x drops positions 2, 5, 8 and so on,
        // and 2x keeps even positions. E.g. 10 covers give 20, 40, 7 and 5 items. Adapter settings
        // and the crop bar are left unchanged.
        if (speedList != null && !speedList.isEmpty()) {
            coverAdapter?.setDatas(speedList)
            return
        }
        speedList?.clear()
        // The loop visits each index once; with an empty normalList lastPostition is -1 and
        // nothing is added.
        var lastPostition = normalList.size - 1
        var position = 0
        while (position <= lastPostition) {
            val cover = normalList.get(position)
            if (speedType == SLLOW_SPEED) {
                speedList?.add(cover)
                speedList?.add(cover)
            } else if (speedType == VERY_SLLOW_SPEED) {
                speedList?.add(cover)
                speedList?.add(cover)
                speedList?.add(cover)
                speedList?.add(cover)
            } else if (speedType == FAST_SPEED) {
                if (position % 3 == 2) {
                } else {
                    speedList?.add(cover)
                }
            } else if (speedType == VERY_FAST_SPEED) {
                if (position % 2 == 0)
                    speedList?.add(cover)
            }
            if (position == lastPostition) {
                break
            }
            position++
        }
        coverAdapter?.setDatas(speedList)
    }

    /**
     * 获取某种速度下的数据集合
     * @param speedList 外部创建的一个集合，用来记载当前速度下的缩略图集合
     * @param speedType 速度的类型
     */
    private fun getSpeedData(speedList: ArrayList<String>?, speedType: Int) {
        // Builds the list the same way as notifyOterSpeedData, then fits it to the number of 6 s
        // slots in the speed-scaled length before a full rebuild through notifyData.
        if (speedList != null && !speedList.isEmpty()) {
            notifyData(speedList, speedType)
            return
        }
        val videoLengthnNeedGetCover = videoItem?.videoLengthMS ?: 0
        speedList?.clear()
        var lastPostition = normalList.size - 1
        var postition = 0
        while (postition <= lastPostition) {
            val cover = normalList.get(postition)
            if (speedType == SLLOW_SPEED) {
                speedList?.add(cover)
                speedList?.add(cover)
            } else if (speedType == VERY_SLLOW_SPEED) {
                speedList?.add(cover)
                speedList?.add(cover)
                speedList?.add(cover)
                speedList?.add(cover)
            } else if (speedType == FAST_SPEED) {
                if (postition % 3 == 2) {

                } else {
                    speedList?.add(cover)
                }
            } else if (speedType == VERY_FAST_SPEED) {
                if (postition % 2 == 0)
                    speedList?.add(cover)
            }
            if (postition == lastPostition) {
                break
            }
            postition++
        }
        // Timeline length at this speed, e.g. 20000 ms at 0.5x becomes 40000 ms.
        var videoLength = videoLengthnNeedGetCover
        if (speedType == SLLOW_SPEED) {
            videoLength = videoLengthnNeedGetCover * 2
        } else if (speedType == VERY_SLLOW_SPEED) {
            videoLength = videoLengthnNeedGetCover * 4
        } else if (speedType == FAST_SPEED) {
            videoLength = videoLengthnNeedGetCover * 2 / 3
        } else if (speedType == VERY_FAST_SPEED) {
            videoLength = videoLengthnNeedGetCover / 2
        }
        // Rounds up, e.g. 40000 ms gives 6 full slots plus a 4000 ms remainder, so 7 items.
        val i = videoLength % 6000
        var itemCount = videoLength / 6000
        if (i > 0) {
            itemCount++
        }

        if ((speedList?.size ?: 0) > itemCount) {
            var count = (speedList?.size ?: 0) % itemCount
            for (i in 1..count) {
                if (speedList != null) {
                    speedList.removeAt(speedList.size - 1)
                }
            }
        } else if ((speedList?.size ?: 0) < itemCount) {
            // Pads by repeating the last cover, e.g. 5 covers and 7 slots add 2 copies of the
            // fifth.
            var count = itemCount - (speedList?.size ?: 0)
            var lastCover = speedList?.get((speedList?.size ?: 0) - 1)
            for (i in 1..count) {
                speedList?.add(lastCover!!)
            }
        }
        notifyData(speedList, speedType)
    }

    /**
     * 通知缩略图生成ui
     * @param speedList 某一种速度类型下的缩略图数据集
     * @param speedType 这个速度类型
     */
    private fun notifyData(speedList: ArrayList<String>?, speedType: Int) {
        // Builds a new adapter each time, scrolls to the start and resets the offset; the adapter
        // gets the item count, the speed type and the unscaled source length.
        recyclerview?.scrollToPosition(0)
        scrollDistance = 0
        coverAdapter = VideoCoverAdapter(mActivity)
        recyclerview?.adapter = coverAdapter
        coverAdapter?.itemSizeCount = speedList?.size ?: 0
        coverAdapter?.speedType = speedType
        coverAdapter?.videoLength = videoItem?.videoLengthMS ?: 0
        coverAdapter?.setDatas(speedList)
        coverAdapter?.notifyDataSetChanged()
        notifyCropBarSize(speedType)
    }

    /**
     * 根据不同的缩略图集合,来绘制ui
     * @param speedType 某一种速度类型
     */
    private fun notifyCropBarSize(speedType: Int) {
        // Same speed scaling as getSpeedData, e.g. 20000 ms at 1.5x becomes 13333 ms, giving a max
        // of about 22.2 percent and a max value of about 0.222.
        var videoLength = videoItem?.videoLengthMS ?: 0
        if (speedType == SLLOW_SPEED) {
            videoLength = videoLength * 2
        } else if (speedType == VERY_SLLOW_SPEED) {
            videoLength = videoLength * 4
        } else if (speedType == FAST_SPEED) {
            videoLength = videoLength * 2 / 3
        } else if (speedType == VERY_FAST_SPEED) {
            videoLength = videoLength / 2
        }
        // The minimum is reset now; the maximum is set in the posted runnable, after queued view
        // work.
        minSelectPrecent = 0f
        crop_seek_bar?.post(Runnable{
            if (videoLength >= 60000) {
                maxSelectPrecent = 100f
                maxSelectValue = 1.0
            } else {
                maxSelectPrecent = videoLength * 100 / 60000f
                maxSelectValue = (videoLength * 1.0f / 60000f).toDouble()
            }
            crop_seek_bar.setNormalMaxValue(maxSelectValue)
            crop_seek_bar.setSelectedMaxValue(maxSelectPrecent)
            crop_seek_bar.setSelectedMinValue(minSelectPrecent)
            notifySelectDuration()
        })
    }

    /**
     * 根据当前选择的起始点,重新计算出时长
     */
    private fun notifySelectDuration() {
        // The selected span in timeline ms, e.g. handles at 0 and 50 give 30000 ms; it is white
        // above 6000 ms, red otherwise.
        val duration = ((maxSelectPrecent - minSelectPrecent) * 60000f / 100).toInt()
        if (duration > 6000) {
            tv_crop_duration?.setTextColor(Color.parseColor("#ffffff"))
        } else {
            //小于标准时长的时候，显示红色提醒
            tv_crop_duration?.setTextColor(Color.parseColor("#ff0000"))
        }
        // Shown in whole seconds, truncated, so 6999 ms shows "6".
        tv_crop_duration?.setText((duration / 1000).toString())
    }

    /**
     * 重新计算剪切区间并将播放器定位到起点，delayMillis 目前未使用
     */
    private fun sendGetVideoStartAndEndPositionEvent(delayMillis: Long) {
        // Runs at once, so each scroll or drag event seeks the player immediately.
        getVideoStartAndEndPosition()
        getCurrentVideoPosition()
    }

    /**
     * 获取视频需要剪切的起始点
     *
     */
    private fun getVideoStartAndEndPosition() {
        // Scrolled pixels become timeline ms at 6000 per slot, integer-divided, plus each handle's
        // share of 60000 ms.
        videoStartPosition = (scrollDistance * 6000 / oneSpaceImageWidth + minSelectPrecent * 60000f / 100).toLong()
        videoEndPosition = (scrollDistance * 6000 / oneSpaceImageWidth + maxSelectPrecent * 60000f / 100).toLong()
        // Maps timeline ms back to source ms. Example: 89 px slots, 178 px scrolled, handles at 10
        // and 60 percent, 0.5x: 18000 and 48000 become 9000 and 24000.
        if (speed == 0.25f) {
            videoStartPosition /= 4
            videoEndPosition /= 4
        } else if (speed == 0.5f) {
            videoStartPosition /= 2
            videoEndPosition /= 2
        } else if (speed == 1.5f) {
            videoStartPosition = videoStartPosition * 3 / 2
            videoEndPosition = videoEndPosition * 3 / 2
        } else if (speed == 2.0f) {
            videoStartPosition *= 2
            videoEndPosition *= 2
        }
    }

    /**
     * 定位播放位置，比如快点加点的时候，需要定位到需要显示的地方
     *
     */
    private fun getCurrentVideoPosition() {
        try {
            // Does nothing until customManager is set; exceptions from the media player are
            // ignored.
            customManager?.player?.getMediaPlayer()?.seekTo(videoStartPosition)

        } catch (e: Exception) {
        }

    }

    /**
     * Paired with resumePlayer in onResume; both are skipped until the video is prepared.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    private fun pausePlayer() {
        try {
            if (isVideoPrepared) {
                customManager?.player?.pause()
            }
        } catch (e: Exception) {
        }

    }

    private fun resumePlayer() {
        try {
            if (isVideoPrepared) {
                customManager?.player?.start()
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Releases the media player on every exit path, including after a successful crop.
     */
    override fun finish() {
        if (!(customManager == null)) {
            customManager?.releaseMediaPlayer()
        }
        super.finish()
    }

    /**
     * Back is ignored while the processing overlay is shown, so the screen stays open until the
     * crop succeeds or fails.
     */
    override fun onBackPressed() {
        if (rl_deal_content?.visibility==View.VISIBLE) {
            return
        }
        super.onBackPressed()
    }


}
