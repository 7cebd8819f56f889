/*
 * Pages through a list of picture URLs in a ViewPager. Each page shows a thumbnail first, then a
 * zoomable full image. instantiateItem inflates a page and starts both image loads. It sends taps
 * to the CallBack exit animation, and sends long presses to a save sheet when canSave is on.
 * Saving loads the datas URL again as a bitmap and names the file with its MD5 string. It then
 * writes the image to the system album on a worker thread, while the activity shows tips.
 */
package com.prirorio.storyship.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.github.chrisbanes.photoview.PhotoView
import com.prirorio.storyship.R
import com.prirorio.storyship.ui.activity.ViewPictureActivity
import com.prirorio.storyship.utils.BitmapUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhotoSheetDialog
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister

/**
 * context defaults to null, but instantiateItem and save cast it to Context. A ViewPictureActivity
 * has to be passed before any page is built or saved.
 */
class ViewPictureViewPagerAdapter constructor(private var datas: List<String>?, private val context: ViewPictureActivity? = null, private val cacheData: List<String>? = null) : PagerAdapter() {

    /**
     * 设置是否能长按保存图片
     */
    var canSave: Boolean = false

    override fun getCount(): Int {
        // A null datas list gives zero pages.
        return datas?.size ?: 0

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context as Context)
        val inflate = inflater.inflate(R.layout.item_view_picture, null)
        (container as ViewPager).addView(inflate)

        // Zoom stays off while only the thumbnail is showing. onRequestSuccess turns it on once
        // the full bitmap arrives.
        inflate?.findViewById<PhotoView>(R.id.iv_detail)?.setZoomable(false)
        inflate?.findViewById<ImageView>(R.id.iv_thumbnail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callBack?.runExitAnim()
            }
        })
        // Tapping the detail image or the thumbnail runs the exit animation. If no CallBack is
        // set, nothing happens.
        inflate?.findViewById<PhotoView>(R.id.iv_detail)?.setOnViewTapListener {
            v, x, y ->  callBack?.runExitAnim()
        }

        // Returning false when saving is off leaves the long press unconsumed.
        inflate?.findViewById<PhotoView>(R.id.iv_detail)?.setOnLongClickListener {
            if (canSave) {
                showSaveDialog(position)
                true
            } else {
                false
            }
        }
        // The thumbnail comes from cacheData only.
        ImageLoadUtils.shoThumImg(context as Context,
                cacheData?.get(position),
                inflate?.findViewById<ImageView>(R.id.iv_thumbnail)
        )


        // The full image prefers the cacheData entry and falls back to the datas URL when
        // cacheData is null.
        ImageLoadUtils.showWithBitmapListener(context as Context,
                cacheData?.get(position) ?: datas?.get(position),
                inflate?.findViewById<PhotoView>(R.id.iv_detail),
                object : ImageLoadRequestLister<Bitmap> {
                    override fun onRequestSuccess(resource: Bitmap?): Boolean {
                        inflate?.findViewById<PhotoView>(R.id.iv_detail)?.setZoomable(true)
                        inflate?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                        inflate?.findViewById<ImageView>(R.id.iv_thumbnail)?.visibility = View.INVISIBLE
                        return false
                    }

                    // On failure the progress bar and thumbnail stay visible and zoom stays off.
                    override fun onRequestFailed(): Boolean {
                        return true
                    }

                }
        )

        return inflate
    }

    private fun showSaveDialog(position: Int) {
        PhotoSheetDialog(context as Context).builder().setCancelable(true).addSheetItem("保存图片", PhotoSheetDialog.SheetItemColor.Def, object : PhotoSheetDialog.OnSheetItemClickListener {
            override fun onClick(which: Int) {
                save(position)
            }
        }).show()
    }

    fun save(position: Int) {
        // The file name comes from the datas URL, even when the page was shown from cacheData.
        val fileName = BitmapUtils.getMD5Str(datas?.get(position))
        context?.showTips(5)
        ImageLoadUtils.showWithBitmapListener(context as Context, datas?.get(position), object : ImageLoadRequestLister<Bitmap> {
            override fun onRequestSuccess(resource: Bitmap?): Boolean {
                // The album write runs off the main thread. The tips are then hidden back on the
                // UI thread.
                Thread(Runnable {
                    BitmapUtils.SaveImageToSysAlbum(resource, fileName, context as Activity, true)
                    context?.runOnUiThread {
                        context?.hideTips(7)
                    }
                }).start()
                return true
            }

            override fun onRequestFailed(): Boolean {
                // The callback may not run on the main thread, so the tips and toast are posted to
                // the UI thread.
                context?.runOnUiThread() {
                    context?.hideTips(7)
                    ToastUtils.showMessage("保存失败")
                }
                return true
            }

        })

    }

    override fun getItemPosition(`object`: Any): Int {
        // PagerAdapter's default reports POSITION_UNCHANGED, so notifyDataSetChanged keeps pages
        // that already exist.
        return super.getItemPosition(`object`)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key is its own view, so identity comparison is enough.
        return view === `object`
    }

    /**
     * Read only when a tap happens, so it can be set after pages exist.
     */
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    interface CallBack {
        fun runExitAnim()
    }

}
