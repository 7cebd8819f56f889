/*
 * Fills one timeline row of a logistics dialog from a Logistic entry: the time and date text both
 * come from data.time through DateUtil, and the content text comes from data.status. Position 1 is
 * styled as the current step, with its view1 connector hidden and its texts orange; every other
 * row is grey. The size field is set through getSize(Int) or setSize and decides which row hides
 * its view2 connector.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Logistic
import com.prirorio.storyship.utils.DateUtil

class LogisticsDialogViewHolder(viewGroup: ViewGroup?) :
    BaseRecyclerViewHolder<Logistic>(viewGroup, R.layout.item_logistics_dialog) {

    /**
     * Starts at 0, so until a size is supplied only a row bound at position 0 hides view2.
     */
    private var size: Int? = 0

    override fun setData(data: Logistic?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.txt_time)?.let {
            // A null time is passed to DateUtil as an empty string rather than as null.
            it.text = "${DateUtil.parseTimeHMFormat(data?.time ?: "")}"
        }
        itemView?.findViewById<TextView>(R.id.txt_date)?.let {
            it.text = "${DateUtil.parseDataMDFormat(data?.time ?: "")}"
        }
        itemView?.findViewById<TextView>(R.id.txt_content)?.let {
            it.text = data?.status
        }
        itemView?.findViewById<View>(R.id.view1)?.let {
            // Only position 1 hides view1, so a row at position 0 still shows it.
            it.visibility = if (position == 1) View.INVISIBLE else View.VISIBLE
        }
        itemView?.findViewById<View>(R.id.view2)?.let {
            // View2 is hidden only when the stored size equals this position, for example size 5
            // at position 5. A null size never matches.
            it.visibility = if (size == position) View.INVISIBLE else View.VISIBLE
        }
        itemView?.findViewById<ImageView>(R.id.img_state)?.let {
            it.setImageResource(R.mipmap.logistics_process)
        }
        // Both branches set all three colours because the holder is reused, and a row previously
        // bound at position 1 would otherwise stay orange.
        if (position == 1) {
            itemView?.findViewById<TextView>(R.id.txt_time)?.let {
                it.setTextColor(context.resources.getColor(R.color._ff741a))
            }
            itemView?.findViewById<TextView>(R.id.txt_date)?.let {
                it.setTextColor(context.resources.getColor(R.color._ff741a))
            }
            itemView?.findViewById<TextView>(R.id.txt_content)?.let {
                it.setTextColor(context.resources.getColor(R.color._ff741a))
            }
        }else{
            itemView?.findViewById<TextView>(R.id.txt_time)?.let {
                it.setTextColor(context.resources.getColor(R.color._b1b1b1))
            }
            itemView?.findViewById<TextView>(R.id.txt_date)?.let {
                it.setTextColor(context.resources.getColor(R.color._b1b1b1))
            }
            itemView?.findViewById<TextView>(R.id.txt_content)?.let {
                it.setTextColor(context.resources.getColor(R.color._b1b1b1))
            }
        }
    }

    /**
     * Keeps the value given to the base class hook so that later setData calls can compare it with
     * position.
     */
    override fun getSize(size: Int) {
        super.getSize(size)
        this.size = size
    }

    fun getSize(): Int? {
        return size
    }

    fun setSize(size: Int?) {
        this.size = size
    }
}
