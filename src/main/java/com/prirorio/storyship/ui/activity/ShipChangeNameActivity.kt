/*
 * Lets the user edit their nickname and returns it to the caller. The field is prefilled from
 * AppContext.currentUser. Tapping the right bar button validates the trimmed text and, if it
 * passes, sends it back as the "name" extra with RESULT_OK. One click handler serves both back and
 * save, branching on view id.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.net.rx.RxUtils.OnClickInterf
import com.prirorio.storyship.utils.ToastUtils

class ShipChangeNameActivity : ShipBaseActivity<BasePresenter<*>>() {
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        val mTitle = findViewById<TextView>(R.id.tv_title)
        // Null checks let a layout without these bar views load without crashing.
        if (mTitle != null) mTitle.text = resources.getString(R.string.changer_name)
        val mRightBar = findViewById<TextView>(R.id.tv_bar_right)
        if (mRightBar != null) mRightBar.visibility = View.VISIBLE
        // Prefill happens only when a user is loaded; otherwise the field stays empty.
        if (AppContext.currentUser != null) {
            val nickEdite = findViewById<EditText>(R.id.name_edite)
            // Going back sets no result, so the caller receives Android's default RESULT_CANCELED.
            nickEdite.setText(AppContext.currentUser.nick)
        }
        bindListeners()
    }

    private fun bindListeners() {
        RxUtils.rxClick(findViewById(R.id.iv_back), onClickInterf)
        RxUtils.rxClick(findViewById(R.id.tv_bar_right), onClickInterf)
    }

    /**
     * Property initializers run at construction, before onCreateDelay, so bindListeners always
     * receives a non-null handler.
     */
    internal var onClickInterf: OnClickInterf? = object : OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_back -> finish()
                R.id.tv_bar_right -> {
                    // The trim predicate drops leading and trailing spaces and control characters,
                    // so "  ab " becomes "ab". Whitespace-only input becomes empty and hits the
                    // next check.
                    val name = findViewById<EditText>(R.id.name_edite).text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showMessage("请填写名字")
                        return
                    }
                    // Accepts 2 to 10 UTF-16 chars inclusive. "ab" passes and an 11-char name is
                    // rejected.
                    if (name.length < 2 || name.length > 10) {
                        ToastUtils.showMessage("名字必须为2-10个字符")
                        return
                    }
                    val intent = Intent()
                    intent.putExtra("name", name)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared on destroy so this activity no longer references the handler.
        onClickInterf = null
        super.onDestroy()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.change_name_layout
    }

    override fun fitSystemWindow(activiy: Activity?) {}
}
