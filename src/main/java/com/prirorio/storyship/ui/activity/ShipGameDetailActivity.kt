package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.presenter.ShipGameDetailPresenter
import com.prirorio.storyship.presenter.contract.ShipGameDetailContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CommonTipsDialog
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import kotlinx.android.synthetic.main.activity_game_detail.*
import kotlinx.android.synthetic.main.item_story_status_layout.*

/**
 * 故事详情页: a story that is neither free nor bought, or one whose download has not finished.
 * A free or bought story is downloaded through ShipDownLoadStoryActivity; any other can be
 * bought (the order screens) or put in the cart.
 */
class ShipGameDetailActivity : ShipBaseActivity<ShipGameDetailPresenter>(), ShipGameDetailContract.GameDetailView {

    private var story: Story? = null
    private var isNeedChangeScreen = false
    private var isNeedDownLoad = false
    private var orderTip: CommonTipsDialog? = null
    private var payOrder: PayOrder? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_detail
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    // The extras are read first, so a caller in landscape (the game) keeps its orientation.
    override fun changeScreenOrtation() {
        getPreData()
        if (isNeedChangeScreen) {
            landScreen(mActivity)
            hideNavigationBar(mActivity)
        } else
            super.changeScreenOrtation()
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        if (story == null || story!!.id == 0) {
            ToastUtils.showTip(mActivity, "数据有误", false)
            finish()
            return
        }
        setMPresenter(ShipGameDetailPresenter(this))
        LayoutInflater.from(this).inflate(R.layout.item_story_status_layout, rl_root, true)
        bindListeners()
        showStotyDetail(story)
        // A download that was under way goes on at once.
        if (isNeedDownLoad) {
            downLoadStory()
            return
        }
        loadData()
    }

    private fun getPreData() {
        story = intent?.getParcelableExtra(ActsUtils.STORY_FLAG)
        isNeedChangeScreen = intent?.getBooleanExtra(ActsUtils.IS_NEED_CHANGE_SCREEN, false) ?: false
        isNeedDownLoad = intent?.getBooleanExtra(ActsUtils.IS_NEED_DOWNLOAD, false) ?: false
    }

    private fun loadData() {
        mPresenter?.getStoryDetail(mActivity, story?.id?.toString())
    }

    /**
     * Back from the order or login screens: the story may be bought now.
     */
    override fun onRestart() {
        super.onRestart()
        loadData()
    }

    private fun bindListeners() {
        iv_close?.setOnClickListener { finish() }
        img_download?.setOnClickListener { downLoadStory() }
        tv_buy?.setOnClickListener { buyStory() }
        tv_buy2?.setOnClickListener { addShoppingCart() }
    }

    private fun isCanRead(story: Story?): Boolean {
        return story != null && (story.isFree == 1 || story.isBuy != 0 || story.isBuySerial != 0)
    }

    /**
     * A null story (no network, no data) keeps what is shown.
     */
    override fun showStotyDetail(story: Story?) {
        if (story == null) return
        this.story = story
        tv_title?.text = story.name
        tv_type?.text = story.categoryName
        tv_intro?.text = if (TextUtils.isEmpty(story.shortContent)) story.content else story.shortContent
        ImageLoadUtils.shoThumImgcenterCrop(mActivity, story.cover, img_story)
        val canRead = isCanRead(story)
        rl_download?.visibility = if (canRead) View.VISIBLE else View.GONE
        img_download?.visibility = if (canRead) View.VISIBLE else View.GONE
        llCartContent?.visibility = if (canRead) View.GONE else View.VISIBLE
        tv_buy?.visibility = if (canRead) View.GONE else View.VISIBLE
        tv_buy2?.visibility = if (canRead) View.GONE else View.VISIBLE
        tv_buy?.text = "购买"
        tv_buy2?.text = "加入购物车"
    }

    private fun downLoadStory() {
        if (!isCanRead(story)) return
        ActsUtils.startDownLoadAct(mActivity, story, isNeedChangeScreen, true)
    }

    /**
     * The server first checks the story: an unpaid order that holds it comes back through
     * showOrder, otherwise checkSuccess opens the order screen.
     */
    private fun buyStory() {
        if (UserManager.isLogin(mActivity)) {
            mPresenter?.checkStoryStatus(mActivity, story?.id?.toString())
        }
    }

    private fun addShoppingCart() {
        if (UserManager.isLogin(mActivity)) {
            mPresenter?.addShoppingCart(mActivity, story?.id?.toString())
        }
    }

    override fun checkSuccess() {
        ActsUtils.startCreateOrderAct(mActivity, ActsUtils.STORY_ORDER, 0, story?.id ?: 0, 0)
    }

    override fun showOrder(payOrder: PayOrder) {
        this.payOrder = payOrder
        if (orderTip == null) {
            orderTip = CommonTipsDialog(mActivity, "已在未支付订单中", PhoneManager.isLandScape(mActivity))
            orderTip?.setSureTip("前往查看")
            orderTip?.setCommonTipsSureClick(sureClick)
        }
        orderTip?.show()
    }

    internal var sureClick: CommonTipsDialog.CommonTipsSureClick = object : CommonTipsDialog.CommonTipsSureClick {
        override fun onSureClick() {
            if (payOrder == null) return
            ActsUtils.startOrderDetailAct(mActivity, payOrder?.id?.toString())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
        // The exit animation matches the one the page came in with.
        if (PhoneManager.isLandScape(mActivity))
            overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit)
        else
            overridePendingTransition(R.anim.none, R.anim.anim_left_exit)
    }
}
