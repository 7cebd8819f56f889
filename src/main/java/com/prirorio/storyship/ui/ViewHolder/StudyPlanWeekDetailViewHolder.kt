/*
 * Binds one weekly study-plan task to a list row that has a main panel and an optional second
 * panel, which is filled from the task's nested bean. setData first restores the default
 * visibility. It fills the second panel through setItemData2 only when the nested bean exists,
 * then fills the main panel through setItemData, and then shows or hides the right-hand area from
 * the adapter's isCompainionread flag. Both fill methods map dayNum to a weekday label, icon and
 * colored background, mark the icon as finished or not, load a cover image, and attach a tap
 * handler that logs the row and hands a bean to callback. The adapter flag is read on every bind
 * and again when a tap happens.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.WeekPlanTaskList.WeekPlanTaskRelateListBean
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.StudyPlanWeekDetailAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils

/**
 * adapter is used only for its isCompainionread flag. callback receives the bean behind a tapped
 * panel; when callback is null, a tap only logs the event.
 */
class StudyPlanWeekDetailViewHolder(viewGroup: ViewGroup?, var adapter: StudyPlanWeekDetailAdapter?, var callback: Callback<WeekPlanTaskRelateListBean>?) : BaseRecyclerViewHolder<WeekPlanTaskRelateListBean>(viewGroup, R.layout.itemview_studyplanweekdetail) {

