/*
 * Builds the rows of a paged lesson price list, each one a LessonPriceViewHolder. The screen
 * height and the click listener are kept in fields and handed to every holder as it is created, so
 * both should be set before the list inflates its rows; holders made earlier get a height of 0 and
 * no listener.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.LessonPriceItem
import com.prirorio.storyship.ui.ViewHolder.LessonPriceViewHolder

/**
 * 课程的定价列表适配器
 */
class LessonPriceAdapter(context: Context?) : LoadMoreAdapter<LessonPriceItem>(context) {

    @JvmField
    var screenHeight: Int = 0

    fun setScreenHeight(screenHeight: Int) {
        this.screenHeight = screenHeight
    }

    @JvmField
    var onLessonClick: LessonPriceViewHolder.LessonPriceClickListener? = null

    fun setOnLessonClick(onLessonClick: LessonPriceViewHolder.LessonPriceClickListener?) {
        this.onLessonClick = onLessonClick
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        // The height is passed as a plain Int, so a later setScreenHeight call changes only
        // holders created after it.
        val lessonPriceViewHolder = LessonPriceViewHolder(viewGroup, screenHeight)
        lessonPriceViewHolder.setOnLessonClick(onLessonClick)
        return lessonPriceViewHolder
    }
}
