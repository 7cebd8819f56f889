/*
 * Binds a Vipcodes item to a row showing its code and its activation deadline, which is formatted
 * by DateUtil.parseToDataFormat.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Vipcodes
import com.prirorio.storyship.utils.DateUtil

class ExchangeDetailsContentViewHolder(viewGroup: ViewGroup): BaseRecyclerViewHolder<Vipcodes>(viewGroup, R.layout.item_exchange_details_content) {
    override fun setData(data: Vipcodes?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.txt_title)?.text = data?.vipCode

        // Both data and expiryDate are asserted non-null, so binding a null item, or one without
        // expiryDate, throws NullPointerException.
        itemView?.findViewById<TextView>(R.id.txt_date)?.text = "激活截止日期：" + (DateUtil.parseToDataFormat(data!!.expiryDate!!))
    }

}
