/*
 * Shows one star-shop goods item: onCreateDelay reads the id and the user's stars from the intent,
 * loads the intro web page and asks the presenter for the details. The presenter answers through
 * showCommodityDetails, which keeps the goods item and fills the name, price and image. Redeem
 * only works once that answer has come, and onReLoadData repeats the same request.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.prirorio.storyship.R
import com.prirorio.storyship.api.StoryShipApi
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.presenter.ShipCommodityDetailsPresenter
import com.prirorio.storyship.presenter.contract.ShipCommodityDetailsContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import kotlinx.android.synthetic.main.activity_commodity_details.*

/**
 * 积分商城 商品详情: one goods item of the star shop, its intro page, and "redeem now", which goes
 * on to the information form with the user's star count.
 */
class ShipCommodityDetailsActivity : ShipBaseActivity<ShipCommodityDetailsPresenter>(), ShipCommodityDetailsContract.ShipCommodityDetailsView {

    // Empty when the intent has no id, so the intro address then ends at the bare intro path.
    private var goodsId: String = ""
    /** The user's stars, handed on to the form that checks them. */
    private var myPrice: Int = 0
    // Null until showCommodityDetails gets an item; while it is null a tap on redeem does nothing.
    private var goods: Goods? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commodity_details
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        goodsId = intent?.getStringExtra(ActsUtils.GOODS_ID) ?: ""
        myPrice = intent?.getIntExtra(ActsUtils.GOODS_PRICE, 0) ?: 0
        // Set before loadData, since loadData goes through mPresenter and would silently skip the
        // request without it.
        setMPresenter(ShipCommodityDetailsPresenter(this))
        tvRedeemNow?.text = "立即兑换"
        tvRedeemNow?.setOnClickListener {
            if (goods != null) {
                ActsUtils.startInformationSettingAct(mActivity, myPrice, goods)
            }
        }
        // The address is the base url, the intro path and the id joined as text, so an id of "12"
        // is simply appended.
        webView?.loadUrl(AppConfig.BASE_URL + StoryShipApi.URL_SHOP_GOODS_INTRO + goodsId)
        loadData(true)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true)
    }

    private fun loadData(isShowTips: Boolean) {
        mPresenter?.getCommodityDetails(mActivity, isShowTips, goodsId)
    }

    override fun showCommodityDetails(goods: Goods?) {
        // A null answer keeps any item and text already shown.
        if (goods == null) return
        this.goods = goods
        txtName?.text = goods.goodsName
        txtPrice?.text = "${goods.goodsPrice}"
        ImageLoadUtils.showDefaultThumImg(mActivity as Context, goods.goodsImg, imgDefault, 150, 150)
    }
}
