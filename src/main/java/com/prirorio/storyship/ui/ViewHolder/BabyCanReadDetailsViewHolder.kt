/*
 * Binds one IntrosBean into a row made of a title, body text and an icon, loading the icon through
 * ImageLoadUtils.shoThumImg with both extra flags false.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege
import com.prirorio.storyship.utils.ImageLoadUtils

class BabyCanReadDetailsViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<AbilityPlanPrivilege.IntrosBean>(viewGroup, R.layout.item_babycanreaddetails) {
    override fun setData(data: AbilityPlanPrivilege.IntrosBean?, position: Int) {
        super.setData(data, position)
        // With null data, the safe calls pass null to each TextView, so both texts end up empty.
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.title
        itemView?.findViewById<TextView>(R.id.tv_content)?.text = data?.content
        ImageLoadUtils.shoThumImg(context,data?.icon,itemView?.findViewById<ImageView>(R.id.img),false,false)
    }
}
