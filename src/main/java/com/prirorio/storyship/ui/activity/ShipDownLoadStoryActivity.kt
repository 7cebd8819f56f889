/*
 * Shows download progress for one Story passed in the intent. The presenter binds a service,
 * registers a broadcast receiver, starts the download and reports back through the
 * DownLoadStoryView callbacks. A successful download leads to checkIsHavaLoad only once no timing
 * lock is showing, so a lock that appears first delays that check until it is dismissed. In
 * portrait the progress view is rotated 90 degrees and resized to fill the layout. Closing records
 * isCloseCurrentAct and picks an exit animation by orientation.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.presenter.contract.ShipDownLoadStoryContract
import com.prirorio.storyship.presenter.contract.ShipDownLoadStoryPresenter
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_down_load_story.*

class ShipDownLoadStoryActivity : ShipBaseActivity<ShipDownLoadStoryPresenter>(), ShipDownLoadStoryContract.DownLoadStoryView {

    // Filled only by getPreData, which runs from changeScreenOrtation; presenter calls pass
    // whatever it holds at that time.
    var story: Story? = null
    var isLoadSuccess = false
    // Set in finish() and passed to checkIsHavaLoad, so the presenter can tell that this screen is
    // closing.
    var isCloseCurrentAct = false
    // True after the presenter reports that loading is not possible; onResume then retries the
    // download.
    var isNeedCheckNet = false
    // Together with isLoadSuccess, this flag makes checkIsHavaLoad wait until both the download
    // has finished and no lock is showing.
    var isShowingTiMingLock = false
    var isLandScap = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_down_load_story
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideNavigationBar(mActivity)
        }
    }

    // Reads the intent extras first, since isLandScap comes from them. Landscape is forced only
    // when the extra is true; otherwise the base behaviour applies.
    override fun changeScreenOrtation() {
        getPreData()
        if (isLandScap) {
            landScreen(mActivity)
            hideNavigationBar(mActivity)
        } else
            super.changeScreenOrtation()
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initDefaultData()
        bindListener()
    }

    private fun initDefaultData() {
        // The presenter must be set before the next calls, which all go through mPresenter and
        // would do nothing without it.
        setMPresenter(ShipDownLoadStoryPresenter(this))
        bindService()
        resetScreen()
        downLoadStory()

    }

    private fun resetScreen() {
        if (PhoneManager.isPostrait(mActivity)) {
            loading_content?.rotation = 90f
            // Runs after layout so the sizes are real. The longer side becomes the width of the
            // rotated view and the screen width its height; for example, a 1080×1920 layout gives
            // width 1920.
            linearLayout?.post {
                var width = Math.abs(linearLayout?.top!! - linearLayout?.bottom!!)
                val width2 = Math.abs(linearLayout?.left!! - linearLayout?.right!!)
                val rl_progress: ViewGroup.LayoutParams? = loading_content?.layoutParams
                rl_progress?.width = Math.max(width, width2)
                rl_progress?.height = ViewUtils.getScreenWidth(mActivity)
                loading_content?.layoutParams = (rl_progress)
            }
        }
    }

    private fun getPreData() {
        if (intent != null) {
            story = intent.getParcelableExtra("story_flag")
            isLandScap = intent.getBooleanExtra("is_need_change_screen", false)
            // A missing story or an id of 0 counts as bad data. The return leaves only this
            // method, so the caller's orientation code still runs after finish().
            if (story == null || story!!.id == 0) {
                ToastUtils.showTip(mActivity, "数据有误", false)
                finish()
                return
            }
        }
    }

    private fun bindService() {
        mPresenter?.bindService(mActivity)
    }

    // The broadcast receiver is registered again on every resume. The download is retried only
    // when the last pre-load check failed.
    override fun onResume() {
        super.onResume()
        registBrocast()
        if (isNeedCheckNet) {
            downLoadStory()
        }
    }

    private fun bindListener() {

        iv_back?.setOnClickListener {
            finish()
        }

        tv_progress?.setOnClickListener {
            downLoadStory()
        }
    }

    // When loading is not possible, the progress view becomes clickable so a tap can retry, and
    // the next resume retries as well.
    override fun preLoadChechStatus(isCanLoad: Boolean) {
        isNeedCheckNet = !isCanLoad
        changeClickStatus(!isCanLoad)
    }

    override fun loadingProgress(progress: Float) {
        loading_content?.changeProgress("资源", progress)
    }

    // Making the progress view clickable lets a tap on it restart the download after an error.
    override fun loadFailed() {
        changeTips("下载错误，点击重新下载", false, false)
        changeClickStatus(true)
    }

    override fun unZipTip() {
        changeTips("正在解压资源.....", true, false)
        changeClickStatus(false)
    }

    // Clicks are disabled once the download has finished. The follow-up check waits if a timing
    // lock is on screen.
    override fun loadSuccess() {
        isLoadSuccess = true
        changeClickStatus(false)
        if (!isShowingTiMingLock)
            mPresenter?.checkIsHavaLoad(mActivity, story, isCloseCurrentAct)
    }

    // Dismissing the lock after a finished download runs the check that loadSuccess held back.
    override fun notifyTiMingLockStatus(isShowLock: Boolean) {
        isShowingTiMingLock = isShowLock
        if (!isShowLock && isLoadSuccess)
            mPresenter?.checkIsHavaLoad(mActivity, story, isCloseCurrentAct)
    }

    private fun registBrocast() {
        mPresenter?.registBroadcastReceiver(mActivity, story)
    }

    private fun downLoadStory() {
        mPresenter?.downLoadStory(mActivity, story)
    }

    private fun pauseDownload() {
        if (story == null) {
            return
        }
        mPresenter?.pauseDownloadStory(mActivity, story)

    }


    private fun changeTips(tip: String, isJump: Boolean, isShowProcess: Boolean) {

        loading_content?.changeProgressTip(tip, isJump, isShowProcess)
    }

    private fun changeClickStatus(isCanClick: Boolean) {
        loading_content?.setProgressClickable(isCanClick)
    }

    private fun release() {
        mPresenter?.release(mActivity)
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    // Only the first back press is handled here; repeated key events go to the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // The flag is set before the base finish. The exit transition is set afterwards: bottom exit
    // in landscape, left exit otherwise.
    override fun finish() {
        isCloseCurrentAct = true
        super.finish()
        if (PhoneManager.isLandScape(mActivity))
            overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit)
        else
            overridePendingTransition(R.anim.none, R.anim.anim_left_exit)
    }
}
