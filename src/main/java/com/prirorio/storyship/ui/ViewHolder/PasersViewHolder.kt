/*
 * Binds one paster list item to a recycler row and drives the row's selection and download
 * display. setData picks one of three modes. An empty item shows a placeholder. A type 2 item must
 * have its zip downloaded and unpacked under PasterTask.unZipDirPath before use. Any other item is
 * shown directly and gets a long-press delete button. Clicks reach onViewClick through RxUtils and
 * become RefreshEvent posts on EventBus. The holder also registers itself as the listener on its
 * item's PasterTask. Each download callback switches to the UI thread through mActivity and
 * changes views only when the task url equals the currently bound filePath, because the holder may
 * have been rebound to another item meanwhile.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Pasers
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.downloadpaster.DownloadPasterManager
import com.prirorio.storyship.utils.downloadpaster.DownloadTaskListener
import com.prirorio.storyship.utils.downloadpaster.PasterTask
import java.io.File
import kotlinx.android.synthetic.main.item_paser.view.*
import org.greenrobot.eventbus.EventBus

/**
 * type equal to 2 selects the downloadable mode in both setData and itemClick; mActivity is used
 * only for runOnUiThread in the download callbacks.
 */
class PasersViewHolder(viewGroup: ViewGroup?, var type: Int, var mActivity: Activity) : BaseRecyclerViewHolder<Pasers.PasterListBean?>(viewGroup, R.layout.item_paser), DownloadTaskListener, RxUtils.OnClickInterf {
    /**
     * Last bound bean, kept so click handling and download callbacks, which run after setData, can
     * read it and match task urls against its filePath.
     */
    var data: Pasers.PasterListBean? = null
    override fun setData(data: Pasers.PasterListBean?, position: Int) {
        super.setData(data, position)
        if (data == null) {
            return
        }
        this.data = data
        if (data.isSelect) {
            itemView.img_select?.visibility = View.VISIBLE
        } else {
            itemView.img_select?.visibility = View.GONE
        }
        // Empty item: no status icon or progress, and a padded placeholder image whose padding
        // comes from a dimension resource converted to whole pixels.
        if (data.isNull) {
            itemView.img_type?.visibility = View.GONE
            itemView.progress?.visibility = View.GONE
            val dp: Int = context.resources.getDimension(R.dimen.pasers_item_cover_padding).toInt()
            itemView.img_cover?.setPadding(dp, dp, dp, dp)
            itemView.img_cover?.setImageResource(R.mipmap.nothing)
        } else if (type == 2) {
            itemView.img_cover?.setPadding(0, 0, 0, 0)
            ImageLoadUtils.shoThumImg(context, data.icon, itemView.img_cover)
            val urlPath: String? = data.filePath
            if (!TextUtils.isEmpty(urlPath)) {
                try {
                    // unzip folder name: last url segment without its 4-char extension
                    val start: Int = urlPath?.lastIndexOf("/")?.plus(1) ?: 0
                    // Worked example: ".../pack/abc.zip" gives start just past the last slash and
                    // end at length minus 4, so path is "abc". A url too short for this makes
                    // substring throw, and the empty catch leaves the row as it was.
                    val end: Int = urlPath?.length?.minus(4) ?: 0
                    val path: String = urlPath?.substring(start, end) ?: ""
                    val unzipFile = File(PasterTask.unZipDirPath + "/" + path)
                    val jsonFile = File(PasterTask.unZipDirPath + "/" + path + "/meta.json")
                    val picFile = File(PasterTask.unZipDirPath + "/" + path + "/icon.png")
                    // The paster counts as installed only when the folder, a regular meta.json
                    // file and icon.png all exist; then no status icon or progress is shown.
                    if (unzipFile.exists() && jsonFile.exists() && !jsonFile.isDirectory && picFile.exists()) {
                        itemView.img_type?.visibility = View.GONE
                        itemView.progress?.visibility = View.GONE
                    } else {
                        // Tasks are looked up in the manager by the full url, not by the folder
                        // name.
                        val task = DownloadPasterManager.getInstance().getTask(urlPath)
                        when {
                            task == null -> {
                                itemView.progress?.visibility = View.GONE
                                itemView.img_type?.visibility = View.VISIBLE
                                itemView.img_type?.setImageResource(R.mipmap.camera_download)
                            }
                            task.downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_ERROR -> {
                                itemView.progress?.visibility = View.GONE
                                itemView.img_type?.visibility = View.VISIBLE
                                itemView.img_type?.setImageResource(R.mipmap.camera_error)
                            }
                            task.downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_COMPLETED -> {
                                itemView.progress?.visibility = View.GONE
                                itemView.img_type?.visibility = View.VISIBLE
                                itemView.img_type?.setImageResource(R.mipmap.camera_download)
                                // A finished task whose files are still missing is dropped from
                                // the manager, so the row shows the download icon and the next
                                // click starts a fresh task.
                                DownloadPasterManager.getInstance().removeTask(urlPath)
                            }
                            else -> {
                                itemView.img_type?.visibility = View.GONE
                                itemView.progress?.visibility = View.VISIBLE
                                // Task progress is a fraction, so 0.37 shows as 37. Reattaching
                                // this holder as listener lets a recycled row keep receiving
                                // updates for a download already running.
                                itemView.progress?.setProgress((task.progress * 100).toInt())
                                task.downloadTaskListener = this
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            // A long press reveals the delete button for 3000 ms, after which the delayed post
            // hides it again.
            itemView.relativeLayout?.setOnLongClickListener {
                itemView.img_delete?.visibility = View.VISIBLE
                itemView.img_delete?.postDelayed({
                    itemView.img_delete?.visibility = View.GONE
                }, 3000L)
                true
            }
            itemView.img_delete?.visibility = View.GONE
            // The delete button's clicks are routed through onViewClick.
            RxUtils.rxClick(itemView.img_delete, this)
            itemView.img_type?.visibility = View.GONE
            itemView.progress?.visibility = View.GONE
            ImageLoadUtils.shoThumImg(context, data.icon, itemView.img_cover)
        }

        // Row clicks are registered in every mode, including the empty item.
        RxUtils.rxClick(itemView?.relativeLayout, this)

    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.relativeLayout -> itemClick()
            R.id.img_delete -> {
                // Delete posts code 222 with the bean only when the item is not currently
                // selected.
                if (data != null && !data?.isSelect!!) {
                    EventBus.getDefault().post(RefreshEvent(222, data))
                }
            }
        }
    }

    private fun itemClick() {
        // Choosing the empty item clears the effect with a null effect path and an empty config
        // path, then marks the item selected.
        if (data != null && data!!.isNull) {
            changeEffect(null, "")
            postEventSelect(data)
        } else if (type == 2) {
            val urlPath: String? = data?.filePath
            if (!TextUtils.isEmpty(urlPath)) {
                try {
                    val start: Int = urlPath?.lastIndexOf("/")?.plus(1) ?: 0
                    val end: Int = urlPath?.length?.minus(4) ?: 0
                    val path: String = urlPath!!.substring(start, end)
                    val unzipFile = File(PasterTask.unZipDirPath + "/" + path)
                    val jsonFile = File(PasterTask.unZipDirPath + "/" + path + "/meta.json")
                    val picFile = File(PasterTask.unZipDirPath + "/" + path + "/icon.png")
                    if (unzipFile.exists() && jsonFile.exists() && !jsonFile.isDirectory && picFile.exists()) {
                        // Applies meta.json as the effect and the folder's beauty.json as config;
                        // unlike the other three files, beauty.json is not checked for existence.
                        changeEffect(jsonFile.absolutePath, PasterTask.unZipDirPath + "/" + path + "/beauty.json")
                        postEventSelect(data)
                        itemView.img_type?.visibility = View.GONE
                        itemView.progress?.visibility = View.GONE
                    } else {
                        val task = DownloadPasterManager.getInstance().getTask(urlPath)
                        when {
                            task == null -> {
                                // When there is no task or the last one failed, a new PasterTask
                                // is built from the full url and the folder name, with this holder
                                // as listener.
                                val task = PasterTask(data!!.filePath, path)
                                DownloadPasterManager.getInstance().addDownloadTask(task, this)
                            }
                            task.downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_ERROR -> {
                                val task = PasterTask(data!!.filePath, path)
                                DownloadPasterManager.getInstance().addDownloadTask(task, this)
                            }
                            // A completed task is re-added here and not replaced, with progress
                            // shown while it runs.
                            task.downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_COMPLETED -> {
                                itemView.img_type?.visibility = View.GONE
                                itemView.progress?.visibility = View.VISIBLE
                                task.downloadTaskListener = this
                                DownloadPasterManager.getInstance().addDownloadTask(task, this)
                            }
                            else -> {
                                itemView.img_type?.visibility = View.GONE
                                itemView.progress?.visibility = View.VISIBLE
                                task.downloadTaskListener = this
                                DownloadPasterManager.getInstance().addDownloadTask(task, this)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            // Non-downloadable items already carry usable paths, so filePath and configPath are
            // applied directly.
            changeEffect(data?.filePath, data?.configPath)
            postEventSelect(data)
        }
    }

    private fun changeEffect(effectPath: String?, configPath: String?) {
        // Arguments go config path first, then effect path.
        EventBus.getDefault().post(RefreshEvent(224, configPath, effectPath))
    }

    /**
     * Mutates the shared bean, marking it selected and stamping this holder's type, before posting
     * code 221 with it.
     */
    private fun postEventSelect(bean: Pasers.PasterListBean?) {
        bean?.isSelect = true
        bean?.type = type
        EventBus.getDefault().post(RefreshEvent(221, bean))
    }

    /**
     * Download callbacks may arrive off the main thread, so each one hops to it, and the url check
     * skips rows now bound to another item.
     */
    override fun onPrepare(downloadTask: PasterTask?) {
        mActivity.runOnUiThread {
            if (data != null && downloadTask != null && data?.filePath != null && data?.filePath == downloadTask.url) {
                itemView.img_type?.visibility = View.GONE
                itemView.progress?.visibility = View.VISIBLE
                itemView.progress?.setProgress((downloadTask?.progress!! * 100).toInt())
            }
        }
    }

    override fun onStart(downloadTask: PasterTask?) {
        mActivity.runOnUiThread {
            if (data != null && downloadTask != null && data?.filePath != null && data?.filePath == downloadTask.url) {
                itemView.img_type?.visibility = View.GONE
                itemView.progress?.visibility = View.VISIBLE
                itemView.progress?.setProgress((downloadTask?.progress!! * 100).toInt())
            }
        }
    }

    /**
     * The progress argument is ignored; the bar reads downloadTask.progress, scaled by 100 as in
     * setData.
     */
    override fun onDownloading(downloadTask: PasterTask?, progress: Float) {
        mActivity.runOnUiThread {
            if (data != null && downloadTask != null && data?.filePath != null && data?.filePath == downloadTask.url) {
                itemView.img_type?.visibility = View.GONE
                itemView.progress?.visibility = View.VISIBLE
                itemView.progress?.setProgress((downloadTask?.progress!! * 100).toInt())
            }
        }
    }

    /**
     * Pause and cancel leave the row unchanged.
     */
    override fun onPause(downloadTask: PasterTask?) {
    }

    override fun onCancel(downloadTask: PasterTask?) {
    }

    override fun onCompleted(downloadTask: PasterTask?) {
        mActivity.runOnUiThread {
            // Code 223 is posted for every completed task, even one whose url no longer matches
            // this row; only the view changes are guarded.
            EventBus.getDefault().post(RefreshEvent(223))
            if (data != null && downloadTask != null && data?.filePath != null && data?.filePath == downloadTask.url) {
                itemView.img_type?.visibility = View.GONE
                itemView.progress?.visibility = View.GONE
            }
        }
    }

    /**
     * An error shows the error icon; the next click finds the task in error status and queues a
     * new one.
     */
    override fun onError(downloadTask: PasterTask?, errorCode: Int) {
        mActivity.runOnUiThread {
            if (data != null && downloadTask != null && data?.filePath != null && data?.filePath == downloadTask.url) {
                itemView.img_type?.visibility = View.VISIBLE
                itemView.img_type?.setImageResource(R.mipmap.camera_error)
                itemView.progress?.visibility = View.GONE
            }
        }
    }
}
