/*
 * Binds one story coupon into a list row, following the same layout and stamp scheme as the plain
 * coupon row. It shows the coupon name and expiry and has no price. A third flag, isUseable, makes
 * setData judge the row by isUsable rather than by status. All three flags are read inside
 * setData, so they are set before binding. Clicks go to the listener given to
 * setOnItemCheckedListener.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.utils.DateUtil
import kotlinx.android.synthetic.main.item_user_story_coupons.view.*

class ShipUserStoryCouponsViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<CouponsItem>(viewGroup, R.layout.item_user_story_coupons),PhoneManagerInterf {

    private var mOnItemCheckedListener: OnItemCheckedListener? = null

    private var isSeal: Boolean = false
    private var disabled: Boolean = false
    // Together with disabled, this chooses the isUsable-based branch in setData instead of the
    // status-based one.
    private var isUseable: Boolean = false

    fun setSeal(seal: Boolean) {
        this.isSeal = seal
    }

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    fun setUseable(useable: Boolean) {
        this.isUseable = useable
    }

    override fun setData(data: CouponsItem?, position: Int) {
        super.setData(data,position)
        if (data == null) return
        // isPad is reached through the PhoneManagerInterf this class implements.
        if (isPad(context)) {
            val layoutParams = itemView?.relativeLayout?.layoutParams as LinearLayout.LayoutParams
            // Same mirrored margins as the plain coupon row: even positions get the wide margin on
            // the left, odd positions on the right.
            if (position % 2 == 0) {
                layoutParams.leftMargin = context?.resources?.getDimension(R.dimen.padding_25)?.toInt() ?: 0
                layoutParams.rightMargin = context?.resources?.getDimension(R.dimen.padding_3)?.toInt() ?: 0
            } else {
                layoutParams.rightMargin = context?.resources?.getDimension(R.dimen.padding_25)?.toInt() ?: 0
                layoutParams.leftMargin = context?.resources?.getDimension(R.dimen.padding_3)?.toInt() ?: 0
            }
            layoutParams.topMargin = context?.resources?.getDimension(R.dimen.padding_17)?.toInt() ?: 0
            itemView?.relativeLayout?.layoutParams = layoutParams
        }




        itemView?.iv_choosed?.visibility = if (data.isChoosed) View.VISIBLE else View.GONE
        // The stamp is reset to hidden because the row view is reused between binds.
        itemView?.iv_seal?.visibility = View.GONE
        itemView?.tv_content?.text = data.name
        itemView?.tv_data?.text = "有效期至:" + DateUtil.parseDataFormat(data.endTime.toLong())

        //isUsable:1 可用状态 isUsable:0 不可用状态，用户变灰色
        //status:1 为已使用状态
        if (isSeal) {
            itemView?.iv_seal?.setImageResource(R.mipmap.coupons_seal)
            itemView?.iv_seal?.visibility = View.VISIBLE
            isShowCover(true)
        } else {
            // In this branch the stamp and cover show only for isUsable 0 or a disabled holder.
            // For example, isUseable true, isUsable 1 and disabled false leaves both hidden.
            if (isUseable || disabled) {
                if(data.isUsable==0||disabled){
                    itemView?.iv_seal?.setImageResource(R.mipmap.coupons_un_use)
                    itemView?.iv_seal?.visibility=View.VISIBLE
                }
                isShowCover(data.isUsable==0||disabled)
            } else {
                // Status 1 shows the member_use stamp and the cover; otherwise both stay hidden.
                itemView?.iv_seal?.setImageResource(R.mipmap.member_use)
                val isKnow = 1 == data.status
                if (isKnow) {
                    itemView?.iv_seal?.visibility = View.VISIBLE
                }
                isShowCover(isKnow)
            }

        }
        // data is non-null past the early return, so the listener always receives a non-null
        // coupon as its interface requires.
        itemView.setOnClickListener {
            if (null != mOnItemCheckedListener&&data!=null) {
                mOnItemCheckedListener!!.onItemChecked(data, position)
            }
        }
    }

    private fun isShowCover(isShow: Boolean) {
        itemView?.view_usable?.visibility = if (isShow) View.VISIBLE else View.GONE
    }



    fun setOnItemCheckedListener(l: OnItemCheckedListener?) {
        this.mOnItemCheckedListener = l
    }

    interface OnItemCheckedListener {
        fun onItemChecked(data: CouponsItem, position: Int)
    }


}
