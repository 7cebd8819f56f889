/*
 * Decides which screen to open for a story passed in the intent, then closes itself. After 800 ms,
 * checkStory(true) makes its choice on a worker thread: audio goes straight to the player, video
 * and unpaid stories are first fetched through the presenter, and free or bought stories are
 * looked up in the local download database. A fetched story returns through showStotyDetail, which
 * runs checkStory(false) so that no second fetch happens. Each outcome is posted to handler as a
 * message number.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.presenter.ShipStoryDetectPresenter
import com.prirorio.storyship.presenter.contract.ShipStoryDetectContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

import java.io.File

class ShipStoryDetectActivity : ShipBaseActivity<ShipStoryDetectPresenter>(), ShipStoryDetectContract.ShipStoryDetectView {

    private var story: Story? = null
    private var className: String? = null
    /**
     * True only on non-pad devices when the calling class name ends with "GameActivity"; it is
     * forwarded to the story detail screen.
     */
    private var isNeedChangeOritation = false
    /**
     * When true, finish suppresses the closing animation; messages 1 and 3 clear it so the default
     * transition plays.
     */
    var isNeedTransition: Boolean = true

    /**
     * Created on the main thread as a field initializer, so messages sent from the worker thread
     * are handled there. Messages 0, 1 and 3 open a screen and then finish 100 ms later through
     * sendFinishMsg; messages 2 and 5 finish at once; message 4 only finishes.
     */
    private var handler: Handler?  = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                UserManager.setCacheFlag(story?.id?.toString(), false, false)
                ActsUtils.startGameAct(getMActivity(), story?.localPath + File.separator, story, false)
                sendFinishMsg()
            }
                1 -> {
                    isNeedTransition = false
                    ActsUtils.startStoryDetailAct(getMActivity(), story, isNeedChangeOritation, true, true)
                    sendFinishMsg()

                }
                2 -> {
                    ActsUtils.startVoicePlayerAct(getMActivity(), story, null, true)
                    finish()
                }
                3 -> {
                    isNeedTransition = false
                    ActsUtils.startStoryDetailAct(getMActivity(), story, isNeedChangeOritation, true)
                    sendFinishMsg()
                }
                4 -> {
                    finish()
                }
                5 -> {
                    ActsUtils.startClassVideoDetailAct(getMActivity(), story)
                    finish()
                }

        }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideNavigationBar(getMActivity())
        }

    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        getPreData()
        showTips(5)
        mPresenter = ShipStoryDetectPresenter(this)
        detectData()
    }

    private fun getPreData() {
        story = intent.getParcelableExtra("story_flag")
        className = intent.getStringExtra("top_class_name")
        if (!isPad(getMActivity()) && !TextUtils.isEmpty(className)) {
            isNeedChangeOritation = className?.endsWith("GameActivity")!!
        }
    }

    override fun showStotyDetail(story: Story?) {
        this.story = story
        checkStory(false)
    }
    private fun detectData() {
        // Runs on the main thread after 800 ms; this first pass may go to the network.
        Handler().postDelayed(Runnable { checkStory(true) }, 800)
    }
    private fun checkStory(isCheckFromNet: Boolean) {
        showTips(5)
        if (story==null || story!!.id == 0) {//数据异常
            if (!NetWorkUtils.dataConnected(getMActivity())) {//是否没联网
                ToastUtils.showMessage(R.string.no_net)
            } else {
                ToastUtils.showMessage("数据有误")
            }
            finish()
            return
        }

        Thread(Runnable {
            // Type 2 is checked before type 9, and both come before the free-or-bought test. In
            // the second pass, video and unpaid stories skip the fetch and post message 5 or 3.
            if (story?.type == 2) {//音频的话
                handler?.sendEmptyMessage(2)
            } else if (story?.type == 9){//视频的话
                if (isCheckFromNet) {
                    getStoryInfoFromNet()
                } else {
                    handler?.sendEmptyMessage(5)
                }
            } else if (story?.isFree == 1 || story?.isBuy != 0 || story?.isBuySerial != 0) {//免费或是已经购买
                checkIsHavaLoad(isCheckFromNet)//看手机里是否有缓存没有则去拉取
            } else {
                if (isCheckFromNet) {
                    getStoryInfoFromNet()
                } else {
                    handler?.sendEmptyMessage(3)
                }
            }
        }).start()

    }

    private fun getStoryInfoFromNet() {
        mPresenter?.getStoryDetail(getMActivity(), story?.id.toString())
    }

    /**
     * If a download record exists and the database update succeeds, the story takes the record's
     * path, progress, size and status and opens through message 0; a failed update posts 4. With
     * no record, the first pass fetches (or closes when offline), and the second posts 1 for
     * downStatus 1 or 3, else 3, after 500 ms.
     */
    private fun checkIsHavaLoad(isCheckFromNet: Boolean) {
        try {
            val bean = AppContext.db_download.getById(story?.id.toString() + "")
            if (null != bean) {
                if (AppContext.db_download.updateOrInsertUser(story)) {
                    story?.localPath = bean.localPath
                    story?.progress = bean.progress
                    story?.size = bean.size
                    story?.downStatus = bean.downStatus
                    ActsUtils.sendCloseStoryAction(getMActivity(), "-1")
                    UserManager.notifyReadStorys(story)
                    handler?.sendEmptyMessage(0)
                } else {
                    handler?.sendEmptyMessage(4)
                }
            } else {
                if (isCheckFromNet) {
                    if (!NetWorkUtils.dataConnected(getMActivity())) {//是否没联网
                        ToastUtils.showMessage(R.string.no_net)
                        finish()
                    } else {
                        getStoryInfoFromNet()
                    }
                } else {
                    val bean1 = AppContext.db_download.getStoryById(story?.id.toString() + "")
                    if(bean1!=null&&(bean1.downStatus ==1||bean1.downStatus==3)){
                        handler?.sendEmptyMessageDelayed(1, 500)
                    }else{
                        handler?.sendEmptyMessageDelayed(3, 500)
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception from the database lookups ends in a toast and closing.
            ToastUtils.showMessage("数据有误")
            finish()
        }

    }

    private fun sendFinishMsg() {
        handler?.sendEmptyMessageDelayed(4, 100)
    }
    /**
     * Clears pending messages and nulls handler, so later posts from the worker thread hit the
     * safe call and do nothing.
     */
    override fun finish() {
        hideTips(3)
        handler?.removeMessages(0)
        handler?.removeMessages(1)
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.finish()
        if (isNeedTransition) {
            overridePendingTransition(R.anim.none, R.anim.none)
        }
    }
}
