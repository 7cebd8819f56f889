/*
 * Hosts one web page full screen in a WebView built at runtime, with a title bar whose right
 * button becomes a share, order-list or refresh control, or is hidden, depending on intent extras.
 * onCreateDelay reads the extras, configures the WebView, adds an sstoken query parameter and
 * header for app-host URLs, and then loads the page. The chrome client and CustowebViewClient send
 * title, progress, link and error events back into the title bar, tips view and intents. EventBus
 * events can close the screen, restart it, trigger a JavaScript refresh or swap in a new URL.
 * webUrl, extraHeaders and the share fields are shared state that loading, reloading, sharing and
 * event handling all read and rewrite.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.zxing.Result
import com.prirorio.storyship.R
import com.prirorio.storyship.api.QQShareManager
import com.prirorio.storyship.api.SinaShareManager
import com.prirorio.storyship.api.StudyPlanApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AdsDetail
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.ShareContent
import com.prirorio.storyship.model.entity.ShareContentWebpage
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CRequestUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ShareDialog
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister
import com.prirorio.storyship.wrapviews.WrapWebView
import com.prirorio.storyship.wxapi.Util
import com.lzy.imagepicker.bean.ImageItem
import com.tencent.tauth.Tencent

import java.net.URLDecoder
import java.util.concurrent.ExecutorService

import kotlinx.android.synthetic.main.activity_web_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipLandScapeWebPageActivity : ShipBaseActivity<BasePresenter<*>>(), RxUtils.OnClickInterf, StudyPlanApis {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web_page
    }

    /**
     * Set from the "is_need_lanch" extra. When true, the content is laid out under a see-through
     * top bar and finish plays the bottom exit animation.
     */
    private var isNeedLanch = false

    /**
     * Both hooks hide the navigation and title bars. Repeating this on each focus change keeps the
     * page full screen after a dialog or another window returns focus.
     */
    override fun fitSystemWindow(activity: Activity) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    private var mTitle: String? = null
    /**
     * Default used when the "url_flag" extra is missing. It may later gain an sstoken parameter or
     * be replaced by event 249.
     */
    private var webUrl = "https://app.web.example"
    private var isNeedTransNav = false
    private var mShareImg: String? = null
    private var mShareContent: String? = null
    private var webPageFlag: String? = null
    private var webView: WebView? = null

    var isClickShare = false
    private var shareContent: ShareContent? = null

    /**
     * Order matters here. The WebView must exist before defaultSetting configures it, and
     * getPreData must set webUrl and add the token before loadWeb. Exceptions in this block are
     * swallowed, so the click bindings below still run.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        try {
            isNeedLanch = intent.getBooleanExtra("is_need_lanch", false)
            isNeedTransNav = intent.getBooleanExtra("is_nees_tranch_nav", false)
            webPageFlag = intent?.getStringExtra("web_page_flag")

            // The WebView is created in code and replaces whatever ll_web_content held. finish and
            // onDestroy tear this instance down.
            webView = WrapWebView(mActivity)
            webView?.setVerticalScrollBarEnabled(false)
            ll_web_content?.removeAllViews()
            ll_web_content?.addView(webView)
            val linearParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            webView?.layoutParams = linearParams

            // Launch mode: the root stops fitting system windows, and the content fills the
            // RelativeLayout under a gradient top bar. INVISIBLE hides the nav spacer but keeps
            // its space.
            if (isNeedLanch) {
                rl_root?.setFitsSystemWindows(false)
                val relativeParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                ll_web_content?.layoutParams = relativeParams
                rl_top.setBackgroundResource(R.drawable.shape_93def5totransparent)
                view_nav_top_space?.visibility = View.INVISIBLE
            }

            // Paired with the unregister in onDestroy. If an earlier line in this try throws,
            // registration is skipped.
            EventBus.getDefault().register(this)
            defaultSetting()
            getPreData()
            // Overrides the right-button visibility that getPreData just set.
            if (isNeedTransNav) {
                showOrHideTitleRight(false)
            }
            loadWeb()
            webView?.requestFocus()

        } catch (e: Exception) {
        }

        RxUtils.rxClick(title_back, this)
        RxUtils.rxClick(iv_close, this)
        RxUtils.rxClick(title_right, this)
        RxUtils.rxClick(tv_plan, this)
        RxUtils.rxClick(tv_btn, this)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            // Goes back in page history only while the close icon is visible, which
            // onReceivedTitle ties to canGoBack. Otherwise the screen closes.
            R.id.title_back -> {
                if (webView != null && webView!!.canGoBack() && iv_close != null && iv_close.visibility == View.VISIBLE) {
                    webView?.goBack()
                } else {
                    finish()
                }
            }
            R.id.title_right -> {
                shareOrReloadClick(false)
            }
            R.id.iv_close -> {
                finish()
            }
            // Does nothing for logged-out users. The intro flag posts a RefreshEvent and closes;
            // any other flag calls getPlanData.
            R.id.tv_plan -> {
                if (UserManager.isLogin(mActivity)) {
                    if ("web_page_study_plan_intro" == webPageFlag) {
                        EventBus.getDefault().post(RefreshEvent(240, 1))
                        finish()
                    } else {
                        getPlanData()
                    }
                }
            }
            // Retry after an error: hides the tips and reloads. The WebView is shown again 500 ms
            // later because onReceivedError made it invisible.
            R.id.tv_btn -> {
                showOrHidenTipsView(false)
                webView?.postDelayed(Runnable { webView?.visibility = View.VISIBLE }, 500)
                webView?.reload()
            }
            else -> {
            }
        }
    }


    /**
     * When shown, iv_temp_close is INVISIBLE so it still takes up space; when hidden, both views
     * are GONE.
     */
    private fun showOrHideClose(isShow: Boolean) {
        iv_close?.visibility = if (isShow) View.VISIBLE else View.GONE
        iv_temp_close?.visibility = if (isShow) View.INVISIBLE else View.GONE
    }

    /**
     * One-shot flag that sendToJsOnReload consumes. While it is set, event 202 is ignored.
     */
    var isNeedRefresh = false
    fun setRefreshStatus(isNeedRefresh: Boolean) {
        this.isNeedRefresh = isNeedRefresh
    }

    /**
     * 右上角分享或更新点击
     */
    fun shareOrReloadClick(isSchemaClick: Boolean) {
        // Does nothing when logged out. Priority: a share image opens the share dialog; otherwise
        // shop pages ask the page for its order list; otherwise the page reloads, unless the call
        // came from a schema (isSchemaClick true), which then does nothing.
        if (UserManager.isLogin(mActivity)) {
            if (!TextUtils.isEmpty(mShareImg)) {
                showShare()
            } else if ("web_page_shop" == webPageFlag) {
                sendToJsOnOrderList()
            } else if (!isSchemaClick) {
                reload()
            }
        }
    }


    /**
     * Shop pages only. The right button shows while the page title contains shopFlag:
     * "Orders[shoporderlist]" shows it, while "Orders" or an empty title hides it.
     */
    private fun notifyOrderBtn(title: String?) {
        if ("web_page_shop" == webPageFlag) {
            if (TextUtils.isEmpty(title)) {
                showOrHideTitleRight(false)
            } else if (title!!.contains(shopFlag)) {
                showOrHideTitleRight(true)
            } else {
                showOrHideTitleRight(false)
            }
        }
    }


    /**
     * Called with a GET in the background when event 209 or 241 arrives, after an sstoken
     * parameter is added for app hosts.
     */
    var webShareCallBackUrl = ""

    /**
     * Request 101 with data builds one ImageItem from the extras (width and height default to 0),
     * stamps it with the current day time and opens the post-image screen. Every other result,
     * including 101 without data, goes to the Tencent SDK only when QQShareManager has a listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && data != null) {
            val path = data.getStringExtra("imageItem")
            val imageWidth = data.getIntExtra("imageWidth", 0)
            val imageHeight = data.getIntExtra("imageHeight", 0)
            val imageItem = ImageItem()
            imageItem.path = path
            imageItem.width = imageWidth
            imageItem.height = imageHeight
            imageItem.dateTime = DateUtil.getCurrentDayTime()
            selImageList = ArrayList<ImageItem>()
            selImageList!!.add(0, imageItem)
            if (selImageList == null || selImageList!!.isEmpty()) {
            } else {
                ActsUtils.startPostImgAct(mActivity, selImageList, ActsUtils.GROWTH_POST_FLAG, null)
            }
        } else {
            if (QQShareManager.getInstance(this).iUiListener != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, QQShareManager.getInstance(this).iUiListener)
            }

        }

    }

    private var selImageList: ArrayList<ImageItem>? = null

    /**
     * Passes the new intent to the Sina share API so its callback receives the share result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SinaShareManager.getInstance(this).mWBAPI?.doResultIntent(intent, SinaShareManager.getInstance(this).mWbShareCallback)
    }

    /**
     * Starts empty and gets sstoken from addUserAgent and reload. loadWeb and startByUrl send it
     * only to app-host URLs.
     */
    private var extraHeaders: MutableMap<String, String> = HashMap<String, String>()
    var mShareUrl = ""
    private fun getPreData() {
        val intent = intent
        if (intent != null) {
            webUrl = intent.getStringExtra("url_flag") ?: webUrl
            if (!TextUtils.isEmpty(webUrl)) {
                try {
                    val result: Map<String, Any?> = CRequestUtils.URLRequest(webUrl)
                    val appSchema = result["appSchema"] as String?
                    if (!TextUtils.isEmpty(appSchema)) {
                        val schema = URLDecoder.decode(appSchema, "UTF-8")
                        val intentOther = Intent("android.intent.action.VIEW", Uri.parse(schema))
                        intentOther.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        Handler().postDelayed(Runnable { this@ShipLandScapeWebPageActivity.startActivity(intentOther) }, 2000)
                    }
                } catch (e: Exception) {
                }

            }
            // Must run after webUrl is final and before loadWeb, so the first request already
            // carries the token.
            addSstoken()
            mTitle = intent.getStringExtra("title_flag")
            mShareImg = intent.getStringExtra("share_img_flag")
            mShareContent = intent.getStringExtra("share_content_flag")
            title_text.text = mTitle
            // The button starts visible, then the first matching branch sets its icon or hides it:
            // share image, shop, study plan show/hide, intro, or the refresh icon as fallback.
            showOrHideTitleRight(true)
            if (!TextUtils.isEmpty(mShareImg)) {
                title_right.setImageResource(R.mipmap.black_share_more)
            } else if ("web_page_shop" == webPageFlag) {
                showOrHideTitleRight(false)
                title_right.setImageResource(R.mipmap.shoporder)
            } else if ("web_page_study_plan_show" == webPageFlag || "web_page_study_plan_hide" == webPageFlag) {
                showOrHideTitleRight(false)
                tv_plan?.visibility = if ("web_page_study_plan_show" == webPageFlag) View.VISIBLE else View.GONE
            } else if ("web_page_study_plan_intro" == webPageFlag) {
                showOrHideTitleRight(false)
                tv_plan?.setText("进入宝宝会读")
                tv_plan?.visibility = View.VISIBLE
            } else {
                title_right.setImageResource(R.mipmap.refresh_write_blue)
            }
        }
    }

    private fun showOrHideTitleRight(isShow: Boolean) {
        title_right.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Matches the exact host or any subdomain, ignoring case. "m.web.example" passes;
     * "notweb.example" fails because the suffix needs a leading dot. Null or host-less URLs fail.
     */
    private fun isAppHost(url: String?): Boolean {
        if (url == null) return false
        val host = Uri.parse(url).host ?: return false
        return host.equals("web.example", ignoreCase = true) || host.endsWith(".web.example", ignoreCase = true)
    }

    private fun addSstoken() {
        if (!TextUtils.isEmpty(webUrl) && !webUrl.contains("sstoken=") && AppContext.currentUser != null && isAppHost(webUrl)) {
            val prefix = if (webUrl.contains("?")) "&" else "?"
            webUrl = webUrl + prefix + "sstoken" + "=" + AppContext.currentUser?.token
        }
    }


    /**
     * Clears cache and history through the WebView's message queue. It then refreshes the token
     * parameter and header, in case the user logged in after the first load, and loads webUrl
     * again.
     */
    internal fun reload() {
        showTips(5)
        webView?.post {
            try {
                webView?.clearCache(true)
                webView?.clearHistory()
            }catch (e:Exception){}
        }

        addSstoken()
        if (AppContext.currentUser != null) {
            extraHeaders.put("sstoken", AppContext.currentUser.token)
        }

        loadWeb()

    }

    /**
     * Shows the loading tips, which onProgressChanged hides. Non-app hosts get an empty header
     * map, so sstoken never reaches them this way.
     */
    private fun loadWeb() {
        showTips(5)
        webView?.loadUrl(webUrl, if (isAppHost(webUrl)) extraHeaders else emptyMap<String, String>())
    }

    private var shareDialog: ShareDialog? = null

    /**
     * The share dialog needs the image as a bitmap first. The tips are hidden whether the load
     * succeeds or fails, and the dialog is created once and reused.
     */
    private fun showShare() {
        isClickShare = true
        showTips(5)
        ImageLoadUtils.showWithBitmapListener(mActivity, mShareImg, object : ImageLoadRequestLister<Bitmap> {
            override fun onRequestSuccess(imgBitmap: Bitmap?): Boolean {
                hideTips(7)
                if (shareDialog == null) {
                    shareDialog = ShareDialog(mActivity, getRootView(mActivity), false)
                }
                shareDialog!!.setShareContent(getShareContent(imgBitmap))
                shareDialog!!.show()
                return true
            }

            override fun onRequestFailed(): Boolean {
                hideTips(7)
                return true
            }
        })
    }

    /**
     * Built once and cached. mShareUrl defaults to webUrl with sstoken removed, or to the fixed
     * site URL when webUrl is empty. Event 249 clears the cache so the next share rebuilds it.
     */
    internal fun getShareContent(imgBitmap: Bitmap?): ShareContent {
        if (shareContent == null) {
            if (TextUtils.isEmpty(mShareUrl)) {
                mShareUrl = if (TextUtils.isEmpty(webUrl)) "https://app.web.example" else withoutSstoken(webUrl)
            }
            shareContent = ShareContentWebpage(mTitle, mShareContent, mShareContent, mShareUrl, imgBitmap, mShareImg)
        }
        return shareContent!!
    }

    private fun withoutSstoken(url: String): String {
        val uri = Uri.parse(url)
        if (!uri.isHierarchical || uri.getQueryParameter("sstoken") == null) return url
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name != "sstoken") uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
        }
        return builder.build().toString()
    }


    /**
     * Appends the app's agent string to the WebView's default one. It also seeds extraHeaders with
     * the current token before the first load.
     */
    private fun addUserAgent() {
        try {
            var userAgent = webView?.settings?.userAgentString
            userAgent += PhoneManager.getUserAgent()
            webView?.settings?.userAgentString = userAgent
            if (AppContext.currentUser != null) {
                extraHeaders.put("sstoken", AppContext.currentUser.token)
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Must run before the first loadWeb so JavaScript, DOM storage, clients and the user agent
     * apply to that request.
     */
    private fun defaultSetting() {
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        webView?.setWebViewClient(CustowebViewClient())
        webView?.settings?.domStorageEnabled = true

        addUserAgent()

        webView?.setWebChromeClient(object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, progress: Int) {
                // Activity.setProgress uses the range 0 to 10000, so page progress 0 to 100 is
                // scaled by 100. The tips are hidden at 70 rather than waiting for 100.
                setProgress(progress * 100)
                if (progress >= 70 ) {
                    hideTips(7)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The close icon shows only when history exists, which also enables in-page back
                // navigation. Title rules: empty uses a fixed default, "empty" blanks the title,
                // URL-like titles keep the current one, and the shop marker is stripped.
                showOrHideClose(webView != null && webView!!.canGoBack())
                notifyOrderBtn(title)
                if (title_text != null) {
                    if (TextUtils.isEmpty(title)) {
                        title_text!!.setText("故事飞船")
                    } else if (title!!.contains("empty")) {
                        title_text!!.text = ""
                    } else if (title.contains("http")
                            || title.contains("https")
                            || title.contains("web.example")
                            || title.contains("startshop")) {
                        // URL-like titles leave the current title unchanged
                    } else if (title.contains(shopFlag)) {
                        title_text?.text = title.replace(shopFlag, "")
                    } else {
                        title_text!!.text = title
                    }
                }
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            }
        })


        // Both listeners return false, so touches and long presses keep the WebView's default
        // handling.
        webView?.setOnTouchListener { v, event -> false }
        webView?.setOnLongClickListener {
            false
        }
    }

    /**
     * Hops to the UI thread because the share-callback thread also calls this. The page's
     * storyShipRefresh runs only when the flag is set, and the flag is cleared so later onResume
     * calls don't repeat it.
     */
    private fun sendToJsOnReload() {
        try {
            runOnUiThread {
                if (isNeedRefresh) {
                    isNeedRefresh = false
                    webView?.loadUrl("javascript:storyShipRefresh()")
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun sendToJsOnOrderList() {
        try {
            runOnUiThread { webView?.loadUrl("javascript:toShopOrderList()") }
        } catch (e: Exception) {
        }

    }

    /**
     * Uses the scan result's text. Non-http text is tried as an in-app link through ActsUtils,
     * then as a generic VIEW intent, with failures swallowed. http(s) text loads in this WebView,
     * with headers only for app hosts.
     */
    fun startByUrl(result: Result?) {
        if (!result.toString().startsWith("http")) {
            if (!ActsUtils.startActByUri(mActivity, Uri.parse(result.toString()))) {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(result.toString()))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                } catch (e: Exception) {
                }

            }
        } else {
            val target = result.toString()
            webView?.loadUrl(target, if (isAppHost(target)) extraHeaders else emptyMap<String, String>())
        }
    }

    /**
     * Only shut down in onDestroy.
     */
    private var executorService: ExecutorService? = null
    var isDecodeQRCodeComplete = true


    /**
     * Posts to the UI thread so callers on any thread can toggle the tips.
     */
    private fun showOrHidenTipsView(isShow: Boolean) {
        runOnUiThread { ll_tips_content?.visibility = if (isShow) View.VISIBLE else View.GONE }
    }

    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        when (refreshEvent.tag) {
            202 -> {
                if (isNeedRefresh) return
                if (mShareImg == null) {
                    ActsUtils.startWebViewAct(mActivity, webUrl, mTitle, webPageFlag)
                } else {
                    ActsUtils.startWebViewAct(mActivity, webUrl, mTitle, mShareImg, mShareContent)
                }
                finish()
            }
            206, 242 -> finish()
            209, 241 -> {
                if (!TextUtils.isEmpty(webShareCallBackUrl)) {
                    try {
                        val prefix = if (webShareCallBackUrl.contains("?")) "&" else "?"
                        if (!webShareCallBackUrl.contains("sstoken=") && AppContext.currentUser != null && isAppHost(webShareCallBackUrl)) {
                            webShareCallBackUrl = webShareCallBackUrl + prefix + "sstoken" + "=" + AppContext.currentUser?.token
                        }
                        // The GET runs on a new thread to keep network off the main thread. The
                        // refresh flag is set only after the request returns.
                        Thread(Runnable {
                            Util.httpGet(webShareCallBackUrl)
                            isNeedRefresh = true
                            sendToJsOnReload()
                        }).start()

                    } catch (e: Exception) {
                    }
                } else {
                    isNeedRefresh = true
                    sendToJsOnReload()
                }
            }
            249 -> {
                val data = refreshEvent.data
                if (data != null && data is AdsDetail) {
                    // The new URL is loaded as given, without addSstoken. Clearing shareContent
                    // and mShareUrl makes the next share use the ad's fields.
                    webUrl = data.ads.url
                    mTitle = data.ads.title
                    mShareImg = data.ads.icon
                    mShareContent = data.ads.content
                    shareContent = null
                    mShareUrl = ""
                    loadWeb()
                }
            }
        }
    }

    /**
     * Releases the WebView before super.finish. The exit animation depends on isNeedLanch.
     */
    override fun finish() {
        try {
            hideTips(7)
            webView?.stopLoading()
            releaseWebView()
            super.finish()
            if (isNeedLanch) {
                overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit)
            } else {
                overridePendingTransition(R.anim.none, R.anim.none)
            }
            rl_root.removeAllViews()
        } catch (e: Exception) {
        }

    }

    /**
     * Teardown runs again here because onDestroy can come without finish. The EventBus unregister
     * pairs with the register in onCreateDelay.
     */
    override fun onDestroy() {
        try {
            webView?.settings?.javaScriptEnabled = false
            webView?.clearHistory()
            webView?.clearView()
            webView?.removeAllViews()
            webView?.clearCache(true)
            webView?.destroy()
            executorService?.shutdown()
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
        super.onDestroy()


    }

    /**
     * Stops loading, disables JavaScript and destroys the WebView.
     */
    private fun releaseWebView() {
        try {
            webView?.post {
                try {
                    webView?.clearCache(true)
                    webView?.clearHistory()
                }catch (e:Exception){}
            }
            rl_root?.removeView(webView)
            webView?.stopLoading()
            webView?.settings?.javaScriptEnabled = false
            webView?.clearHistory()
            webView?.clearView()
            webView?.removeAllViews()
            webView?.clearCache(true)
            webView?.destroy()
        } catch (e: Exception) {
        }

    }

    /**
     * Uses the same rule as title_back: in-page back only while the close icon is visible.
     */
    override fun onBackPressed() {
        if (webView != null && webView!!.canGoBack() && iv_close != null && iv_close.visibility == View.VISIBLE) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Forwards the pause and resume lifecycle to the WebView. onResume also lets a pending refresh
     * run through sendToJsOnReload.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        sendToJsOnReload()
    }

    /**
     * Marker in page titles that shows the order button and is removed from the displayed title.
     */
    private var shopFlag = "[shoporderlist]"

    /**
     * Routing: links ActsUtils can handle open in-app; other non-http schemes go to an external
     * VIEW intent and count as handled even if no app opens them; http(s) links load in this
     * WebView.
     */
    inner class CustowebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url)
            if (ActsUtils.startActByUri(mActivity, uri, listOf(rl_top, view_nav_top_space), null)) {
                return true
            }
            if (url != null && !url.startsWith("http")) {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                } catch (e: Exception) {
                }

                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }

        /**
         * Hides the WebView and shows the retry tips; the tv_btn click reverses both.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            webView?.visibility = View.INVISIBLE
            showOrHidenTipsView(true)
        }
    }

    private fun getPlanData() {
    }
}
