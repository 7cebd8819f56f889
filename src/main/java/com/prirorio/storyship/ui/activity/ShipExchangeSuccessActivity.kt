/*
 * Displays the outcome of one exchange, using the ExchangeRecord passed in the intent under
 * "exchange_record". onCreateDelay sets the title, reads the record, wires the back arrow and then
 * fills the views. initData writes name, quantity and star value, hides three optional sections,
 * and then shows only the one picked by record.type: 0 shows receiver, address and phone in
 * ll_content, 2 lists vipcodes in the RecyclerView, and any other value shows the intro text.
 * Leaving by the back arrow or by system back posts RefreshEvent(219), opens the star paradise
 * screen and finishes this one.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.ExchangeSuccessAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils

import org.greenrobot.eventbus.EventBus

class ShipExchangeSuccessActivity : ShipBaseActivity<BasePresenter<*>>() {

    override fun fitSystemWindow(activity: Activity) {

    }

    /**
     * The order matters: getPreData must run before initData, because initData reads
     * exchangeRecord and finishes the activity when it is still null.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        var titleTV = this.findViewById<TextView>(R.id.tv_navigation_tittle)
        // The null check keeps the title step from failing when the layout has no navigation title
        // view.
        if (titleTV != null) {
            titleTV.text = resources.getString(R.string.exchange_success)
        }
        this.getPreData()
        this.bindListeners()
        this.initData()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exchange_success
    }

    private fun getPreData() {
        var intent = this.intent
        // The cast to ExchangeRecord? gives null when the extra is missing, and initData handles
        // that case; an extra of another type would throw ClassCastException here.
        this.exchangeRecord = intent.getSerializableExtra("exchange_record") as ExchangeRecord?
    }

    /**
     * This field is set only by getPreData. A null value means there is no data, and the screen
     * closes.
     */
    var exchangeRecord: ExchangeRecord? = null
    private fun initData() {
        // With no record, the user sees a toast and the activity finishes. The return skips every
        // view lookup below.
        if (exchangeRecord == null) {
            ToastUtils.showMessage("获取数据失败")
            finish()
            return
        }
        // On pads the name is centred horizontally. The cast requires txt_name to sit directly in
        // a RelativeLayout.
        if (isPad(mActivity)) {
            var txt_name = findViewById<TextView>(R.id.txt_name)
            val nameParams = txt_name.layoutParams as RelativeLayout.LayoutParams
            nameParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            findViewById<TextView>(R.id.txt_name).layoutParams = nameParams

        }
        ImageLoadUtils.showDefaultThumImg(mActivity, exchangeRecord?.goodsImg, findViewById<ImageView>(R.id.img_default), 150, 150)
        val txt_name = findViewById<TextView>(R.id.txt_name)
        if (txt_name != null)
            // Kotlin string templates print a null property as the text "null", so a missing
            // goodsName shows up after the label.
            txt_name.text = "商品名称：${exchangeRecord?.goodsName}"
        val txt_number = findViewById<TextView>(R.id.txt_number)
        if (txt_number != null)
            txt_number.text = "兑换数量：${exchangeRecord?.buyNumber}"
        val txt_price = findViewById<TextView>(R.id.txt_price)
        if (txt_price != null)
            txt_price.text = "星星值：${exchangeRecord?.amount}"
        val txt_content = findViewById<TextView>(R.id.txt_content)
        // All three optional sections are hidden first, so that only the one chosen by the when
        // below becomes visible.
        if (txt_content != null)
            txt_content.visibility = View.GONE
        val ll_content = findViewById<LinearLayout>(R.id.ll_content)
        if (ll_content != null)
            ll_content.visibility = View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null)
            recyclerView.visibility = View.GONE
        // The subject is a nullable Int, so a null type falls to else, just as 1 or 5 would, and
        // shows the intro text.
        when (exchangeRecord?.type) {
            0 -> {
                // On pads the contact block is centred horizontally in its LinearLayout parent.
                if (isPad(mActivity)) {
                    val layoutParams = ll_content.layoutParams as LinearLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    findViewById<LinearLayout>(R.id.ll_content).layoutParams = layoutParams
                }
                var ll_content = findViewById<LinearLayout>(R.id.ll_content)
                if (ll_content != null) ll_content.visibility = View.VISIBLE
                val txt_user_name = findViewById<TextView>(R.id.txt_user_name)
                if (txt_user_name != null)
                    txt_user_name.text = "收件人姓名：${exchangeRecord?.expressRecord?.receiver}"
                val txt_address = findViewById<TextView>(R.id.txt_address)
                if (txt_address != null)
                    // The address is written without a label prefix, while receiver and phone each
                    // get one.
                    txt_address.text = exchangeRecord?.expressRecord?.address
                val txt_phone = findViewById<TextView>(R.id.txt_phone)
                if (txt_phone != null)
                    txt_phone.text = "联系电话：${exchangeRecord?.expressRecord?.phone}"
            }
            2 -> {
                // On pads the list width is set to half the screen width, for example 1024 px on a
                // 2048 px wide screen, and its height wraps its content.
                if (isPad(mActivity)) {
                    val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = ViewUtils.getScreenWidth(mActivity) / 2
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    findViewById<LinearLayout>(R.id.ll_content).layoutParams = layoutParams
                }
                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                if (recyclerView != null) recyclerView.visibility = View.VISIBLE
                // The RecyclerView is set up only in this branch, after it has been made visible.
                initRecyclerView()
            }
            else -> {
                if (isPad(mActivity)) {
                    val layoutParams = txt_content.layoutParams as LinearLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    findViewById<LinearLayout>(R.id.ll_content).layoutParams = layoutParams
                }
                val txt_content = findViewById<TextView>(R.id.txt_content)
                if (txt_content != null) txt_content.visibility = View.VISIBLE
                if (txt_content != null)
                    txt_content.text = exchangeRecord?.intro
            }
        }


    }

    private fun initRecyclerView() {
        val adapter = ExchangeSuccessAdapter(mActivity)
        // Each call repeats findViewById, and the safe call skips the step when the layout has no
        // recyclerView. The data is passed in last, after the layout manager and adapter are
        // attached.
        findViewById<RecyclerView>(R.id.recyclerView)?.isFocusableInTouchMode = false
        findViewById<RecyclerView>(R.id.recyclerView)?.requestFocus()
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        adapter.setDatas(exchangeRecord?.vipcodes)
    }

    private fun bindListeners() {
        // Clicks on the navigation arrow go through RxUtils.rxClick to onClickInterf, which
        // dispatches on the view id.
        RxUtils.rxClick(this.findViewById<ImageView>(R.id.iv_navigation_left), onClickInterf)

    }

    /**
     * The listener is nullable so that onDestroy can clear it. Clicks from any view other than the
     * navigation arrow are ignored.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_navigation_left -> {
                    EventBus.getDefault().post(RefreshEvent(219))
                    ActsUtils.startStarParadiseAct(mActivity)
                    finish()
                }
                else -> {

                }
            }
        }

    }

    /**
     * This repeats the arrow-click steps, so both ways out post the refresh event and land on the
     * star paradise screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(RefreshEvent(219))
        //返回到星星主页
        ActsUtils.startStarParadiseAct(mActivity)
        finish()
    }

    override fun onDestroy() {
        // The reference to the anonymous listener, which holds the activity, is dropped before the
        // base teardown runs.
        onClickInterf = null
        super.onDestroy()
    }
}
