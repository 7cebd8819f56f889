package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.PhoneManager
import kotlinx.android.synthetic.main.item_user_coupons.view.*

class ShipUserCouponsViewHolder(viewGroup: ViewGroup?) :
        BaseRecyclerViewHolder<CouponsItem>(viewGroup, R.layout.item_user_coupons) {

    private var mOnItemCheckedListener: OnItemCheckedListener? = null

    // These flags persist across binds; set them before setData.
    private var isSeal: Boolean = false
    private var disabled: Boolean = false

    fun setSeal(seal: Boolean) {
        this.isSeal = seal
    }

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    override fun setData(data: CouponsItem?, position: Int) {
        super.setData(data, position)
        if (data == null) return
        // Tablet only. Even positions get the wide margin on the left and odd ones on the right.
        // All three margins are set on every bind because a recycled holder may have last shown
        // the other parity.
        if (PhoneManager.isPad(context)) {
            // This cast throws if relativeLayout's params are not LinearLayout.LayoutParams.
            val layoutParams = itemView?.relativeLayout?.layoutParams as LinearLayout.LayoutParams
            if (position % 2 == 0) {
                layoutParams.leftMargin = context?.resources?.getDimension(R.dimen.padding_25)?.toInt() ?: 0
                layoutParams.rightMargin = context?.resources?.getDimension(R.dimen.padding_3)?.toInt() ?: 0
            } else {
                layoutParams.rightMargin = context?.resources?.getDimension(R.dimen.padding_25)?.toInt() ?: 0
                layoutParams.leftMargin = context?.resources?.getDimension(R.dimen.padding_3)?.toInt() ?: 0
            }
            layoutParams.topMargin = context?.resources?.getDimension(R.dimen.padding_17)?.toInt() ?: 0
            // The params are assigned back so the new margins take effect.
            itemView?.relativeLayout?.layoutParams = layoutParams
        }




        // Stores the bound position on the item.
        data.position = position
        itemView?.iv_choosed?.visibility = if (data.isChoosed) View.VISIBLE else View.GONE
        // Hidden first so a recycled holder drops an earlier seal; the branches below only turn it
        // back on.
        itemView?.iv_seal?.visibility = View.GONE
        // Amount is divided by 100 before display.
        itemView?.tv_price?.text = "" + data.amount / 100
        itemView?.tv_content?.text = data.content
        itemView?.tv_data?.text = "有效期至:" + DateUtil.parseDataFormat(data.endTime.toLong())
        itemView?.tv_coupon_type?.text = data.name

        //isUsable:1 可用状态 isUsable:0 不可用状态，用户变灰色
        //status:1 为已使用状态
        if (isSeal) {
            // The seal flag overrides usability and status: the seal and cover always show.
            itemView?.iv_seal?.setImageResource(R.mipmap.coupons_seal)
            itemView?.iv_seal?.visibility = View.VISIBLE
            isShowCover(true)
        } else {
            // A caller-set disabled flag greys the item the same way isUsable 0 does.
            if (disabled || data.isUsable == 0) {
                isShowCover(true)
                itemView?.iv_seal?.setImageResource(R.mipmap.coupons_un_use)
                itemView?.iv_seal?.visibility = View.VISIBLE
            } else {
                itemView?.iv_seal?.setImageResource(R.mipmap.member_use)
                // With status 1 the seal shows with the cover; otherwise member_use is set but
                // stays hidden.
                val isKnow = 1 == data.status
                if (isKnow) {
                    itemView?.iv_seal?.visibility = View.VISIBLE
                }
                isShowCover(isKnow)
            }

        }

        // A new listener each bind, so clicks report this bind's data and position.
        itemView.setOnClickListener(ClickListener(data, position))
    }

    private fun isShowCover(isShow: Boolean) {
        itemView?.view_usable?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setOnItemCheckedListener(l: OnItemCheckedListener?) {
        this.mOnItemCheckedListener = l
    }

    inner class ClickListener(private val data: CouponsItem, private val position: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            if (null != mOnItemCheckedListener) {
                mOnItemCheckedListener!!.onItemChecked(data, position)
            }

        }
    }

    interface OnItemCheckedListener {
        fun onItemChecked(data: CouponsItem, position: Int)
    }

}
