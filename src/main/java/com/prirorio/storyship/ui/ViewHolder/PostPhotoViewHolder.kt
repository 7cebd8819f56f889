/*
 * Binds one tile of a photo posting grid. The tile is either the add-photo tile, recognised by the
 * path sentinel in selImageStr, or a picked image with a delete button and an upload status
 * overlay driven by postStatus. Clicks on the image and on the delete button are forwarded, with
 * the bound item, to the two listener interfaces set from outside. The tile at position 9 is
 * always hidden.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils
import com.lzy.imagepicker.bean.ImageItem

class PostPhotoViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<ImageItem>(viewGroup, R.layout.item_post_photo) {
  private var selImageStr = "addImageIcon"
  @JvmField
  var onPostItemCLickListeners: OnPostPhotoItemClickListener? = null

  fun setOnPostItemCLickListeners(onPostItemCLickListeners: OnPostPhotoItemClickListener?) {
      this.onPostItemCLickListeners = onPostItemCLickListeners
  }

  @JvmField
  var onPostItemDeleteClickListeners: OnPostPhotoItemDeleteClickListener? = null

  fun setOnPostItemDeleteClickListeners(onPostItemDeleteClickListeners: OnPostPhotoItemDeleteClickListener?) {
      this.onPostItemDeleteClickListeners = onPostItemDeleteClickListeners
  }

  /**
   * 数据绑定方法，子类实现该方法，对子项赋值
   *
   * @param data
   * @param position
   */
  override fun setData(data: ImageItem?, position: Int) {
    super.setData(data, position)


    // Position 9 is hidden and returns before any other binding, including the click listeners.
    if (position == 9) {
      itemView.visibility = View.INVISIBLE
      return
    } else {
      itemView.visibility = View.VISIBLE
    }
    // The overlay starts hidden on every bind; only statuses 1 to 4 show it again, so 0 or any
    // other value leaves it hidden.
    itemView.findViewById<LinearLayout>(R.id.ll_process_content)?.visibility = View.INVISIBLE
    ViewUtils.setPhotoItemViewSize(context, itemView.findViewById<ImageView>(R.id.iv_icon))
    if (selImageStr == data?.path) {

      itemView.findViewById<ImageView>(R.id.iv_delete)?.visibility = View.INVISIBLE
      itemView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.photo_add)
    } else {
      itemView.findViewById<ImageView>(R.id.iv_delete)?.visibility = View.VISIBLE

      when (data?.postStatus) {
        0 -> {

        }
        1 -> {
          itemView.findViewById<TextView>(R.id.tv_process)?.text = "等待中"
          itemView.findViewById<LinearLayout>(R.id.ll_process_content)?.visibility = View.VISIBLE
        }
        2 -> {
          // Shows the progress value with a percent sign, e.g. a procress of 45 becomes "45%".
          itemView.findViewById<TextView>(R.id.tv_process)?.text = data.procress.toString() + "%"
          itemView.findViewById<LinearLayout>(R.id.ll_process_content)?.visibility = View.VISIBLE
        }
        4 -> {
          itemView.findViewById<TextView>(R.id.tv_process)?.text = "失败请重试"
          itemView.findViewById<LinearLayout>(R.id.ll_process_content)?.visibility = View.VISIBLE
        }
        3 -> {
          itemView.findViewById<TextView>(R.id.tv_process)?.text = "上传完成"
          itemView.findViewById<LinearLayout>(R.id.ll_process_content)?.visibility = View.VISIBLE
        }
      }
      ImageLoadUtils.showDefaultThumImg(context, data?.path, itemView.findViewById<ImageView>(R.id.iv_icon), 100, 100)
    }

    // Listeners are set on every bind so they capture the current item; on the add tile, the icon
    // click passes its sentinel item.
    itemView.findViewById<ImageView>(R.id.iv_icon)?.setOnClickListener { onPostItemCLickListeners?.onPostItemClick(data) }
    itemView.findViewById<ImageView>(R.id.iv_delete)?.setOnClickListener {
      onPostItemDeleteClickListeners?.onPostItemDeleteClick(data)
    }
  }

  interface OnPostPhotoItemClickListener {
    fun onPostItemClick(data: ImageItem?)
  }

  interface OnPostPhotoItemDeleteClickListener {
    fun onPostItemDeleteClick(data: ImageItem?)
  }
}
