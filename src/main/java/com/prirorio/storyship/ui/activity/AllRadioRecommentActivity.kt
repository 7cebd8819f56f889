/*
 * Hosts a RadioRecommentFragment set up with type 2 and the "id" extra, under a navigation bar
 * whose title comes from the "title" extra and whose left icon closes the activity.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.net.rx.RxUtils.OnClickInterf
import com.prirorio.storyship.net.rx.RxUtils.rxClick
import com.prirorio.storyship.ui.fragment.RadioRecommentFragment

class AllRadioRecommentActivity : ShipBaseActivity<BasePresenter<*>>() {

    /**
     * Defaults to 0 when the "id" extra is missing, and is read once before the fragment is built.
     */
    var serialId = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
            findViewById<TextView>(R.id.tv_navigation_tittle).text = intent?.getStringExtra("title")
            serialId = intent.getIntExtra("id", 0)
        supportFragmentManager.run {
            // replace swaps out whatever is in fragment_content, so each call to onCreateDelay
            // installs a fresh fragment.
            beginTransaction().replace(R.id.fragment_content, RadioRecommentFragment().setTypeData(2, serialId)).commit()
        }
        findViewById<ImageView>(R.id.iv_navigation_left).run {
            rxClick(this , object :OnClickInterf{
                override fun onViewClick(view: View?) {
                    this@AllRadioRecommentActivity.finish()
                }
            })
        }
    }
}
