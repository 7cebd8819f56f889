/*
 * Shows a row of up to ten coloured labels for one study plan item, with widths scaled from the
 * screen width. Label widths are worked out once, when the holder is built, from a 1536 design
 * width on a pad and 750 otherwise, in four tiers: slot 1 widest, slots 2–3, slots 4–8, and slots
 * 9–10 narrowest. Each bind first hides every type and num view, then shows one type slot for each
 * entry of weekPlanLabelList by its list position. Each shown slot gets text based on finishNum
 * and a background chosen from the label id. The num views are hidden here but never shown.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ReadPlanLabelItem
import com.prirorio.storyship.model.entity.StudyReadPlanItem
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ViewUtils

class StudyPlanReadTypeViewHolder constructor(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<StudyReadPlanItem>(viewGroup, R.layout.item_study_read_type) {

    /**
     * Pixel width the four tier widths are scaled from; each tier width is one design-unit width
     * times screenWidth over the design width.
     */
    private var screenWidth: Int = 0
    private var width_big: Int = 0
    private var width_middle_1: Int = 0
    private var width_middle_2: Int = 0
    private var width_small: Int = 0

    /**
     * Runs once per holder, so the widths stay fixed while the holder is reused for other items.
     */
    init {
        initViewSize()
    }
    override fun setData(data: StudyReadPlanItem?, position: Int) {
        super.setData(data, position)
        // Needed because holders are recycled: without this, a row first bound with many labels
        // would keep its extra slots visible when rebound to an item with fewer.
        inVisibAllView()
        dealShowGroupTypeView(data?.weekPlanLabelList)
    }

    private fun initViewSize() {
        screenWidth = ViewUtils.getScreenWidth(context)
        if (PhoneManager.isPad(context)) {
            // Multiplying before dividing keeps integer precision; on a 1536 px pad this gives
            // 200/160/120/80 exactly, while a 1080 px phone gets 1080*190/750 = 273 for width_big
            // after truncation.
            width_big = (screenWidth * 200 / 1536)
            width_middle_1 = (screenWidth * 160 / 1536)
            width_middle_2 = (screenWidth * 120 / 1536)
            width_small = (screenWidth * 80 / 1536)
        } else {
            width_big = (screenWidth * 190 / 750)
            width_middle_1 = (screenWidth * 150 / 750)
            width_middle_2 = (screenWidth * 110 / 750)
            width_small = (screenWidth * 70 / 750)
        }

        //第一个view
        var layoutParamsBig = itemView?.findViewById<TextView>(R.id.tv_group_type_1)?.layoutParams
        // The width is set on the view's own layout params object; reassigning it inside the
        // posted block makes the view request a new layout with that width.
        layoutParamsBig?.width = width_big
        itemView?.findViewById<TextView>(R.id.tv_group_type_1)?.post {
            itemView?.findViewById<TextView>(R.id.tv_group_type_1)?.layoutParams = layoutParamsBig
        }

        //第二,三个view
        var layoutParamsMiddle2 = itemView?.findViewById<TextView>(R.id.tv_group_type_2)?.layoutParams
        var layoutParamsMiddle3 = itemView?.findViewById<TextView>(R.id.tv_group_type_3)?.layoutParams
        layoutParamsMiddle2?.width = width_middle_1
        layoutParamsMiddle3?.width = width_middle_1
        // Posted through slot 3's view but applies widths to both slots 2 and 3; the same pattern
        // is used for slot 8 and slot 10 below.
        itemView?.findViewById<TextView>(R.id.tv_group_type_3)?.post {
            itemView?.findViewById<TextView>(R.id.tv_group_type_2)?.layoutParams = layoutParamsMiddle2
            itemView?.findViewById<TextView>(R.id.tv_group_type_3)?.layoutParams = layoutParamsMiddle3
        }

        //第四、五、六、七、八个view
        var layoutParamsMiddle4 = itemView?.findViewById<TextView>(R.id.tv_group_type_4)?.layoutParams
        var layoutParamsMiddle5 = itemView?.findViewById<TextView>(R.id.tv_group_type_5)?.layoutParams
        var layoutParamsMiddle6 = itemView?.findViewById<TextView>(R.id.tv_group_type_6)?.layoutParams
        var layoutParamsMiddle7 = itemView?.findViewById<TextView>(R.id.tv_group_type_7)?.layoutParams
        var layoutParamsMiddle8 = itemView?.findViewById<TextView>(R.id.tv_group_type_8)?.layoutParams

        layoutParamsMiddle4?.width = width_middle_2
        layoutParamsMiddle5?.width = width_middle_2
        layoutParamsMiddle6?.width = width_middle_2
        layoutParamsMiddle7?.width = width_middle_2
        layoutParamsMiddle8?.width = width_middle_2

        itemView?.findViewById<TextView>(R.id.tv_group_type_8)?.post {
            itemView?.findViewById<TextView>(R.id.tv_group_type_4)?.layoutParams = layoutParamsMiddle4
            itemView?.findViewById<TextView>(R.id.tv_group_type_5)?.layoutParams = layoutParamsMiddle5
            itemView?.findViewById<TextView>(R.id.tv_group_type_6)?.layoutParams = layoutParamsMiddle6
            itemView?.findViewById<TextView>(R.id.tv_group_type_7)?.layoutParams = layoutParamsMiddle7
            itemView?.findViewById<TextView>(R.id.tv_group_type_8)?.layoutParams = layoutParamsMiddle8
        }

        //第九、十个view
        var layoutParamsMiddle9 = itemView?.findViewById<TextView>(R.id.tv_group_type_9)?.layoutParams
        var layoutParamsMiddle10 = itemView?.findViewById<TextView>(R.id.tv_group_type_10)?.layoutParams

        // The last two slots share the smallest width, e.g. 70 design units on a phone, so 1080 px
        // gives 100.
        layoutParamsMiddle9?.width = width_small
        layoutParamsMiddle10?.width = width_small
        itemView?.findViewById<TextView>(R.id.tv_group_type_10)?.post {
            itemView?.findViewById<TextView>(R.id.tv_group_type_9)?.layoutParams = layoutParamsMiddle9
            itemView?.findViewById<TextView>(R.id.tv_group_type_10)?.layoutParams = layoutParamsMiddle10
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each slot's space, so slot positions do not shift when
     * fewer labels are shown.
     */
    private fun inVisibAllView() {
        itemView?.findViewById<TextView>(R.id.tv_group_type_1)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_1)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_2)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_2)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_3)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_3)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_4)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_4)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_5)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_5)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_6)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_6)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_7)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_7)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_8)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_8)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_9)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_9)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_type_10)?.visibility = View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_group_num_10)?.visibility = View.INVISIBLE
    }


    private fun dealShowGroupTypeView(list: ArrayList<ReadPlanLabelItem>?) {
        // An empty list returns early; a null list also shows nothing, because the range becomes
        // 0..-1 and has no elements, so the non-null assertion below is never reached with null.
        if (list != null && list.isEmpty()) {
            return
        }
        (0..(list?.size ?: 0) - 1).forEach {
                selectTargetView(it, list!![it])
        }
    }

    /**
     * Maps a list position 0–9 to the matching tv_group_type slot; any other index leaves view
     * null.
     */
    private fun selectTargetView(index: Int, item: ReadPlanLabelItem?) {
        var view: TextView? = null
        when (index) {
            0 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_1)
            }
            1 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_2)
            }
            2 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_3)
            }
            3 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_4)
            }
            4 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_5)
            }
            5 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_6)
            }
            6 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_7)
            }
            7 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_8)
            }
            8 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_9)
            }
            9 -> {
                view = itemView?.findViewById<TextView>(R.id.tv_group_type_10)
            }
        }
        // When view is null, these safe calls do nothing, so out-of-range indexes change no view.
        view?.visibility = View.VISIBLE
        // A label with finishNum 0 or null is still made visible and coloured, but with empty
        // text; only a positive count shows its content.
        view?.text = if ((item?.finishNum ?: 0) > 0) StringUtils.addNewLine(item?.content)  else ""
        view?.setBackgroundResource(selectTargetBg(item))
    }

    /**
     * Ids 1 through 10 each map to their own drawable, and a null item or any other id falls to
     * the else branch.
     */
    private fun selectTargetBg(item: ReadPlanLabelItem?): Int {

        //不在下面的标签都是灰色背景
        return when (item?.id) {
            1 -> R.drawable.shape_fcbf35_round
            2 -> R.drawable.shape_e677cf_round
            3 -> R.drawable.shape_fba363_round
            4 -> R.drawable.shape_9f86e6_round
            5 -> R.drawable.shape_fa565b_round
            6 -> R.drawable.shape_57a2fa_round
            7 -> R.drawable.shape_78d59b_round
            8 -> R.drawable.shape_5fd6e8_round
            9 -> R.drawable.shape_f85d98_round
            10 -> R.drawable.shape_ff6a5a_round
            else -> R.drawable.shape_d2d2d2_round
        }
    }
}
