package com.prirorio.storyship.ui.ViewHolder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.LessonPriceItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.wrapviews.SlantedTextView

/**
 * Holds one price option. Its size comes from screen height, and its colours, icon and click
 * result come from the item.
 */
class LessonPriceViewHolder : BaseRecyclerViewHolder<LessonPriceItem>{
    var screenHeight = 0
    @JvmField
    var onLessonClick :LessonPriceClickListener?=null

    fun setOnLessonClick(onLessonClick: LessonPriceClickListener?) {
        this.onLessonClick = onLessonClick
    }

    constructor(viewGroup:ViewGroup,screenHeight:Int):super(viewGroup, R.layout.item_lesson_price_layout){
        this.screenHeight = screenHeight
        var rl_layout = itemView?.findViewById<RelativeLayout>(R.id.rl_content)
        var rl_layoutparams  = rl_layout?.layoutParams
        var rl_numContent = itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)
        var numContentParams = rl_numContent?.layoutParams

        // Widths use a 1334-unit screen-height basis. With screenHeight 1334 the card is 224 wide
        // and the count box is 160.
        rl_layoutparams?.width =screenHeight*224/1334
        numContentParams?.width= screenHeight*160/1334
        // Keeps the 224:332 card ratio, so width 224 gives height 332. This must follow the width
        // assignment because it reads it.
        if (rl_layoutparams != null) rl_layoutparams.height = rl_layoutparams.width*332/224
        itemView?.findViewById<RelativeLayout>(R.id.rl_content)?.layoutParams = rl_layoutparams
        // The height equals the width, which keeps the count box square behind its circle
        // background.
        if (numContentParams != null) numContentParams.height = numContentParams.width
        itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)?.layoutParams = numContentParams

    }

    override fun setData(data: LessonPriceItem?, position: Int) {
        super.setData(data, position)
        // The left spacer appears only before the first item.
        itemView.findViewById<View>(R.id.view_left)?.visibility = if (position==0) View.VISIBLE else View.GONE
        itemView?.findViewById<TextView>(R.id.tv_title)?.setText(data?.getLessonNum()?.toString())
        itemView?.findViewById<TextView>(R.id.tv_price)?.setText(StringUtils.formatAmount(data!!.price))
        // The badge is hidden first so a recycled view loses the previous item's discount. It is
        // shown again only for non-empty text.
        itemView?.findViewById<SlantedTextView>(R.id.left_text)?.setVisibility(View.INVISIBLE)
        if (!TextUtils.isEmpty(data?.getOrderDiscountStr())){
            itemView?.findViewById<SlantedTextView>(R.id.left_text)?.setText(data?.getOrderDiscountStr())
            itemView?.findViewById<SlantedTextView>(R.id.left_text)?.visibility = View.VISIBLE
        }
        // INVISIBLE keeps the label's space, so the layout does not shift between items.
        itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility = if (data != null && data.getIsRecommand()== 1) View.VISIBLE else View.INVISIBLE
        // The red icon is the default for id 1 and any unmatched id.
        var iconImg = R.mipmap.red
        // Ids 1–5 each map to a colour set. Any other id, including 0 for a missing item, reuses
        // the id 1 scheme.
        when(data?.getId()?:0){
            1 -> {
                itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)?.setBackgroundResource(R.drawable.circle_ff6f49_shape)
                itemView?.findViewById<TextView>(R.id.tv_price)?.setTextColor(Color.parseColor("#ff6f49"))
            }
            2 -> {
                itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)?.setBackgroundResource(R.drawable.circle_ffc514_shape)
                itemView?.findViewById<TextView>(R.id.tv_price)?.setTextColor(Color.parseColor("#ffc514"))
                iconImg = R.mipmap.yellow
            }
            3 -> {
                itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)?.setBackgroundResource(R.drawable.circle_51cd75_shape)
                itemView?.findViewById<TextView>(R.id.tv_price)?.setTextColor(Color.parseColor("#51cd75"))
                iconImg = R.mipmap.green
            }
            4 -> {
                itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)?.setBackgroundResource(R.drawable.circle_ff9150_shape)
                itemView?.findViewById<TextView>(R.id.tv_price)?.setTextColor(Color.parseColor("#ff9150"))
                iconImg = R.mipmap.orange
            }
            5 -> {
                itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)?.setBackgroundResource(R.drawable.circle_5fd5e3_shpe)
                itemView?.findViewById<TextView>(R.id.tv_price)?.setTextColor(Color.parseColor("#5fd5e3"))
                iconImg = R.mipmap.blue
            }
            else -> {
                itemView?.findViewById<LinearLayout>(R.id.ll_lesson_num_content)?.setBackgroundResource(R.drawable.circle_ff6f49_shape)
                itemView?.findViewById<TextView>(R.id.tv_price)?.setTextColor(Color.parseColor("#ff6f49"))
            }
        }
        // Id 5 shows a different caption from all other ids.
        itemView?.findViewById<TextView>(R.id.tv_tips)?.setText(if(data != null && data!!.getId()==5)"剩余课程" else "节课程")
        itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(iconImg)
        RxUtils.rxClick(itemView,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                // Only items with isCan 1 reach analytics and the listener. Every other value
                // shows a toast.
                if (data != null && data.getIsCan() == 1) {
                    MtjUtils.buyReadNumClick(context, data?.getName())
                    onLessonClick?.onLessonPriceClick(data)
                }else{
                    ToastUtils.showLandscapeMessage("剩余课程数量不足～")
                }
            }
        })
    }
    /**
     * The owner implements this and receives the tapped item after the isCan check passes.
     */
    interface LessonPriceClickListener{
        fun onLessonPriceClick(data:LessonPriceItem)
    }
}
