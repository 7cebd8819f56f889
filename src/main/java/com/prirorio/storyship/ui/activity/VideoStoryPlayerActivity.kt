/*
 * Plays one story's video full screen and looping, with the navigation and title bars hidden.
 * onCreateDelay reads the Story from the intent, makes the back image finish the activity,
 * configures the player view through a GSYVideoOptionBuilder and starts playback. The prepared
 * callback sets isVideoPrepared and looks up a CustomManager under the key "MultiSampleVideo".
 * onPause and onResume use that manager and the isNeedContinue flag to pause and then restart or
 * re-seek, and do nothing before preparation. finish and onDestroy release the view and the
 * manager's media player, ignoring any exception.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.WrapVideoCallBackListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.TextureViewPlayer.CustomManager
import com.prirorio.storyship.utils.TextureViewPlayer.MultiSampVideoView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class VideoStoryPlayerActivity : ShipBaseActivity<BasePresenter<*>>() {

    /**
     * Set only in onPrepared. It gates onPause and onResume so they leave the player alone until
     * the manager has been looked up.
     */
    private var isVideoPrepared : Boolean = false
    /**
     * Set in onPause when the view was playing, and cleared in onResume after playback restarts.
     */
    private var isNeedContinue : Boolean = false
    /**
     * Stays null until onPrepared runs. Every use goes through ?., so earlier calls are skipped.
     */
    private var customManager: CustomManager? = null
    /**
     * Read from the intent extra; if it is absent, the URL and the cover are passed as null.
     */
    var data : Story? = null
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null


    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(getMActivity())
        hidenTitleBar(getMActivity())
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs again on every focus change, so the bars are hidden again when the window regains
        // focus.
        hideNavigationBar(getMActivity())
        hidenTitleBar(getMActivity())
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_videostoryplayer
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // The key "DATA" must match the one the starting intent used, or data stays null.
        data = getIntent().getParcelableExtra<Story>("DATA");

        RxUtils.rxClick(findViewById<ImageView>(R.id.back),object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                // finish() is overridden below, so leaving by the back button also runs the player
                // release steps.
                finish();
            }
        })

        // The player must be set up first, because build() is what gives the view its URL before
        // startPlayLogic.
        initVideoPlayer();
        startVideo()


    }

    private fun initVideoPlayer(){
       gsyVideoOptionBuilder = GSYVideoOptionBuilder();
        findViewById<MultiSampVideoView>(R.id.video_item_player)?.setPlayTag("VideoStoryPlayer")
        // Sets up lazily with cache while playing, starts from position 0 once prepared, and
        // loops. Touch gestures are off, and the progress listener does nothing.
        gsyVideoOptionBuilder
                ?.setIsTouchWiget(false)
                ?.setUrl(data?.appUrl)
                ?.setSetUpLazy(true)
                ?.setVideoTitle("")
                ?.setCacheWithPlay(true)
                ?.setLockLand(true)
                ?.setPlayTag("")
                ?.setShowFullAnimation(false)
                ?.setNeedLockFull(true)
                ?.setStartAfterPrepared(true)
                ?.setPlayPosition(0)
                ?.setLooping(true)
                ?.setGSYVideoProgressListener({ progress: Int, secProgress: Int, currentPosition: Int, duration: Int ->

                })?.setVideoAllCallBack(object: WrapVideoCallBackListener() {
                    override fun onClickBlank(url: String, vararg objects: Any?) {
                        super.onClickBlank(url, *objects)
                    }
                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        isVideoPrepared = true;
                        // Only after this lookup can onPause, onResume and the release steps reach
                        // the media player.
                        customManager = CustomManager.instance().get("MultiSampleVideo");
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                    }
                })   
                ?.build(findViewById(R.id.video_item_player));
            // After build(), the view's controls are restyled: small controls hidden, cover loaded
            // from data.cover, custom seek bar drawables, a transparent control bar and both seek
            // backgrounds hidden.
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.showOrHideSamllCrotrall(false);
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.loadCoverImage(data?.cover)
        findViewById<MultiSampVideoView>(R.id.video_item_player)?.getmBigSeekBar()?.setThumb(resources.getDrawable(R.mipmap.round_lesson))
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.getmBigSeekBar()?.setProgressDrawable(resources.getDrawable(R.drawable.biz_video_progressbar))
                findViewById<MultiSampVideoView>(R.id.video_item_player)?.getmLlBigContent()?.setBackgroundColor(Color.TRANSPARENT)

        findViewById<MultiSampVideoView>(R.id.video_item_player)?.big_ll_seekbg01?.setVisibility(View.INVISIBLE)

        findViewById<MultiSampVideoView>(R.id.video_item_player)?.big_ll_seekbg02?.setVisibility(View.INVISIBLE)

        // Tablets get 16sp time labels and a padding_8 bottom margin on the control bar; phones
        // get 14sp and padding_5.
        if(isPad(this)){
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.tv_current?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.tv_total?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)

            findViewById<MultiSampVideoView>(R.id.video_item_player)?.getmLlBigContent()?.layoutParams?.let {
                // This requires the bar's layout params to be RelativeLayout params, otherwise the
                // cast throws. The params are set again so the new margin is applied.
                val mParam =  it as RelativeLayout.LayoutParams;
                mParam.bottomMargin = resources.getDimension(R.dimen.padding_8).toInt();
                findViewById<MultiSampVideoView>(R.id.video_item_player)?.getmLlBigContent()?.setLayoutParams(mParam)

            }

        } else{
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.tv_current?.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.tv_total?.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)

            findViewById<MultiSampVideoView>(R.id.video_item_player)?.getmLlBigContent()?.layoutParams?.let {
                val mParam =  it as RelativeLayout.LayoutParams;
                mParam.bottomMargin = resources.getDimension(R.dimen.padding_5).toInt();
                findViewById<MultiSampVideoView>(R.id.video_item_player)?.getmLlBigContent()?.setLayoutParams(mParam)

            }
        }
    }

    private fun startVideo() {
        findViewById<MultiSampVideoView>(R.id.video_item_player)?.startPlayLogic();

    }

    override fun onResume() {
        super.onResume()
        try{

            // Returning after a pause that interrupted playback restarts the player. Otherwise it
            // seeks to the manager's current position, or 0 when that is null, so a paused video
            // shows the same frame. Any exception is swallowed.
            if(isVideoPrepared) {
                if (isNeedContinue) {
                    isNeedContinue = false;
                    customManager?.player?.start();
                } else {
                    customManager?.player?.seekTo(customManager?.currentPosition ?: 0);
                }
            }

        }catch (e:Exception){

        }
    }

    override fun onPause() {
        super.onPause()

        try {
            if(isVideoPrepared) {
                // Remember that playback was running so onResume restarts it
                if (findViewById<MultiSampVideoView>(R.id.video_item_player)?.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                    isNeedContinue = true;
                }
                // Pauses whatever the state. Only playback that was running is resumed later.
                customManager?.player?.pause()
            }
        }catch (e:Exception){

        }
    }

    /**
     * Each release step has its own try so a failure in one still lets the others and
     * super.finish() run; the player is stopped here as well as in onDestroy so playback ends as
     * soon as the screen closes.
     */
    override fun finish() {
        try {
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.release();
        }catch (e:Exception){

        }
        try {
            customManager?.player?.pause()
        }catch (e:Exception){

        }
        try {
            customManager?.releaseMediaPlayer();
        }catch (e:Exception){

        }
        super.finish()

    }

    override fun onDestroy() {
        try {
            // Repeats the release for a destroy that happens without finish(); it has no pause
            // step, and each step is still guarded on its own before super.onDestroy().
            findViewById<MultiSampVideoView>(R.id.video_item_player)?.release();
        }catch (e:Exception){

        }
        try {
            customManager?.releaseMediaPlayer();
        }catch (e:Exception){

        }
        super.onDestroy()
    }
}
