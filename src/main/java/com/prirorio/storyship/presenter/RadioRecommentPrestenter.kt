/*
 * Loads the radio recommendation page and its "more" section as two independent requests. Each is
 * tracked in its own Disposable field, cleared with removeSubscribe before a new call and
 * registered with addSubscribe after. Unlike the other radio presenters, the tip callbacks pass on
 * the status the listener receives instead of fixed codes.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.IpZoneGroupApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.RadioRecomment
import com.prirorio.storyship.model.entity.RadioRecommentMore
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.RadioRecommentContract

import io.reactivex.disposables.Disposable

class RadioRecommentPrestenter(view: RadioRecommentContract.RadioRecommentView) : BasePresenter<RadioRecommentContract.RadioRecommentView>(view), RadioRecommentContract.RadioRecommentPresenterInterf,IpZoneGroupApis {
    var radioRecomment: Disposable? = null
    var radioRecommentMore: Disposable? = null
    override fun getRadioRecommentMore(mContext: Context?, serialId: Int) {
        removeSubscribe(radioRecommentMore)
        // The three-argument call resolves to the IpZoneGroupApis request rather than recursing
        // into this two-argument override. Its Disposable replaces the field.
        radioRecommentMore = getRadioRecommentMore(mContext, serialId, (object :ShipResponseListener<RadioRecommentMore> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }
            override fun onSuccessed(data: RadioRecommentMore?) {
                mView?.showRadioRecommentMore(data)
            }
            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        }))
        addSubscribe(radioRecommentMore)
    }

    override fun getRadioRecomment(mContext: Context?) {
        removeSubscribe(radioRecomment)
        // As above, the extra listener argument selects the API request, not this override.
        radioRecomment = getRadioRecomment(mContext, (object : ShipResponseListener<RadioRecomment>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: RadioRecomment?) {
                mView?.showRadioRecomment(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        }))
        addSubscribe(radioRecomment)
    }

    /**
     * Releases both requests before the base presenter's cleanup.
     */
    override fun onDestory() {
        removeSubscribe(radioRecomment)
        removeSubscribe(radioRecommentMore)
        super.onDestory()
    }
}
