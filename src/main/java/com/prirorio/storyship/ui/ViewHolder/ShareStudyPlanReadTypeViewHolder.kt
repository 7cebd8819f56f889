/*
 * Binds a StudyReadPlanItem into a row of ten fixed label slots, each a type TextView
 * (tv_group_type_1..10) with a matching number TextView (tv_group_num_1..10). Slot widths are
 * computed once when the holder is built: four widths come from the screen width and are assigned
 * by rank, so slot 1 is big, slots 2–3 are middle_1, slots 4–8 are middle_2 and slots 9–10 are
 * small. On each bind, setData hides every slot and then walks weekPlanLabelList in order. For
 * each label it shows the slot at the same index, fills its text and picks a background from the
 * label's id. Hiding first matters because recycled holders would otherwise keep slots visible
 * from the previous item.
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

class ShareStudyPlanReadTypeViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<StudyReadPlanItem>(viewGroup, R.layout.item_share_study_read_type) {

    /**
     * Pixel widths written only by initViewSize; integer division truncates each result toward
     * zero.
     */
    private var screenWidth = 0
    private var width_big = 0
    private var width_middle_1 = 0
    private var width_middle_2 = 0
    private var width_small = 0

    /**
     * Sizing runs once per holder rather than per bind, so every item bound to this holder reuses
     * the same slot widths.
     */
    init {
        initViewSize()
    }

    override fun setData(data: StudyReadPlanItem?, position: Int) {
        super.setData(data, position)
        // Must run before dealShowGroupTypeView, which only ever makes slots visible and never
        // hides them.
        inVisibAllView()
        dealShowGroupTypeView(data?.weekPlanLabelList)
    }

    private fun initViewSize() {
        screenWidth = ViewUtils.getScreenWidth(context)
        // widths are scaled from a 1536px (pad) or 750px (phone) reference width
        if (PhoneManager.isPad(context)) {
            run {
                // Multiplying before dividing keeps precision; a 1536px-wide pad gets exactly
                // 200/160/120/80.
                width_big = screenWidth * 200 / 1536
                width_middle_1 = screenWidth * 160 / 1536
                width_middle_2 = screenWidth * 120 / 1536
                width_small = screenWidth * 80 / 1536
            }
        } else {
            run {
                // Worked example: on a 1080px phone, big = 1080*190/750 = 273 and middle_1 = 216.
                // Likewise middle_2 = 158 (from 158.4) and small = 100 (from 100.8).
                width_big = screenWidth * 190 / 750
                width_middle_1 = screenWidth * 150 / 750
                width_middle_2 = screenWidth * 110 / 750
                width_small = screenWidth * 70 / 750
            }
        }
        // The width is set on the view's own params object, then handed back through
        // setLayoutParams in a posted runnable. Re-setting it is what requests a new layout for
        // the changed width.
        var layoutParams_big = itemView.findViewById<TextView>(R.id.tv_group_type_1)?.layoutParams
        layoutParams_big?.width = width_big
        itemView?.findViewById<TextView>(R.id.tv_group_type_1)?.post {
            itemView.findViewById<TextView>(R.id.tv_group_type_1)?.setLayoutParams(layoutParams_big)
        }


        // Slots 2 and 3 share width_middle_1, and a single runnable posted on slot 3 applies both.
        var layoutParams_middle2 = itemView.findViewById<TextView>(R.id.tv_group_type_2)?.layoutParams
        var layoutParams_middle3 = itemView.findViewById<TextView>(R.id.tv_group_type_3)?.layoutParams
        layoutParams_middle2?.width = width_middle_1
        layoutParams_middle3?.width = width_middle_1
        itemView?.findViewById<TextView>(R.id.tv_group_type_3)?.post {
            itemView.findViewById<TextView>(R.id.tv_group_type_2)?.setLayoutParams(layoutParams_middle2)
            itemView.findViewById<TextView>(R.id.tv_group_type_3)?.setLayoutParams(layoutParams_middle3)
        }


        // Slots 4 through 8 all take width_middle_2, and one runnable posted on slot 8 applies all
        // five.
        var layoutParams_small4 = itemView.findViewById<TextView>(R.id.tv_group_type_4)?.layoutParams
        var layoutParams_small5 = itemView.findViewById<TextView>(R.id.tv_group_type_5)?.layoutParams
        var layoutParams_small6 = itemView.findViewById<TextView>(R.id.tv_group_type_6)?.layoutParams
        var layoutParams_small7 = itemView.findViewById<TextView>(R.id.tv_group_type_7)?.layoutParams
        var layoutParams_small8 = itemView.findViewById<TextView>(R.id.tv_group_type_8)?.layoutParams
        layoutParams_small4?.width = width_middle_2
        layoutParams_small5?.width = width_middle_2
        layoutParams_small6?.width = width_middle_2
        layoutParams_small7?.width = width_middle_2
        layoutParams_small8?.width = width_middle_2
        itemView?.findViewById<TextView>(R.id.tv_group_type_8)?.post {
            itemView.findViewById<TextView>(R.id.tv_group_type_4)?.setLayoutParams(layoutParams_small4)
            itemView.findViewById<TextView>(R.id.tv_group_type_5)?.setLayoutParams(layoutParams_small5)
            itemView.findViewById<TextView>(R.id.tv_group_type_6)?.setLayoutParams(layoutParams_small6)
            itemView.findViewById<TextView>(R.id.tv_group_type_7)?.setLayoutParams(layoutParams_small7)
            itemView.findViewById<TextView>(R.id.tv_group_type_8)?.setLayoutParams(layoutParams_small8)
        }

        // Only the last two slots use width_small.
        var layoutParams_small9 = itemView.findViewById<TextView>(R.id.tv_group_type_9)?.layoutParams
        var layoutParams_small10 = itemView.findViewById<TextView>(R.id.tv_group_type_10)?.layoutParams
        layoutParams_small9?.width = width_small
        layoutParams_small10?.width = width_small
        itemView?.findViewById<TextView>(R.id.tv_group_type_10)?.post {
            itemView.findViewById<TextView>(R.id.tv_group_type_9)?.setLayoutParams(layoutParams_small9)
            itemView.findViewById<TextView>(R.id.tv_group_type_10)?.setLayoutParams(layoutParams_small10)
        }


    }

    /**
     * INVISIBLE rather than GONE keeps each slot's space, so the row keeps its fixed widths no
     * matter how many labels are shown. The number views are hidden along with the type views.
     */
    private fun inVisibAllView() {
        itemView.findViewById<TextView>(R.id.tv_group_type_1)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_1)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_2)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_2)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_3)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_3)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_4)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_4)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_5)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_5)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_6)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_6)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_7)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_7)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_8)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_8)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_9)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_9)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_type_10)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_group_num_10)?.visibility = View.INVISIBLE
    }

    /**
     * An empty list returns at once. A null list gives a size of 0, so the range 0..-1 is empty
     * and the loop does nothing. Entries past the tenth fall through every branch of
     * selectTargetView's when, so target stays null and nothing is shown for them.
     */
    private fun dealShowGroupTypeView(list: ArrayList<ReadPlanLabelItem>?) {
        if (list != null && list.isEmpty()) return
        for (i in 0..((list?.size ?: 0) - 1)) {
            selectTargetView(i, list?.get(i))
        }
    }

    private fun selectTargetView(index: Int, item: ReadPlanLabelItem?) {
        var target: TextView? = null
        var target_num: TextView? = null
        // Maps list index 0..9 to slot 1..10. Any other index leaves both targets null, and the
        // null-safe calls below become no-ops.
        when (index) {
            0 -> {
                target = itemView?.findViewById(R.id.tv_group_type_1)
                target_num = itemView?.findViewById(R.id.tv_group_num_1)
            }
            1 -> {
                target = itemView?.findViewById(R.id.tv_group_type_2)
                target_num = itemView?.findViewById(R.id.tv_group_num_2)
            }
            2 -> {
                target = itemView?.findViewById(R.id.tv_group_type_3)
                target_num = itemView?.findViewById(R.id.tv_group_num_3)
            }
            3 -> {
                target = itemView?.findViewById(R.id.tv_group_type_4)
                target_num = itemView?.findViewById(R.id.tv_group_num_4)
            }
            4 -> {
                target = itemView?.findViewById(R.id.tv_group_type_5)
                target_num = itemView?.findViewById(R.id.tv_group_num_5)
            }
            5 -> {
                target = itemView?.findViewById(R.id.tv_group_type_6)
                target_num = itemView?.findViewById(R.id.tv_group_num_6)
            }
            6 -> {
                target = itemView?.findViewById(R.id.tv_group_type_7)
                target_num = itemView?.findViewById(R.id.tv_group_num_7)
            }
            7 -> {
                target = itemView?.findViewById(R.id.tv_group_type_8)
                target_num = itemView?.findViewById(R.id.tv_group_num_8)
            }
            8 -> {
                target = itemView?.findViewById(R.id.tv_group_type_9)
                target_num = itemView?.findViewById(R.id.tv_group_num_9)
            }
            9 -> {
                target = itemView?.findViewById(R.id.tv_group_type_10)
                target_num = itemView?.findViewById(R.id.tv_group_num_10)
            }
        }
        target?.visibility = View.VISIBLE
        // A label whose finishNum is 0 shows an empty slot with only its coloured background. Any
        // other label, including a null one, gets its content passed through
        // StringUtils.addNewLine.
        target?.text = if (item != null && item.finishNum == 0) "" else StringUtils.addNewLine(item?.content)
        // The background follows the label's id, not its position, so the same label keeps its
        // colour in whichever slot it lands.
        target?.setBackgroundResource(selectTargetBg(item))
    }

    /**
     * Ids 1 through 10 each map to their own rounded shape drawable. A null item or any other id
     * falls back to shape_d2d2d2_round. Each run block returns straight out of the function, so
     * exactly one drawable id is returned.
     */
    private fun selectTargetBg(item: ReadPlanLabelItem?): Int {
        when (item?.id) {
            1 -> run { return R.drawable.shape_fcbf35_round }
            2 -> run { return R.drawable.shape_e677cf_round }
            3 -> run { return R.drawable.shape_fba363_round }
            4 -> run { return R.drawable.shape_9f86e6_round }
            5 -> run { return R.drawable.shape_fa565b_round }
            6 -> run { return R.drawable.shape_57a2fa_round }
            7 -> run { return R.drawable.shape_78d59b_round }
            8 -> run { return R.drawable.shape_5fd6e8_round }
            9 -> run { return R.drawable.shape_f85d98_round }
            10 -> run { return R.drawable.shape_ff6a5a_round }
            else -> run { return R.drawable.shape_d2d2d2_round }
        }
    }
}
