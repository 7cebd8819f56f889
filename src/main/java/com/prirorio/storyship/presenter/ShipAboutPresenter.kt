package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.prirorio.storyship.R
import com.prirorio.storyship.api.ShipVersionApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.VersionInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipAboutContract
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UpdateDialog

import io.reactivex.disposables.Disposable

class ShipAboutPresenter(view: ShipAboutContract.AboutView?) : BasePresenter<ShipAboutContract.AboutView>(view), ShipAboutContract.AboutPresenterInterf, ShipVersionApis {
    private var subscription: Disposable? = null
    private var updateDialog: UpdateDialog? = null
    override fun getVerInfoUpdate(mContext: Context?) {
        // A dialog whose load failed is discarded, so version info is fetched again.
        if (updateDialog != null && updateDialog != null && !updateDialog!!.isLoadFailed) {
            if (updateDialog != null) {
                updateDialog!!.show()
            }
        } else {
            subscription = getVerInfoUpdate(mContext, object : ShipResponseListener<VersionInfo?> {
                override fun onSuccessed(info: VersionInfo?) {
                    showUpdateTip(mContext, info)
                }

                override fun onStart(status: Int) {
                    showTips(status, true)
                }

                override fun onFinished(status: Int) {
                    hideTips(status, true)
                }
            })
            if (subscription != null) addSubscribe(subscription)
        }
    }

    /**
     * Delegates to giveAMark.
     */
    override fun giveAMarkToShipStory(mContext: Context?) {
        giveAMark(mContext)
    }

    private fun showUpdateTip(mContext: Context?, info: VersionInfo?) {
        // A null info or any isUper value other than 1 leads to the up-to-date toast.
        if (info != null && info.isUper == 1) {
            // Requires mContext to be an Activity; any other Context throws ClassCastException
            // here.
            updateDialog = UpdateDialog(mContext as Activity, info)
            if (updateDialog != null) {
                updateDialog!!.show()
            }
        } else {
            ToastUtils.showMessage(R.string.least_version)
        }
    }

    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }

    protected fun giveAMark(mContext: Context?) {
        val uri = Uri.parse("market://details?id=" + mContext?.packageName)
        val it = Intent(Intent.ACTION_VIEW, uri)
        val pm = mContext?.packageManager
        //获取所有支持该Intent的Activity
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val infos = pm?.queryIntentActivities(it, 0)
        try {
            // The chooser is shown only when at least one activity can handle the market URI;
            // otherwise a toast reports that no app is available.
            if (infos?.size!! > 0) {
                val chooser = Intent.createChooser(it, "选择打开的应用")
                mContext?.startActivity(chooser)
            } else {
                ToastUtils.showMessage("对不起，你手机上没有相关程序")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ToastUtils.showMessage("对不起，打开程序选择器失败")
        }
    }
}
