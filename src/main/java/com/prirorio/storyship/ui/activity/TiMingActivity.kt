/*
 * Plays a short tip sound and shows a timing dialog. From that dialog the user either finishes at
 * once or moves on to a lock dialog. onCreateDelay creates the presenter, binds its service, then
 * plays the sound and shows the timing dialog. getPreData reads the caller's class name and sets
 * the screen orientation and the landscape flag that both dialogs receive. Each path that ends the
 * screen applies the stored parent timing mode, notifies lock status 1 and calls finish, which
 * unbinds the service and releases the player and both dialogs.
 */
package com.prirorio.storyship.ui.activity

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.presenter.TiMingPresenter
import com.prirorio.storyship.presenter.contract.LockSuccessContract
import com.prirorio.storyship.presenter.contract.TiMingContract
import com.prirorio.storyship.utils.LockDialog
import com.prirorio.storyship.utils.TiMingDialog
import com.prirorio.storyship.utils.UserManager
import java.io.IOException

class TiMingActivity : ShipBaseActivity<TiMingPresenter>(), TiMingContract.TiMingView {

    private var mTiMingDialog: TiMingDialog? = null
    private var mLockDialog: LockDialog? = null

    private var mMediaPlayer: MediaPlayer? = null

    private val BEEP_VOLUME = 1.0f

    private var className: String? = null
    private var lockStatus: Int = 0
    private var isNeedChangeOritation: Boolean = false
    private var isLandscape: Boolean = false

    private var mBeepListener: MediaPlayer.OnCompletionListener? = null

    init {

        // Rewind the tip sound once it has finished playing
        mBeepListener = MediaPlayer.OnCompletionListener {
            // Seeking back to 0 after each playback lets the next start() play the sound from the
            // beginning without preparing it again.
            mediaPlayer ->  mediaPlayer.seekTo(0)
        }
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {

        mPresenter = TiMingPresenter(this)
        bindService()
        checkDialogStatus(lockStatus)
    }

    override fun changeScreenOrtation() {

        // className, lockStatus and isLandscape are only filled in here, so the dialogs read
        // isLandscape as it stands when they are first created.
        getPreData()
        if (isNeedChangeOritation) {
            landScreen(mActivity)
            hideNavigationBar(mActivity)
        } else {
            super.changeScreenOrtation()
            verticalScreen(mActivity)
        }
    }

    private fun getPreData() {
        className = intent.getStringExtra("class_name")
        // Defaults to 1 when the intent carries no "lock_status" extra.
        lockStatus = intent.getIntExtra("lock_status", 1)

        if (!TextUtils.isEmpty(className)) {
            // Matching is by suffix. For example "x.y.PPGameActivity" gives true, because it
            // already ends with "GameActivity".
            isNeedChangeOritation =
                    className!!.endsWith("GameActivity") ||
                    className!!.endsWith("InteractiveActivity") ||
                    className!!.endsWith("ShipLandScapeWebPageActivity") ||
                    className!!.endsWith("ClassVideoDetailActivity") ||
                            className!!.endsWith("PicturePuzzleHomeActivity") ||
                            className!!.endsWith("PPDetailsActivity") ||
                            className!!.endsWith("PPGameActivity") ||
                            className!!.endsWith("PPGroupActivity")||
                            className!!.endsWith("LessonPriceActivity")||
                            className!!.endsWith("LessonDetailActivity")||
                            className!!.endsWith("LessonActivity")
            // These callers keep the portrait screen, since none of them matches the suffixes
            // above, but the dialogs still receive the landscape flag. Once set, the flag is never
            // cleared.
            if (className!!.endsWith("GameDetailActivity") ||
                    className!!.endsWith("DownLoadStoryActivity")
                    || className!!.endsWith("PaintStorySelectActivity") ||
                    className!!.endsWith("PaintStoryMoreActivity")) {
                isLandscape = true
            }
        }
    }

    private fun showTiMingDialog() {
        try {
            // The dialog is built once and then reused, so calling this again from the lock dialog
            // only shows it again.
            if (mTiMingDialog == null) {
                mTiMingDialog = TiMingDialog(mActivity, isLandscape, object : LockSuccessContract {
                    override fun onLockSuccess(lockStatus: Int) {
                        // -1 ends the flow right away. Any other value swaps the timing dialog for
                        // the lock dialog.
                        if (lockStatus == -1) {
                            setTiMing()
                            refreshLockStatus(1)
                            finish()
                            return
                        } else {
                            mTiMingDialog?.dismiss()
                            showLockDialog()

                        }
                    }
                })
            }
            mTiMingDialog?.show()
        } catch (e: Exception) {

        }
    }

    private fun showLockDialog() {
        if (mLockDialog == null) {
            mLockDialog = LockDialog(mActivity!!, isLandscape, object : LockSuccessContract {
                override fun onLockSuccess(lockStatus: Int) {
                    // -1 returns to the timing dialog without dismissing this one. Any other value
                    // applies the timing mode and closes the screen.
                    if (lockStatus == -1) {
                        showTiMingDialog()
                        return
                    } else {
                        setTiMing()
                        refreshLockStatus(1)
                        mLockDialog?.dismiss()
                        finish()
                    }
                }
            })
        }
        mLockDialog?.show()
    }


    private fun startVoiceTip() {
        // The player is created and prepared only on the first call. Later calls only restart the
        // same prepared player.
        if (mMediaPlayer == null) {
            volumeControlStream = AudioManager.STREAM_MUSIC
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setOnCompletionListener(mBeepListener)

            // The raw resource comes back as a descriptor with an offset and length inside the
            // package, so all three are passed to setDataSource.
            val file = resources.openRawResourceFd(R.raw.timing)
            try {
                mMediaPlayer!!.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                file.close()
                mMediaPlayer!!.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                mMediaPlayer!!.prepare()
            } catch (e: IOException) {
                // Dropping the player on a read or prepare failure makes the null check below skip
                // playback.
                mMediaPlayer = null
            }

        }
        if (mMediaPlayer != null) {
            mMediaPlayer!!.start()
        }
    }


    private fun bindService() {
        mPresenter?.bindService(mActivity)
    }

    private fun unBindService() {
        mPresenter?.unBindService(mActivity)
    }

    private fun checkDialogStatus(status: Int) {

            startVoiceTip()
            showTiMingDialog()

    }

    private fun setTiMing() {
        // The mode sent is the parent timing status stored in UserManager.
        mPresenter?.setTiMingMode(UserManager.getParentTiMingModeStatus())
    }

    private fun refreshLockStatus(status: Int) {
        mPresenter?.notifyLockStatus(status)
    }

    /**
     * Service, player and dialogs are released here, so any later use would have to build them
     * again.
     */
    override fun finish() {
        unBindService()

        mMediaPlayer?.pause()
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null

        mBeepListener = null

        mTiMingDialog?.reset()
        mTiMingDialog?.release()
        mTiMingDialog?.dismiss()
        mTiMingDialog = null

        mLockDialog?.reset()
        mLockDialog?.dismiss()
        mLockDialog = null

        super.finish()
        // R.anim.none is used for both enter and exit, so the screen closes without a visible
        // transition.
        overridePendingTransition(R.anim.none, R.anim.none)
    }
}
