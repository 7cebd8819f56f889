/*
 * Binds one PayOrder to an order list row, filling quantity, order code, status text, amounts,
 * name and a rounded icon, then wiring the row's click handlers. The status picks which controls
 * show: delete for finished orders, the pay/cancel area otherwise. Delete and cancel clicks both
 * go to the listener given through setOnItemCheckedListener, so that call has to come before
 * setData.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.model.interf.ShipOrderClickListener
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.StringUtils

/**
 * 订单
 */
class ShipOrderSubscribeViewHolder(parent: ViewGroup) :
        BaseRecyclerViewHolder<PayOrder>(parent, R.layout.item_order_subscribe), PhoneManagerInterf {
    /**
     * Lateinit, so reading it in setData before setOnItemCheckedListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onDeleteClickListener: ShipOrderClickListener.OnDeleteClickListener

    /**
     * The base class gets the call first, even for a null order; a null order then leaves the
     * row's views untouched.
     */
    override fun setData(data: PayOrder?, position: Int) {
        super.setData(data, position)
        if (data == null)
            return
        // Both branches write the text, so a reused row never keeps an earlier count; for example,
        // productNum 3 gives "数量x3" and 0 gives an empty label.
        if (data.productNum == 0) {
            itemView?.findViewById<TextView>(R.id.tv_num)?.text = ""
        }else{
            itemView?.findViewById<TextView>(R.id.tv_num)?.text = "数量x${data.productNum}"
        }
        itemView?.findViewById<TextView>(R.id.txt_order_id)?.text = "订单编号：${data.mixCode}"
        // Status 1 reads "已完成", 2 reads "已取消", and every other value reads "待支付". Each branch sets
        // all four views, so a reused row takes on the new state in full.
        when (data.status) {
            1 -> {
                itemView?.findViewById<ImageView>(R.id.img_delete)?.visibility = View.VISIBLE
                itemView?.findViewById<View>(R.id.view_line)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.txt_state)?.text = "已完成"
                itemView?.findViewById<RelativeLayout>(R.id.ly_order)?.visibility = View.GONE
            }
            2 -> {
                itemView?.findViewById<ImageView>(R.id.img_delete)?.visibility = View.VISIBLE
                itemView?.findViewById<View>(R.id.view_line)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.txt_state)?.text = "已取消"
                itemView?.findViewById<RelativeLayout>(R.id.ly_order)?.visibility = View.GONE
            }
            else -> {
                itemView?.findViewById<ImageView>(R.id.img_delete)?.visibility = View.GONE
                itemView?.findViewById<View>(R.id.view_line)?.visibility = View.GONE
                itemView?.findViewById<TextView>(R.id.txt_state)?.text = "待支付"
                itemView?.findViewById<RelativeLayout>(R.id.ly_order)?.visibility = View.VISIBLE
            }
        }

        itemView?.findViewById<TextView>(R.id.txt_total_money)?.text = StringUtils.formatAmount(data.amount)
        itemView?.findViewById<TextView>(R.id.txt_name)?.text = data.content
        ImageLoadUtils.showRoundConnerImg(context, data.iconUrl, itemView?.findViewById<ImageView>(R.id.item_default), 3)
        itemView?.findViewById<TextView>(R.id.txt_money)?.text = StringUtils.formatAmount(data.originalPrice)
        // The delete icon and the cancel text share one listener; only the boolean passed, true
        // here and false for cancel, tells the two apart.
        itemView?.findViewById<ImageView>(R.id.img_delete)?.setOnClickListener(ShipOrderClickListener.DeleteClickListener(data, position, true, onDeleteClickListener))
        itemView?.findViewById<TextView>(R.id.txt_cancel_order)?.setOnClickListener(ShipOrderClickListener.DeleteClickListener(data, position, false, onDeleteClickListener))
        itemView?.findViewById<TextView>(R.id.txt_state)?.setOnClickListener {
        }
        this.itemView.setOnClickListener {
            // The view's context must be an Activity for this cast and the one in the pay handler.
            ActsUtils.startOrderDetailAct(context as Activity, "${data.id}")
        }
        itemView?.findViewById<TextView>(R.id.txt_to_order)?.setOnClickListener {
            ActsUtils.startPayAct(context as Activity, data.amount, data?.id!!, "${data.orderId}", data?.orderStyle, data?.orderStyle)
        }

    }

    fun setOnItemCheckedListener(l: ShipOrderClickListener.OnDeleteClickListener) {
        this.onDeleteClickListener = l
    }


}
