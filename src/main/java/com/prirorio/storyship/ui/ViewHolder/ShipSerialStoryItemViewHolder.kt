/*
 * Binds a Story into a serial-list row and keeps its download indicator up to date. setData fills
 * in the names, category line, cover and download state. It then picks the layout, trial label,
 * name icons and colors from serialType and the story's flags. onShowProgress later redraws only
 * the progress views. A click opens the story detail screen directly when serialType is "5"; for
 * any other type it goes to the listener given through setItemClickListener. Both methods run
 * inside try blocks that drop any exception.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.graphics.Color
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils

class ShipSerialStoryItemViewHolder(viewGroup: ViewGroup?, var serialType: String?) :
    BaseRecyclerViewHolder<Story>(viewGroup, R.layout.item_serial_story_list) {

    /**
     * Receives row clicks for serial types other than "5". As a lateinit, it stays unset until
     * setItemClickListener runs.
     */
    private lateinit var mOnItemListener: OnItemListener<in Story>


    fun setItemClickListener(mOnItemListener: OnItemListener<in Story>) {
        this.mOnItemListener = mOnItemListener
    }


    /**
     * All steps share one try block. An exception, such as a null story reaching the non-null
     * assertion below, stops binding at that point, and the later views keep their earlier state.
     */
    override fun setData(data: Story?, position: Int) {
        try {
            super.setData(data, position)
            // The group title is hidden first and shown again at the end only when puzzleGroupName
            // is non-empty.
            itemView?.findViewById<TextView>(R.id.tv_title)?.setVisibility(View.GONE)
            itemView?.findViewById<CardView>(R.id.cv_story_content)?.setCardElevation(0f)
            itemView?.findViewById<TextView>(R.id.txt_name)?.setText(data?.name) //名字
            itemView?.findViewById<TextView>(R.id.tv_name)?.setText(data?.name) //阅读模式的名字
            // A missing category or short content becomes empty text. For example, category "A"
            // with no short content gives "A | ".
            itemView?.findViewById<TextView>(R.id.txt_type)?.setText(
                "" + (data?.categoryName ?: "") + " | " + (data?.shortContent
                    ?: "")
            )

            var downStatus: Int = data!!.downStatus
            var progress = data.progress

            // Draws the first state from the story's own downStatus and progress. onShowProgress
            // repeats this call with false as the last flag.
            ViewUtils.showDownloadProgress(
                downStatus,
                progress,
                itemView?.findViewById(R.id.rl_load_content),
                itemView?.findViewById(R.id.progressbar),
                itemView?.findViewById(R.id.img_state),
                true
            )


            ImageLoadUtils.showDefaultImg(
                context,
                data.cover,
                itemView?.findViewById(R.id.story_icon) as ImageView?,
                200,
                200
            )

            itemView?.findViewById<TextView>(R.id.tv_experience)?.setVisibility(View.INVISIBLE)
            // The video flag shows only for type 9 stories.
            itemView?.findViewById<ImageView>(R.id.iv_video_flag)
                ?.setVisibility(if (null == data || data.type != 9) View.INVISIBLE else View.VISIBLE)
            // The trial label shows only when serialType is "4" and isFree, isBuySerial and isBuy
            // are all 0. Any non-zero flag, or any other serialType, hides it.
            itemView?.findViewById<TextView>(R.id.tv_experience)
                ?.setVisibility(
                    if (data!!.isFree != 0 || data.isBuySerial != 0 || data.isBuy != 0 || "4" != serialType)
                        View.INVISIBLE else View.VISIBLE
                )
            // Type 2 stories read "试听"; every other type reads "试看".
            itemView?.findViewById<TextView>(R.id.tv_experience)
                ?.setText(if (null == data || data.type != 2) "试看" else "试听")
            // serialType "4" shows the reading-mode name tv_name. Every other value shows the
            // serial content block.
            if (("3" == serialType)) {
                itemView?.findViewById<LinearLayout>(R.id.ll_serial_story_content)
                    ?.setVisibility(View.VISIBLE)
            } else if ("4" == serialType) {
                itemView?.findViewById<TextView>(R.id.tv_name)?.setVisibility(View.VISIBLE)
            } else if ("5" == serialType) {
                itemView?.findViewById<LinearLayout>(R.id.ll_serial_story_content)
                    ?.setVisibility(View.VISIBLE)
            } else {
                itemView?.findViewById<LinearLayout>(R.id.ll_serial_story_content)
                    ?.setVisibility(View.VISIBLE)
            }
            // Type "5" clears the drawables on both names. Otherwise, isShowSerialIcon chooses
            // between the reading style and the pay flag.
            if (("5" == serialType)) {
                itemView?.findViewById<TextView>(R.id.txt_name)
                    ?.setCompoundDrawables(null, null, null, null)
                itemView?.findViewById<TextView>(R.id.tv_name)
                    ?.setCompoundDrawables(null, null, null, null)
            } else {
                // In the reading style, only tv_name gets the play drawable, and only while the
                // story isPlaying. Otherwise both names are cleared.
                if (data!!.isShowSerialIcon == 0) { //阅读播放样式
                    if (data.isPlaying) {
                        val drawableRight = context.getResources().getDrawable(R.mipmap.course_play)
                        // setCompoundDrawables draws with the drawable's own bounds, so each
                        // drawable is sized to its minimum width and height first.
                        drawableRight.setBounds(
                            0,
                            0,
                            drawableRight.getMinimumWidth(),
                            drawableRight.getMinimumHeight()
                        )

                        itemView?.findViewById<TextView>(R.id.txt_name)
                            ?.setCompoundDrawables(null, null, null, null)
                        itemView?.findViewById<TextView>(R.id.tv_name)
                            ?.setCompoundDrawables(null, null, drawableRight, null)
                    } else {
                        itemView?.findViewById<TextView>(R.id.txt_name)
                            ?.setCompoundDrawables(null, null, null, null)
                        itemView?.findViewById<TextView>(R.id.tv_name)
                            ?.setCompoundDrawables(null, null, null, null)
                    }
                } else { ///正常的播放样式
                    // Any non-zero isShowSerialIcon puts the pay flag at the right of both name
                    // views.
                    val pay_flag = context.getResources().getDrawable(R.mipmap.pay_flag)
                    pay_flag.setBounds(
                        0,
                        0,
                        pay_flag.getMinimumWidth(),
                        pay_flag.getMinimumHeight()
                    )
                    itemView?.findViewById<TextView>(R.id.txt_name)
                        ?.setCompoundDrawables(null, null, pay_flag, null)
                    itemView?.findViewById<TextView>(R.id.tv_name)
                        ?.setCompoundDrawables(null, null, pay_flag, null)
                }
            }
            // Colors come from resources. The parsed fallbacks are used only when the context
            // chain yields null.
            var color = context?.getResources()?.getColor(R.color._323232)
            var color2 = context?.getResources()?.getColor(R.color._88a4ff)
            if (null == color) {
                color = Color.parseColor("#323232")
            }
            if (null == color2) {
                color2 = Color.parseColor("#88a4ff")
            }
            // The name of the story that is playing uses the second color; all others use the
            // first.
            itemView?.findViewById<TextView>(R.id.tv_name)
                ?.setTextColor(if (data.isPlaying) color2 else color)

            if (!TextUtils.isEmpty(data?.puzzleGroupName)) {
                itemView?.findViewById<TextView>(R.id.tv_title)
                    ?.setVisibility(View.VISIBLE)
                itemView?.findViewById<TextView>(R.id.tv_title)
                    ?.setText("" + data?.puzzleGroupName)

            }

            // A new listener is attached on every bind. It replaces the one from the row's
            // previous story and captures this bind's data.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (("5" == serialType)) {
                        ActsUtils.startStoryDetectAct(context as Activity, data)
                    } else {
                        if (mOnItemListener != null) {
                            mOnItemListener?.setOnItemListener(data)
                        }
                    }
                }
            })

        } catch (e: Exception) {

        }
    }


    /**
     * Updates only the download views. Progress comes from the argument, downStatus is read from
     * the story, and a null story leaves the views unchanged.
     */
    override fun onShowProgress(story: Story?, progress: Int) {
        try {
            super.onShowProgress(story, progress)
            story?.let {
                val downStatus: Int = it.downStatus
                ViewUtils.showDownloadProgress(
                    downStatus,
                    progress,
                    itemView?.findViewById(R.id.rl_load_content),
                    itemView?.findViewById(R.id.progressbar),
                    itemView?.findViewById(R.id.img_state),
                    false
                )
            }
        } catch (e: Exception) {

        }

    }


}
