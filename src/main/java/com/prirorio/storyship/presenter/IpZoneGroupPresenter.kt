/*
 * Loads an IP zone's group list for the view. Each call hands the previous request's Disposable to
 * removeSubscribe, starts a new request through the listener-taking getIpZoneGroups overload, and
 * registers the new handle with addSubscribe. The listener shows loading tips on start, passes the
 * result to the view, and hides the tips on finish. onDestory releases the last request before the
 * base teardown.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.IpZoneGroupApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.IpZoneGroupResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.IpZoneGroupContract

import io.reactivex.disposables.Disposable

class IpZoneGroupPresenter(view: IpZoneGroupContract.IpZoneGroupView) : BasePresenter<IpZoneGroupContract.IpZoneGroupView>(view), IpZoneGroupContract.IpZoneGroupInterf, IpZoneGroupApis {

    private var ipGroup: Disposable? = null

    override fun getIpZoneGroups(mContext: Context?, ipBannerId: String?, isShowTips: Boolean) {
        // The old handle is released before the field is overwritten, because after reassignment
        // it can no longer be reached.
        removeSubscribe(ipGroup)
        ipGroup = getIpZoneGroups(mContext, ipBannerId, object : ShipResponseListener<IpZoneGroupResult> {

            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: IpZoneGroupResult?) {
                // mView is accessed with a safe call, so a result that arrives while mView is null
                // is dropped.
                mView?.showIpZoneGroupResult(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(ipGroup)
    }

    override fun onDestory() {
        // The request is released before super.onDestory so that base teardown happens last.
        removeSubscribe(ipGroup)
        super.onDestory()
    }


}
