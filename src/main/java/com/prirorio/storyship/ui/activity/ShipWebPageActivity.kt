/*
 * Hosts a web page in a WrapWebView built at runtime, framed by a title bar whose right button
 * opens a share dialog, asks the page for its order list, or reloads. changeScreenOrtation reads
 * the orientation extras and webPageFlag. onCreateDelay then registers with EventBus, applies
 * settings and the sstoken header in defaultSetting, reads the URL, title and share extras in
 * getPreData, and calls loadWeb. Links the page opens go first to ActsUtils routing, and non-http
 * schemes go to an ACTION_VIEW intent. RefreshEvent tags from EventBus can relaunch or close the
 * page, report a share callback, or swap in an ad's page. finish and onDestroy tear down the
 * WebView and unregister from EventBus.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.zxing.Result
import com.prirorio.storyship.R
import com.prirorio.storyship.api.QQShareManager
import com.prirorio.storyship.api.SinaShareManager
import com.prirorio.storyship.api.StudyPlanApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege
import com.prirorio.storyship.model.entity.AdsDetail
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.ShareContent
import com.prirorio.storyship.model.entity.ShareContentWebpage
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CRequestUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ShareDialog
import com.prirorio.storyship.utils.SharePreUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister
import com.prirorio.storyship.wrapviews.WrapWebView
import com.prirorio.storyship.wxapi.Util
import com.lzy.imagepicker.bean.ImageItem
import com.tencent.tauth.Tencent
import java.net.URLDecoder
import java.util.Arrays
import java.util.concurrent.ExecutorService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipWebPageActivity : ShipBaseActivity<BasePresenter<*>>(), RxUtils.OnClickInterf,
    ShipDialogUtils, StudyPlanApis {
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_web_page
    }

    /**
     * Share link, filled lazily by getShareContent from webUrl. Event 249 resets it to empty so
     * the next share rebuilds it.
     */
    var mShareUrl: String = ""

    var isJumpToTarget = false
    var executorService: ExecutorService? = null
    /**
     * One-shot flag. Share-callback events set it, and sendToJsOnReload clears it before calling
     * the page's refresh function. While it is true, event 202 is ignored.
     */
    var isNeedRefresh = false
    /**
     * Set from outside this class. When it is non-empty, events 209 and 241 send an HTTP GET to
     * it, with sstoken added, before refreshing the page.
     */
    var webShareCallBackUrl = ""
    /**
     * Read from the "is_nees_tranch_nav" extra. When it is true, onCreateDelay hides the right
     * title button after getPreData has shown it.
     */
    private var isNeedTransNav = false
    /**
     * Marker text inside a page title. On shop pages, its presence shows the order button, and the
     * marker is stripped from the displayed title.
     */
    private var shopFlag = "[shoporderlist]"
    var webView: WebView? = null
    /**
     * Replaced in getPreData by the "url_flag" extra, then extended by addSstoken. Event 249 swaps
     * it for an ad's URL.
     */
    private var webUrl = "https://web.appvendor.example"
    private var mTitle: String? = null
    private var mShareImg: String? = null
    private var mShareContent: String? = null
    /**
     * Set in changeScreenOrtation from the "web_page_flag" extra. "web_page_shop" turns the right
     * button into the order-list action.
     */
    private var webPageFlag: String? = null
    private var isNeedLanch: Boolean = false //是否固定设置为计划横屏
    /**
     * Cached once getShareContent builds it, so later shares reuse the first bitmap until event
     * 249 clears it.
     */
    private var shareContent: ShareContent? = null
    /**
     * True from the moment showShare starts loading the image until the dialog is shown.
     */
    var isClickShare = false
    private var selImageList: ArrayList<ImageItem>? =
        null //当前选择的所有图片

    /**
     * Headers sent with loadWeb. addUserAgent fills them with the user's sstoken and leaves them
     * empty when no one is logged in.
     */
    private val extraHeaders = HashMap<String, String>()

    var isDecodeQRCodeComplete = true

    fun setRefreshStatus(isNeedRefresh: Boolean) {
        this.isNeedRefresh = isNeedRefresh
    }

    /**
     * Runs the setup in order inside one try, so any exception skips the rest of the setup
     * silently. The click bindings after the try still run.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        try {
            // Clears the base class's needInitStart when the "sp_key_privacy" preference is not
            // true.
            if (!SharePreUtils.getBoolean("version_prefer", "sp_key_privacy")) {
                needInitStart = false
            }

            webView = WrapWebView(mActivity)
            webView?.isVerticalScrollBarEnabled = false

            // Empties the container first, so only this WebView is inside it.
            findViewById<LinearLayout>(R.id.ll_web_content)?.removeAllViews()
            findViewById<LinearLayout>(R.id.ll_web_content)?.addView(webView)
            val llParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            webView?.layoutParams = llParams
            // Landscape mode: the root stops fitting system windows, and the content fills the
            // RelativeLayout. The page then draws under the top bar, which gets a gradient
            // background, and the nav spacer is hidden.
            if (isNeedLanch) {
                findViewById<RelativeLayout>(R.id.rl_root)?.fitsSystemWindows = false
                val llParams2 = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                findViewById<LinearLayout>(R.id.ll_web_content)?.layoutParams = llParams2
                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.drawable.shape_93def5totransparent)
                findViewById<View>(R.id.view_nav_top_space)?.visibility = View.INVISIBLE
            }

            // Registered before anything loads so that no RefreshEvent is missed. onDestroy
            // unregisters.
            EventBus.getDefault().register(this)
            defaultSetting()
            // Must run before loadWeb because it sets webUrl and appends the token.
            // defaultSetting, just before it, has already filled extraHeaders.
            getPreData()
            if (isNeedTransNav) {
                showOrHideTitleRight(false)
            }
            loadWeb()
            webView?.requestFocus()
        } catch (e: Exception) {
        }

        RxUtils.rxClick(findViewById<ImageView>(R.id.title_back), this)
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_close), this)
        RxUtils.rxClick(findViewById<ImageView>(R.id.title_right), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_plan), this)
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_btn), this)
    }

    /**
     * Falls back to false when there is no WebView, so it never actually returns null.
     */
    fun checkIsCanGoBack(): Boolean? {
        return webView?.canGoBack() ?: false
    }

    fun webGoBack() {
        webView?.goBack()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // Back steps through web history only while the close button is visible.
            // showOrHideClose shows that button whenever a title arrives and the page can go back.
            // Otherwise the activity finishes.
            R.id.title_back -> {
                if (webView?.canGoBack() == true) {
                    val ivClose = findViewById<ImageView>(R.id.iv_close)
                    if (ivClose != null && ivClose.visibility == View.VISIBLE) {
                        webView?.goBack()
                        return
                    }
                }
                finish()
            }
            R.id.iv_close -> {
                finish()
            }
            // Retry from the error panel: hide the panel, reload, and reveal the WebView after 500
            // ms, since onReceivedError made it invisible.
            R.id.tv_btn -> {
                showOrHidenTipsView(false)
                webView?.postDelayed({
                    webView?.visibility = View.VISIBLE
                }, 500)
                webView?.reload()
            }
            R.id.title_right -> {
                shareOrReloadClick(false)
            }
        }

    }

    fun showOrHideShareIcon(isShow: Boolean) {
        val titleRight = findViewById<ImageView>(R.id.title_right)
        titleRight?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Only the string "1" shows the loading tips; any other value, null included, hides them. It
     * posts to the UI thread, so it can be called from any thread.
     */
    fun showOrHideTips(isShow: String) {
        runOnUiThread {
            if ("1" == isShow) {
                showTips(5)
            } else {
                hideTips(7)
            }
        }

    }

    /**
     * While the close button is shown, iv_temp_close stays INVISIBLE so it still takes up layout
     * space. Both are GONE otherwise.
     */
    private fun showOrHideClose(isShow: Boolean) {
        findViewById<ImageView>(R.id.iv_close)?.visibility = if (isShow) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_temp_close)?.visibility =
            if (isShow) View.INVISIBLE else View.GONE
    }

    /**
     * Does nothing for a logged-out user. With a share image it opens the share dialog; on a shop
     * page it calls the page's toShopOrderList(). Otherwise it reloads, unless the call came from
     * a scheme link (isSchemaClick true).
     */
    fun shareOrReloadClick(isSchemaClick: Boolean) {
        if (UserManager.isLogin(mActivity)) {
            if (!TextUtils.isEmpty(mShareImg)) {
                showShare()
            } else {
                if (webPageFlag == "web_page_shop") {
                    sendToJsOnOrderList()
                } else {
                    if (!isSchemaClick) {
                        reload()
                    }
                }
            }
        }
    }

    /**
     * Only acts on shop pages. For example, a title of "Orders[shoporderlist]" shows the right
     * button, while an empty or unmarked title hides it.
     */
    private fun notifyOrderBtn(title: String?) {
        if (webPageFlag == "web_page_shop") {
            if (TextUtils.isEmpty(title)) {
                showOrHideTitleRight(false)
            } else {
                if (title.orEmpty().contains(shopFlag)) {
                    showOrHideTitleRight(true)
                } else {
                    showOrHideTitleRight(false)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 builds one ImageItem from the returned path, size and the current time, then
        // opens the post screen with it. Any other result goes to the Tencent SDK, but only when a
        // QQ share listener exists.
        if (requestCode == 101 && data != null) {//发布图片
            val selImagePath = data.getStringExtra("imageItem")
            val selImageWidth = data.getIntExtra("imageWidth", 0)
            val selImageHeight = data.getIntExtra("imageHeight", 0)
            val imageItem = ImageItem()
            imageItem.path = selImagePath
            imageItem.width = selImageWidth
            imageItem.height = selImageHeight
            imageItem.dateTime = DateUtil.getCurrentDayTime()
            selImageList = ArrayList()
            selImageList?.add(0, imageItem)
            if (selImageList.isNullOrEmpty()) return
            ActsUtils.startPostImgAct(mActivity, selImageList, ActsUtils.GROWTH_POST_FLAG, null)
        } else {
            if (QQShareManager.getInstance(this).iUiListener != null) {
                Tencent.onActivityResultData(
                    requestCode,
                    resultCode,
                    data,
                    QQShareManager.getInstance(this).iUiListener
                )
            }

        }
    }

    /**
     * Hands the new intent to the Weibo API so its share callback receives the share result.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val mwbapi = SinaShareManager.getInstance(this).mWBAPI
        mwbapi?.doResultIntent(
            intent,
            SinaShareManager.getInstance(this).mWbShareCallback
        )
    }

    private fun getPreData() {
        intent?.let {
            webUrl = "${it.getStringExtra("url_flag")}"
            if (!TextUtils.isEmpty(webUrl)) {
                try {
                    val urlRequest = CRequestUtils.URLRequest(webUrl)
                    val appSchema = urlRequest["appSchema"]
                    if (!TextUtils.isEmpty(appSchema)) {
                        val newUri = URLDecoder.decode(appSchema, "UTF-8")
                        val resultIntent = Intent(
                            Intent.ACTION_VIEW, // 动作
                            Uri.parse(newUri) // 路径
                        )
                        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        Handler().postDelayed({ startActivity(resultIntent) }, 2000)
                    }
                } catch (e: Exception) {
                }
            }

            // Adds the token only after webUrl has been read from the intent.
            addSstoken()
            mTitle = it.getStringExtra("title_flag")
            mShareImg = it.getStringExtra("share_img_flag")
            mShareContent = it.getStringExtra("share_content_flag")
            val titleText = findViewById<TextView>(R.id.title_text)
            titleText.text = mTitle
            showOrHideTitleRight(true)//显示右侧按钮
            // Picks the right icon: share when there is a share image; the order icon (initially
            // hidden) on shop pages; refresh otherwise.
            if (!TextUtils.isEmpty(mShareImg)) {
                findViewById<ImageView>(R.id.title_right)
                    .setImageResource(R.mipmap.black_share_more)
            } else {
                if ("web_page_shop" == webPageFlag) {
                    showOrHideTitleRight(false)
                    findViewById<ImageView>(R.id.title_right).setImageResource(R.mipmap.shoporder)
                } else {

                    findViewById<ImageView>(R.id.title_right)
                        .setImageResource(R.mipmap.refresh_write_blue)
                }
            }

        }
    }

    /**
     * INVISIBLE rather than GONE, so the title bar layout doesn't shift.
     */
    private fun showOrHideTitleRight(isShow: Boolean) {
        val titleRight = findViewById<ImageView>(R.id.title_right)
        titleRight.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Reads the extras that control orientation and the page type. The five study-plan flags each
     * count one plan-intro open in the stats. Landscape also hides the title bar and the
     * navigation bar; otherwise the screen is locked vertical.
     */
    override fun changeScreenOrtation() {
        super.changeScreenOrtation()

        isNeedLanch = intent.getBooleanExtra("is_need_lanch", false)
        isNeedTransNav = intent.getBooleanExtra("is_nees_tranch_nav", false)
        val webFlag = intent?.getStringExtra("web_page_flag")
        webPageFlag = webFlag
        if ("web_page_study_plan_show".equals(webFlag)
            || "web_page_study_plan_hide".equals(webFlag)
            || "web_page_study_plan_two_four_show".equals(webFlag)
            || "web_page_study_plan_four_six_show".equals(webFlag)
            || "web_page_study_plan_intro".equals(webFlag)
        ) {
            MtjUtils.planIntroOpenCount(mActivity)
        }

        if (isNeedLanch) {
            landScreen(mActivity)
            hidenTitleBar(mActivity as ShipWebPageActivity)
            hideNavigationBar(mActivity)
        } else {
            verticalScreen(mActivity)
        }
    }

    private fun addSstoken() {
        if (!TextUtils.isEmpty(webUrl)) {
            if (webUrl.contains("sstoken=")) {
                return
            }
            if (AppContext.currentUser != null) {
                val tempTag = if (webUrl.contains("?")) "&" else "?"
                webUrl = webUrl + tempTag + "sstoken" + "=" +
                    AppContext.currentUser?.token
            }
        }
    }

    /**
     * Shows the loading tips, which the chrome client hides at 100% progress. Clearing the cache
     * and history is posted so it runs after the current message on the WebView's thread.
     */
    fun reload() {
        showTips(5)
        webView?.post {
            try {
                webView?.clearCache(true)
                webView?.clearHistory()
            } catch (e: Exception) {
            }
        }
        addSstoken()
        webView?.reload()
    }

    private fun loadWeb() {
        showTips(5)
        webView?.loadUrl(webUrl, extraHeaders)
    }

    /**
     * Loads mShareImg as a bitmap, then builds and shows the share dialog on the UI thread. A
     * failed load only hides the loading tips.
     */
    private fun showShare() {
        isClickShare = true
        showTips(5)
        ImageLoadUtils.showWithBitmapListener(
            mActivity, mShareImg, object : ImageLoadRequestLister<Bitmap> {
                override fun onRequestSuccess(bitmap: Bitmap?): Boolean {
                    runOnUiThread {
                        if (bitmap != null) {
                            hideTips(7)
                            shareDialog =
                                ShareDialog(this@ShipWebPageActivity, getRootView(this@ShipWebPageActivity), false).apply { setShareContent(
                                    getShareContent(
                                        bitmap
                                    )
                                ) }
                            shareDialog?.show()
                            isClickShare = false
                        }
                    }
                    return true
                }

                override fun onRequestFailed(): Boolean {
                    hideTips(7)
                    return true
                }
            }
        )
    }

    /**
     * Kept as a field so the same dialog instance stays reachable after show().
     */
    var shareDialog: ShareDialog? = null

    /**
     * Returns the cached content when present, so the bitmap argument only matters on the first
     * call. The URL falls back from mShareUrl to webUrl, then to the default site. mShareContent
     * is passed as both the second and the third argument.
     */
    fun getShareContent(bitmap: Bitmap?): ShareContent {
        shareContent?.let {
            return it
        }
        if (TextUtils.isEmpty(mShareUrl)) {
            mShareUrl = if (TextUtils.isEmpty(webUrl)) {
                "https://web.appvendor.example"
            } else {
                webUrl
            }
        }
        shareContent = ShareContentWebpage(
            this@ShipWebPageActivity.mTitle,
            this@ShipWebPageActivity.mShareContent,
            this@ShipWebPageActivity.mShareContent,
            mShareUrl, bitmap,
            mShareImg
        )
        return shareContent!!
    }

    /**
     * Appends PhoneManager's agent text to the WebView's default user agent. It also stores the
     * user's token under the "sstoken" header for loadWeb. Exceptions are swallowed.
     */
    private fun addUserAgent() {
        try {
            var userAgent = webView?.settings?.userAgentString
            webView?.settings?.setUserAgentString(
                userAgent + PhoneManager.getUserAgent()
            )
            val currentUser = AppContext.currentUser
            currentUser?.let {
                val flag = "sstoken"
                val value = it.token
                extraHeaders.put(flag, value)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Enables JavaScript, DOM storage and autoplay without a user gesture, and turns zoom off. It
     * also installs the URL-routing client, the progress/title chrome client and the touch
     * filters.
     */
    private fun defaultSetting() {
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.pluginState = WebSettings.PluginState.ON
        webView?.settings?.setSupportZoom(false)
        webView?.settings?.displayZoomControls = false
        webView?.settings?.builtInZoomControls = false
        webView?.settings?.useWideViewPort = false
        webView?.settings?.loadWithOverviewMode = true

        webView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webView?.settings?.allowUniversalAccessFromFileURLs = false

        webView?.settings?.allowFileAccess = true
        webView?.settings?.allowFileAccessFromFileURLs = false
        webView?.settings?.defaultTextEncodingName = "utf-8"
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.webViewClient = CustowebViewClient()

        webView?.settings?.domStorageEnabled = true


        addUserAgent()
        webView?.webChromeClient = object : WebChromeClient() {
            // Loading tips show until progress reaches 100.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    hideTips(7)
                }
            }

            // Title rules, checked in order: empty uses a fixed default title; containing "empty"
            // blanks it; containing http, https, the vendor domain or "startshop" keeps the
            // previous title. Otherwise the title is shown with shopFlag stripped.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                showOrHideClose(webView?.canGoBack() == true)
                notifyOrderBtn(title)
                if (findViewById<TextView>(R.id.title_text) != null) {
                    if (TextUtils.isEmpty(title)) {
                        findViewById<TextView>(R.id.title_text).text = "故事飞船"
                    } else if (title?.contains("empty") == true) {
                        findViewById<TextView>(R.id.title_text).text = ""
                    } else if (title?.contains("http") == true) {
                    } else if (title?.contains("https") == true) {
                    } else if (title?.contains("appvendor.example") == true) {
                    } else if (title?.contains("startshop") == true) {
                    } else {
                        if (title?.contains(shopFlag) == true) {
                            findViewById<TextView>(R.id.title_text)?.let {
                                it.text = title?.replace(shopFlag, "")
                            }
                        } else {
                            findViewById<TextView>(R.id.title_text).text = title
                        }
                    }
                }
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            }
        }
        val mTouchListener = object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Consumes every event except ACTION_DOWN while a mouse button other than the
                // primary one (state 1) is held. Plain touches have buttonState 0 and pass
                // through.
                if (event?.buttonState != 0
                    && event?.buttonState != null
                    && event?.action != MotionEvent.ACTION_DOWN
                    && event?.buttonState != 1
                ) {
                    return true
                }
                return false
            }

        }
        webView?.setOnTouchListener(mTouchListener)

        // Returning true consumes long presses, so the WebView's default long-press handling never
        // runs.
        webView?.setOnLongClickListener { true }

    }

    private fun getUserPlanStatus() {
        getAbilityPlanPrice(mActivity, object : ShipResponseListener<AbilityPlanPrivilege> {
            override fun onStart(status: Int) {
            }

            override fun onSuccessed(response: AbilityPlanPrivilege?) {
                runOnUiThread {
                }
            }

            override fun onFinished(status: Int) {
            }

        })
    }

    /**
     * Calls the page's storyShipRefresh() at most once per pending request. For example, two
     * onResume calls after one share callback trigger a single refresh.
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
            runOnUiThread {
                webView?.loadUrl("javascript:toShopOrderList()")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Takes a ZXing decode result and uses its text. Text starting with "http" (https included)
     * loads in this WebView. Anything else first tries in-app routing, then a generic ACTION_VIEW
     * intent, and launch failures are ignored.
     */
    fun startByUrl(result: Result?) {
        if ("$result".startsWith("http")) {
            webView?.loadUrl(
                result.toString()
            )
        } else {
            if (!ActsUtils.startActByUri(
                    mActivity, Uri.parse("$result")
                )
            ) {
                try {
                    val resultIntent = Intent(
                        Intent.ACTION_VIEW, // 动作
                        Uri.parse("$result") // 路径
                    )
                    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(resultIntent)
                } catch (e: Exception) {
                }
            }


        }
    }

    /**
     * URL routing: ActsUtils gets the first chance, and the top bar and nav spacer views are
     * passed along to it. Non-http schemes go to an external ACTION_VIEW intent and are always
     * consumed. http(s) URLs fall through to the default behaviour.
     */
    inner class CustowebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (ActsUtils.startActByUri(
                    mActivity, Uri.parse(url),
                    Arrays.asList<View>(
                        findViewById(R.id.rl_top),
                        findViewById(R.id.view_nav_top_space)
                    ), null
                )
            ) {
                return true
            }
            if (url != null && !url.startsWith("http")) {
                try {
                    val resultIntent = Intent(
                        Intent.ACTION_VIEW, // 动作
                        Uri.parse(url) // 路径
                    )
                    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(resultIntent)
                } catch (e: Exception) {

                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        /**
         * Hides the WebView and shows the retry panel; tapping tv_btn reverses both.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            webView?.visibility = View.INVISIBLE
            showOrHidenTipsView(true)
        }
    }

    private fun showOrHidenTipsView(isShow: Boolean) {
        runOnUiThread {
            findViewById<RelativeLayout>(R.id.ll_tips_content)?.visibility =
                if (isShow) View.VISIBLE else View.GONE
        }
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            // Relaunches this page with the same data and closes this instance. The launch
            // overload depends on whether a share image exists.
            202 -> {
                if (isNeedRefresh) return
                if (mShareImg == null) {
                    ActsUtils.startWebViewAct(
                        mActivity,
                        webUrl,
                        mTitle,
                        webPageFlag
                    )
                } else {
                    ActsUtils.startWebViewAct(
                        mActivity,
                        webUrl,
                        mTitle,
                        mShareImg,
                        mShareContent
                    )
                }
                finish()
            }
            206, 242 -> {
                finish()
            }
            // Appends the token to the callback URL once, then GETs it on a background thread,
            // marks a refresh pending and calls the page's refresh. With no callback URL, only the
            // refresh is done.
            209, 241 -> {
                if (!TextUtils.isEmpty(webShareCallBackUrl)) {
                    try {
                        if (webShareCallBackUrl.contains("sstoken=")) {

                        } else if (AppContext.currentUser != null) {
                            val tempTag = if (webShareCallBackUrl.contains("?")) "&" else "?"
                            webShareCallBackUrl = (webShareCallBackUrl + tempTag + "sstoken" + "=" +
                                AppContext.currentUser?.token)
                        }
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
            // Swaps in an ad's page and clears the cached share content and URL, so the next share
            // uses the ad's title, icon and text.
            249 -> {
                if (event.data is AdsDetail) {

                    val adsDetail = event.data as AdsDetail
                    webUrl = adsDetail.ads.url
                    mTitle = adsDetail.ads.title
                    mShareImg = adsDetail.ads.icon
                    mShareContent = adsDetail.ads.content
                    shareContent = null
                    mShareUrl = ""
                    loadWeb()
                }
            }
        }
    }

    /**
     * Stops and destroys the WebView before finishing, then empties the root layout. Any exception
     * is swallowed, and that skips the remaining steps, super.finish() included.
     */
    override fun finish() {
        try {
            hideTips(7)
            webView?.stopLoading()
            releaseWebView()
            super.finish()
            findViewById<RelativeLayout>(R.id.rl_root)?.removeAllViews()
        } catch (e: Exception) {
        }
    }

    /**
     * Tears down the WebView, shuts down executorService if one is set, and unregisters from
     * EventBus. The super call runs even if a step throws.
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
        } catch (e: java.lang.Exception) {
        }
        super.onDestroy()
    }

    /**
     * Detaches the WebView from its container before stopping and destroying it. The posted cache
     * clear runs later if the WebView is still alive.
     */
    private fun releaseWebView() {
        try {
            webView?.post {
                try {
                    webView?.clearCache(true)
                    webView?.clearHistory()
                } catch (e: java.lang.Exception) {
                }
            }
            findViewById<LinearLayout>(R.id.ll_web_content)?.removeView(webView)
            webView?.stopLoading()
            webView?.settings?.javaScriptEnabled = false
            webView?.clearHistory()
            webView?.clearView()
            webView?.removeAllViews()
            webView?.clearCache(true)
            webView?.destroy()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Same rule as the back button: history is used only while the close button is visible.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            val ivClose = findViewById<ImageView>(R.id.iv_close)
            if (ivClose != null && ivClose.visibility == View.VISIBLE) {
                webView?.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Pauses the WebView's JavaScript timers and media along with the activity.
     */
    override fun onPause() {
        super.onPause()
        isJumpToTarget = false
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        // Delivers a refresh that arrived while this page was in the background.
        sendToJsOnReload()
    }

    /**
     * Left empty, so system-window fitting is handled only through the layout and the landscape
     * branch of onCreateDelay.
     */
    override fun fitSystemWindow(context: Activity?) {
    }
}
