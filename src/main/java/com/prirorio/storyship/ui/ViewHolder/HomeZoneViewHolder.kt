/*
 * Binds a home zone tile for a SerialStory by showing its name and thumbnail. A click only shows a
 * "coming soon" toast when status is 2; for any other status, a click does nothing.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ToastUtils

class HomeZoneViewHolder (viewGroup:ViewGroup): BaseRecyclerViewHolder<SerialStory>(viewGroup, R.layout.item_home_zone){

    override fun setData(data: SerialStory?, position: Int) {
        try {
            super.setData(data, position)
            itemView?.findViewById<TextView>(R.id.tv_title)?.text=data?.name
            ImageLoadUtils.showThumImg(context,data?.ossImg,itemView?.findViewById<ImageView>(R.id.iv_cover),true)
            // The listener captures this bind's data, so each rebind replaces it with one that
            // checks the current item's status.
            itemView?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                        if(data?.status==2){
                            ToastUtils.showMessage("敬请期待～")

                        }
                }
            })
        }catch (e:Exception){

        }
    }
}
