/*
 * Shows promotional poster cards in a ViewPager, each paired with a QR code built from the share
 * URL, and shares the card currently on screen to WeChat, QQ or Weibo. On start it registers with
 * EventBus, creates the presenter, builds the QR bitmap on a worker thread and only then fills the
 * pager. A share captures the primary page as a bitmap, saves it to the system album, stores the
 * path in imgFilePath and passes it to a platform share manager. The SDK callbacks and every
 * onResume delete that file, and a successful share posts RefreshEvent(209), which this activity
 * receives to ask the presenter for invite task data. onDestroy detaches the SDK listeners only if
 * they still belong to this instance, then unregisters from EventBus.
 */
package com.prirorio.storyship.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.api.QQShareManager
import com.prirorio.storyship.api.SinaShareManager
import com.prirorio.storyship.api.WechatShareManager
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.ShareContentPicture
import com.prirorio.storyship.model.entity.ShareInfo
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipStoryPosterPresenter
import com.prirorio.storyship.presenter.contract.ShipStoryPosterContract
import com.prirorio.storyship.ui.adapter.ShipCardPagerAdapter
import com.prirorio.storyship.utils.BitmapUtils
import com.prirorio.storyship.utils.CouponsDialog
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.TwoCodeUtils
import com.prirorio.storyship.utils.permission.PermissionUtils
import com.prirorio.storyship.utils.permission.request.RequestPermissions
import com.prirorio.storyship.utils.transformer.MyPageTransformer
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.io.File
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipStoryPostersActivity : ShipBaseActivity<ShipStoryPosterPresenter>(), ShipStoryPosterContract.ShipStoryPosterView {

    private var shareInfo: ShareInfo? = null
    var cardPagerAdapter: ShipCardPagerAdapter? = null
    /**
     * Poster drawables handed to the adapter together with the QR bitmap. The field is set to null
     * in onDestroy.
     */
    var img: IntArray? = intArrayOf(R.mipmap.poster1, R.mipmap.poster2, R.mipmap.poster3)
    var mShareManager: WechatShareManager? = null
    /**
     * Path of the latest image saved for sharing. Each share overwrites it, and delImgFile removes
     * the file it points to.
     */
    var imgFilePath: String? = null
    private var couponsDialog: CouponsDialog? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_story_posters
    }

    override fun fitSystemWindow(context: Activity) {

    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        val mTitle = findViewById(R.id.tv_title) as TextView
        mTitle.text = "故事飞船推广海报"
        showTips(6)
        initPresenter()
        initDatas()
        bindListeners()
    }


    private fun initPresenter() {
        EventBus.getDefault().register(this)
        mPresenter = ShipStoryPosterPresenter(this)
    }

    private fun initDatas() {
        // requireNonNull throws a NullPointerException carrying this message when the intent or
        // its shareInfo extra is missing, so the activity fails here rather than during a later
        // share.
        val intent = Objects.requireNonNull(
                getIntent()?.getSerializableExtra("shareInfo"), "null cannot be cast to non-null type com.prirorio.storyship.model.entity.ShareInfo") as ShareInfo
        shareInfo = intent
        if (shareInfo == null) return

        if (AppContext.currentUser != null) {
            cardPagerAdapter = ShipCardPagerAdapter(mActivity)
            (findViewById(R.id.viewPager) as ViewPager?)?.offscreenPageLimit = 5
            val url = shareInfo?.getShareUrl()
            // Build the QR code off the UI thread, then fill the pager with it
            Thread(Runnable {
                // The 400x400 QR image is produced on the worker thread. The pager gets its
                // adapter only on the UI thread and only when both the QR image and the adapter
                // exist, so a failed generation leaves the pager empty.
                val qrImage = TwoCodeUtils.createQRImage(mActivity, url, 400, 400, 3)
                runOnUiThread {
                    if (qrImage != null && cardPagerAdapter != null) {
                        cardPagerAdapter?.setData(img!!, qrImage)
                        (findViewById(R.id.viewPager) as ViewPager).setPageTransformer(true, MyPageTransformer())
                        (findViewById(R.id.viewPager) as ViewPager).adapter = cardPagerAdapter
                    }
                }
            }).start()


        }
        // This runs as soon as the thread starts, not when the QR code is ready.
        hideTips(3)
    }

    /**
     * The dialog is created on first use and reused afterwards, and each call replaces its data.
     * The RefreshEvent(210) posted here does nothing in this activity's subscriber, which reacts
     * only to 209.
     */
    override fun showCoupons(couponsItem: List<CouponsItem>) {
        if (couponsDialog == null)
            couponsDialog = CouponsDialog(mActivity!!)
        couponsDialog?.setData(couponsItem)
        couponsDialog?.show()
        EventBus.getDefault().post(RefreshEvent(210))
    }

    /**
     * Renders the adapter's current primary page through its view drawing cache. Returns null when
     * there is no adapter, no primary item or no cache, and shareToWX then shows the "share data
     * null" message.
     */
    private fun getCacheBit(): Bitmap? {
        val primaryItem = cardPagerAdapter?.getPrimaryItem()
        primaryItem?.setDrawingCacheEnabled(true)
        primaryItem?.buildDrawingCache()
        return primaryItem?.getDrawingCache()
    }

    /**
     * One handler serves every bound view. tv_bottom opens the share panel, iv_close or a tap on
     * the panel background hides it, and each share button maps to a type code for shareToWX.
     */
    internal var onClickInterf: RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {

                R.id.tv_bottom -> {
                    val relativeLayout_window = findViewById(R.id.relativeLayout_window) as RelativeLayout?
                    relativeLayout_window?.visibility = View.VISIBLE
                }
                R.id.wechat_friend -> {
                    shareToWX(0)
                }
                R.id.wechat_friend_circle -> {
                    shareToWX(1)
                }
                R.id.qq_friend -> {
                    shareToWX(5)

                }
                R.id.qq_friend_space -> {
                    shareToWX(6)
                }
                R.id.sina_friend_circle -> {
                    shareToWX(7)
                }
                R.id.iv_close, R.id.relativeLayout_window -> {
                    val relativeLayout_window = findViewById(R.id.relativeLayout_window) as RelativeLayout?
                    relativeLayout_window?.visibility = View.GONE
                }
                R.id.iv_back -> finish()

            }
        }
    }

    private fun bindListeners() {
        // Each findViewById result is cast to a non-null type, so an id missing from the layout
        // throws here.
        RxUtils.rxClick(findViewById(R.id.iv_back) as ImageView, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.wechat_friend) as TextView, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.wechat_friend_circle) as TextView, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.qq_friend) as TextView, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.qq_friend_space) as TextView, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.sina_friend_circle) as TextView, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.tv_bottom) as TextView, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.relativeLayout_window) as RelativeLayout, onClickInterf)
        RxUtils.rxClick(findViewById(R.id.iv_close) as ImageView, onClickInterf)
    }

    // Back closes the share panel first if it is showing
    override fun onBackPressed() {
        // The panel is looked up twice. Both lookups return the same view.
        val windowLayout = findViewById(R.id.relativeLayout_window) as RelativeLayout?
        if (windowLayout != null && windowLayout.getVisibility() == View.VISIBLE) {
            val relativeLayout_window = findViewById(R.id.relativeLayout_window) as RelativeLayout?
            relativeLayout_window?.visibility = View.GONE
        } else
            super.onBackPressed()
    }

    private fun getShareContent(): ShareContentPicture? {
        // No wrapper is created when there is no bitmap.
        val bitmap = getCacheBit() ?: return null
        return ShareContentPicture(bitmap)
    }

    private fun requestPermissions(): Boolean {
        // shareToWX returns without sharing whenever this returns false, for example when
        // write-storage permission has not been granted yet.
        return RequestPermissions.getInstance().requestPermissions(mActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PermissionUtils.ResultCode1, mActivity!!.getString(R.string.permissions_share))
    }

    // type: 0/1 WeChat, 5/6 QQ, 7 Weibo
    private fun shareToWX(type: Int) {
        if (!requestPermissions()) {
            return
        }

        // The loading tip shown here is hidden on every exit path: null content, a failed save, a
        // handoff to a manager, or an unknown type.
        showTips(5)
        val mShareContent = getShareContent()
        if (mShareContent == null) {
            hideTips(3)
            ToastUtils.showMessage(R.string.share_data_null)
            return
        }
        // Types 0/1 and 5/6 save the image on a worker thread and then switch to the UI thread.
        // Type 7 saves on the calling thread. Any other code only hides the tip. The file name is
        // the current millisecond count, so each save gets a new name.
        when (type) {
            0, 1 ->
                Thread(Runnable {
                    imgFilePath = BitmapUtils.SaveImageToSysAlbum(mShareContent.getPictureBitmap(), System.currentTimeMillis().toString() + "", this@ShipStoryPostersActivity, false)
                    if (TextUtils.isEmpty(imgFilePath)) {
                        runOnUiThread{
                            hideTips(3)
                            ToastUtils.showMessage("图片获取失败")
                        }
                        return@Runnable
                    }
                    runOnUiThread{
                        // The saved path is put on the content before any manager sees it, since
                        // the managers share by image path.
                        mShareContent.imagePath = imgFilePath
                        hideTips(3)
                        // The WeChat manager is fetched once and cached in mShareManager. QQ and
                        // Weibo are fetched through getInstance on each use.
                        if (mShareManager == null) {
                            mShareManager = WechatShareManager.getInstance(this@ShipStoryPostersActivity)
                        }
                        mShareManager?.shareByWebchat(mShareContent, type)
                    }
                }).start()

            7 -> {
                imgFilePath = BitmapUtils.SaveImageToSysAlbum(mShareContent.getPictureBitmap(), System.currentTimeMillis().toString() + "", this@ShipStoryPostersActivity, false)
                if (TextUtils.isEmpty(imgFilePath)) {
                    runOnUiThread{
                        hideTips(3)
                        ToastUtils.showMessage("图片获取失败")
                    }
                } else {
                    runOnUiThread{
                        mShareContent.imagePath = imgFilePath
                        hideTips(3)
                        // The callback is placed on the singleton before sharing so that the
                        // result reaches this activity. onDestroy clears it only if it is still
                        // this instance's callback.
                        SinaShareManager.getInstance(this@ShipStoryPostersActivity).mWbShareCallback = mWbShareCallback
                        SinaShareManager.getInstance(this@ShipStoryPostersActivity).shareByWebchat(mShareContent, type)
                    }
                }
            }
            5, 6 -> {
                Thread(Runnable {

                    imgFilePath = BitmapUtils.SaveImageToSysAlbum(mShareContent.getPictureBitmap(), System.currentTimeMillis().toString() + "", this@ShipStoryPostersActivity, false)
                    if (TextUtils.isEmpty(imgFilePath)) {
                        runOnUiThread{
                            hideTips(3)
                            ToastUtils.showMessage("图片获取失败")
                        }
                        return@Runnable
                    }
                    runOnUiThread{
                        mShareContent.imagePath = imgFilePath
                        hideTips(3)
                        // Setting iUiListener also enables the forwarding in onActivityResult,
                        // which runs only while a listener is set.
                        QQShareManager.getInstance(this@ShipStoryPostersActivity).iUiListener = iUiListener
                        QQShareManager.getInstance(this@ShipStoryPostersActivity).shareByWebchat(mShareContent, type)
                    }

                }).start()
            }
            else -> hideTips(3)
        }
    }

    /**
     * QQ result listener. Every outcome deletes the saved image, and only success posts 209, which
     * triggers the presenter fetch in onEventMainThread.
     */
    var iUiListener: IUiListener = object : IUiListener {
        override fun onComplete(p0: Any?) {
            EventBus.getDefault().post(RefreshEvent(209))
            delImgFile()
        }

        override fun onCancel() {
            ToastUtils.showMessage("分享取消")
            delImgFile()
        }

        override fun onError(err: UiError?) {
            delImgFile()
            ToastUtils.showMessage("分享失败" + err?.errorMessage)
        }

    }

    /**
     * Weibo counterpart of iUiListener, called through doResultIntent in onNewIntent. It has the
     * same cleanup, and only success posts 209.
     */
    var mWbShareCallback: WbShareCallback = object : WbShareCallback {
        override fun onComplete() {
            EventBus.getDefault().post(RefreshEvent(209))
            delImgFile()
        }

        override fun onError(uiError: com.sina.weibo.sdk.common.UiError?) {
            delImgFile()
            ToastUtils.showMessage("分享失败")
        }

        override fun onCancel() {
            ToastUtils.showMessage("分享取消")
            delImgFile()
        }
    }

    /**
     * Deletes the file at imgFilePath if it exists and ignores any exception. The path is not
     * cleared, so repeated calls find no file and do nothing.
     */
    fun delImgFile() {
        try {
            if (!TextUtils.isEmpty(imgFilePath)) {
                val file = File(imgFilePath)
                if (file.exists())
                    file.delete()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread, despite the name. Only
     * tag 209 leads to the presenter call.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        if (event.tag == 209) {
            mPresenter?.getShareInviteTaskData(mActivity)
        }
    }

    /* 销毁窗口 */
    override fun onDestroy() {
        // The dialog is reset and cancelled before super.onDestroy. The fields and singleton
        // listeners are released afterwards. The identity checks keep a listener set by another
        // instance from being wiped.
        couponsDialog?.reset()
        couponsDialog?.cancel()
        couponsDialog = null
        super.onDestroy()
        shareInfo = null
        cardPagerAdapter = null
        img = null
        mShareManager = null
        if (QQShareManager.getInstance(this).iUiListener === iUiListener)
            QQShareManager.getInstance(this).iUiListener = null
        if (SinaShareManager.getInstance(this).mWbShareCallback === mWbShareCallback)
            SinaShareManager.getInstance(this).mWbShareCallback = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * 在需要分享的Activity的onAcivityResult()方法中添加：
     * 根据requestCode和resultCode获得分享结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ results come back through the activity result. They are passed to Tencent only while
        // a listener is set, since the listener is what receives them.
        if (QQShareManager.getInstance(this).iUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    QQShareManager.getInstance(this).iUiListener)
        }
    }

    /**
     * 微博分享结果返回
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Weibo returns its result as a new intent. If the manager has no mWBAPI, the intent is
        // ignored.
        val mWBAPI = SinaShareManager.getInstance(this).mWBAPI
        mWBAPI?.doResultIntent(intent, mWbShareCallback)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground, such as coming back from a share app, deletes the last
        // saved image.
        delImgFile()
    }
}
