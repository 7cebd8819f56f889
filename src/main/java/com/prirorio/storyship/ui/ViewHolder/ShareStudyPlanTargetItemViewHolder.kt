/*
 * Draws a study-target share card as a five-sided chart whose axes show each label's finish count.
 * setData zeroes the chart, then getMaxValue, switchPercentFlag and dealTargetValue run in that
 * order, passing state through fields: the largest count, clamped to 500, sets a top value of 2, 3
 * or 4, and each count is scaled against it.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ReadPlanLabelItem
import com.prirorio.storyship.model.entity.StudyTargetItme
import com.prirorio.storyship.wrapviews.Polygonsview
import kotlinx.android.synthetic.main.item_share_study_target.view.*

/**
 * 类描述：研学成长 habitat-乘风计划---分享图（目标达成）
 */
class ShareStudyPlanTargetItemViewHolder(parent: ViewGroup?) : BaseRecyclerViewHolder<StudyTargetItme>(parent, R.layout.item_share_study_target) {
    // Largest finish count of the current list after clamping to maxValue; it is the divisor for
    // every axis.
    private var currentMaxValue: Float = 0.toFloat()
    private var minValue: Float = 50.toFloat()
    private var maxValue: Float = 500.toFloat()
    private var middleValue: Float = 200.toFloat()
    private var currentPercent = 1.toFloat()//目标值的默认值，根据最大值来决定是超出范围时 *2 还是 *3 还是*4

    override
    fun setData(data: StudyTargetItme?, position: Int) {
        super.setData(data, position)
        // Runs after the chart view is laid out; the five values are reset first so a recycled or
        // unusable item draws an empty chart.
        itemView?.five_pv?.post {
            itemView?.five_pv?.setValue1(0f)
            itemView?.five_pv?.setValue2(0f)
            itemView?.five_pv?.setValue3(0f)
            itemView?.five_pv?.setValue4(0f)
            itemView?.five_pv?.setValue5(0f)

            var strs = arrayOf("语言文化", "社会认知", "探索科学", "健康成长", "艺术启蒙")
            // Only a list of exactly five labels fills the chart; otherwise the chart keeps its
            // zeroed values and its labels are not set.
            if (data?.weekPlanLabelList.isNullOrEmpty() || data?.weekPlanLabelList?.size != 5)
                return@post

            getMaxValue(data?.weekPlanLabelList)
            if (currentMaxValue > maxValue) {
                currentMaxValue = maxValue
            }
            switchPercentFlag()


            for (i in 0..((data?.weekPlanLabelList?.size ?: 0) - 1)) {
                strs[i] = data?.weekPlanLabelList?.get(i)?.content ?: ""
                dealTargetValue(data?.fiveAreaTypeLimit!!, data?.weekPlanLabelList?.get(i)?.finishNum ?: 0, i)
            }

            itemView?.five_pv?.setStr(strs)
        }
    }

    /**
     * @param maxValue      每周(月)的上限值
     * @param currentValue  用户的点亮值
     * @param flag         五边形中要设置的第几个值（0-4）
     */
    private fun dealTargetValue(maxValue: Int, currentValue: Int, flag: Int) {
        var value = 0.0f
        // Counts above the clamped maximum draw at the top value. For example, counts 10, 40 and
        // 20 give a maximum of 40 and a scale of 2, so 20 draws at 2*20/40 = 1.0. A zero maximum
        // leaves every value at 0.
        if (currentValue.toFloat() > currentMaxValue) {
            value = currentPercent
        } else if (currentMaxValue != 0f) {
            value = currentPercent * currentValue.toFloat() / currentMaxValue
        }
        when (flag) {
            0 -> itemView?.five_pv?.setValue1(value)
            1 -> itemView?.five_pv?.setValue2(value)
            2 -> itemView?.five_pv?.setValue3(value)
            3 -> itemView?.five_pv?.setValue4(value)
            4 -> itemView?.five_pv?.setValue5(value)
        }


    }

    /**
     * 获得多个标签中最大的完成数
     */
    private fun getMaxValue(weekPlanLabelList: ArrayList<ReadPlanLabelItem>?) {
        currentMaxValue = 0f
        for (i in 0..((weekPlanLabelList?.size ?: 0) - 1)) {
            val value = (weekPlanLabelList?.get(i)?.finishNum ?: 0) * 1.0f
            if (value > currentMaxValue) {
                currentMaxValue = value
            }
        }
    }

    private fun switchPercentFlag() {
        // Bands the largest count: up to 50 gives 2, up to 200 gives 3, and anything above gives
        // 4.
        currentPercent = if (currentMaxValue <= minValue) {
            2.toFloat()
        } else if (currentMaxValue <= middleValue) {
            3.toFloat()
        } else {
            4.toFloat()
        }
    }
}
