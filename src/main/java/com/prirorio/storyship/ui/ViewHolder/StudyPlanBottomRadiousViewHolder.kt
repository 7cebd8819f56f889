/*
 * Inflates item_study_plan_bottom as a study plan row and adds no binding beyond the base holder.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder

class StudyPlanBottomRadiousViewHolder(parent: ViewGroup?) : BaseRecyclerViewHolder<Int>(parent, R.layout.item_study_plan_bottom) {

}
