/*
 * Lists paint stories in a two-column vertical grid, with fixed padding on tablets and, on phones,
 * padding that centres three rows vertically. The presenter is created after the adapter and
 * called with 0 and 1000, and showResult hands the items to the adapter. Each adapter callback
 * plays the preparing sound in a new SoundPool, which is released on the next callback, in onPause
 * and in onDestroy. The back view closes the screen with a slide-out animation.
 */
package com.prirorio.storyship.ui.activity

import android.annotation.TargetApi
import android.app.Activity
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PaintStoryItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.PaintStoryPresenter
import com.prirorio.storyship.presenter.contract.PaintStoryContract
import com.prirorio.storyship.ui.adapter.PaintStoryMoreAdapter
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ViewUtils

class PaintStoryMoreActivity : ShipBaseActivity<PaintStoryPresenter>(),
    PaintStoryContract.PaintStoryBindView, RxUtils.OnClickInterf {

    override fun fitSystemWindow(context: Activity) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    var adapter: PaintStoryMoreAdapter? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_paintstorymore
    }



    override fun onCreateDelay(savedInstanceState: Bundle?) {
        setView()
        // The previous pool is released before playSound replaces the field, so only one pool is
        // held at a time; exceptions from release or playback are swallowed.
        adapter = PaintStoryMoreAdapter(this, Callback {
            try {
                soundPool?.release()
                playSound(com.prirorio.storyship.R.raw.preparing)
            } catch (e: Exception) {
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Back clicks go to onViewClick, which this activity implements.
        RxUtils.rxClick(findViewById<FrameLayout>(R.id.back), this)
        mPresenter=PaintStoryPresenter(this)
        mPresenter?.getData(this, 0, 1000)
    }


    var soundPool: SoundPool? = null
    /**
     * Builds a new pool on every call and loads the raw resource. Once loading completes it plays
     * at full volume on both sides, priority 0, no loop and normal rate.
     */
    fun playSound(sound: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上
            soundPool = getNewPool()
        } else {
            //5.0以下
            soundPool = SoundPool(1, AudioManager.STREAM_SYSTEM, 5)
        }
        soundPool?.load(this, sound, 1)
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            soundPool?.play(1, 1F, 1F, 0, 0, 1F)//播放音乐
        }

    }

    /**
     * One-stream pool whose audio attributes map to the music stream; it is only reached on
     * Lollipop or later, where SoundPool.Builder exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getNewPool(): SoundPool {
        var soundPool: SoundPool
        //播放的最大流数
        val maxStream = 1
        val builder = SoundPool.Builder()
        builder.setMaxStreams(maxStream)

        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attrBuilder.build())
        soundPool = builder.build()

        return soundPool
    }

    override fun onDestroy() {
        if (soundPool != null) {
            soundPool?.release()
        }
        soundPool = null
        super.onDestroy()
    }

    private fun setView() {
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // Tablets get fixed padding, with padding_85 on the right and padding_70 at the bottom.
        if (isPad(this)) {
            var horizontalSpace = resources.getDimension(R.dimen.padding_80)
            var topSpace = resources.getDimension(R.dimen.padding_60)
            var buttomSpace = resources.getDimension(R.dimen.padding_70)
            var rightSpace = resources.getDimension(R.dimen.padding_85)
            (findViewById<RecyclerView>(R.id.recyclerView)).setPadding(
                horizontalSpace.toInt(), topSpace.toInt(),
                rightSpace.toInt(), buttomSpace.toInt()
            )

        } else {
            // Screen width minus 135 dp, halved, then scaled by 11/8; e.g. if the subtraction
            // gives 640 px, 640 / 2 * 11 / 8 = 440.
            var itemWidth = (ViewUtils.getScreenWidth(this) - ViewUtils.dip2px(mActivity!!, 90f + 45f)) / 2 * 11 / 8
            var dd = resources.getDimension(R.dimen.padding_50)
            // Half the height left over after three rows plus padding_50; e.g. 1920 px, 440 px
            // rows and a 150 px dimen give (1920 - 1470) / 2 = 225 as top padding. With no height
            // left over, the layout's own padding stays.
            var space = (ViewUtils.getScreenHeight(this) - (itemWidth * 3 + dd)) / 2
            if (space > 0) {
                var horizontalSpace = resources.getDimension(R.dimen.padding_45)
                var topSpace = resources.getDimension(R.dimen.padding_50)
                var rightSpace = resources.getDimension(R.dimen.padding_50)
                (findViewById<RecyclerView>(R.id.recyclerView)).setPadding(
                    horizontalSpace.toInt(), space.toInt(),
                    rightSpace.toInt(), topSpace.toInt()
                )
            }
        }
    }


    override fun showResult(data: List<PaintStoryItem>?) {
        if (adapter != null) {
            adapter?.setDatas(data)
        }
    }


    override fun onViewClick(view: View?) {
        // The id is compared against back from the gsyvideoplayer library's R class.
        if (view?.id == com.shuyu.gsyvideoplayer.lib.R.id.back) {
            finish()
        }
    }

    /**
     * Releasing here stops any sound while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        try {
            soundPool?.release()
        } catch (e: Exception) {
        }
    }

    /**
     * The transition is set right after super.finish so that it applies to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.anim_left_exit);//页面过渡动画
    }
}
