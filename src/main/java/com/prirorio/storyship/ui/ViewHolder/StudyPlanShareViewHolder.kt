/*
 * Binds a share row in a grid and forwards taps on its close image to the callback. On a phone it
 * sets negative left and right margins of 20dp on the item's GridLayoutManager layout params, so
 * the row extends past its usual horizontal bounds; on a pad the margins are zero.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.support.v7.widget.GridLayoutManager
import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ShareBean
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils

class StudyPlanShareViewHolder constructor(viewGroup: ViewGroup?, var callback: Callback<Int>?) : BaseRecyclerViewHolder<ShareBean>(viewGroup, R.layout.item_study_share) {

    override fun setData(data: ShareBean?, position: Int) {
        super.setData(data, position)
        val margin = if (PhoneManager.isPad(context)) 0 else ViewUtils.dip2px(context, 20F)
        // The unchecked cast throws if the item's layout params are not
        // GridLayoutManager.LayoutParams.
        val childAt = itemView?.layoutParams as GridLayoutManager.LayoutParams
        childAt.leftMargin = -margin
        childAt.rightMargin = -margin
        itemView?.layoutParams = childAt
        itemView?.findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
            //2是关闭按钮
            callback?.call(2)
        }
    }
}
