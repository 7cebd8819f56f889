/*
 * Shows two volume sliders, one for background music and one for story audio, and saves each as a
 * float in the default MMKV store. Stored values map to slider progress by multiplying by 10, and
 * a drag's final progress is stored divided by 10, so reading and writing use the same scale. The
 * back icon closes the screen through RxUtils.rxClick.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.net.rx.RxUtils
import com.tencent.mmkv.MMKV

class VolumeSettingActivity : ShipBaseActivity<BasePresenter<*>>() {
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        val title: TextView? = findViewById(R.id.tv_title)
        title?.setText("音量设置")
        val back:ImageView?=  findViewById(R.id.iv_back)
        RxUtils.rxClick(back ,object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View) {
                finish()
            }

        })
      // Reads the saved value under "BGMVolume", or 0.5 if none is saved. Multiplying by 10 and
      // truncating with toInt gives the progress, so 0.5 becomes 5 and 0.73 becomes 7.
      val bgSeekBar: SeekBar = findViewById<SeekBar>(R.id.bgm_volume_seekbar)
        var staticBgVolume = 0.5f;
        staticBgVolume = MMKV.defaultMMKV().getFloat("BGMVolume", staticBgVolume)
        bgSeekBar.setProgress((staticBgVolume * 10).toInt())
        val storySeekBar: SeekBar = findViewById<SeekBar>(R.id.volume_seekbar)
        var staticStoryVolume = 0.5f;
        staticStoryVolume = MMKV.defaultMMKV().getFloat("volume", staticStoryVolume)
        storySeekBar.setProgress((staticStoryVolume * 10).toInt());

        // Saves only in onStopTrackingTouch, so values passed during a drag are never stored, and
        // progress 7 is saved as 0.7.
        findViewById<SeekBar>(R.id.bgm_volume_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(p0: SeekBar) {
                MMKV.defaultMMKV().putFloat("BGMVolume", p0.progress / 10f);
            }

            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

        })

        // Stores the story slider under "volume" on the same scale as the music slider.
        findViewById<SeekBar>(R.id.volume_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(p0: SeekBar) {
                MMKV.defaultMMKV().putFloat("volume", p0.progress / 10f);
            }

            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

        })
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.volume_setting_activity_layout;
    }
}
