/*
 * Supplies default methods that an implementing activity uses to check daily task status and to
 * start or unlock a picture puzzle. Network calls come from PicturePuzzleApis and dialogs from
 * ShipDialogUtils. The daily status result is handed to ppRuleStar. startPP chooses between
 * opening the puzzle, refusing for too few stars, or showing the unlock dialog and then calling
 * unlockPP. Loading tips are shown on start and hidden on finish only when the activity is a
 * ShipBaseActivity.
 */
package com.prirorio.storyship.presenter

import android.app.Activity

import com.prirorio.storyship.api.PicturePuzzleApis
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.model.entity.UserDayTaskStatus
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.ui.activity.PPGroupActivity
import com.prirorio.storyship.ui.activity.PicturePuzzleHomeActivity
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.AssetsMusicUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

/**
 * 启动拼图的逻辑
 */
interface PPStartPresenter : ShipDialogUtils, PicturePuzzleApis {

    /**
     * The nullable activity is passed to ppRuleStar unchanged, and tips are skipped when it is not
     * a ShipBaseActivity.
     */
    fun getUserDayTaskStatus(activity: Activity?) {
        getUserDayTaskStatus(activity, object : ShipResponseListener<UserDayTaskStatus> {
            override fun onSuccessed(data: UserDayTaskStatus) {
                ppRuleStar(activity, data)
            }

            override fun onStart(status: Int) {
                if (activity is ShipBaseActivity<*>) {
                    activity.showTips(5)
                }
            }

            override fun onFinished(status: Int) {
                if (activity is ShipBaseActivity<*>) {
                    activity.hideTips(7)
                }
            }
        })
    }

    /**
     * 启动拼图
     */
    fun startPP(activity: Activity, data: PicturePuzzleHome.PinTuBean, myStar: Int?) {
        // When the user is not logged in, the method returns without any message.
        if (!UserManager.isLogin(activity)) {
            return
        }
        val isLock = data.isLock
        // A null isLock is not treated as unlocked and falls through to the star check.
        if (isLock != null && isLock == 0) {//没有锁-开始游戏
            val id = data.id
            ActsUtils.startPPDetailsAct(activity, id)
        } else if (myStar != null && data.starRequired > myStar) {//星币不足
            val starRequired = data.starRequired
            if (starRequired == null || starRequired != 30) {
                ToastUtils.showMessage("星币不足哦~")
            } else {
                AssetsMusicUtils.playPPStartLittle()
            }
        } else {
            AssetsMusicUtils.playPPDialog()
            MtjUtils.picturePuzzleHome(activity, data.title)
            // Only a callback type of 1 proceeds to unlocking, and any other value leaves the
            // puzzle locked.
            ppLock(activity, data, object : Callback<Int> {
                override fun call(type: Int) {
                    if (type == 1) {
                        unlockPP(activity, data.id, object : ShipResponseListener<BaseModel> {

                            override fun onStart(status: Int) {
                                if (activity is ShipBaseActivity<*>) {
                                    activity.showTips(5)
                                }
                            }

                            override fun onSuccessed(baseModel: BaseModel) {
                                // Marking the bean unlocked locally lets a later tap on it open
                                // the puzzle directly without another dialog.
                                data.isLock = 0
                                ActsUtils.startPPDetailsAct(activity, data.id)
                                // Only these two activity types get their star display updated
                                // with the cost, but every activity still opens the puzzle.
                                if (activity is PicturePuzzleHomeActivity) {
                                    activity.userStar(data.starRequired)
                                } else if (activity is PPGroupActivity) {
                                    activity.userStar(data.starRequired)
                                }
                            }

                            override fun onFinished(status: Int) {
                                if (activity is ShipBaseActivity<*>) {
                                    activity.hideTips(7)
                                }
                            }
                        })
                    }
                }
            })
        }
    }
}
