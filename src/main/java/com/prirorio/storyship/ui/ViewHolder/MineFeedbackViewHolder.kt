/*
 * Fills one recycler row from a feedback entry with the author's avatar and nickname, a formatted
 * creation date, the feedback text, and a reply block that appears only when the entry's contact
 * field has text.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Feedbacks
import com.prirorio.storyship.utils.ImageLoadUtils
import java.text.SimpleDateFormat

class MineFeedbackViewHolder(viewGroup: ViewGroup) :BaseRecyclerViewHolder<Feedbacks.FeedbacksBean>(viewGroup!!,R.layout.item_minefeedback){
    override fun setData(data: Feedbacks.FeedbacksBean?, position: Int) {
        super.setData(data, position)

        ImageLoadUtils.showCircleHeaderImg(getContext(),data?.user?.avatar,itemView?.findViewById<ImageView>(R.id.img))
        itemView?.findViewById<TextView>(R.id.tv_name)?.text=data?.user?.nick
        try{
            // createTime is read as epoch milliseconds and printed with month and day unpadded; a
            // null value reaches format as null, which throws and falls into the catch.
            itemView?.findViewById<TextView>(R.id.tv_time)?.text=SimpleDateFormat("yyyy-M-d").format(data?.createTime?.toLong())
            // Set on every bind because a recycled row may still be hidden from an earlier entry.
            itemView?.findViewById<TextView>(R.id.tv_time)?.visibility=View.VISIBLE
        }catch (e:Exception){
            // missing or unparsable createTime: hide the time
            itemView?.findViewById<TextView>(R.id.tv_time)?.visibility=View.GONE
        }
        itemView?.findViewById<TextView>(R.id.tv_content)?.text=data?.content

        // TextUtils.isEmpty is true for both null and "", so either hides the divider and reply.
        if(TextUtils.isEmpty(data?.contact)){
            itemView?.findViewById<View>(R.id.view)?.visibility=View.GONE
            itemView?.findViewById<TextView>(R.id.tv_content2)?.visibility=View.GONE
        }else{
            itemView?.findViewById<View>(R.id.view)?.visibility=View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_content2)?.visibility=View.VISIBLE

            // The contact text is shown after a fixed reply label.
            itemView?.findViewById<TextView>(R.id.tv_content2)?.text="客服回复:"+data?.contact
        }



    }
}
