/*
 * Shows a grid of stickers in one of two modes chosen by the "type" argument. Type 2 pages entries
 * in from the network through getDataForNet, after a "no sticker" placeholder. Any other type
 * rescans the unzipped sticker folders under PasterTask.unZipDirPath. Both modes share the datas
 * list with the adapter, and RefreshEvent tags 221, 222 and 223 change that list in place to sync
 * the selection, delete an entry or rescan. The fragment registers on EventBus in
 * onActivityCreated and unregisters in onDestroy, where it also clears pending network requests.
 */
package com.prirorio.storyship.ui.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater

import com.prirorio.storyship.R
import com.prirorio.storyship.api.PasersApis
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Pasers
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.ui.adapter.PaserAdapter
import com.prirorio.storyship.utils.DeleteDirectory
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.downloadpaster.PasterTask

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_pasers.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PasersFragment : ShipBaseFragment<BasePresenter<*>>(), PasersApis {
    override fun getLayoutId(): Int {
        return R.layout.fragment_pasers
    }
    var mAdapter: PaserAdapter? = null
    var mCompositeSubscription: CompositeDisposable? = null
    /**
     * 2 means network mode and any other value means local mode, but the selection and refresh
     * handlers only act on 1 or 2.
     */
    var type = 1
    val pageSize = 30
    /**
     * Only the network path reads this; the local scan always reads the whole folder.
     */
    var pageNo = 1
    /**
     * This is the same list the adapter is given, so later changes made here only need a notify
     * call.
     */
    var datas = ArrayList<Pasers.PasterListBean>()

    override fun initData(inflater: LayoutInflater?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to local mode when there are no arguments or no "type" key.
        type = arguments?.getInt("type") ?: 1
        val spanCount = if (isPad(context)) 10 else 5
        mMainView?.recyclerView?.run {
            layoutManager = GridLayoutManager(this@PasersFragment.context, spanCount)
        }
        // Throws if the fragment is not attached to an activity.
        mAdapter = PaserAdapter(activity!!, type)
        mAdapter?.apply {
            setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    // The page number goes up before the load; in local mode the whole scan simply
                    // runs again.
                    pageNo++
                    getData()
                }
            })
        }

        mMainView?.recyclerView?.run {
            adapter = mAdapter
        }

        if (type == 2) {
            // placeholder entry standing for "no sticker", selected by default
            var pasterListBean = Pasers.PasterListBean()
            // The literal "null" path lets the type-2 branch of pasersSelect skip name trimming
            // for this entry, and lets an isNull event match it by path.
            pasterListBean.filePath = "null"
            pasterListBean.fileName = "null"
            pasterListBean.isNull = true
            pasterListBean.isSelect = true
            datas.add(pasterListBean)
            mAdapter?.setDatas(datas)
        }
        getData()
        EventBus.getDefault().register(this)


    }

    fun getData() {
        if (type == 2) {
            // Created lazily and reused, so the requests for every page go into one container that
            // onDestroy clears.
            if (mCompositeSubscription == null)
                mCompositeSubscription = CompositeDisposable()
            getDataForNet(mCompositeSubscription, activity!!, pageNo, pageSize, mAdapter, datas)
        } else {
            getDataForLocal()
        }
    }

    private fun getDataForLocal() {
        try {


            // Cleared first so that a rescan replaces the entries instead of adding duplicates.
            datas.clear()


            var unZipFile = File(PasterTask.unZipDirPath)

            if (!unZipFile.exists() || (unZipFile.exists() && !unZipFile.isDirectory)) {
                return
            }

            var unZipChildFileList = unZipFile.listFiles()
            if (unZipChildFileList == null || unZipChildFileList?.size == 0) {
                return
            }



            // A child folder only becomes an entry if it holds both meta.json and icon.png;
            // beauty.json is optional. The meta.json path is the identity that selection and
            // deletion compare against.
            for (i in 0 until unZipChildFileList!!.size) {
                if (unZipChildFileList!![i].isDirectory) {
                    var iconFile = File(unZipChildFileList[i], "icon.png")
                    var metaFile = File(unZipChildFileList[i], "meta.json")
                    var configFile = File(unZipChildFileList[i], "beauty.json")

                    if (metaFile.exists() && iconFile.exists()) {
                        var pasterListBean = Pasers.PasterListBean()
                        pasterListBean.icon = iconFile.absolutePath
                        pasterListBean.filePath = metaFile.absolutePath
                        // The folder name is what pasersSelect compares with names trimmed from
                        // paths, and what pasersRefreshDel uses to find the folder to delete.
                        pasterListBean.fileName = unZipChildFileList[i].name
                        if (configFile.exists()) {
                            pasterListBean.configPath = configFile.absolutePath
                        }
                        datas.add(pasterListBean)

                    }
                }
            }
        } catch (e: Exception) {


        }
        mAdapter?.apply {
            setDatas(datas)
        }
    }

    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent){
        when(refreshEvent?.tag){
            221->{
                pasersSelect(refreshEvent)
            }
            222->{
                pasersRefreshDel(refreshEvent)
            }
            223->{
                pasersRefreshData()
            }

        }
    }
    /**
     * Keeps the selection across a rescan. It records the selected entry's filePath, rebuilds
     * datas from disk, then marks the first rebuilt entry with the same path.
     */
    private fun pasersRefreshData() {
        if(isAdded&&type==1){
            var selectPath:String?=null
            if(datas!=null&&datas.isNotEmpty())
                for (i in 0 .. datas.size-1){
                    if(datas[i].isSelect){
                        selectPath=datas[i].filePath
                        break
                    }
                }
            getDataForLocal()
            if(!TextUtils.isEmpty(selectPath)){
                if(datas!=null&&datas.isNotEmpty())
                    for (i in 0 .. datas.size-1){
                        if(selectPath!!.equals(datas[i].filePath)){
                            datas[i].isSelect=true
                            break
                        }
                    }
                // Runs only when something was selected, because getDataForLocal has already
                // handed the list to the adapter.
                mAdapter?.notifyDataSetChanged()
            }

        }
    }

    /**
     * Marks which entries match the selected bean, chosen by the event's isNull flag, this
     * fragment's type and the bean's own type. A local bean (type 1) and an entry from another
     * source are matched by name instead of by path.
     */
    private fun pasersSelect(refreshEvent: RefreshEvent) {
        if (!isAdded || refreshEvent?.data == null || refreshEvent?.data !is Pasers.PasterListBean) {
            return
        }

        var pasterListBean = refreshEvent.data as Pasers.PasterListBean
        if (datas == null) {
            return
        }


        if (pasterListBean.isNull) {
            for (i in 0..datas.size - 1) {
                datas[i].isSelect = pasterListBean.filePath != null && pasterListBean.filePath.equals(datas[i].filePath)
            }
        } else if (type == 1) {
            if (pasterListBean.type == 1) {
                for (i in 0..datas.size - 1) {
                    datas[i].isSelect = pasterListBean.filePath.equals(datas[i].filePath)
                }
            } else {
                try {
                    // name between the last "/" and the 4-character extension
                    var fileName: String? = pasterListBean.filePath
                    if (fileName != null)
                        // The name is cut from after the last "/" and drops the last four
                        // characters. For example, "/a/b/cat.zip" gives substring(5, 8), which is
                        // "cat", and that is compared case-sensitively with each folder name.
                        fileName = fileName!!.substring(fileName!!.lastIndexOf("/") + 1, fileName!!.length - 4)
                    for (i in 0..datas.size - 1) {
                        datas[i].isSelect = fileName.equals(datas[i].fileName, false)
                    }
                } catch (e: Exception) {

                }
            }
        } else if (type == 2) {
            if (pasterListBean.type == 1) {
                for (i in 0..datas.size - 1) {
                    // Each entry has its own try, so a path too short to trim only leaves that
                    // entry's flag unchanged.
                    try {
                        var filePath: String? = datas[i].filePath
                        if (filePath != null && !filePath.equals("null"))
                            filePath = filePath.substring(filePath!!.lastIndexOf("/") + 1, filePath!!.length - 4)
                        datas[i].isSelect = filePath.equals(pasterListBean.fileName, false)
                    } catch (e: Exception) {

                    }
                }
            } else {
                for (i in 0..datas.size - 1) {
                    datas[i].isSelect = pasterListBean.filePath != null && pasterListBean.filePath.equals(datas[i].filePath)
                }
            }
        }

        mAdapter?.notifyDataSetChanged()

    }

    /**
     * In network mode this only redraws. In local mode it deletes the bean's folder and then
     * removes the first entry whose filePath matches. A folder that is already gone counts as a
     * successful delete.
     */
    private fun pasersRefreshDel(refreshEvent: RefreshEvent) {
        if (!isAdded) {
            return
        }
        if (type == 2) {
            mAdapter?.notifyDataSetChanged()
            return
        }
        if (refreshEvent?.data == null || refreshEvent?.data !is Pasers.PasterListBean) {
            return
        }
        var pasterListBean = refreshEvent.data as Pasers.PasterListBean
        try {

            var delDir = File(PasterTask.unZipDirPath, pasterListBean.fileName)
            var isDelSuc = true
            if (delDir.exists()) {
                isDelSuc = DeleteDirectory.deleteDir(delDir)
            }
            if (isDelSuc) {
                var i = 0
                while (i < datas.size) {
                    if (datas[i].filePath.equals(pasterListBean.filePath)) {
                        datas.removeAt(i)
                        break
                    }
                    i++
                }

                mAdapter?.apply {
                    notifyItemRemoved(i)
                }


            } else {
                // The folder could not be fully deleted, so the list is left unchanged and a toast
                // is shown.
                ToastUtils.showMessage("删除失败哦!")

            }


        } catch (e: Exception) {


        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Clearing disposes any in-flight page requests so that their results don't reach the
        // adapter after destruction.
        mCompositeSubscription?.clear()
        super.onDestroy()
    }
}
