/*
 * Runs the screen for exchanging stars for one item. onCreateDelay reads the item and star balance
 * from the launching Intent, then fills in the name, price, quantity and total, and sets the form
 * for the item type. The plus and minus buttons change the quantity, and the redeem button's
 * selected state shows whether the total is within the balance. Redeem sends the order through the
 * presenter, and showResults opens the success screen, broadcasts the star change and closes.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipInformationSettingPresenter
import com.prirorio.storyship.presenter.contract.ShipInformationSettingContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ToastUtils

/**
 * 兑换
 */
class ShipInformationSettingActivity : ShipBaseActivity<ShipInformationSettingPresenter>(), ShipInformationSettingContract.ShipInformationSettingView {


    /**
     * Item from the "goods" extra; initData closes the screen when this is null.
     */
    private var goods: Goods? = null
    /**
     * Replaced by goods.goodsPrice in initData, so the default of 100 only holds until then.
     */
    private var unit_price: Int? = 100//单价
    private var number: Int = 1//兑换数量
    /**
     * Star balance from the "goods_price" extra, 0 when absent; every total is checked against it.
     */
    private var myPrice: Int = 0


    override fun fitSystemWindow(context: Activity?) {

    }

    /**
     * The presenter is created before the listeners, whose redeem handler calls mPresenter, and
     * getPreData runs before initData, which reads goods.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {

        findViewById<TextView>(R.id.tv_navigation_tittle)?.text =  resources.getString(R.string.information_setting)
        initPresenter()
        getPreData()
        bindListeners()
        initData();
    }

    private fun getPreData() {
        myPrice = intent.getIntExtra("goods_price", 0)
        goods = intent.getSerializableExtra("goods") as Goods?
    }


    /**
     * Returns right after finish() when goods is null, so no view is filled from a missing item.
     */
    private fun initData() {
        if (goods == null) {
            ToastUtils.showMessage("获取数据失败")
            finish()
            return
        }

        // unit_price must be set here before setTotalMoney, because getTotalMoney multiplies by
        // it.
        unit_price = goods?.goodsPrice
        findViewById<TextView>(R.id.txt_name)?.apply {
            text = "商品名称：${goods?.goodsName}"
        }
        findViewById<TextView>(R.id.txt_price)?.apply {
            text = "$unit_price"
        }

        setExchangeNum()
        setTotalMoney()

        // Starts selected at quantity 1, even before any check of the total against myPrice.
        setTvRedeemNow(true)

        ImageLoadUtils.showDefaultThumImg(mActivity as Context,
                goods?.goodsImg,
                findViewById(R.id.img_default),
                150, 150)

        // Type 0 hides and disables the recipient-information view and colours its labels one way;
        // any other type shows it, makes it clickable, makes the three text fields unfocusable and
        // uses another colour.
        if (goods?.type == 0) {
            //不填
            findViewById<View>(R.id.view_information)?.visibility = View.GONE
            findViewById<View>(R.id.view_information).isClickable = false
            findViewById<TextView>(R.id.txt_information_setting1)?.setTextColor(resources.getColor(R.color._323232))
            findViewById<TextView>(R.id.txt_addressee_name_name)?.setTextColor(resources.getColor(R.color._323232))
            findViewById<TextView>(R.id.txt_address_name)?.setTextColor(resources.getColor(R.color._323232))
            findViewById<TextView>(R.id.txt_phone_name)?.setTextColor(resources.getColor(R.color._323232))
            findViewById<TextView>(R.id.txt_1)?.setTextColor(resources.getColor(R.color._ff533d))
            findViewById<TextView>(R.id.txt_2)?.setTextColor(resources.getColor(R.color._ff533d))
            findViewById<TextView>(R.id.txt_3)?.setTextColor(resources.getColor(R.color._ff533d))

        } else {
            //必须填写
            findViewById<EditText>(R.id.et_phone)?.isFocusable=false
            findViewById<EditText>(R.id.et_address)?.isFocusable=false
            findViewById<EditText>(R.id.et_addressee_name)?.isFocusable=false

            findViewById<View>(R.id.view_information).isClickable = true
            findViewById<View>(R.id.view_information)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_information_setting1)?.setTextColor(resources.getColor(R.color._c4c4c4))
            findViewById<TextView>(R.id.txt_addressee_name_name)?.setTextColor(resources.getColor(R.color._c4c4c4))
            findViewById<TextView>(R.id.txt_address_name)?.setTextColor(resources.getColor(R.color._c4c4c4))
            findViewById<TextView>(R.id.txt_phone_name)?.setTextColor(resources.getColor(R.color._c4c4c4))
            findViewById<TextView>(R.id.txt_1)?.setTextColor(resources.getColor(R.color._c4c4c4))
            findViewById<TextView>(R.id.txt_2)?.setTextColor(resources.getColor(R.color._c4c4c4))
            findViewById<TextView>(R.id.txt_3)?.setTextColor(resources.getColor(R.color._c4c4c4))
        }


    }

    /**
     * Back and redeem go through RxUtils.rxClick with the shared onClickInterf, while the plus and
     * minus buttons use plain listeners.
     */
    private fun bindListeners() {

        RxUtils.rxClick(findViewById(R.id.iv_navigation_left), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.tv_redeem_now), onClickInterf)
        findViewById<ImageView>(R.id.img_subtract).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                subtract()
            }

        })
        findViewById<ImageView>(R.id.img_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                add()
            }

        })

    }

    /**
     * Called with the exchange result: opens the success screen with the record, broadcasts the
     * star change when mActivity is set, then finishes.
     */
    override fun showResults(exchangeRecord: ExchangeRecord?) {

        ActsUtils.startExchangeSuccessAct(mActivity, exchangeRecord)
        if (mActivity != null)
            sendChangeStar(mActivity as Context)
        finish()

    }


    private fun sendChangeStar(mContext: Context) {
        // Any exception from sending is caught and ignored, so showResults still reaches finish().
        try {
            mContext.sendBroadcast(Intent("com.fenghui.changestarstoryship"))
        } catch (e: Exception) {

        }
    }


    private fun initPresenter() {
        mPresenter = ShipInformationSettingPresenter(this)
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_information_setting
    }

    /**
     * Handles both back and redeem by view id; onDestroy sets it to null.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_navigation_left -> finish()
                R.id.tv_redeem_now -> {
                    // Keeps the quantity at least 1 before the total is worked out again.
                    if (number < 1) {
                        number = 1
                    }

                    setTotalMoney()

                    // Equal counts as enough: balance 300, price 100, quantity 3 gives total 300
                    // and the order is sent.
                    if (myPrice >= getTotalMoney()) {
                        setTvRedeemNow(true)
                        // Quantity and total go as strings, along with the trimmed recipient name,
                        // address and phone, and the item type.
                        mPresenter?.buyGoods(mActivity as Context,
                                goods?.id,
                                number.toString() + "",
                                getTotalMoney().toString() + "",
                                findViewById<EditText>(R.id.et_addressee_name)?.text.toString().trim(),
                                findViewById<EditText>(R.id.et_address)?.text.toString().trim(),
                                findViewById<EditText>(R.id.et_phone)?.text.toString().trim(),
                                goods?.type)
                    } else {
                        setTvRedeemNow(false)
                        ToastUtils.showMessage("星星值不足")
                    }

                }
            }
        }

    }


    private fun add() {
        // The check uses the total before the increment. With balance 250 and price 100: quantity
        // 2 (200) passes and becomes 3 (300), which is over 250, so the toast shows and the button
        // is deselected; the next press is refused before counting.
        if (!(myPrice < getTotalMoney())) {
            number++
            setExchangeNum()
            setTotalMoney()

            if (myPrice < getTotalMoney()) {
                ToastUtils.showMessage("星星值不足")
                setTvRedeemNow(false)
            } else
                setTvRedeemNow(true)

        } else {
            ToastUtils.showMessage("星星值不足")
            setTvRedeemNow(false)
        }
    }


    private fun subtract() {
        // The quantity never goes below 1; at 1 the press does nothing.
        if (number != 1) {
            number--
            setExchangeNum()
            setTotalMoney()
            if (myPrice >= getTotalMoney()) {
                setTvRedeemNow(true)
            } else {
                setTvRedeemNow(false)
            }
        }
    }

    /**
     * Quantity times unit price, for example 3 × 100 = 300.
     */
    private fun getTotalMoney(): Int {
        return number * unit_price!!
    }

    private fun setTotalMoney() {
        findViewById<TextView>(R.id.txt_total_money)?.apply {
            text = "${getTotalMoney()}"
        }

    }

    private fun setTvRedeemNow(isSele: Boolean) {
        // Writes isSelected only when it differs from the wanted state.
        if (findViewById<TextView>(R.id.tv_redeem_now).isSelected != isSele) {
            findViewById<TextView>(R.id.tv_redeem_now)?.apply {
                isSelected = isSele
            }
        }
    }

    private fun setExchangeNum() {
        findViewById<TextView>(R.id.txt_exchange_num)?.apply {
            text = "$number"
        }
    }


    override fun onDestroy() {
        // The listener field is cleared before super.onDestroy.
        onClickInterf = null
        super.onDestroy()
    }


}
