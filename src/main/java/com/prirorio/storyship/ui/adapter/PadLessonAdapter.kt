/*
 * Fills a paged list of LessonGroupItem groups, building every row as a HomeLessonViewHolder from
 * the parent view group without looking at the view type.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.LessonGroupItem

/*
 *   课程列表适配器
 */
class PadLessonAdapter(context: Context?) : LoadMoreAdapter<LessonGroupItem>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return HomeLessonViewHolder(viewGroup);
    }
}
