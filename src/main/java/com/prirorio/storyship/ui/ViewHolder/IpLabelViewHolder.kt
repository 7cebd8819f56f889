/*
 * Binds a selectable label chip. Its colours depend on isSlected, and its width is fixed for
 * labels of up to three characters and wraps otherwise. Clicks are forwarded to itemClickCall.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.graphics.Color
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils

class IpLabelViewHolder(viewGroup:ViewGroup): BaseRecyclerViewHolder<IpLabelItem>(viewGroup, R.layout.item_ip_label_item){
    /**
     * Both layout-param objects are fetched once in init, then changed and reassigned on every
     * bind.
     */
    private var layoutPamram: ViewGroup.LayoutParams? = null
    private var layoutPamramContent: ViewGroup.LayoutParams? = null
    /**
     * 设置item宽度，3个字以内的标签使用
     */
    private var itemWidth=0
    /**
     * The horizontal padding, 8 dp in pixels, is used only for labels longer than three
     * characters.
     */
    private var itemPadding=0

    /**
     * The owner sets this callback. While it is null, clicks do nothing.
     */
    var itemClickCall:Callback<IpLabelItem>?=null
    init {
        layoutPamram = itemView?.findViewById<TextView>(R.id.tv_label)?.getLayoutParams()
        layoutPamramContent = itemView?.findViewById<CardView>(R.id.card_content)?.getLayoutParams()
        // The fixed width is 73 dp on a pad and 59 dp otherwise, converted to pixels once per
        // holder.
        itemWidth    = if(PhoneManager.isPad(context)) ViewUtils.dip2px(context, 73f) else ViewUtils.dip2px(context, 59f)
        itemPadding= ViewUtils.dip2px(context, 8f)
    }
    override fun setData(data: IpLabelItem?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_label)?.text=data?.content
        // A selected label uses its own data.color, which must be a string that Color.parseColor
        // accepts. An unselected or null label falls back to grey.
        itemView?.findViewById<TextView>(R.id.tv_label)?.setBackgroundColor(Color.parseColor(if(data!=null&&data.isSlected) data.color else "#f1f3f4"))
        itemView?.findViewById<TextView>(R.id.tv_label)?.setTextColor(Color.parseColor(if(data!=null&&data.isSlected) "#ffffff" else "#909090"))

        // Null content counts as length 0. For example, a 2-character label gets the fixed width
        // with no padding, while a 6-character label wraps its content with 8 dp padding on each
        // side.
        if((data?.content?.length?:0)<=3){
            layoutPamram?.width = itemWidth
            layoutPamramContent?.width = itemWidth
            // The padding is reset because a recycled holder may still carry padding from a longer
            // label.
            itemView?.findViewById<TextView>(R.id.tv_label)?.setPadding(0,0,0,0)

        }else{
            layoutPamram?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutPamramContent?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView?.findViewById<TextView>(R.id.tv_label)?.setPadding(itemPadding,0,itemPadding,0)
        }

        // Setting the params again makes the view re-layout with the new widths; changing the
        // shared objects alone would not.
        itemView?.findViewById<TextView>(R.id.tv_label)?.layoutParams=layoutPamram
        itemView?.findViewById<CardView>(R.id.card_content)?.layoutParams=layoutPamramContent
        RxUtils.rxClick(itemView,object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                itemClickCall?.call(data)
            }
        })
    }
}
