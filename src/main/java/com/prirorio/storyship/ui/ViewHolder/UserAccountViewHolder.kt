/*
 * Binds one recharge price option: formatted price, an optional intro line, and a background
 * chosen by isSelect. On click it reports the bound position to the itemClick callback passed to
 * the constructor.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.RechargePrice
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.StringUtils

class UserAccountViewHolder(parent: ViewGroup, itemClick: Callback<Int>?) : BaseRecyclerViewHolder<RechargePrice.PayRechargePricesBean>(parent, R.layout.item_useraccount) {
    /**
     * Filled from the constructor argument in init; null means clicks are ignored.
     */
    var itemClick: Callback<Int>? = null

    init {
        this.itemClick = itemClick
    }

    override fun setData(data: RechargePrice.PayRechargePricesBean?, position: Int) {
        super.setData(data, position)

        // Requires a non-null item with a non-null price; the !! throws otherwise.
        itemView?.findViewById<TextView>(R.id.tv_price)?.text = StringUtils.formatAmount(data?.price!!)
        // TextUtils.isEmpty is true for both null and an empty intro, so both hide the line.
        if (TextUtils.isEmpty(data?.intro)) {
            itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
        } else {
            itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_content)?.text = data?.intro
        }

        // The price colour is the same whether or not the item is selected; only the background
        // changes.
        itemView?.findViewById<TextView>(R.id.tv_price)?.setTextColor(context.resources.getColor(R.color._8da7fc))
        if (data != null && data.isSelect) {
            itemView?.setBackgroundResource(R.drawable.shape_8da7fc_r)
        } else {
            itemView?.setBackgroundResource(R.drawable.shape_white_r5_stroke)
        }

        itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reports the position captured at bind time, not a value looked up at click time.
                itemClick?.call(position)
            }

        })

    }

}
