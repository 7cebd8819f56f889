/*
 * Holds a fixed footer layout for the shared study plan list. Binding only passes the Boolean to
 * the base class and sets no views.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder

class ShareStudyPlanBottomViewHolder(viewGroup: ViewGroup?) :
        BaseRecyclerViewHolder<Boolean>(
                viewGroup,
                R.layout.item_sharestudyplan_bottom) {


    override fun setData(data: Boolean?, position: Int) {
        super.setData(data, position)
    }

}
