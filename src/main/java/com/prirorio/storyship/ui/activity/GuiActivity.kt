/*
 * Shows a one-time guide overlay whose content depends on the "type" intent extra. Only
 * "gui_home_3_0_0" is handled; any other or missing value closes the screen at once. The home
 * guide is a chain of steps, where each "next" click hides the current step's views and shows the
 * next step's views. The final click records the type as seen in a multi-process MMKV store and
 * then finishes. Back presses are swallowed, so the guide ends only by finishing its steps or
 * through an unknown type.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ViewUtils
import com.tencent.mmkv.MMKV

/**
 * 引导页Activity
 */
class GuiActivity : ShipBaseActivity<BasePresenter<*>>() {

    //引导类型
    var type: String? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gui
    }


    override fun onCreateDelay(savedInstanceState: Bundle?) {
        //获取状态栏高度

        val viewTopSpace: View? = findViewById(R.id.view_top_space)
        // The top spacer takes the status bar height so the guide content starts below the bar. If
        // the spacer is missing, params is null and both the assignment and setLayoutParams do
        // nothing.
        val params: ViewGroup.LayoutParams? = viewTopSpace?.getLayoutParams()
        params?.height = getStatusBarHeight(mActivity)
        findViewById<View>(R.id.view_top_space)?.setLayoutParams(params)
        //获取是什么模块看入的引导页，进行相关引导
        try {
            // The type is kept in a field because dismiss() later uses it as the MMKV key.
            type = intent?.getStringExtra("type")
            // For an unknown type, finish() is called, but execution still continues on to
            // register the click below.
            when (type) {
                "gui_home_3_0_0" -> setHome()
                else -> finish()
            }

            RxUtils.rxClick(findViewById<RelativeLayout>(R.id.relativeLayout), RxUtils.OnClickInterf {
                //防止穿透
            })
        } catch (e: Exception) {
        }
    }

    /**
     * 设置首页引导
     */
    private fun setHome() {
        findViewById<ConstraintLayout>(R.id.rl_home)?.visibility = View.VISIBLE

        // The top offset is 300/750 of the screen width; for example, 1080 px gives 1080 * 300 /
        // 750 = 432. Multiplying before dividing keeps integer precision.
        val btnWidth = ViewUtils.getScreenWidth(this) * 300 / 750

        //设置封面top
        var img_home01_cover: View? = findViewById<ConstraintLayout>(R.id.img_home01_cover)
        // This cast throws if the view is missing or its params are not ConstraintLayout params.
        // setHome runs inside onCreateDelay's try, so the rest of the guide setup is then skipped.
        val img_home01_coverParams = img_home01_cover?.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the computed offset plus the padding_130 dimension, truncated to whole
        // pixels.
        img_home01_coverParams.topMargin = btnWidth + resources.getDimension(R.dimen.padding_130).toInt()
        findViewById<ConstraintLayout>(R.id.img_home01_cover)?.layoutParams = img_home01_coverParams

        // These are step one's views, made visible now that the cover is positioned.
        findViewById<TextView>(R.id.img_home01_next)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_home01_tip)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.img_home01_cover)?.visibility = View.VISIBLE
        // Step one to step two: hides step one and shows step two. It also fills the six sample
        // rows rl01–rl06 with a title and a duration each; rl03 also gets an icon.
        RxUtils.rxClick(findViewById<TextView>(R.id.img_home01_next), RxUtils.OnClickInterf {
            findViewById<TextView>(R.id.img_home01_next)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.img_home01_tip)?.visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.img_home01_cover)?.visibility = View.INVISIBLE

            findViewById<ConstraintLayout>(R.id.img_home02_cover)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_home02_tip)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.img_home02_next)?.visibility = View.VISIBLE

            findViewById<RelativeLayout>(R.id.rl01)?.findViewById<TextView>(R.id.tv_music)?.text = "小怪兽乌拉拉自制冰淇淋"
            findViewById<RelativeLayout>(R.id.rl01)?.findViewById<TextView>(R.id.tv_content)?.text = "03:25"

            findViewById<RelativeLayout>(R.id.rl02)?.findViewById<TextView>(R.id.tv_music)?.text = "我想吃冰淇淋"
            findViewById<RelativeLayout>(R.id.rl02)?.findViewById<TextView>(R.id.tv_content)?.text = "04:00"

            findViewById<RelativeLayout>(R.id.rl03)?.findViewById<TextView>(R.id.tv_music)?.text = "小火苗"
            findViewById<RelativeLayout>(R.id.rl03)?.findViewById<ImageView>(R.id.img_icon)?.setImageResource(R.mipmap.music_1)
            findViewById<RelativeLayout>(R.id.rl03)?.findViewById<TextView>(R.id.tv_content)?.text = "05:13"

            findViewById<RelativeLayout>(R.id.rl04)?.findViewById<TextView>(R.id.tv_music)?.text = "小怪兽乌拉拉探索文明古国-埃及篇"
            findViewById<RelativeLayout>(R.id.rl04)?.findViewById<TextView>(R.id.tv_content)?.text = "08:27"

            findViewById<RelativeLayout>(R.id.rl05)?.findViewById<TextView>(R.id.tv_music)?.text = "小恐龙尼诺的蛋糕"
            findViewById<RelativeLayout>(R.id.rl05)?.findViewById<TextView>(R.id.tv_content)?.text = "04:09"

            findViewById<RelativeLayout>(R.id.rl06)?.findViewById<TextView>(R.id.tv_music)?.text = "暴风雨来了"
            findViewById<RelativeLayout>(R.id.rl06)?.findViewById<TextView>(R.id.tv_content)?.text = "01:01"

        })

        // Step two to step three. The work is posted to img_home03_cover so that it runs after
        // layout, when height and bottom hold measured values.
        RxUtils.rxClick(findViewById<TextView>(R.id.img_home02_next), RxUtils.OnClickInterf {
            findViewById<ConstraintLayout>(R.id.img_home02_cover)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.img_home02_tip)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.img_home02_next)?.visibility = View.INVISIBLE

            findViewById<ImageView>(R.id.img_home03_cover)?.post {
                try {
                    // If the cover's bottom extends past the container's height, the cover is
                    // re-anchored to the container's bottom and its top-to-bottom constraint is
                    // cleared with -1 so that it fits. A missing view makes the !! throw; the
                    // catch then skips only this adjustment.
                    if (findViewById<ConstraintLayout>(R.id.rl_home)?.height!! < findViewById<ImageView>(R.id.img_home03_cover)?.bottom!!) {
                        //高度不够的时候安卓手机重置内容
                        var img_home03_coverParams = findViewById<ImageView>(R.id.img_home03_cover).layoutParams as ConstraintLayout.LayoutParams
                        img_home03_coverParams.bottomToBottom = R.id.rl_home
                        img_home03_coverParams.topToBottom = -1
                        findViewById<ImageView>(R.id.img_home03_cover).layoutParams = img_home03_coverParams
                    }
                } catch (e: Exception) {
                }


                // Step three is shown whether or not the adjustment above ran or failed.
                findViewById<ImageView>(R.id.img_home03_tip)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.img_home03_next)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_home03_cover)?.visibility = View.VISIBLE

            }
        })


        // Step three to the final step, which shows the pp_ views.
        RxUtils.rxClick(findViewById<TextView>(R.id.img_home03_next), RxUtils.OnClickInterf {
            findViewById<ImageView>(R.id.img_home03_tip)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.img_home03_next)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.img_home03_cover)?.visibility = View.INVISIBLE

            findViewById<ImageView>(R.id.pp_cover)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pp_tv)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.pp_next)?.visibility = View.VISIBLE

        })


        RxUtils.rxClick(findViewById<TextView>(R.id.pp_next), RxUtils.OnClickInterf {
            //完成
            dismiss()
        })

    }


    /**
     * The empty body keeps back presses from closing or skipping the guide.
     */
    override fun onBackPressed() {
        //拦截back点击
    }

    /**
     * 覆盖finish，加入自己的动画
     */
    override fun finish() {
        super.finish()
        // The fade transition applies to every finish, both after the last step and for an unknown
        // type.
        overridePendingTransition(R.anim.alpha_0to1, R.anim.alpha_1to0)
    }

    /**
     * Left empty, so this activity does nothing here; the top offset comes from the status-bar
     * spacer instead.
     */
    override fun fitSystemWindow(context: Activity) {
    }

    private fun dismiss() {
        // The store is opened in multi-process mode under the ID gui_mmapid, so other processes
        // opening the same ID can read the flag.
        var mmkv = MMKV.mmkvWithID("gui_mmapid", MMKV.MULTI_PROCESS_MODE)
        // dismiss is only reachable from the home guide, so the key here is always
        // "gui_home_3_0_0".
        mmkv.putBoolean(type, true)
        finish()
    }
}
