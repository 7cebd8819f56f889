/*
 * Shows picked photos and always puts one extra ImageItem at the end of the list, with path
 * "addImageIcon" and addTime 1000, to act as the add button. New view holders get whichever click
 * and delete listeners are set when the holder is created.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.ui.ViewHolder.PostPhotoViewHolder
import com.lzy.imagepicker.bean.ImageItem

class PostPhotoAdapter(context: Context?) : LoadMoreAdapter<ImageItem>(context) {

    @JvmField
    var onPostItemDeleteClickListeners: PostPhotoViewHolder.OnPostPhotoItemDeleteClickListener? = null

    fun setOnPostItemDeleteClickListeners(onPostItemDeleteClickListeners: PostPhotoViewHolder.OnPostPhotoItemDeleteClickListener?) {
        this.onPostItemDeleteClickListeners = onPostItemDeleteClickListeners
    }

    @JvmField
    var onPostItemCLickListeners: PostPhotoViewHolder.OnPostPhotoItemClickListener? = null

    fun setOnPostItemCLickListeners(onPostItemCLickListeners: PostPhotoViewHolder.OnPostPhotoItemClickListener?) {
        this.onPostItemCLickListeners = onPostItemCLickListeners
    }

    /*
    在最后一个添加一个加号
     */
    private var selImageStr = "addImageIcon"
    private var imageItem: ImageItem? = null

    init {
        imageItem = ImageItem()
        imageItem?.path = selImageStr
        imageItem?.addTime = 1000


    }

    override fun setDatas(datas: MutableList<ImageItem>?) {
        try {

            // The caller's list is changed in place. Removing the placeholder first means a list
            // passed back in still holds it only once, at the end. If datas is null, both steps
            // are skipped and null reaches the base class. If the list rejects the change, the
            // exception is swallowed and super.setDatas is not called.
            datas?.remove(imageItem)
            datas?.add(imageItem!!)
            super.setDatas(datas)
        } catch (e: Exception) {
        }
    }

    /**
     * Listeners are copied into the holder here, so calling a setter later does not update holders
     * that already exist.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        var viewHolder = PostPhotoViewHolder(viewGroup)
        viewHolder.setOnPostItemCLickListeners(onPostItemCLickListeners)
        viewHolder.setOnPostItemDeleteClickListeners(onPostItemDeleteClickListeners)
        return viewHolder
    }

}
