/*
 * Pages through poster backgrounds, where each page is an inflated item_poster1 layout with a
 * resource background and one shared bitmap in its image view. setData must run before pages show
 * content, since instantiateItem skips binding while img or bitmap is null. Long-pressing a page
 * asks for permission to write storage and, if it is granted, opens a dialog that saves a snapshot
 * of that page to the system album.
 */
package com.prirorio.storyship.ui.adapter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.utils.BitmapUtils
import com.prirorio.storyship.utils.permission.PermissionUtils
import com.prirorio.storyship.utils.permission.request.RequestPermissions
import com.prirorio.storyship.utils.welcomview.SaveImageDialog

open class ShipCardPagerAdapter() : PagerAdapter() {


    private var mCurrentView: View? = null
    private var img: IntArray? = null
    private var bitmap: Bitmap? = null
    private var context: Activity? = null
    private var username: String? = null
    private var avater: String? = null


    /**
     * The Activity given here is read with !! on the long-press path, so adapters whose pages can
     * be long-pressed need this constructor.
     */
    constructor(context: Activity?) : this() {
        this.context = context
    }

    fun setData(img: IntArray, bitmap: Bitmap) {
        this.img = img
        this.bitmap = bitmap
        // img and bitmap are stored even when the user's nick or avatar is missing, but the early
        // return then skips notifyDataSetChanged, so pages already on screen are not refreshed.
        if (AppContext.currentUser.nick==null){
            return
        }
        if (AppContext.currentUser.avatar==null){
            return
        }
        username = AppContext.currentUser.nick//姓名
        avater = AppContext.currentUser.avatar//头像
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // One page per background resource id; zero until setData is called.
        return if (img == null) 0 else img!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //这里滑动加入
        //将一个view 作为page 返回 作为适配器模式用着
        val view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_poster1, container, false)
        // The page is inflated without attaching and added here. The view itself is returned as
        // the page key, which isViewFromObject compares by identity and destroyItem removes.
        container.addView(view)
        if (img != null && bitmap != null) {
            val resourceInt = img!![position]
            bind(position, resourceInt, view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }


    internal fun requestPermissions(): Boolean {
        val accessPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return RequestPermissions.getInstance().requestPermissions(context, accessPermissions,
                PermissionUtils.ResultCode1, context!!.getString(R.string.permissions_share))
    }

    private fun bind(position: Int, resourceInt: Int, view: View) {
        val iv_two_code = view.findViewById<ImageView>(R.id.iv_two_code)
        val ll_root = view.findViewById<View>(R.id.ll_root)
        ll_root.setBackgroundResource(resourceInt)
        iv_two_code.setImageBitmap(bitmap)
        // Every branch returns false, so the long press is reported as not consumed.
        ll_root.setOnLongClickListener { v ->
            if (v != null) {

                if (requestPermissions()) {
                    v.isDrawingCacheEnabled = true
                    v.buildDrawingCache()
                    val drawingCache = v.drawingCache
                    var saveDialog: Dialog? = null
                    val context1 = context!!
                    // saveDialog is declared before assignment so the click lambda can dismiss its
                    // own dialog; the saved file name joins the current user id with the page
                    // position.
                    saveDialog = SaveImageDialog(context1, getRootView(context1), View.OnClickListener { view ->
                        val fileName = "" + (AppContext.currentUser.id + position)
                        BitmapUtils.SaveImageToSysAlbum(drawingCache, fileName, context1)
                        saveDialog?.dismiss()
                    })
                    saveDialog.show()
                    return@setOnLongClickListener false
                } else {
                    return@setOnLongClickListener false

                }
            }
            false
        }
    }


    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // Records the page the pager reports as current, which getPrimaryItem returns; it stays
        // null until the pager first calls this.
        mCurrentView = obj as View
    }

    fun getPrimaryItem(): View? {
        return mCurrentView
    }


    /**
     * The first child of the activity's content frame serves as the save dialog's root view.
     */
    internal fun getRootView(context: Activity): View {
        return (context.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
