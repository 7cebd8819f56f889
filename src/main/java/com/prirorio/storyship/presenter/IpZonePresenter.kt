/*
 * Presenter for an IP zone screen, running four independent requests: IP groups, all groups, group
 * stories and IP zone stories. Each request kind keeps its own Disposable, so a new call replaces
 * only its own kind's earlier request, and onDestory releases all four. The two story requests can
 * force dialog-style tips, and they pass stories through checkNeedRecoverDatas before the view
 * receives them. getScrollY turns a RecyclerView's first child into an approximate scroll offset,
 * and notifyRefreshUI adds a view refresh to the base behaviour.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.prirorio.storyship.api.IpZoneApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.GroupStorys
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.IpZoneContract

import io.reactivex.disposables.Disposable

class IpZonePresenter(view: IpZoneContract.IpZoneView) : BasePresenter<IpZoneContract.IpZoneView>(view), IpZoneContract.IpZoneInterf, IpZoneApis {

    /**
     * Each field holds only the latest request of its kind and follows the same remove, assign,
     * add order used in every loader.
     */
    private var ipStorys: Disposable? = null
    private var ipGroup: Disposable? = null
    private var groups: Disposable? = null
    private var groupStorys: Disposable? = null


    override fun getIpZoneGroups(context: Context?, isShowTips: Boolean, ipId: String) {
        removeSubscribe(ipGroup)
        ipGroup = getIpGroups(context, ipId, object : ShipResponseListener<IpGroupResult> {

            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: IpGroupResult?) {
                mView?.showGroupResult(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(ipGroup)
    }

    fun getGroups(context: Context) {
        removeSubscribe(groups)
        groups = getGroups(context, object : ShipResponseListener<Groups> {

            override fun onStart(status: Int) {
                // Unlike the other loaders, this one takes no isShowTips flag and always passes
                // true to showTips and hideTips.
                showTips(status, true)
            }

            override fun onSuccessed(data: Groups?) {
                mView?.showGroups(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(groups)
    }

    @JvmOverloads
    fun getGroupStorys(context: Context?, groupId: Int, isShowTips: Boolean, isShowDialogTips: Boolean, pageNo: Int, orderBy: Int = 2) {
        removeSubscribe(groupStorys)
        // The page size is fixed at 30 items, and pageNo selects the page.
        groupStorys = getGroupStorys(context, groupId, pageNo, 30, orderBy, object : ShipResponseListener<GroupStorys> {

            override fun onStart(status: Int) {
                // When isShowDialogTips is set, the start status is replaced by 5 and tips are
                // forced on. On finish the real status is still passed, with tips forced on.
                if (isShowDialogTips) {
                    showTips(5, true)
                } else {
                    showTips(status, isShowTips)
                }
            }

            override fun onSuccessed(data: GroupStorys?) {
                // Stories go through checkNeedRecoverDatas before the view sees them. A null data
                // object gives null storys and page.
                checkNeedRecoverDatas(data?.storys, true, false)
                mView?.showStorys(data?.storys, data?.page)
            }

            override fun onFinished(status: Int) {
                if (isShowDialogTips) {
                    hideTips(status, true)
                } else {
                    hideTips(status, isShowTips)
                }
            }

        })
        addSubscribe(groupStorys)
    }

    /**
     * Returns 0 when the view is null, when it has no child, or when the cast or the non-null
     * assertion on the layout manager throws. If the first visible position is 1 or more, it
     * returns a flat 1000. Otherwise the result is minus the first child's top; for example, a top
     * of -120 at position 0 gives 120.
     */
    fun getScrollY(mRecyclerView: RecyclerView?): Int {
        var scrollY = 0
        if (mRecyclerView != null) {
            val firstChildView = mRecyclerView.getChildAt(0)
            if (firstChildView != null) {
                try {
                    val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager?
                    val firstViewPosition = layoutManager!!.findFirstVisibleItemPosition()//获得RecyclerView的第一个子view 如果为0，则表示在第一个
                    val firstViewTop = firstChildView.top//获得第一个子view的top的值  默认情况下 第一个子view的top为0,也就是RecyclerView的顶部
                    if (firstViewPosition >= 1) {
                        scrollY = 1000
                    } else {
                        scrollY = -firstViewTop + firstViewPosition * firstChildView.height
                    }

                } catch (e: Exception) {
                }
            }
        }
        return scrollY
    }

    /**
     * 获取IP区视频数据
     * @param context 上下文
     * @param isShowTips 是否加载提示
     * @param pageNo 页码
     * @param ipId IPID
     * @param labelId 标签ID
     */
    override fun getIpZoneStorys(context: Context?, isShowTips: Boolean, isShowDialogTips: Boolean, pageNo: Int, ipId: String?, labelId: String) {
        removeSubscribe(ipStorys)
        ipStorys = getIpZoneStorys(context, pageNo, ipId, labelId, object : ShipResponseListener<Storys> {

            override fun onStart(status: Int) {
                if (isShowDialogTips) {
                    showTips(5, true)
                } else {
                    showTips(status, isShowTips)
                }
            }

            override fun onSuccessed(data: Storys?) {
                // The same recovery check and view hand-off are used as in getGroupStorys.
                checkNeedRecoverDatas(data?.storys, true, false)
                mView?.showStorys(data?.storys, data?.page)
            }

            override fun onFinished(status: Int) {
                if (isShowDialogTips) {
                    hideTips(status, true)
                } else {
                    hideTips(status, isShowTips)
                }
            }

        })
        addSubscribe(ipStorys)
    }

    private fun refreshVisibleUI() {
        mView?.refeshVisibleUI()
    }

    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        // The base notifyRefreshUI always runs first. The visible UI is refreshed only when the
        // flag is true.
        super.notifyRefreshUI(isNeedRefreshUI)
        if (isNeedRefreshUI) {
            refreshVisibleUI()
        }
    }

    override fun onDestory() {
        // All four request handles are released before the base teardown.
        removeSubscribe(ipStorys)
        removeSubscribe(ipGroup)
        removeSubscribe(groupStorys)
        removeSubscribe(groups)
        super.onDestory()
    }

}
