/*
 * Binds one VIP plan card and reports a tap on an unselected card to the Callback passed in; a
 * card that is already selected ignores taps. When isShow is 1, a label drawable is attached to
 * the right of the plan name. When isShow is 0, the struck-through original price is blanked. The
 * background reflects isSelect.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.graphics.Paint
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.VipInfo
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.StringUtils

class OrderPlanViewHolder(viewGroup: ViewGroup, var call: Callback<VipInfo>?) : BaseRecyclerViewHolder<VipInfo>(viewGroup, R.layout.item_order_plan) {


    override fun setData(data: VipInfo?, position: Int) {
        super.setData(data, position)

        if (data?.isShow == 1) {
            val drawable = context.getResources().getDrawable(R.mipmap.plan_buy_label)
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
            // width and height; without bounds it does not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            itemView?.findViewById<TextView>(R.id.tv_plan_name)?.setCompoundDrawables(null, null, drawable, null)
        } else {
            itemView?.findViewById<TextView>(R.id.tv_plan_name)?.setCompoundDrawables(null, null, null, null)
        }

        // The title is parsed as HTML, so any markup in it is rendered as styling.
        itemView?.findViewById<TextView>(R.id.tv_plan_name)?.text = Html.fromHtml(data?.title)
        itemView?.findViewById<TextView>(R.id.tv_plan_content)?.text = data?.content
        itemView?.findViewById<TextView>(R.id.tv_plan_price)?.text = StringUtils.formatAmount(data!!.realPrice)
        // The price is divided by 100 as a Long, so 1999 shows as 原价¥19, and a null price shows as
        // 0.
        itemView?.findViewById<TextView>(R.id.tv_plan_order_price)?.text =
                if (data?.isShow == 0) "" else "原价¥${(data?.price ?: 0.toLong()) / 100}"
        itemView?.findViewById<TextView>(R.id.tv_plan_order_price)?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        itemView?.setBackgroundResource(if (data?.isSelect == true) R.drawable.shape_plan_select else R.drawable.shape_plan_default)

        itemView?.setOnClickListener {
            if (data?.isSelect == true) return@setOnClickListener
            call?.call(data)
        }
    }
}
