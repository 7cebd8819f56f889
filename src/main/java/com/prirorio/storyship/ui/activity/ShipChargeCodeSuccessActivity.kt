/*
 * Shows the result text after a code is redeemed and offers a button that opens the redeemed
 * content. getPreData reads intro, type and targetValue from the launching intent, and initData
 * then displays intro. A click on the button runs jumpTargetAct, which picks a destination by
 * type, and then the page finishes. Clicks on both the back arrow and the button go through
 * onClickInterf, which is cleared in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.UserManager

/**
 *@描述 兑换成功页，可按兑换内容类型跳转：1 周周阅读 2 系列故事 3 单个故事 4 课程 6、7 学习页
 */
class ShipChargeCodeSuccessActivity() : ShipBaseActivity<BasePresenter<*>>() {

    /**
     * The back arrow only closes the page. The button first launches the target and then finishes,
     * so this page does not stay beneath it.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf{
        override fun onViewClick(view: View) {
            when(view.id){
            R.id.iv_navigation_left,
            ->{
                finish()
            }
            R.id.txt_go_bookshelf->{
                jumpTargetAct()
                finish()
            }
            }
        }
    }

    /**
     * getPreData must run before initData, because initData reads intro from the field that
     * getPreData fills.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {

        var tv_navigation_tittle: TextView? = findViewById<TextView?>(R.id.tv_navigation_tittle)
        tv_navigation_tittle?.let {
            it.text = resources.getString(R.string.redeem_code)
        }
        getPreData()
        bindListeners()
        initData()
    }

    private fun getPreData() {
        intent.let {
            intro = it.getStringExtra("intro")
            // A missing type becomes 0, which matches no branch in jumpTargetAct, so the button
            // then just closes the page.
            type = it.getIntExtra("type",0)
            // getStringExtra gives null when the key is absent, and toString on that null yields
            // the text "null". As a result, targetValue never holds null.
            targetValue = it.getStringExtra("targetValue").toString()
        }
        // The button is made visible whatever type arrived.
        findViewById<TextView>(R.id.txt_go_bookshelf).setVisibility(View.VISIBLE)
    }

    private fun initData() {
        findViewById<TextView>(R.id.txt_content)?.let {
            it.text = intro ?: ""
        }
    }

    private fun bindListeners() {
       RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left),onClickInterf)
       RxUtils.rxClick(findViewById<TextView>(R.id.txt_go_bookshelf),onClickInterf)
    }

    private fun jumpTargetAct(){
        // targetValue is parsed to Int for types 3 and 4 and passed as text for type 2. Types 1, 6
        // and 7 do not use it.
        when (type) {
            1 -> {
                ActsUtils.startWeeklyStoryDetailsAct(mActivity)
            }
            2 -> {
                targetValue?.let {
                    ActsUtils.startSerialStoryDetailsAct(mActivity, it, "3")
                }
            }
            3 -> {
                var story: Story = Story()
                story.setId(targetValue.toInt())
                ActsUtils.startStoryDetectAct(mActivity, story)
            }
            4 -> {
                ActsUtils.startLessonAct(mActivity,targetValue?.toInt()?:0)
            }
            // Inside this branch type is always 6, so study_tab_flag is set to 1 and the else is
            // never reached.
            6 ->{
                if(type == 6){
                    UserManager.setInt("study_tab_flag",1)
                }else{
                    UserManager.setInt("study_tab_flag",2)
                }
                ActsUtils.startBabyCanReadDetailsAct(this)
            }
            7 ->{
                // Here type is 7, so the test fails and study_tab_flag is set to 2 before the same
                // details screen opens as for type 6.
                if(type == 6){
                    UserManager.setInt("study_tab_flag",1)
                }else{
                    UserManager.setInt("study_tab_flag",2)
                }
                ActsUtils.startBabyCanReadDetailsAct(this)
            }
        }
    }

    var intro:String? = null
    /**
     * Nullable but given 0 by default, then replaced by getPreData. intro stays null until
     * getPreData runs.
     */
    var type:Int? = 0
    var targetValue:String = ""

    override fun fitSystemWindow(context: Activity?) {

    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_charge_code_success
    }


    override fun onDestroy() {
        onClickInterf = null
        super.onDestroy()
    }
}
