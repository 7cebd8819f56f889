/*
 * Row that holds a horizontally scrolling nested list of lessons. The layout manager and
 * PadLessonAdapter are created once per holder in init, and each bind only swaps the adapter's
 * data.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.LessonGroupResult
import com.prirorio.storyship.ui.adapter.PadLessonAdapter

class PadLessonViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<Any>(viewGroup, R.layout.item_home_story) {
  private var adapter: PadLessonAdapter? = null
  init {
    itemView.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    adapter = PadLessonAdapter(context)
    itemView.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter

  }
  override fun setData(data: Any?, position: Int) {
    super.setData(data, position)
    // Data of any other type changes nothing, so a reused row keeps its previous lesson list.
    if (data is LessonGroupResult) {
      adapter?.setDatas(data.lessonList)

    }
  }
}
