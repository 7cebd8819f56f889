/*
 * Binds a TimeLineInfo group header row. The id picks the row kind: -1 for the all entry, -2 for
 * the birth row, anything else for an age range. It sets the label, icon, divider, expand arrow
 * and text colour from isOpen, isSelect and whether growthDiaryMonthDateList has entries. On
 * click, the -1 row calls onAllClick when it is not already selected and a data connection exists,
 * and shows a toast otherwise. Other expandable rows flip the arrow right away and call
 * onExpendClick; this holder never changes isOpen, so the next bind redraws the arrow from
 * whatever the listener stores.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.TimeLineInfo
import com.prirorio.storyship.ui.adapter.TimeLineAdapter
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

class TimeLineParentViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<TimeLineInfo>(viewGroup, R.layout.item_time_line_parent_layout) {
    @JvmField
    var onAllClick: TimeLineAdapter.OnTimeLineItemClickListener? = null

    fun setOnAllClick(onAllClick: TimeLineAdapter.OnTimeLineItemClickListener?) {
        this.onAllClick = onAllClick
    }

    @JvmField
    var onExpendClick: OnExpendClickListener? = null

    fun setOnExpendClick(onExpendClick: OnExpendClickListener?) {
        this.onExpendClick = onExpendClick
    }
    override fun setData(data: TimeLineInfo?, position: Int) {
        super.setData(data, position)
        // Reset on every bind because holders are recycled; only the -2 row hides the divider.
        itemView?.findViewById<View>(R.id.view_line)?.visibility = View.VISIBLE
        when (data?.id) {
            -1 -> {
                itemView?.findViewById<TextView>(R.id.tv_group)?.text = "全部"
                itemView?.findViewById<ImageView>(R.id.iv_type)?.setImageResource(R.mipmap.diary_all)
            }
            -2 -> {
                itemView?.findViewById<TextView>(R.id.tv_group)?.text = "出生" + AppContext.currentUser?.birthday
                itemView?.findViewById<ImageView>(R.id.iv_type)?.setImageResource(R.mipmap.diary_birthday)
                itemView?.findViewById<View>(R.id.view_line)?.visibility = View.GONE
            }
            else -> {
                itemView?.findViewById<ImageView>(R.id.iv_type)?.setImageResource(R.mipmap.diary_clock)
                // For age 3 the label reads 3-4 followed by the suffix.
                itemView?.findViewById<TextView>(R.id.tv_group)?.text = data?.age.toString() + "-" + ((data?.age?:0) + 1) + "岁"
            }
        }

        if (data?.isOpen == true){
            itemView?.findViewById<ImageView>(R.id.tv_open)?.setImageResource(R.mipmap.diary_on)
        } else{
            itemView?.findViewById<ImageView>(R.id.tv_open)?.setImageResource(R.mipmap.diary_under)
        }

        // The elvis operator binds tighter than <=, so a null or empty list both count as no
        // entries and hide the arrow.
        if (data?.growthDiaryMonthDateList == null || data?.growthDiaryMonthDateList?.size?:0 <= 0){
            itemView?.findViewById<ImageView>(R.id.tv_open)?.visibility = View.GONE
            // A row with no entries keeps the dark colour for the -1 and -2 rows, but age rows are
            // dimmed to grey.
            if (data?.id == -1 || data?.id == -2 ){
                itemView?.findViewById<TextView>(R.id.tv_group)?.setTextColor(context.resources.getColor(R.color._323232))
            } else {
                itemView?.findViewById<TextView>(R.id.tv_group)?.setTextColor(context.resources.getColor(R.color._c4c4c4))
            }
        } else {
            itemView?.findViewById<ImageView>(R.id.tv_open)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_group)?.setTextColor(context.resources.getColor(R.color._323232))
        }
        // Applied last so the selected colour overrides any colour set above.
        if (data?.isSelect == true){
            itemView?.findViewById<TextView>(R.id.tv_group)?.setTextColor(context.resources.getColor(R.color._addc68))
        }
        itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (data?.id == -1) {
                    // Tapping the -1 row when it is already selected does nothing.
                    if (data?.isSelect!!) {
                        return
                    } else {
                        // The all request needs a data connection; without one, a toast is shown
                        // and nothing is forwarded.
                        if (NetWorkUtils.dataConnected(context)) {
                            onAllClick?.onAllClick(data)
                            return
                        } else {
                            ToastUtils.showMessage(R.string.no_net_work)
                            return
                        }
                    }
                }

                // The birth row and groups with no entries cannot expand, so the click ends here.
                if (data?.id == -2 || data?.growthDiaryMonthDateList == null || data?.growthDiaryMonthDateList?.size == 0){
                    return
                }
                // The arrow shows the state after the toggle before the listener runs, since
                // isOpen itself is left unchanged here.
                if (data?.isOpen!!){
                    itemView?.findViewById<ImageView>(R.id.tv_open)?.setImageResource(R.mipmap.diary_under)
                } else{
                    itemView?.findViewById<ImageView>(R.id.tv_open)?.setImageResource(R.mipmap.diary_on)
                }
                onExpendClick?.onExpendClick(data)

            }

        })

    }

    interface OnExpendClickListener {
        fun onExpendClick(data: TimeLineInfo?)
    }
}