    /**
     * Runs on every bind, including when a recycled row gets new data, so it must restore the
     * default layout before it applies the current item.
     */
    override fun setData(data: WeekPlanTaskRelateListBean?, position: Int) {
        super.setData(data, position)
        // Defaults are: second panel and tv_title3 hidden, tv_title and tv_title2 shown. Without
        // this reset, a row that once held a task with a nested bean would keep showing its second
        // panel.
        itemView?.findViewById<RelativeLayout>(R.id.relativeLayout02)?.visibility = View.GONE
        itemView?.findViewById<TextView>(R.id.tv_title3)?.visibility = View.GONE
        itemView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
        itemView?.findViewById<TextView>(R.id.tv_title2)?.visibility = View.VISIBLE
        // With a nested bean, the main titles become INVISIBLE rather than GONE. They keep their
        // space, and tv_title3 shows the same label in their place.
        if(data?.weekPlanTaskRelateListBean!=null){
            itemView?.findViewById<RelativeLayout>(R.id.relativeLayout02)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_title3)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.INVISIBLE
            itemView?.findViewById<TextView>(R.id.tv_title2)?.visibility = View.INVISIBLE
            // Passes the nested bean, so the second panel's day, name, image and tap payload all
            // come from it and not from data.
            setItemData2(data?.weekPlanTaskRelateListBean)
        }
        // Runs for every item. When data is null, no day branch matches, tv_content is set to null
        // and the image loader gets a null url.
        setItemData(data)
        // Only an explicit true hides the right area; a null adapter counts as false and shows it.
        if(adapter?.isCompainionread == true){
            itemView?.findViewById<RelativeLayout>(R.id.relativeLayout_right)?.visibility = View.GONE
        }else{
            itemView?.findViewById<RelativeLayout>(R.id.relativeLayout_right)?.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the main panel. tv_title3 gets the same label and background as tv_title, so either
     * one can be the visible title.
     */
    private fun setItemData(data: WeekPlanTaskRelateListBean?) {
        // A new listener is registered on each bind, and it captures this bind's data. itemView is
        // dereferenced with !! here, so a null itemView throws at this point.
        RxUtils.rxClick(itemView!!.findViewById<RelativeLayout>(R.id.relativeLayout01), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                // The event label is read from the views at tap time. For example, dayNum 3 with
                // name "Reading" logs "周三_Reading". A null text joins in as the string "null".
                MtjUtils.studyPlan(context,itemView?.findViewById<TextView>(R.id.tv_title)?.text?.toString()+"_"+itemView?.findViewById<TextView>(R.id.tv_content)?.text?.toString())
                data?.let {
                    // This tap is not gated by isCompainionread, unlike the second panel's tap.
                    callback?.call(data)
                }

            }
        });
        // Selected only when isFinish equals 1; any other value, or null data, clears the selected
        // state.
        itemView?.findViewById<ImageView>(R.id.img_type)?.isSelected = data?.isFinish == 1
        // Only 1 to 7 match, and they map in order to the weekday labels. Any other value leaves
        // the label, icon and backgrounds as an earlier bind of this view left them.
        when(data?.dayNum){
            1->{
                itemView?.findViewById<ImageView>(R.id.img_type)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p1)
                itemView?.findViewById<TextView>(R.id.tv_title)?.text = "周一"
                itemView?.findViewById<TextView>(R.id.tv_title3)?.text = "周一"
                itemView?.findViewById<TextView>(R.id.tv_title)?.setBackgroundResource(R.drawable.shape_fa5658_r5)
                itemView?.findViewById<TextView>(R.id.tv_title3)?.setBackgroundResource(R.drawable.shape_fa5658_r5)
            }
            2->{
                itemView?.findViewById<ImageView>(R.id.img_type)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p2)
                itemView?.findViewById<TextView>(R.id.tv_title)?.text = "周二"
                itemView?.findViewById<TextView>(R.id.tv_title3)?.text = "周二"
                itemView?.findViewById<TextView>(R.id.tv_title)?.setBackgroundResource(R.drawable.shape_fba363_r5)
                itemView?.findViewById<TextView>(R.id.tv_title3)?.setBackgroundResource(R.drawable.shape_fba363_r5)
            }
            3->{
                itemView?.findViewById<ImageView>(R.id.img_type)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p3)
                itemView?.findViewById<TextView>(R.id.tv_title)?.text = "周三"
                itemView?.findViewById<TextView>(R.id.tv_title3)?.text = "周三"
                itemView?.findViewById<TextView>(R.id.tv_title)?.setBackgroundResource(R.drawable.shape_fcbf35_r5)
                itemView?.findViewById<TextView>(R.id.tv_title3)?.setBackgroundResource(R.drawable.shape_fcbf35_r5)
            }
            4->{
                itemView?.findViewById<ImageView>(R.id.img_type)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p4)
                itemView?.findViewById<TextView>(R.id.tv_title)?.text = "周四"
                itemView?.findViewById<TextView>(R.id.tv_title3)?.text = "周四"
                itemView?.findViewById<TextView>(R.id.tv_title)?.setBackgroundResource(R.drawable.shape_78d59b_r5)
                itemView?.findViewById<TextView>(R.id.tv_title3)?.setBackgroundResource(R.drawable.shape_78d59b_r5)
            }
            5->{
                itemView?.findViewById<ImageView>(R.id.img_type)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p5)
                itemView?.findViewById<TextView>(R.id.tv_title)?.text = "周五"
                itemView?.findViewById<TextView>(R.id.tv_title3)?.text = "周五"
                itemView?.findViewById<TextView>(R.id.tv_title)?.setBackgroundResource(R.drawable.shape_57a2fa_r5)
                itemView?.findViewById<TextView>(R.id.tv_title3)?.setBackgroundResource(R.drawable.shape_57a2fa_r5)
            }
            6->{
                itemView?.findViewById<ImageView>(R.id.img_type)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p6)
                itemView?.findViewById<TextView>(R.id.tv_title)?.text = "周六"
                itemView?.findViewById<TextView>(R.id.tv_title3)?.text = "周六"
                itemView?.findViewById<TextView>(R.id.tv_title)?.setBackgroundResource(R.drawable.shape_9f86e6_r5)
                itemView?.findViewById<TextView>(R.id.tv_title3)?.setBackgroundResource(R.drawable.shape_9f86e6_r5)
            }
            7->{
                // Day 7 uses the p8 icon. p7 is used only by the second panel's day 0.
                itemView?.findViewById<ImageView>(R.id.img_type)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p8)
                itemView?.findViewById<TextView>(R.id.tv_title)?.text = "周日"
                itemView?.findViewById<TextView>(R.id.tv_title3)?.text = "周日"
                itemView?.findViewById<TextView>(R.id.tv_title)?.setBackgroundResource(R.drawable.shape_e677cf_r5)
                itemView?.findViewById<TextView>(R.id.tv_title3)?.setBackgroundResource(R.drawable.shape_e677cf_r5)
            }
        }
        // A null name clears the text.
        itemView?.findViewById<TextView>(R.id.tv_content)?.text = data?.name
        ImageLoadUtils.showDefaultImgIsPlaceholder(context,data?.url,itemView?.findViewById<ImageView>(R.id.img_cover),true)
    }

    /**
     * Fills the second panel from the nested bean and makes relativeLayout02 the tap target.
     */
    private fun setItemData2(data: WeekPlanTaskRelateListBean?) {
        RxUtils.rxClick(itemView?.findViewById<RelativeLayout>(R.id.relativeLayout02), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                // Logs with the same "label_name" format as the main panel, but reads tv_title2
                // and tv_content2.
                MtjUtils.studyPlan(context,itemView?.findViewById<TextView>(R.id.tv_title2)?.text?.toString()+"_"+itemView?.findViewById<TextView>(R.id.tv_content2)?.text?.toString())
                adapter?.let {
                    // In companion-read mode the tap is still logged, but callback is not called.
                    // A null adapter also skips the callback, because let never runs.
                    if(!it.isCompainionread){
                        data?.let {
                            // Hands over the nested bean, not the outer item that setData
                            // received.
                            callback?.call(data)
                        }
                    }

                }
            }
        });
        // Uses the same mapping as the main panel, plus 0. Day 0 shows day 6's label and
        // background but the p7 icon. Other values leave the earlier label untouched.
        when(data?.dayNum){
            1->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周一"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p1)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_fa5658_r5)
            }
            2->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周二"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p2)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_fba363_r5)
            }
            3->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周三"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p3)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_fcbf35_r5)
            }
            4->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周四"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p4)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_78d59b_r5)
            }
            5->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周五"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p5)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_57a2fa_r5)
            }
            6->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周六"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p6)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_9f86e6_r5)
            }
            7->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周日"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p8)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_e677cf_r5)
            }
            0->{
                itemView?.findViewById<TextView>(R.id.tv_title2)?.text = "周六"
                itemView?.findViewById<ImageView>(R.id.img_type2)?.setImageResource(R.drawable.selecor_sudyplanweekdetail_p7)
                itemView?.findViewById<TextView>(R.id.tv_title2)?.setBackgroundResource(R.drawable.shape_9f86e6_r5)
            }
        }
        // Finished state comes from the nested bean's isFinish, independently of the outer item's.
        itemView?.findViewById<ImageView>(R.id.img_type2)?.isSelected = data?.isFinish == 1
        // Companion-read mode hides relativeLayout_right2 and greys tv_content2, which matches the
        // blocked callback above. The else branch restores both so a recycled row does not stay
        // grey.
        if(adapter?.isCompainionread == true){
            itemView?.findViewById<RelativeLayout>(R.id.relativeLayout_right2)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.tv_content2)?.setTextColor(context.resources.getColor(R.color._aeaeae))
        }else{
            itemView?.findViewById<RelativeLayout>(R.id.relativeLayout_right2)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_content2)?.setTextColor(context.resources.getColor(R.color._323232))
        }
        itemView?.findViewById<TextView>(R.id.tv_content2)?.text = data?.name
        // The image loader gets the nested bean's url and the second cover view, with the same
        // flag as the main panel.
        ImageLoadUtils.showDefaultImgIsPlaceholder(context,data?.url,itemView?.findViewById<ImageView>(R.id.img_cover2),true)
    }

    /**
     * Builds a Story that carries only its id. context must be an Activity, or the cast throws
     * ClassCastException.
     */
    private fun jumpStory(storyId:Int){
        var story = Story();
        story.id = storyId
        ActsUtils.startStoryDetectAct(context as Activity, story)
    }
}
