/*
 * Shows the detail screen for one puzzle's serial story: it reads an icon URL and id from the
 * launching intent, hosts a TabPuzzleFragment in the scrollable container, and waits for that
 * fragment to report the loaded result through onGerPuzzleReuslt. That callback stores
 * serialStory, which the buy and share buttons read later, so buying does nothing until it has
 * arrived. Buying first checks for an existing order: with none it opens order creation, otherwise
 * it shows a dialog leading to that order. QQ and Weibo share results are forwarded in
 * onActivityResult and onNewIntent.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.api.CreateOrderDetectApis
import com.prirorio.storyship.api.NavMonitorUtil
import com.prirorio.storyship.api.QQShareManager
import com.prirorio.storyship.api.SinaShareManager
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PuzzleDetailResult
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.ShareContent
import com.prirorio.storyship.model.entity.ShareContentWebpage
import com.prirorio.storyship.model.entity.StandardOrder
import com.prirorio.storyship.model.entity.StandardOrderResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.ui.fragment.TabPuzzleFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CommonTipsDialog
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ShareDialog
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableLayout
import com.nineoldandroids.view.ViewHelper
import com.tencent.tauth.Tencent

import io.reactivex.disposables.Disposable

class PuzzleDetailActivity : ShipBaseActivity<BasePresenter<*>>() ,
        TabPuzzleFragment.OnGetPuzzleResultListener , NavMonitorUtil, CreateOrderDetectApis {
    private var tabPuzzleFragment : TabPuzzleFragment?=null
    private var serialStory:SerialStory?=null
    private var puzzleId = ""
    /**
     * getPreData must run before addFragment, because puzzleId is passed to the fragment in its
     * arguments.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        getPreData()
        initDefaultData()
        this.addFragment()
        bindListener()
    }

    private fun getPreData() {
        var iconUrl = intent.getStringExtra(ActsUtils.PUZZLE_URL_FLAG)
        // If the extra is absent, calling toString() on the null String gives the text "null", and
        // that becomes the id.
        puzzleId = intent.getStringExtra(ActsUtils.PUZZLE_ID).toString()
        // The icon from the intent is shown at once, then replaced by the banner once the fragment
        // reports the result.
        ImageLoadUtils.showDefaultImg(mActivity,iconUrl, findViewById<ImageView>(R.id.iv_icon))
    }

    /**
     * 初始化默认的数据
     */
    private fun initDefaultData(){
        val topSpace = findViewById<View>(R.id.view_top_space)
        // The spacer is sized to the status bar height, because fitSystemWindow is left empty and
        // the layout draws under the status bar.
        topSpace?.layoutParams?.height = getStatusBarHeight(mActivity)
        val rlNavigationRoot = findViewById<RelativeLayout>(R.id.rl_navigation_root)
        rlNavigationRoot?.setBackgroundColor(mActivity?.resources?.getColor(R.color.transparent)!!)
        ViewHelper.setAlpha(findViewById<TextView>(R.id.tv_navigation_tittle),1f)
        findViewById<ImageView>(R.id.iv_navigation_right2)?.setImageResource(R.mipmap.black_share)
        val rlNavigationLayoutParams = findViewById<ImageView>(R.id.iv_icon)?.layoutParams
        // The icon keeps a 750:440 aspect ratio against the screen width, e.g. 1080 px wide gives
        // 1080*440/750 = 633 px with integer division; multiplying first keeps the precision.
        rlNavigationLayoutParams?.height = ViewUtils.getScreenWidth(mActivity) * 440/ 750
        findViewById<ImageView>(R.id.iv_icon)?.layoutParams = rlNavigationLayoutParams
    }

    private fun addFragment(){
        try {
            tabPuzzleFragment = TabPuzzleFragment()
            val bundle = Bundle()
            bundle.putString(ActsUtils.PUZZLE_ID,puzzleId)
            tabPuzzleFragment?.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            // The elvis fallback is only used if the field is null, and it was assigned just
            // above.
            transaction.replace(R.id.container, tabPuzzleFragment?:TabPuzzleFragment())
            transaction.commitAllowingStateLoss()
            // The scrollable layout is told which child scrolls, so it can pass scrolling on to
            // the fragment's content.
            findViewById<ScrollableLayout>(R.id.scrollableLayout)?.helper?.setCurrentScrollableContainer(tabPuzzleFragment)
        }catch (e:Exception){
            Log.e("PuzzleDetailActivity", "addFragment failed", e)
        }
    }

    private fun bindListener(){
        findViewById<ScrollableLayout>(R.id.scrollableLayout)?.setOnScrollListener(object : ScrollableLayout.OnScrollListener {
            override fun onScroll(currentY: Int, maxY: Int) {
                // The nav background fades in twice as fast as the scroll, e.g. currentY 150 of
                // maxY 600 gives alpha 0.5, reaching 1 at half of maxY; the 1f makes the division
                // float.
                ViewHelper.setAlpha(findViewById<View>(R.id.view_nav_bg),1f * 2 * currentY / maxY)
            }
        })
        findViewById<ImageView>(R.id.iv_navigation_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.txt_buy)?.setOnClickListener {
            if (UserManager.isLogin(mActivity)) {
                // This is the same rule that shows ly_buy: the story is loaded, it has a price and
                // it is not yet bought. When the user is not logged in, the click does nothing.
                if (serialStory != null && (serialStory?.price != 0 && serialStory?.isBuy != 1)){
                    MtjUtils.serialStoryBuyClick(mActivity)
                    detectOrder(mActivity, serialStory?.id)
                }
            }
        }
        findViewById<ImageView>(R.id.iv_navigation_right2)?.setOnClickListener { showShare() }
        addNavMonitor(findViewById<View>(R.id.view_window),findViewById<RelativeLayout>(R.id.rl_content),findViewById<View>(R.id.view_bottom),getStatusBarHeight(mActivity))
    }

    /**
     * Called by the fragment with its loaded data; a null result or story also clears the stored
     * serialStory, so buying is disabled again.
     */
    override fun onGerPuzzleReuslt(puzzleResultData: PuzzleDetailResult?) {
        this.serialStory = puzzleResultData?.serialStory
        this.serialStory ?: return
        ImageLoadUtils.showDefaultImg(mActivity,serialStory?.banner, findViewById<ImageView>(R.id.iv_icon))
        // Type 5 hides both the buy bar and the share button; other types show share and decide
        // the buy bar by price and purchase state.
        if (this.serialStory?.type == 5) {
            findViewById<LinearLayout>(R.id.ly_buy)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_navigation_right2)?.visibility = View.GONE
        }else {
            findViewById<ImageView>(R.id.iv_navigation_right2)?.visibility = View.VISIBLE
            val amount = serialStory?.price ?: 0
            val amountStr = StringUtils.formatAmount(amount)
            findViewById<TextView>(R.id.txt_price)?.text = "售价：$amountStr" + "元"
            if (serialStory?.price == 0 || serialStory?.isBuy == 1) {
                findViewById<LinearLayout>(R.id.ly_buy)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ly_buy)?.visibility = View.VISIBLE
            }
        }
    }



    /**
     * The share content is built once and cached, so later shares reuse the first bitmap and story
     * fields.
     */
    private var shareContent: ShareContent?=null
    var shareDialog : ShareDialog?=null
    /**
     * A loading tip covers the banner download; success or failure both hide it and show the
     * dialog, and on failure the launcher icon stands in as the image.
     */
    private fun showShare() {
        showTips(5)
        ImageLoadUtils.showWithBitmapListener(mActivity,serialStory?.banner,object : ImageLoadRequestLister<Bitmap> {
            override fun onRequestSuccess(resource: Bitmap?): Boolean {
                hideTips(7)
                // The dialog is created on first use and reused after that.
                if (shareDialog == null) {
                    shareDialog = ShareDialog(mActivity,getRootView(mActivity),false)
                }
                shareDialog?.setShareContent(getShareContent(resource), View.OnClickListener { shareDialog?.dismiss() })
                shareDialog?.show()
                return false
            }

            override fun onRequestFailed(): Boolean {
                hideTips(7)
                var resource: Bitmap?=BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                if (shareDialog == null) {
                    shareDialog = ShareDialog(mActivity,getRootView(mActivity),false)
                }
                shareDialog?.setShareContent(getShareContent(resource), View.OnClickListener { shareDialog?.dismiss() })
                shareDialog?.show()
                return false
            }
        })
    }

    fun getShareContent(bitmap: Bitmap?): ShareContent
    {
        // When shareContent is already set, the bitmap argument is ignored.
        if (shareContent == null) {
            shareContent = ShareContentWebpage(
                    serialStory?.name,
                    serialStory?.shortIntro,
                    serialStory?.shortIntro,
                    serialStory?.shareUrl,
                    bitmap,
                    serialStory?.banner
            )
        }
        return shareContent!!
    }

    override fun fitSystemWindow(mActivity: Activity?) {}

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_puzzle_detail

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handed to the Tencent SDK only while QQShareManager holds a listener.
        if( QQShareManager.getInstance(this).iUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    QQShareManager.getInstance(this).iUiListener)//回调
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Weibo returns its share result as a new intent; it is passed to the share callback, and
        // this is skipped when mWBAPI is null.
        SinaShareManager.getInstance(this).mWBAPI
                ?.doResultIntent(intent, SinaShareManager.getInstance(this).mWbShareCallback)//sina新浪回调
    }

    private var oderTip: CommonTipsDialog?=null
    private var standardOrder: StandardOrder?=null
    /**
     * standardOrder is read when the button is clicked, so the dialog opens the latest order
     * found; a null mixOrderId would be concatenated as "null".
     */
    internal var sureClick: CommonTipsDialog.CommonTipsSureClick = object : CommonTipsDialog.CommonTipsSureClick {
        override fun onSureClick() {
            if (standardOrder == null) return
            ActsUtils.startOrderDetailAct(mActivity, "" + standardOrder?.mixOrderId)
        }
    }
   /**
    * The tips dialog is built once and reused; only standardOrder changes between shows.
    */
   private fun showDeleteDialog() {
        if (oderTip == null) {
            oderTip = CommonTipsDialog(mActivity, "已在未支付订单中",false)
            oderTip?.setSureTip("前往查看")
            oderTip?.setCommonTipsSureClick(sureClick)
        }
        oderTip?.show()
    }

    private var detectOrder: Disposable?=null
    /**
     * The Disposable is kept so onDestroy can cancel a pending request; a new call overwrites the
     * old reference.
     */
    private fun detectOrder(mContext: Context?, targetValue: String?) {
        detectOrder = createOrderDetect(mContext,true,"SERIAL_ORDER",targetValue,object : ShipResponseListener<StandardOrderResult> {
            override fun onStart(type: Int) {
                showTips(5)
            }

            override fun onSuccessed(result: StandardOrderResult?) {
                // With no pending order, order creation starts for this story; otherwise the
                // pending order is stored and the dialog offers to open it.
                if (result?.standardOrder == null) {
                    if (serialStory?.id != null) {
                        ActsUtils.startCreateOrderAct(mActivity, "SERIAL_ORDER",0, serialStory?.id!!.toInt(), 0)
                    }
                } else {
                    standardOrder = result?.standardOrder
                    showDeleteDialog()
                }
            }

            // The loading tip is hidden here, whatever the outcome of the request.
            override fun onFinished(type: Int) {
                hideTips(7)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops callbacks from reaching views after the activity is destroyed.
        detectOrder?.dispose()
        detectOrder = null
    }
}
