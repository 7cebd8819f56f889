/*
 * Binds a TimeLineInfo to one month cell of a timeline. It shows the month label, sets a text
 * color from data availability and selection, shows one of two connector lines, and on click
 * reports the month to a listener. The listener is set from outside and read only when the cell is
 * clicked, so it may be assigned after setData. Binding exceptions are caught and dropped.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.TimeLineInfo
import com.prirorio.storyship.ui.adapter.TimeLineAdapter
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

/**
 * 时间线子项视图占位类
 */
class TimeLineChildViewHolder
    (viewGroup: ViewGroup): BaseRecyclerViewHolder<TimeLineInfo>
    (viewGroup, R.layout.item_time_line_child_layout){


    override fun setData(data: TimeLineInfo?, position: Int) {
        try {
            super.setData(data, position)
            // A null data gives the label "null月".
            itemView?.findViewById<TextView>(R.id.tv_child)?.text = "${data?.month}月"
            // isHasData 1 gives _323232 and any other value gives _c4c4c4. A selected item then
            // overrides either with _addc68.
            if(data?.isHasData == 1){
                itemView?.findViewById<TextView>(R.id.tv_child)?.setTextColor(context.resources.getColor(R.color._323232))
            }else{
                itemView?.findViewById<TextView>(R.id.tv_child)?.setTextColor(context.resources.getColor(R.color._c4c4c4))
            }
            if(data!=null&&data.isSelect()){
                itemView?.findViewById<TextView>(R.id.tv_child)?.setTextColor(context.resources.getColor(R.color._addc68))
            }
            // A lastMonth of 1 shows only view_line2. Any other value shows only view_line1.
            if(data?.lastMonth==1){//上个月
                itemView?.findViewById<View>(R.id.view_line1)?.visibility = View.GONE
                itemView?.findViewById<View>(R.id.view_line2)?.visibility = View.VISIBLE
            }else{
                itemView?.findViewById<View>(R.id.view_line1)?.visibility = View.VISIBLE
                itemView?.findViewById<View>(R.id.view_line2)?.visibility = View.GONE
            }
            itemView?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // Only an unselected month with data reacts to a click. With no data
                    // connection a toast is shown and the listener is not called. With a null
                    // listener the click does nothing.
                    if(data!=null&&!data.isSelect()&&data?.isHasData == 1){
                        if(NetWorkUtils.dataConnected(context))
                            onTimeLineItemClick?.onAllClick(data!!)
                        else
                            ToastUtils.showMessage(R.string.no_net_work)
                    }
                }

            })
        }catch (ex:Exception){

        }
    }



    // @JvmField makes this a plain public field with no generated accessors, so the explicit
    // setter below does not clash with one.
    @JvmField
    var onTimeLineItemClick: TimeLineAdapter.OnTimeLineItemClickListener? = null

    fun setOnTimeLineItemClick(onTimeLineItemClick: TimeLineAdapter.OnTimeLineItemClickListener?) {
        this.onTimeLineItemClick = onTimeLineItemClick
    }
}
