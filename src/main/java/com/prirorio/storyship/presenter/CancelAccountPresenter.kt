/*
 * Sends the account cancellation request and tells the view once it succeeds, showing loading tips
 * while the request runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.CancelAccountApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.CancelAccountContract

import io.reactivex.disposables.Disposable

class CancelAccountPresenter(view: CancelAccountContract.CancelAccountView) :
    BasePresenter<CancelAccountContract.CancelAccountView>(view),
    CancelAccountContract.CancelAccountInterf, CancelAccountApi {
    /**
     * Despite its name, this holds the cancellation request. It is the only request this presenter
     * tracks, and onDestory removes it.
     */
    private var userStarRule: Disposable? = null
    override fun onDestory() {
        removeSubscribe(userStarRule)
        super.onDestory()
    }

    override fun cancelUserAccount(mContext: Context?) {
        removeSubscribe(userStarRule)
        // The returned data is ignored, and only reaching onSuccessed matters to the view. Tips
        // are always shown, since true is passed to both showTips and hideTips.
        userStarRule =
                cancelAccountManager(mContext, object : ShipResponseListener<BaseModel?> {
                    override fun onSuccessed(data: BaseModel?) {
                        mView?.onCancleSuccess()
                    }

                    override fun onStart(status: Int) {
                        showTips(status, true)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, true)
                    }
                })
        addSubscribe(userStarRule)
    }
}
