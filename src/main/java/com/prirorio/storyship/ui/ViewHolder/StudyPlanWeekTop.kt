/*
 * Binds the header row of a weekly plan detail. It gathers the eight dot indicator views in order
 * and resets the radio group to its first button on every bind.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.WeekPlanTaskList

class StudyPlanWeekTop(viewGroup: ViewGroup) : BaseRecyclerViewHolder<WeekPlanTaskList>(viewGroup,R.layout.view_studyplanweekdetail_top){

    override fun setData(data: WeekPlanTaskList?, position: Int) {
        super.setData(data, position)
        var mDotImageViewList = ArrayList<ImageView>()
        // Each !! throws NullPointerException if that id is absent from
        // view_studyplanweekdetail_top.
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p1)!!)
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p2)!!)
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p3)!!)
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p4)!!)
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p5)!!)
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p6)!!)
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p7)!!)
        mDotImageViewList.add(itemView?.findViewById<ImageView>(R.id.studyplanweek_p8)!!)

        // Checked on every bind, so a recycled header always returns to the first option.
        itemView?.findViewById<RadioButton>(R.id.radioButton1)?.setChecked(true)

    }
}
