/*
 * Binds the study-plan header row: the current user's avatar and nickname come from AppContext,
 * and the day, story and word counts come from the bound item. Each bind also sets a click
 * listener on the view with id view. The listener inflates a tip popup anchored under the more
 * icon. It then posts a DismissPopupRunnable on that view to close the popup after 4000 ms.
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
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.StudyPlanHeaderItem
import com.prirorio.storyship.utils.ImageLoadUtils

class StudyPlanHeaderViewHolder : BaseRecyclerViewHolder<StudyPlanHeaderItem> {

    constructor(viewGroup: ViewGroup?) : super(viewGroup, R.layout.item_study_plan_header)

    override fun setData(data: StudyPlanHeaderItem?, position: Int) {
        super.setData(data, position)
        ImageLoadUtils.showCircleHeaderImg(context, AppContext.currentUser?.avatar, itemView?.findViewById(R.id.user_header_image))

        if (AppContext.currentUser != null && !TextUtils.isEmpty(AppContext.currentUser?.nick)) {
            // Nicknames longer than 10 characters are cut to their first 7 characters plus "...".
            // For example, a 12-character nick shows as 10 characters.
            if (AppContext.currentUser?.nick!!.length > 10) {
                itemView?.findViewById<TextView>(R.id.tv_name)?.setText(AppContext.currentUser?.nick!!.substring(0, 7) + "...")
            } else {
                itemView?.findViewById<TextView>(R.id.tv_name)?.setText(AppContext.currentUser?.nick)
            }
        } else {
            // A null user or empty nick is passed straight to setText, so nothing is truncated
            // here.
            itemView?.findViewById<TextView>(R.id.tv_name)?.setText(AppContext.currentUser?.nick)
        }

        itemView?.findViewById<TextView>(R.id.tv_study_count)?.setText(data?.recordNum.toString() + "天")
        itemView?.findViewById<TextView>(R.id.tv_read_story_count)?.setText(data?.storyCount.toString() + "个")
        itemView?.findViewById<TextView>(R.id.tv_read_world_count)?.setText(data?.wordCount.toString() + "字")
        // Only the exact plan type "ALL_PLAN" selects the reading tip text. Any other value,
        // including a null item, gets the study tip text.
        if (data?.planType == "ALL_PLAN") {
            itemView?.findViewById<TextView>(R.id.tv_study_count_tip)?.setText("加入阅读")
        } else {
            itemView?.findViewById<TextView>(R.id.tv_study_count_tip)?.setText("加入学习")
        }
        // Each bind replaces the previous listener, so the popup always uses the views of the
        // current itemView.
        itemView?.findViewById<View>(R.id.view)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val inflater = LayoutInflater.from(context)
                val root = inflater.inflate(R.layout.view_studyplan2, null, false)


                // The id comes from the cn.smssdk.gui R class, so the title is only filled when
                // view_studyplan2 holds a view with that id. Otherwise t is null and the step is
                // skipped.
                val t = root.findViewById<TextView>(cn.smssdk.gui.R.id.tv_title)
                if (t != null) {
                    t.setText(context.resources.getString(R.string.study_paln_header))
                }


                // 第二步：指定 PopupWindow 的宽和长，比如指定宽，然后根据匹配父或者内容来设置长。
                val popupWindow = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true)


                //第三步：设置好 PopupWindow 背景。
                popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
                // 设置触摸外边区域可使 PopupWindow 消失。
                popupWindow.isOutsideTouchable = true
                // The popup's content gets no touches, so the delayed DismissPopupRunnable posted
                // below also closes it.
                popupWindow.isTouchable = false


                // 第四步：调用 PopupWindow 的 showAsDropDown(View anchor) 让其显示。
                popupWindow
                        .showAsDropDown(
                                itemView?.findViewById<ImageView>(R.id.img_more), (0 - context.resources.getDimension(R.dimen.padding_105)).toInt(),
                                context.resources.getDimension(R.dimen.padding_5).toInt())

                // 4 秒后自动关闭
                itemView?.findViewById<View>(R.id.view)?.postDelayed(DismissPopupRunnable(popupWindow), 4000)


            }
        })

    }


}
