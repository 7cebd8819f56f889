/*
 * Shows one lesson's detail screen with three tappable entries (story, lesson and parenting
 * video), drawn first from cached JSON and then from the presenter's network result. showData
 * writes the result back to the cache and stores the items by type in storyItem, lessonItem and
 * autoItem. It then sets each entry's read tag and download indicator from the download database.
 * The presenter reports download progress back through showLoadingProgress, onLoadSuccess and
 * onLoadFailed. A tap plays a sound and runs a scale animation; when the animation ends, the
 * screen opens the video, starts the game for a downloaded story, or asks the presenter to
 * download it.
 */
package com.prirorio.storyship.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.LessonDetailItem
import com.prirorio.storyship.model.entity.LessonDetailResult
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.LessonDetailPresenter
import com.prirorio.storyship.presenter.contract.LessonDetailContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.LessonDetailProgressView
import kotlinx.android.synthetic.main.activity_lesson_detail.*
import java.io.File
import java.io.IOException

class LessonDetailActivity :ShipBaseActivity<LessonDetailPresenter>(), LessonDetailContract.LessonDetailView {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lesson_detail
    }

    /**
     * Read from the intent in onCreateDelay; it picks the artwork and guide images and keys the
     * guide-shown flag, and the refresh broadcast can replace it.
     */
    private var lessonId = 0
    /**
     * Identifies the lesson item whose detail the presenter fetches in loadData; it is also part
     * of the cache file name.
     */
    private var lessonItemId = 0
    /**
     * Filled by notifyCompleteStatus from the result entries with type 1, 2 and 3 respectively;
     * all three are cleared when a refresh broadcast arrives.
     */
    private var storyItem: LessonDetailItem ?= null
    private var lessonItem: LessonDetailItem ?= null
    private var autoItem:LessonDetailItem ?= null
    /**
     * Guards the presenter's download receiver so it is registered at most once and released in
     * finish only if it was registered.
     */
    private var isRegisterReceiver = false
    /**
     * Rewinds the player after each tap sound so the next start plays from the beginning; finish
     * sets it to null.
     */
    private var mBeepListener: MediaPlayer.OnCompletionListener? = MediaPlayer.OnCompletionListener { mediaPlayer -> mediaPlayer.seekTo(0) }
    private var refreshReceiver: BroadcastReceiver? = null
    private var mMediaPlayer : MediaPlayer ?= null
    /**
     * Full volume, applied to both channels after each start.
     */
    private val BEEP_VOLUME  = 1.0f

    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    /**
     * The order matters: cacheFlag must be built before loadCacheData and showData read or write
     * it, and the presenter must exist before loadData. For lessonId 1 and lessonItemId 5, the
     * cache name becomes lesson_group_detail_info_1_5.json.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initBroadCast()
        mPresenter = LessonDetailPresenter(this)
        lessonId = intent.getIntExtra("lesson_id", 0)
        lessonItemId = intent.getIntExtra("lesson_item_id", 0)
        cacheFlag = "lesson_group_detail_info_"+lessonId + "_" + lessonItemId +".json"
        resetView()
        resetTreeView()
        bindListener()
        loadCacheData()
        loadData()
    }

    /**
     * Scales the header image height with screen width, with one ratio for pads and another for
     * phones. On a pad 1536 px wide the height is 470 px; on a phone 1080 px wide it is
     * 1080*210/750, which integer division makes 302 px.
     */
    private fun resetTreeView(){
        val imageParams = iv_icon?.layoutParams
        if (isPad(mActivity)) {
            imageParams?.height = ViewUtils.getScreenWidth(mActivity) * 470 / 1536
        } else {
            imageParams?.height = ViewUtils.getScreenWidth(mActivity) * 210 / 750
        }
        iv_icon?.layoutParams = imageParams
    }

    /**
     * Registers a receiver for a fixed action; onDestroy unregisters it.
     */
    private fun initBroadCast() {
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Drop the current items and reload the lesson detail
                lessonId = intent?.getIntExtra("lesson_id", lessonId) ?: lessonId
                storyItem = null
                lessonItem = null
                autoItem = null
                loadData()
            }
        }
        val factory = IntentFilter()
        factory.addAction("com.fenghui.lesson.refrushstoryship")
        registerReceiver(refreshReceiver, factory)
    }

    /**
     * Lesson 1 gets the cognitive artwork and every other id gets the text artwork;
     * notifyCompleteStatus later swaps the tag for its read or unread version.
     */
    private fun resetView(){
        if(lessonId == 1){
            iv_lesson?.setImageResource(R.mipmap.cognitive)
            iv_lesson_tag?.setImageResource(R.mipmap.cognitive1)
        }else{
            iv_lesson?.setImageResource(R.mipmap.text)
            iv_lesson_tag?.setImageResource(R.mipmap.text1)
        }
    }

    /**
     * Each entry first logs an analytics event with the item's name and then animates; the real
     * action only happens when the animation ends in excuteAnim.
     */
    private fun bindListener(){
        RxUtils.rxClick(rl_story_content, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                MtjUtils.storyHouseClick(this@LessonDetailActivity,1,storyItem?.story?.name)
                excuteAnim(iv_story, 1)
            }
        })
        RxUtils.rxClick(rl_secont_content, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                excuteAnim(iv_lesson, 2)
                MtjUtils.lessonClick(this@LessonDetailActivity,lessonItem?.story?.name,lessonId)
            }
        })
        RxUtils.rxClick(rl_auto_content, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                MtjUtils.parentingClick(this@LessonDetailActivity,autoItem?.lessonStudyVideo?.name,lessonId)
                excuteAnim(iv_auto, 3)
            }
        })
        RxUtils.rxClick(iv_back, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }



    /**
     * Scales the view 1 to 1.3 and back over 400 ms, with the pivot at the bottom edge so it grows
     * upward. Any type other than 1 to 3 falls back to autoItem.
     */
    private fun excuteAnim(targetVie: View?, type: Int) {
        val animSet = AnimatorSet()
        val animatorX = ObjectAnimator.ofFloat(targetVie, "scaleX", 1f, 1.3f, 1f)
        val animatorY = ObjectAnimator.ofFloat(targetVie, "scaleY", 1f, 1.3f, 1f)
        animSet.setDuration(400)
        if (targetVie != null) {
            targetVie.pivotY = targetVie.height.toFloat()
        }
        animSet.playTogether(animatorX, animatorY)
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val item: LessonDetailItem? = when (type){
                    1->storyItem
                    2->lessonItem
                    3->autoItem
                    else -> {
                        autoItem
                    }
                }
                // The parenting entry opens its video directly, after copying the item id onto the
                // video; it needs no download.
                if (type == 3 && autoItem != null && autoItem?.lessonStudyVideo != null ) {
                    autoItem?.lessonStudyVideo?.setItemId(autoItem?.itemId?:0)
                    ActsUtils.startInteractiveAct(mActivity, autoItem?.lessonStudyVideo)
                } else if (item != null && item.story != null) {
                    // A record found by getById only launches the game if updateOrInsertUser
                    // returns true; if it returns false, the tap does nothing.
                    val localStory = AppContext.db_download.getById(item?.story?.id?.toString() + "")
                    if (localStory != null) {
                        if(AppContext.db_download.updateOrInsertUser(item.story)){
                            resetStory(localStory, item.story)
                            ActsUtils.startGameAct(mActivity, item.story?.localPath + File.separator, item.story,false)
                        }
                    } else {
                        // If getById finds nothing, the download status decides: status 2 launches
                        // the game, statuses 1 and 3 do nothing, and any other status or a missing
                        // record starts a download.
                        val sl = AppContext.db_download.getStoryById(item?.story?.id.toString() + "")

                        if (sl != null) {
                            if (sl.downStatus == 2) {
                                resetStory(sl, item.story)
                                ActsUtils.startGameAct(mActivity, item.story?.localPath + File.separator, item.story ,false)
                            } else if (sl.downStatus == 1||sl.downStatus==3) {
                                //正在下载
                            } else{
                                mPresenter?.startDownStory(mActivity, item?.story, storyItem?.story?.id.toString() + "")
                            }
                        } else {
                            mPresenter?.startDownStory(mActivity, item?.story, storyItem?.story?.id.toString() + "")
                        }
                    }
                } else {
                    // Reached when the chosen item or its story is null, for example when the
                    // entry is tapped before any data has loaded.
                    ToastUtils.showMessage("数据有误～")
                }
            }
        })
        // The sound starts together with the animation, not after it.
        startVoiceTip()
        animSet.start()
    }

    /**
     * Copies the local download fields onto the server's story so the game receives the local
     * path; missing values default to 0.
     */
    private fun resetStory(localStory : Story?,serviceStory : Story?){
        serviceStory?.localPath = localStory?.localPath
        serviceStory?.progress = localStory?.progress?:0
        serviceStory?.size = localStory?.size?:0L
        serviceStory?.downStatus = localStory?.downStatus?:0
    }

    private var cacheFlag = ""
    /**
     * A missing or unreadable cache is ignored, and the screen then waits for loadData.
     */
    private fun loadCacheData() {
        try {
            val result = UserManager.getJsonInfo(LessonDetailResult::class.java, cacheFlag)
            if(result != null){
                showData(result)
            }
        } catch (e: Exception) { }
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData()
    }

    fun loadData(){
        mPresenter?.getLessonDetail(mActivity, lessonItemId)
    }

    /**
     * Runs for both cached and network results, so every result overwrites the cache under the
     * same name.
     */
    override fun showData(result: LessonDetailResult?) {
        UserManager.saveJSONInfo(result, cacheFlag)

        notifyCompleteStatus(result?.lessonItemRelateList)
        rl_detail_content?.visibility = View.VISIBLE
        // The guide overlay shows until the user taps it once, which stores a flag for this
        // lessonId. Ids other than 1 and 2 keep the images set in the layout.
        if(!UserManager.getLessonGuideStatus(lessonId)){
            rl_detail_content2.visibility = View.VISIBLE
            if(1 == lessonId){
                iv_lesson02?.setImageResource(R.mipmap.lessonguide_cognitive1)
                img02_details02?.setImageResource(R.mipmap.lessonguide_cognitive2)
            }else if(2 == lessonId){
                iv_lesson02?.setImageResource(R.mipmap.lessonguide_text1)
                img02_details02?.setImageResource(R.mipmap.lessonguide_text2)
            }
            rl_detail_content2.setOnClickListener((object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    UserManager.setLessonGuideStatus(lessonId)
                    rl_detail_content2.visibility = View.GONE
                }
            }))
        }
    }

    /**
     * isStoryItem chooses between the story and lesson rows; the parenting row has no download
     * indicators.
     */
    override fun onLoadSuccess(isStoryItem : Boolean) {
        if(isStoryItem){
            iv_story_flag?.visibility = View.INVISIBLE
            iv_story_progress?.visibility = View.INVISIBLE
        }else{
            iv_lesson_flag?.visibility = View.INVISIBLE
            iv_lesson_progress?.visibility = View.INVISIBLE
        }
    }

    override fun onLoadFailed(isStoryItem : Boolean) {
        if(isStoryItem){
            iv_story_flag?.visibility = View.VISIBLE
            iv_story_progress?.visibility = View.INVISIBLE
        }else{
            iv_lesson_flag?.visibility = View.VISIBLE
            iv_lesson_progress?.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides the download flag while the progress view shows the given percent.
     */
    override fun showLoadingProgress(percent: Float,isStoryItem : Boolean) {
        if(isStoryItem){
            iv_story_flag?.visibility = View.INVISIBLE
            iv_story_progress?.visibility = View.VISIBLE
            iv_story_progress?.changeProgress(percent)
        }else{
            iv_lesson_flag?.visibility = View.INVISIBLE
            iv_lesson_progress?.visibility = View.VISIBLE
            iv_lesson_progress?.changeProgress(percent)
        }
    }

    fun isRegisterReceiver(): Boolean {
        return isRegisterReceiver
    }

    fun setRegisterReceiver(isRegisterReceiver: Boolean) {
        this.isRegisterReceiver = isRegisterReceiver
    }

    /**
     * A read status of 1 selects the completed tag image. Null entries and unknown types are
     * skipped. Only story and lesson entries get download indicators.
     */
    private fun notifyCompleteStatus(datas: ArrayList<LessonDetailItem>?) {
        if (datas != null && datas.size > 0) {
            for (item in datas) {
                if(item == null){
                    continue
                }
                val status = item.isRead
                when(item.type){
                    1->{
                        storyItem =  item
                        if (status == 1) {
                            iv_story_tag?.setImageResource(R.mipmap.lessonguide_story3)
                        }else{
                            iv_story_tag?.setImageResource(R.mipmap.story1)
                        }
                        setItemViewStatus(storyItem?.story,iv_story_flag,iv_story_progress)
                    }
                    2->{
                        lessonItem =  item
                        if(lessonId == 1){
                            if (status == 1) {
                                iv_lesson_tag?.setImageResource(R.mipmap.lessonguide_cognitive3)
                            }else{
                                iv_lesson_tag?.setImageResource(R.mipmap.cognitive1)
                            }
                        }else {
                            if (status == 1) {
                                iv_lesson_tag?.setImageResource(R.mipmap.lessonguide_text3)
                            }else{
                                iv_lesson_tag?.setImageResource(R.mipmap.text1)
                            }
                        }
                        setItemViewStatus(lessonItem?.story,iv_lesson_flag,iv_lesson_progress)
                    }
                    3-> {
                        autoItem = item
                        if (status == 1) {
                            iv_auto_tag?.setImageResource(R.mipmap.lessonguide_parents3)
                        }else{
                            iv_auto_tag?.setImageResource(R.mipmap.parents1)
                        }
                    }
                }
            }
        }
        // The presenter's receiver is registered on the first showData call, which may come from
        // the cache, using the story and lesson ids known at that point. Later results do not
        // register it again.
        if (!isRegisterReceiver) {
            isRegisterReceiver = true
            mPresenter?.setBroadcastReceiver(this, storyItem?.story?.id?.toString(), lessonItem?.story?.id?.toString())
        }
    }

    /**
     * Uses the same lookup order as the launch path. A record found by getById is refreshed from
     * the server story and treated as downloaded. Otherwise status 2 hides both views, statuses 1
     * and 3 show the progress view, and any other status or no record shows the download flag.
     */
    fun setItemViewStatus(story : Story?,flagView : ImageView?,progressView :LessonDetailProgressView?) {
        val ls = AppContext.db_download.getById(story?.id.toString() + "")
        if (ls != null) {
            AppContext.db_download.updateOrInsertUser(story)
            flagView?.visibility = View.INVISIBLE
            progressView?.visibility = View.INVISIBLE
        } else {
            val sl = AppContext.db_download.getStoryById(story?.id?.toString() + "")
            if (sl != null) {
                if (sl.downStatus == 2) {
                    flagView?.visibility = View.INVISIBLE
                    progressView?.visibility = View.INVISIBLE
                } else if (sl.downStatus == 1||sl.downStatus == 3) {
                    flagView?.visibility = View.INVISIBLE
                    progressView?.visibility = View.VISIBLE
                } else
                {
                    flagView?.setImageResource(R.mipmap.down1)
                    flagView?.visibility = View.VISIBLE
                    progressView?.visibility = View.INVISIBLE
                }
            } else {
                flagView?.setImageResource(R.mipmap.down1)
                flagView?.visibility = View.VISIBLE
                progressView?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The player is created on first use. If preparing it throws an IOException, it is reset to
     * null, so no sound plays and the next tap tries again. All other exceptions are swallowed so
     * the tap still animates.
     */
    private fun startVoiceTip(){
        try{
            if (mMediaPlayer == null) {
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                mMediaPlayer = MediaPlayer();
                mMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer?.setOnCompletionListener(mBeepListener);

                val file = resources.openRawResourceFd(
                        R.raw.tap);
                try {
                    mMediaPlayer?.setDataSource(file.getFileDescriptor(),
                            file.getStartOffset(), file.getLength());
                    file.close();
                    mMediaPlayer?.prepare();
                } catch (e: IOException) {
                    mMediaPlayer = null;
                }
            }
            mMediaPlayer?.start();
            mMediaPlayer?.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        }catch (e: Exception){ }
    }


   /**
    * Releases the presenter receiver and the player when the screen is closed, then applies the
    * exit transition after super.finish.
    */
   override fun finish(){
       super.finish()
        if (isRegisterReceiver) {
            mPresenter?.release(this)
        }
       mMediaPlayer?.pause()
       mMediaPlayer?.stop()
       mMediaPlayer?.release()
       mBeepListener = null
       mMediaPlayer = null
       overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit)
    }

    /**
     * The refresh receiver is unregistered here rather than in finish. Any exception from
     * unregistering is ignored so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try{
            if (refreshReceiver != null) {
                unregisterReceiver(refreshReceiver)
                refreshReceiver = null
            }
        }catch (e: Exception){ }

        super.onDestroy()
    }

}
