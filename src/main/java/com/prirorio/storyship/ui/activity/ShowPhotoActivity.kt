package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.ui.adapter.ShipPhotoDetailAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_show_photo.*
import org.greenrobot.eventbus.EventBus

/**
 * 大图模式: the photos and videos of a diary entry in a pager, with the text of the one shown.
 * Opened from a record page (isFormRecord, starts at the first photo) or from a week's list
 * (starts at the photo tapped, selectPosition). A tap on a photo shows or hides the bars. Delete
 * (confirmed) removes the diary entry of the photo shown: the diary screens hear it as event 233
 * with its RecordItem, and they delete it on the server.
 */
class ShowPhotoActivity : ShipBaseActivity<BasePresenter<*>>(), ShipPhotoDetailAdapter.OnPhotoClickListener {

    private var recordWeekItem: RecordWeekItem? = null
    private var isFormRecord = false
    private var photoAdapter: ShipPhotoDetailAdapter? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_show_photo
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        recordWeekItem = intent?.getSerializableExtra(ActsUtils.WEEK_RECORD_ITEM) as RecordWeekItem?
        isFormRecord = intent?.getBooleanExtra(ActsUtils.IS_FORM_RECORD, false) ?: false
        val list = recordWeekItem?.userGrowthDiaryImgList
        if (list == null || list.isEmpty()) {
            finish()
            return
        }
        // The shared element the callers name.
        ViewCompat.setTransitionName(viewpager, "imageView")
        photoAdapter = ShipPhotoDetailAdapter(this)
        photoAdapter?.setOnPhotoClick(this)
        photoAdapter?.setData(recordWeekItem)
        viewpager?.adapter = photoAdapter
        viewpager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showContent(position)
            }
        })
        var position = if (isFormRecord) 0 else recordWeekItem!!.selectPosition
        if (position < 0 || position >= list.size) position = 0
        viewpager?.setCurrentItem(position, false)
        showContent(position)
        iv_navigation_left?.setOnClickListener { finish() }
        iv_navigation_right?.setOnClickListener { deleteTip() }
    }

    private var tipsDialog: Dialog? = null

    private fun deleteTip() {
        val item = recordWeekItem?.userGrowthDiaryImgList?.getOrNull(viewpager?.currentItem ?: 0) ?: return
        tipsDialog?.dismiss()
        tipsDialog = DialogUtils.tipsDialog(this, "确定删除？", View.OnClickListener {
            tipsDialog?.dismiss()
            EventBus.getDefault().post(RefreshEvent(233, item))
            recordWeekItem?.userGrowthDiaryImgList?.removeAll { it?.diaryId == item.diaryId }
            if (recordWeekItem?.userGrowthDiaryImgList.isNullOrEmpty()) {
                finish()
            } else {
                photoAdapter?.setData(recordWeekItem)
                viewpager?.adapter = photoAdapter
                showContent(viewpager?.currentItem ?: 0)
            }
        })
    }

    private fun showContent(position: Int) {
        val content = recordWeekItem?.userGrowthDiaryImgList?.getOrNull(position)?.content
        tv_content?.text = content
        tv_content?.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onPhotoClick() {
        if (ll_top_nav?.visibility == View.VISIBLE) onHideTopNavClick() else onShowTopNavClick()
    }

    override fun onHideTopNavClick() {
        ll_top_nav?.visibility = View.GONE
    }

    override fun onShowTopNavClick() {
        ll_top_nav?.visibility = View.VISIBLE
    }
}
