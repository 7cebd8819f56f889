/*
 * Binds a deprecated serial story row: title, price, rounded cover, label views, an optional voice
 * icon after the title, and a click that opens the story's detail screen. Every part is reset on
 * each bind because holders are reused.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils

@Deprecated("旧版")
class ParentClassViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<SerialStory>(viewGroup, R.layout.item_parent_class) {
  /**
   * 数据绑定方法，子类实现该方法，对子项赋值
   *
   * @param data
   * @param position
   */
  override fun setData(data: SerialStory?, position: Int) {
    super.setData(data, position)
    itemView.findViewById<TextView>(R.id.tv_title)?.text=data?.name
    // The stored price is divided by 100 before display, and a null price shows 0.
    itemView.findViewById<TextView>(R.id.tv_price)?.setText(((data?.price?:0)/100).toString())
    ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.icon,  itemView.findViewById<ImageView?>(R.id.iv_cover), 3)
    addLabels(data?.labelList)
    if (data?.isMusic == 1) {
      var drawable = context.resources.getDrawable(R.mipmap.class_voice)
      // setCompoundDrawables draws by the drawable's bounds, so they are first set to its minimum
      // size; otherwise the bounds stay empty and the icon does not appear.
      drawable.setBounds(0,
          0,
          drawable.getMinimumWidth (),
          drawable.getMinimumHeight ());
      itemView.findViewById<TextView>(R.id.tv_title)?.setCompoundDrawables(null, null, drawable, null)
    } else {
      // Clears the icon that a reused row may still carry from a music item.
      itemView.findViewById<TextView>(R.id.tv_title)?.setCompoundDrawables(null, null, null, null)
    }

  RxUtils.rxClick(itemView,object : RxUtils.OnClickInterf{
    override fun onViewClick(view: View?) {
      // The holder's context must be an Activity for this cast to succeed; a missing id is passed
      // as an empty string.
      ActsUtils.startSerialStoryDetailsAct(context as Activity, data?.id?:"", "4")
    }

  })

  }

  private fun addLabels(labe: ArrayList<String>?) {
    // Holders are reused, so the previous item's labels are always cleared; a non-empty list then
    // adds its own.
    itemView.findViewById<LinearLayout>(R.id.ll_label_content)?.removeAllViews()
    if (labe == null || !labe.isEmpty()) {
      var count = labe?.size ?: 0
      for (i in 0 until count) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_label, null)
        view?.findViewById<TextView>(R.id.tv_label)?.text = labe?.get(i)
        itemView.findViewById<LinearLayout>(R.id.ll_label_content)?.addView(view)
      }
    }
  }
}
