/*
 * Draws a five-axis Polygonsview chart from a StudyTargetItme's weekly label list. setData waits
 * with post until the view is laid out, sets all five axes to zero, and then, only when exactly
 * five labels exist, continues. It calls getMaxValue, clamps the result to maxValue, picks a scale
 * with switchPercentFlag, and passes each label to dealTargetValue. Those steps share
 * currentMaxValue and currentPercent, so they must run in that order.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ReadPlanLabelItem
import com.prirorio.storyship.model.entity.StudyTargetItme
import com.prirorio.storyship.wrapviews.Polygonsview

class StudyPlanTargetItemViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<StudyTargetItme>(viewGroup,R.layout.item_study_target){

    /**
     * Thresholds on the largest finishNum: at or below minValue the scale is 2, at or below
     * middleValue it is 3, and above that it is 4. maxValue caps the divisor.
     */
    private  var minValue = 50f  //最小阈值
    private var maxValue = 500f  //最大阈值
    private var middleValue = 200f //中间阈值
    private var currentMaxValue = 0f  //当前最大值
    private var  currentPercent = 1f  //当前百分比

    override fun setData(data: StudyTargetItme?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<Polygonsview>(R.id.five_pv)?.post{
            // Every axis is reset first, so a recycled holder whose new list is not size five
            // shows an empty chart instead of stale values.
            itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue1(0f)
            itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue2(0f)
            itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue3(0f)
            itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue4(0f)
            itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue5(0f)

            val strs = arrayOf<String>("语言文化","社会认知","探索科学","健康成长","艺术启蒙")

            if(data?.weekPlanLabelList != null && !data?.weekPlanLabelList!!.isEmpty()
                    && data?.weekPlanLabelList?.size == 5){
                //获取最大值
                getMaxValue(data?.weekPlanLabelList)
                //当前最大值超过最大阈值时取最大阈值
                if(currentMaxValue > maxValue){
                    currentMaxValue = maxValue
                }
                switchPercentFlag()
                var size = (data?.weekPlanLabelList?.size ?: 0) - 1

                for (i in 0..size) {
                    strs[i] =data?.weekPlanLabelList?.get(i)?.content?:""
                    dealTargetValue(data?.fiveAreaTypeLimit!!,data?.weekPlanLabelList?.get(i)?.finishNum?:0,i)
                }

                itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setStr(strs)
            }

        }

    }

    private fun dealTargetValue(maxValue: Int, currentValue: Int, index: Int) {
        var realValue:Float
        // This branch is reached only when the top count was clamped to 500. For example,
        // finishNum 600 against a max of 500 gives currentPercent, which is 4.
        if(currentValue * 1f > currentMaxValue){
            realValue = 1f * currentPercent
        }else if(currentMaxValue == 0f){
            realValue = 0f
        }else{
            // Scales linearly so the largest entry reaches currentPercent. For example, counts
            // [10,20,40,5,0] give a max of 40 and a percent of 2, so 20 maps to 1.0 and 40 maps to
            // 2.0.
            realValue = currentValue * 1f * currentPercent / currentMaxValue
        }
        when(index){
            0 ->itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue1(realValue)
            1 ->itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue2(realValue)
            2 ->itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue3(realValue)
            3 ->itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue4(realValue)
            4 ->itemView?.findViewById<Polygonsview>(R.id.five_pv)?.setValue5(realValue)
        }
    }

    //获取最大值
    private fun getMaxValue(weekPlanLabelList: ArrayList<ReadPlanLabelItem>?,) {
        // Reset so a value from the previous bind never carries over. An all-zero list leaves 0,
        // and dealTargetValue then returns 0.
        currentMaxValue = 0f
        var size = (weekPlanLabelList?.size ?: 0) - 1
        for (i in 0..size) {
            val finishNum = (weekPlanLabelList?.get(i)?.finishNum ?: 0) * 1f
            if(finishNum > currentMaxValue){
                currentMaxValue = finishNum
            }
        }
    }

    //设置百分比
    private fun switchPercentFlag() {

        if(currentMaxValue <= minValue ){
            currentPercent = 2f
        }else if(currentMaxValue <= middleValue){
            currentPercent = 3f
        }else{
            currentPercent = 4f
        }
    }
}
