/*
 * Binds an ExchangeRecord to a row showing goods name, quantity, exchange time and a status line,
 * and decides whether and how the txt_logistics action appears. Status 1 shows it with the
 * logistics text. Status 2 hides it unless the type is 2, in which case it shows the details text.
 * Any other status hides it. Tapping it opens the exchange-details activity for type 2 records and
 * otherwise hands the record id to the listener set through setLogisticsItemClickListener.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil

class ExchangeRecordViewHolder(viewGroup: ViewGroup):
    BaseRecyclerViewHolder<ExchangeRecord>(viewGroup, R.layout.item_exchange_record) {
    /**
     * Stays null until setLogisticsItemClickListener is called. Until then, taps on records whose
     * type is not 2 are ignored and the id is not read.
     */
    private var mLogisticsItemClickListener: LogisticsItemClickListener? = null

    override fun setData(data: ExchangeRecord?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.txt_name)?.text = data?.goodsName

        itemView?.findViewById<TextView>(R.id.txt_num)?.text = "x ${data?.buyNumber}"

        // createTime must be non-null. The data!! assertion also smart-casts data to non-null, so
        // the when below reads data.status directly.
        itemView?.findViewById<TextView>(R.id.txt_time)?.text = "兑换时间：" + DateUtil.parseDataFormat(data!!.createTime!!)
        // Every branch sets the txt_logistics visibility, because the holder may be reused from a
        // row with a different status.
        when(data.status){
            1 -> {
                itemView?.findViewById<TextView>(R.id.txt_logistics)?.visibility =
                    View.VISIBLE
                itemView?.findViewById<TextView>(R.id.txt_state)?.text = "状态：已发货"
                itemView?.findViewById<TextView>(R.id.txt_logistics)?.text = context.getString(R.string.logistics)
            }
            2 -> {
                itemView?.findViewById<TextView>(R.id.txt_logistics)?.visibility =
                    View.GONE
                itemView?.findViewById<TextView>(R.id.txt_state)?.text = "状态：即时兑换"
                // Only status 2 records of type 2 get the details link. For example, status 2 with
                // type 1 leaves the view GONE.
                if (data?.type == 2){
                    itemView?.findViewById<TextView>(R.id.txt_logistics)?.visibility = View.VISIBLE
                    itemView?.findViewById<TextView>(R.id.txt_logistics)?.text = context.getString(R.string.details)
                }
            }
            else -> {
                itemView?.findViewById<TextView>(R.id.txt_logistics)?.visibility =
                    View.GONE
                itemView?.findViewById<TextView>(R.id.txt_state)?.text = "状态：未发货"
            }
        }

        // The tap can only happen while the view is visible. A status 1 record of type 2 shows the
        // logistics text, but tapping it still opens the details activity.
        itemView?.findViewById<TextView>(R.id.txt_logistics)?.setOnClickListener {
            if (data?.type == 2){
                // context is cast to Activity, so the holder must be created under an Activity
                // context or the cast throws.
                ActsUtils.startExchangeDetailsAct(context as Activity, data)
            }else{
                // id is asserted non-null and passed as the Int argument.
                mLogisticsItemClickListener?.onLogisticsItemItemClick(data?.id!!)
            }
        }
    }

    fun setLogisticsItemClickListener(mLogisticsItemClickListener: LogisticsItemClickListener) {
        this.mLogisticsItemClickListener = mLogisticsItemClickListener
    }

    interface LogisticsItemClickListener {
        fun onLogisticsItemItemClick(fragmentId: Int)
    }
}
