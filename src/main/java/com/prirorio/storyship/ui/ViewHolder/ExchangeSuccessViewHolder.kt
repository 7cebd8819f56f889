/*
 * Binds a Vipcodes item to a row that shows its code after a fixed label. A copy button puts the
 * code on the system clipboard and shows the clipboard toast message.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Vipcodes
import com.prirorio.storyship.utils.ToastUtils

class ExchangeSuccessViewHolder(viewGroup: ViewGroup): BaseRecyclerViewHolder<Vipcodes>(viewGroup, R.layout.item_exchange_success) {

    override fun setData(data: Vipcodes?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.txt_content)?.text = "季度订阅兑换码：" + data?.vipCode

        itemView?.findViewById<TextView>(R.id.txt_copy)?.setOnClickListener {
            //获取剪贴板管理器：
            val cm: ClipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the bare vipCode is copied, without the label shown in txt_content.
            cm.text = data?.vipCode
            ToastUtils.showMessage(R.string.clipboard)
        }
    }
}
