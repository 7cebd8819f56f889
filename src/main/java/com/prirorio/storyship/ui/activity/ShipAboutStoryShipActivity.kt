/*
 * Shows the About screen, with the app version drawn from a string resource followed by
 * AppContext.appVersion_name. The activity registers itself as the click handler for four views
 * and sorts the clicks by view id in onViewClick. Back finishes the screen, the update and rating
 * rows hand off to the presenter, and the ICP row opens a web page.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipAboutPresenter
import com.prirorio.storyship.presenter.contract.ShipAboutContract
import com.prirorio.storyship.utils.PhoneManager

import kotlinx.android.synthetic.main.about_activity_layout.*

class ShipAboutStoryShipActivity : ShipBaseActivity<ShipAboutPresenter>(),
    ShipAboutContract.AboutView, RxUtils.OnClickInterf {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.about_activity_layout
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        tv_title.setText(R.string.about_us)
        tv_version.text =
            resources.getString(R.string.version_number) + AppContext.appVersion_name
        // Assigned before any click can reach checkVersion or giveAMark, which both call through
        // this presenter.
        mPresenter = ShipAboutPresenter(this)
        //返回按钮
        RxUtils.rxClick(iv_back,this)
        //检测版本
        RxUtils.rxClick(rl_update_content, this)
        //喜欢我们
        RxUtils.rxClick(rl_like_content, this)
        RxUtils.rxClick(commment_icp, this)
    }

    // On a tablet, as reported by PhoneManager.isPad, the back button is hidden; otherwise it is
    // shown.
    private fun isShowBackBtn() {
        //如果是pad则不显示返回按钮
        iv_back?.visibility = if (PhoneManager.isPad(mActivity)) View.GONE else View.VISIBLE
    }

    override fun onCheckSuccess() {
    }

    // An empty override, so the base activity's window-fitting step does not run for this screen.
    override fun fitSystemWindow(mActivity: Activity?) {
    }

    override fun onViewClick(v: View?) {
        // A null view, or an id not listed here, falls through and nothing happens.
        when (v?.id) {
            //返回按钮
            R.id.iv_back -> finish()
            //检测版本
            R.id.rl_update_content -> {
                checkVersion()
            }
            //喜欢我们
            R.id.rl_like_content -> {
                giveAMark()
            }

            (R.id.commment_icp)
            -> with(Intent()) {
                // An implicit VIEW intent lets the system choose an app to open the URL;
                // startActivity throws ActivityNotFoundException if none can handle it.
                action = Intent.ACTION_VIEW
                data = Uri.parse("https://beian.miit.gov.cn/")
                startActivity(this)
            }
        }

    }


    /**
     * 检测最新版本
     */
    private fun checkVersion() {

        if (mPresenter != null) {
            mPresenter?.getVerInfoUpdate(mActivity)
        }
    }

    /**
     * 给个好评
     */
    private fun giveAMark() {

        if (mPresenter != null) {
            mPresenter?.giveAMarkToShipStory(mActivity)
        }
    }
}
