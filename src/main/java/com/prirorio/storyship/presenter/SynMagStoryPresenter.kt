/*
 * Requests one page of SynMagStory data for a relate type and hands the result to the view
 * unchanged. Each getData call disposes the previous request before starting a new one, so only
 * the latest page request stays active. onDestory disposes both Disposable fields before the base
 * cleanup. When a refresh is requested, notifyRefreshUI also asks the view to refresh its visible
 * items if it is a SynMagStoryActivity.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.MagApis
import com.prirorio.storyship.api.RadioApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.SynMagStory
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.ui.activity.SynMagStoryActivity

import io.reactivex.disposables.Disposable

class SynMagStoryPresenter : BasePresenter<EasyContract.EasyContractView<SynMagStory>>, MagApis, RadioApi {

    var disposable: Disposable? = null


    constructor(view: EasyContract.EasyContractView<SynMagStory>) : super(view)

    var startsubscription: Disposable? = null

    fun getData(mContext: Context, isShowTips: Boolean, magStoryRelateType: Int, pageNo: Int, pageSize: Int) {
        removeSubscribe(disposable)
        // The listener shows tips at start and hides them at finish, and isShowTips is passed
        // through to both calls.
        disposable = getSynMagStoryData(mContext, magStoryRelateType, pageNo, pageSize, object : ShipResponseListener<SynMagStory> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(t: SynMagStory) {
                mView?.showData(t)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        // Registering the Disposable lets the base presenter track it alongside the field that
        // onDestory disposes.
        addSubscribe(disposable)
    }

    override fun onDestory() {
        removeSubscribe(disposable)
        removeSubscribe(startsubscription)
        super.onDestory()
    }

    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        super.notifyRefreshUI(isNeedRefreshUI)
        if (isNeedRefreshUI) {
            try {
                // Only a SynMagStoryActivity or a null view reaches the cast; with a null view,
                // the safe call does nothing, and any exception thrown by the refresh is
                // swallowed.
                if (mView is SynMagStoryActivity || mView == null) {
                    (mView as SynMagStoryActivity?)?.refeshVisibleUI()
                }
            } catch (e: Exception) {

            }
        }
    }

}
