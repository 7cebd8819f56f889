/*
 * Binds a CouponsItem into a selectable coupon row and reports taps to an OnItemCheckedListener.
 * The flags isSeal, isUseable and disabled are read at bind time, so they need to be set before
 * setData. setData then works in one of three modes: sealed, usability-based or status-based. Each
 * mode decides the stamp image and whether the grey cover view_usable shows. The click listener is
 * rebuilt on every bind with the current item and position.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.utils.DateUtil

class ShipUseDefferedCouponsViewHolder(viewGroup: ViewGroup?) :
    BaseRecyclerViewHolder<CouponsItem>(viewGroup, R.layout.item_use_deffered_coupons) {

    /**
     * When either isUseable or disabled is true, the row is judged by the item's isUsable value
     * instead of its status.
     */
    var isUseable: Boolean = false
    var disabled: Boolean = false
    @JvmField
    var isSeal: Boolean = false

    fun setSeal(isSeal: Boolean) {
        this.isSeal = isSeal
    }

    override fun setData(data: CouponsItem?, position: Int) {
        super.setData(data, position)
        // A null item returns before any view or click listener is set, so the row keeps its
        // previous content.
        if (null == data) return
        itemView?.findViewById<ImageView>(R.id.iv_choosed)
            ?.setVisibility(if (data.isChoosed) View.VISIBLE else View.GONE)
        // The stamp is hidden first and shown again only by the branches below.
        itemView?.findViewById<ImageView>(R.id.iv_seal)
            ?.setVisibility(View.GONE)
        itemView?.findViewById<TextView>(R.id.tv_price)?.setText("" + data.validTime)
        itemView?.findViewById<TextView>(R.id.tv_content)?.setText(data.content)
        itemView?.findViewById<TextView>(R.id.tv_data)
            ?.setText("有效期至:" + DateUtil.parseDataFormat(data.endTime.toLong()))
        // isSeal takes priority: the row is always covered and stamped with the seal, whatever its
        // usability or status.
        if (isSeal) {
            isShowCover(true)
            itemView?.findViewById<ImageView>(R.id.iv_seal)
                ?.setImageResource( R.mipmap.coupons_seal)
            itemView?.findViewById<ImageView>(R.id.iv_seal)
                ?.setVisibility(View.VISIBLE)
        } else {
            if (isUseable || disabled) { //是否可用
                val useable = data.isUsable
                // disabled forces the unusable stamp and the cover even when isUsable is non-zero.
                // With isUsable 1 and disabled false, the stamp stays hidden and the cover is
                // gone.
                if (0 == useable || disabled) { //0不可用
                    itemView?.findViewById<ImageView>(R.id.iv_seal)
                        ?.setImageResource(R.mipmap.coupons_un_use)
                    itemView?.findViewById<ImageView>(R.id.iv_seal)
                        ?.setVisibility(View.VISIBLE)
                }
                isShowCover(0 == useable || disabled)
            } else {
                // Status 1 stamps the row as used and covers it. Any other status leaves it
                // unstamped and uncovered.
                val status = data.status //1已使用
                if (1 == status) {
                    itemView?.findViewById<ImageView>(R.id.iv_seal)
                        ?.setImageResource( R.mipmap.member_use)
                    itemView?.findViewById<ImageView>(R.id.iv_seal)
                        ?.setVisibility(View.VISIBLE)
                }
                isShowCover(1 == status)
            }
        }
        itemView.setOnClickListener(ClickListener(data, position))
    }

    private fun isShowCover(isShow: Boolean) {
        itemView?.findViewById<View>(R.id.view_usable)
            ?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    inner class ClickListener(
        private val data: CouponsItem,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (null != mOnItemCheckedListener) {
                mOnItemCheckedListener?.onItemChecked(data, position)
            }
        }

    }

    private var mOnItemCheckedListener: OnItemCheckedListener? = null

    fun setOnItemCheckedListener(l: OnItemCheckedListener?) {
        mOnItemCheckedListener = l
    }

    interface OnItemCheckedListener {
        fun onItemChecked(data: CouponsItem, position: Int)
    }


}
