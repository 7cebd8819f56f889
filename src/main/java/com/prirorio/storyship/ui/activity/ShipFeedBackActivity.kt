/*
 * Collects user feedback and sends it through ShipFeedBackPresenter. onCreateDelay sets the title,
 * creates the presenter, binds the submit button through rxClickOnCheckNet and binds the back icon
 * to this activity's own onViewClick. On submit, the content and contact text plus the app version
 * name go to upUserFeedBack, and the screen closes when the presenter calls onFeedBackSuccess.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipFeedBackPresenter
import com.prirorio.storyship.presenter.contract.ShipFeedBackContract
import com.prirorio.storyship.utils.PhoneManager

class ShipFeedBackActivity : ShipBaseActivity<ShipFeedBackPresenter>(), ShipFeedBackContract.FeedBackView, RxUtils.OnClickInterf {

    override fun fitSystemWindow(activity: Activity) {

    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).setText(R.string.feed_back)
        // The presenter is assigned before the submit listener is bound, so feedBack finds it set
        // when a click arrives.
        this.mPresenter = ShipFeedBackPresenter(this)
        RxUtils.rxClickOnCheckNet(mActivity, false, findViewById<Button>(R.id.feed_comit), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                this@ShipFeedBackActivity.feedBack()
            }

        })
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_back), this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.feed_back_activity_layout
    }

    private fun feedBack() {
        // Both fields are read at click time and passed unchanged; empty fields go through as
        // empty strings, since nothing here checks them.
        mPresenter?.upUserFeedBack(mActivity, findViewById<EditText>(R.id.ed_content).text.toString(), findViewById<EditText>(R.id.ed_connect).text.toString(), AppContext.appVersion_name)
    }

    private fun isShowBackBtn() {
        val btnBack = findViewById<ImageView>(R.id.iv_back)
        // On pads the back icon is hidden; elsewhere it is shown.
        btnBack?.visibility = if (PhoneManager.isPad(mActivity)) View.GONE else View.VISIBLE
    }

    /**
     * 反馈成功回调方法
     */
    override fun onFeedBackSuccess() {
        finish()
    }

    override fun onViewClick(view: View?) {
        // A null view or any other id does nothing; only the back icon closes the screen.
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            else -> {

            }
        }
    }

}
