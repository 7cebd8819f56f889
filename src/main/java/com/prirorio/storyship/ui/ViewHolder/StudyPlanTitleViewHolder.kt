/*
 * Binds a study-plan section header: title text, an intro line, and a no-data variant that moves
 * subTitle into an empty-tips view and shows a flag icon and a bottom view. Tapping the more icon
 * opens a short-lived popup whose description is chosen by the header id. The popup closes itself
 * after four seconds.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.StudyPlanTitle

class StudyPlanTitleViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<StudyPlanTitle>(viewGroup,R.layout.item_study_plan_title){

    override fun setData(data: StudyPlanTitle?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<TextView>(R.id.tv_title)?.setText(data?.title)
        // Visibility depends only on subTitle, so in no-data mode the intro stays visible but its
        // text is empty.
        itemView?.findViewById<TextView>(R.id.tv_intro)?.visibility = if(TextUtils.isEmpty(data?.subTitle)) View.GONE else View.VISIBLE
        itemView?.findViewById<TextView>(R.id.tv_intro)?.text = if(data?.isShowNoDataTips == true) "" else data?.subTitle
        itemView?.findViewById<TextView>(R.id.tv_empty_tips)?.text = if(data?.isShowNoDataTips == true) data?.subTitle else ""

        itemView?.findViewById<ImageView>(R.id.iv_flag)?.visibility = if(data?.isShowNoDataTips == true) View.VISIBLE else View.GONE
        itemView?.findViewById<TextView>(R.id.tv_empty_tips)?.visibility = if(data?.isShowNoDataTips == true) View.VISIBLE else View.GONE
        itemView?.findViewById<View>(R.id.view_bottom)?.visibility = if(data?.isShowNoDataTips == true) View.VISIBLE else View.GONE

        itemView?.findViewById<ImageView>(R.id.img_more)?.setOnClickListener(){

            val layoutInflater = LayoutInflater.from(context)
            var view = layoutInflater.inflate(R.layout.view_studyplan, null, false);
            val tv_title = view.findViewById<TextView>(cn.smssdk.gui.R.id.tv_title)

            // Ids 2, 3, 4, 5 and 8 have texts; any other id keeps whatever text the layout
            // defines.
            when(data?.id){
                2 ->tv_title.setText("多样化阅读内容，为孩子提供种类丰富、形式多样的阅读资源，从而拓展孩子的知识面，提升综合阅读能力。")
                3 ->tv_title.setText("涉及抽象认知、生活认知、生活习惯、自然科普等各个方面，帮助孩子更好地认识世界、积累知识。")
                4 ->tv_title.setText("以故事为载体，在有趣的互动中自然习得汉字。不提倡死记硬背，推崇生动联想。")
                5 ->tv_title.setText("涵盖幼儿教育五大领域，从不同的角度促进儿童健康、情感、能力、知识、技能等各方面的发展。")
                8 ->tv_title.setText("日积月累，每天都有小进步。")
            }
            // Focusable popup with a transparent background. Outside touches dismiss it, while
            // touches on its content are not handled.
            val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popupWindow.setOutsideTouchable(true)
            popupWindow.setTouchable(false)

            // The offsets shift the popup left by padding_90 and up by padding_4 from the icon's
            // lower-left corner.
            popupWindow.showAsDropDown(itemView?.findViewById<ImageView>(R.id.img_more),-context.resources.getDimension(R.dimen.padding_90).toInt(),-context.resources.getDimension(R.dimen.padding_4).toInt())

            // Each tap builds a new popup and schedules its own dismissal, whether or not the user
            // closed it sooner.
            itemView?.findViewById<ImageView>(R.id.img_more)?.postDelayed({popupWindow.dismiss()},4000L)
        }
    }
}
