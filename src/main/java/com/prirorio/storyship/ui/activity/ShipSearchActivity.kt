/*
 * Runs a search screen with an edit box, chips for recent searches and hot labels, and a pager of
 * SearchFragment result pages. On create it reads the hint and type extras and builds one or two
 * fragments. When type is 1 it also binds a two-tab indicator to the pager. It then loads the
 * saved records and asks the presenter for hot labels after a short delay. Every search, whether
 * typed, tapped on a chip, or replayed by a reload or an event, goes through searchStory.
 * searchStory saves the term, forwards it to each fragment and swaps the label panel for the
 * pager.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.SearchLabel
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipSearchPresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.ShipSearchContract
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.SearchFragment
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils

import kotlinx.android.synthetic.main.activity_ship_search.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipSearchActivity : ShipBaseActivity<ShipSearchPresenter>(), ShipSearchContract.ShipSearchView, InputMethodManagerInterf, BroadCastContract.BroadCastView {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ship_search
    }

    /**
     * Read from the "DATA" extra and shown as the edit box hint; it is searched only when the user
     * submits an empty box while that same hint is still displayed.
     */
    private var hint: String? = null
    /**
     * Last term given to searchStory, replayed by onReLoadData and by refresh events; it can be
     * null if neither has run a search yet.
     */
    private var searchContent: String? = null
    /**
     * Taken from the "type" extra: 1 builds both fragments with tabs, while any other value builds
     * only the type-2 fragment and hides the indicator.
     */
    var type = 1
    var fragment_list: ArrayList<SearchFragment>? = null

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        mPresenter = ShipSearchPresenter(this)
        hint = intent?.getStringExtra("DATA")
        type = intent.getIntExtra("type", 1)
        if (!TextUtils.isEmpty(hint)) {
            // Focus and the soft keyboard are deferred 100 ms and only requested when a hint was
            // passed in.
            search_edit?.postDelayed({
                search_edit?.isFocusable = true
                search_edit?.isFocusableInTouchMode = true
                search_edit?.requestFocus()
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(search_edit, 0)
            }, 100)
            search_edit?.hint = hint
        }
        // Registered with mActivity; onDestroy unregisters the same reference, so the two must
        // stay paired.
        EventBus.getDefault().register(mActivity)
        fragment_list = ArrayList()
        // The list order sets the pager order: type 1 gives [type 1, type 2], and any other type
        // gives [type 2] alone.
        if (type == 1) {
            fragment_list!!.add(SearchFragment().setTypeData(1))
        }
        fragment_list?.add(SearchFragment().setTypeData(2))
        viewPager?.adapter = PagerAdapter(supportFragmentManager, fragment_list!!)
        if (type == 1) {
            val commonNavigator = CommonNavigator(applicationContext)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                // Fixed at 2, which matches the fragment list because this navigator is only built
                // in the type 1 branch.
                override fun getCount(): Int {
                    return 2
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    if (index == 0) {
                        simplePagerTitleView.text = "故事"
                    } else if (index == 1) {
                        simplePagerTitleView.text = "音频"
                    }
                    simplePagerTitleView.textSize = 15f
                    simplePagerTitleView.normalColor = context.resources.getColor(R.color._909090)
                    simplePagerTitleView.selectedColor = context.resources.getColor(R.color._323232)
                    // Tapping a title moves the pager to the same index, so the title order must
                    // match fragment_list.
                    simplePagerTitleView.setOnClickListener { viewPager?.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(context.resources.getColor(R.color._8da7fc), context.resources.getColor(R.color._8da7fc))
                    // MODE_EXACTLY draws the line at the fixed lineWidth set below instead of the
                    // title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    //指示器高度
                    indicator.lineHeight = context.resources.getDimension(R.dimen.padding_3)
                    //指示器宽度
                    indicator.lineWidth = context.resources.getDimension(R.dimen.padding_20)
                    //指示圆角
                    indicator.roundRadius = context.resources.getDimension(R.dimen.padding_2)
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    return indicator
                }
            }
            magicIndicator?.navigator = commonNavigator
            // Binding makes the indicator follow pager swipes as well as title clicks.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        } else {
            magicIndicator?.visibility = View.GONE

        }
        bindListener()
        getRecordLabels()
        getHotWorlds()
    }

    override fun showStorys(isHaveNext: Boolean, storys: Storys) {
    }

    /**
     * Presenter callback for hot labels: it shows the label panel and rebuilds the chip rows, and
     * a null or empty list hides rl_hot.
     */
    override fun showLable(searchLabels: ArrayList<SearchLabel>?) {
        showOrHideHotLabelContent(true)
        initHotLabelsLayout(searchLabels)
    }

    /**
     * Latest records read by getRecordLabels, passed back to UserManager whenever a term is added
     * or removed.
     */
    private var recoderList: List<String>? = null

    override fun onResume() {
        super.onResume()
    }

    /**
     * True until a search runs; when true, a reload refetches hot labels, and when false it
     * repeats the last search.
     */
    private var isNeedReloadHot: Boolean = true

    override fun refreshComplete() {
        super.refreshComplete()
    }

    /**
     * Sets isNeedReloadHot to false so later reloads repeat this search, stores the term in the
     * records, and hands the same flags to each fragment before showing the pager over the labels.
     */
    fun searchStory(content: String?, isShowProgress: Boolean, isHaveSearchUI: Boolean) {
        searchContent = content
        isNeedReloadHot = false
        UserManager.updateRecoderList(true, content, recoderList)
        fragment_list?.forEach {
            it.searchStory(content,isShowProgress,isHaveSearchUI)
        }
        showOrHideRecyclerView(true)
        showOrHideHotLabelContent(false)
    }

    fun bindListener() {
        search_edit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // NONE and DONE are accepted as well as SEARCH so keyboards without a search key
                // still submit; event may be null and is not read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_NONE ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    var content = v.text.toString()
                    if (!TextUtils.isEmpty(content)) {
                        searchStory(content, true, true)
                    } else {
                        // With an empty box, only the hint passed in counts as a term, and only
                        // while the edit still shows it; otherwise a toast asks for input.
                        if (!TextUtils.isEmpty(hint) && hint == search_edit?.hint.toString()) {
                            searchStory(hint, true, true)
                            return true
                        }
                        ToastUtils.showMessage(getString(R.string.search_empty))
                    }
                }
                // Returns true in every branch so the editor action is always consumed.
                return true
            }
        })
        RxUtils.rxClick(search_cancel, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                finish()
            }
        })
        // Clearing the text returns to the recommendation view and rebuilds the record chips from
        // storage.
        RxUtils.rxClick(dele_search_content, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                search_edit.setText("")
                showRecommendContent()
            }
        })
    }

    /**
     * For example, if no search has run, the flag is still true and hot labels are fetched again;
     * after a search for "x", the search for "x" runs again.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        if (isNeedReloadHot) {
            getHotWorlds()
        } else {
            searchStory(searchContent, true, true)
        }
    }


    /**
     * The 200 ms delay runs on the label layout's queue; the flag is set to true when the fetch
     * starts, so a reload after this point retries the labels.
     */
    private fun getHotWorlds() {
        search_label_layout.postDelayed({
            isNeedReloadHot = true
            mPresenter?.getHotSearchLabels(mActivity)
        }, 200)
    }

    private fun showRecommendContent() {
        showOrHideRecyclerView(false)
        showOrHideHotLabelContent(true)
        // 隐藏提示页
        hideTips(3)
        getRecordLabels()
    }

    /**
     * Hiding uses INVISIBLE so the pager keeps its layout space, while the indicator stays GONE
     * whenever type is not 1.
     */
    private fun showOrHideRecyclerView(isShow: Boolean) {
        if (isShow) {
            viewPager.visibility = View.VISIBLE
            if (type == 1) {
                magicIndicator.visibility = View.VISIBLE
            } else {
                magicIndicator.visibility = View.GONE
            }
        } else {
            if (type == 1) {
                magicIndicator.visibility = View.INVISIBLE
            } else {
                magicIndicator.visibility = View.GONE
            }
            viewPager.visibility = View.INVISIBLE
        }
    }

    private fun showOrHideHotLabelContent(isShow: Boolean) {
        if (isShow) {
            search_label_layout.visibility = View.VISIBLE
        } else {
            search_label_layout.visibility = View.INVISIBLE
        }
    }

    /**
     * Rebuilds the record chips from UserManager, showing at most three because the loop breaks
     * after index 2; a null list leaves the layouts unchanged.
     */
    private fun getRecordLabels() {
        record_content_layout.removeAllViews()
        recoderList = UserManager.getSearchRecoder()
        if (recoderList != null) {
            if (!recoderList!!.isEmpty()) {
                search_record_layout?.visibility = View.VISIBLE
                showOrHideHotLabelContent(true)
                for (index in recoderList!!.indices) {
                    val recoder = recoderList!![index]
                    val labelLayout = LayoutInflater.from(this).inflate(R.layout.search_record_label_layout, null)
                    val content = labelLayout.findViewById<TextView>(R.id.record_label)
                    val delete = labelLayout.findViewById<ImageView>(R.id.delete_record)
                    content.text = recoder
                    // Tapping a record fills the box and searches it; recoder is captured for each
                    // chip inside the loop.
                    content.setOnClickListener {
                        search_edit?.setText(recoder)
                        searchStory(recoder, true, true)
                    }
                    // Deleting removes the term through UserManager and then redraws every chip
                    // from the updated records.
                    delete.setOnClickListener {
                        updateLabel(recoderList, recoder)
                    }
                    record_content_layout.addView(labelLayout)
                    if (index == 2) {
                        break
                    }
                }
            } else {
                search_record_layout.visibility = View.GONE
            }
        }
    }

    /**
     * The first argument false tells updateRecoderList to remove, whereas searchStory passes true
     * to add.
     */
    private fun updateLabel(recoderList: List<String>?, recoder: String?) {
        UserManager.updateRecoderList(false, recoder, recoderList)
        getRecordLabels()
    }

    /**
     * Wraps chips into rows like a flow layout, where the available width is the screen width
     * minus 30dp. With a 990px width and chips of 400, 400 and 300px, the first two fill a row
     * (800px), and the third reaches 1100px. That third chip is retried on a fresh row.
     */
    private fun initHotLabelsLayout(searchLabels: ArrayList<SearchLabel>?) {
        if (searchLabels == null || searchLabels.size == 0) {
            rl_hot?.visibility = View.GONE
            return
        } else {
            rl_hot?.visibility = View.VISIBLE
        }
        hot_content_layout?.removeAllViews()
        var lineLayout: LinearLayout? = null
        //当前行已占用的宽度
        var unClickWidth = 0
        var index = 0
        while (index < searchLabels.size) {
            val data = searchLabels[index]
            // A width of zero marks the start of a row, so a new row layout is inflated and
            // attached first.
            if (unClickWidth == 0) {
                //                如果总宽度为0，则证明此时需要新生成一行
                lineLayout = LayoutInflater.from(this).inflate(R.layout.search_item, null) as LinearLayout
                hot_content_layout.addView(lineLayout)
            }
            val view = LayoutInflater.from(this).inflate(R.layout.hot_label_layout, null) as LinearLayout
            val content = view.findViewById<TextView>(R.id.record_label)
            content.text = data.content
            // Measuring the inflated chip gives its width before it is attached, which is what the
            // running row total needs.
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            unClickWidth += view.measuredWidth
            content.setOnClickListener {
                search_edit?.setText(data.content)
                searchStory(data.content, true, true)
            }
            // The childCount check places a chip wider than a whole row on its own row, so it
            // cannot be retried forever.
            if (unClickWidth < ViewUtils.getScreenWidth(this) - ViewUtils.dip2px(this, 30f) || lineLayout!!.childCount == 0) {
                lineLayout!!.addView(view)
            } else {
                // 放不下时在新的一行重新放置当前标签
                index--
                unClickWidth = 0
            }
            index++
        }
    }

    override fun refeshVisibleUI() {
    }

    /**
     * Refresh events with tags 202, 206 or 219 rerun the last search with false as the third
     * argument; other tags are ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            202, 206, 219 -> {
                searchStory(searchContent, true, false)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the subscriber added in onCreateDelay before the base class tears down.
        try {
            EventBus.getDefault().unregister(mActivity)
            super.onDestroy()
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Plays the exit animation with no enter animation for the screen underneath.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_left_exit)
    }

    override fun onShowProgress(story: Story?, status: Int, progress: Int) {

    }

    override fun fitSystemWindow(activity: Activity?) {
    }

}
