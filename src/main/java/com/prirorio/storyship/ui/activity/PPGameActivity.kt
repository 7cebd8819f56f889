/*
 * Runs a picture-puzzle game page in a full-screen WebView. onCreateDelay reads the level, puzzle
 * entry and base URL from the launching intent, sets up the WebView, then loadUrl builds the query
 * string and loads the page. PPGameWebViewCallback reads and changes level and data, and calls
 * loadUrl again to move to the next level. Pause and resume pause the WebView and set the page
 * volume through JavaScript. The WebView is destroyed in finish, or in onDestroy when the activity
 * ends without finishing.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.PPGamePresenter
import com.prirorio.storyship.presenter.contract.PPGameContract
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class PPGameActivity : ShipBaseActivity<PPGamePresenter>(),
    PPGameContract.PPGameView, RxUtils.OnClickInterf {

    override fun onViewClick(view: View?) {

    }


    /**
     * Difficulty index sent as the l parameter. 0 and 1 pick fixed grid sizes and any other value
     * gets the largest grid. PPGameWebViewCallback raises it and caps it at 2.
     */
    var level: Int? = 0
    /**
     * Puzzle entry from the intent. The callback reads its id, title and storyId.
     */
    var data: PicturePuzzleHome.PinTuBean? = null
    var url: String? = null
    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(getMActivity())
        hidenTitleBar(getMActivity())
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(getMActivity())
        hidenTitleBar(getMActivity())
    }


    override fun onCreateDelay(savedInstanceState: Bundle?) {
        sendBroadcast(Intent("com.prirorio.storyship.pausestoryship"))


        RxUtils.rxClick(
            findViewById<ImageView>(R.id.iv_back), { finish() }
        )
        setMPresenter(PPGamePresenter(this))
        // Defaults to 0 when the extra is missing; it stays null only when intent is null.
        level = intent?.getIntExtra("key_type", 0)
        data = intent?.getSerializableExtra("key_data") as PicturePuzzleHome.PinTuBean?
        url = intent?.getStringExtra("key_url")
        // setWebView must run first so that JavaScript and the custom client are in place for the
        // first page load.
        setWebView()
        loadUrl()

    }

    /**
     * Reused across loadUrl calls and cleared with setLength(0) instead of being replaced on each
     * reload.
     */
    var stringBuilder: StringBuilder? = null

    internal fun loadUrl() {

        if (stringBuilder == null) {
            stringBuilder = StringBuilder()
        } else {
            stringBuilder?.setLength(0)
        }
        stringBuilder?.append(url)?.apply {
            append("?")
        }
        stringBuilder?.append("l=")?.apply {
            append(level)
        }
        // Grid width: level 0 gives 3, level 1 gives 4, anything else gives 6. Height is 3 for
        // level 0 and 4 otherwise, so level 1 builds url?l=1&w=4&h=4.
        stringBuilder?.append("&w=")?.apply {
            append(
                when (level) {
                    0 -> 3
                    1 -> 4
                    else -> 6
                }
            )
        }
        stringBuilder?.append("&h=")?.apply {
            append(
                when (level) {
                    0 -> 3
                    else -> 4
                }
            )
        }


        // The flag defaults to true, so g=1 is added only until it is stored as false right after.
        // Later loads, including next-level reloads, leave it out. Mode 2 is MMKV's multi-process
        // mode.
        if (MMKV.mmkvWithID("gui_mmapid", 2).getBoolean("gui_ppgame_3_0_0", true)) {   //显示游戏引导
            stringBuilder?.append("&g=1")
            MMKV.mmkvWithID("gui_mmapid", 2).putBoolean("gui_ppgame_3_0_0", false)
        }

        // l=0  //等级
        // &w=3  //横向几格
        // &h=4 //纵向几个
        // &g=1 //游戏引导
        findViewById<WebView>(R.id.webView)?.loadUrl(stringBuilder?.toString())

    }

    override fun onResume() {
        super.onResume()
        try {
            findViewById<WebView>(R.id.webView)?.onResume()
            // Restores sound through the page's Main._main.setVolume. Exceptions are swallowed so
            // a failing call does not interrupt resume.
            findViewById<WebView>(R.id.webView)?.loadUrl("javascript:Main._main.setVolume('1')")

        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            findViewById<WebView>(R.id.webView)?.onPause()
            // Mutes the page while the activity is in the background.
            findViewById<WebView>(R.id.webView)?.loadUrl("javascript:Main._main.setVolume('0')")
        } catch (e: Exception) {
        }
    }

    override fun finish() {
        try {
            findViewById<WebView>(R.id.webView)?.destroy()
        } catch (e: Exception) {

        }
        super.finish()

    }

    override fun onDestroy() {
        // finish has already destroyed the WebView, so this runs only when the activity is
        // destroyed without finishing, such as on a configuration change.
        if (!isFinishing) {
            try {
                findViewById<WebView>(R.id.webView)?.destroy()
            } catch (e: Exception) {
            }
        }
        super.onDestroy()

    }


    private fun setWebView() {
        findViewById<WebView>(R.id.webView)?.apply {
            settings?.javaScriptEnabled = true
            settings?.pluginState = WebSettings.PluginState.ON
            settings?.javaScriptCanOpenWindowsAutomatically = true
            settings?.setSupportZoom(false)
            settings?.displayZoomControls = false
            settings?.builtInZoomControls = false
            settings?.useWideViewPort = false
            settings?.loadWithOverviewMode = true
            settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings?.domStorageEnabled = true
            settings?.setAllowUniversalAccessFromFileURLs(false)
            settings?.allowFileAccess = true
            // File pages may read other file URLs, but universal access from file URLs is turned
            // off just above.
            settings?.setAllowFileAccessFromFileURLs(true)
            settings?.setAllowContentAccess(true)
            settings?.defaultTextEncodingName = "utf-8"
            webViewClient = PPGameWebViewClient(this@PPGameActivity)
            requestFocus()
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        }


    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ppgame
    }
}
