/*
 * Binds a Goods item to a list row that shows its name, price and thumbnail. The divider is hidden
 * on tablets, using isPad from PhoneManagerInterf. A click either passes the goods id to the
 * listener set through setItemClickListener or, for types above 5, shows a toast asking the user
 * to update. That setter must run before the row can be clicked.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ToastUtils

class StarParadiseViewHolder(parent: ViewGroup?) : BaseRecyclerViewHolder<Goods>(parent, R.layout.item_star_paradise), PhoneManagerInterf {

    private lateinit var mOnItemListener: OnItemListener<in String>

    override fun setData(data: Goods?, position: Int) {
        super.setData(data, position)
        // INVISIBLE rather than GONE keeps the divider's space, so the row lays out the same on
        // tablets and phones.
        itemView?.findViewById<View>(R.id.view_line)?.visibility = if (isPad(context)) View.INVISIBLE else View.VISIBLE
        itemView?.findViewById<TextView>(R.id.txt_name)?.text = data?.goodsName
        itemView?.findViewById<TextView>(R.id.txt_price)?.text = "" + data?.goodsPrice
        ImageLoadUtils.showDefaultThumImg(context, data?.goodsImg, itemView?.findViewById(R.id.item_default),100,100)
        itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mOnItemListener?.let {
                    // A null type counts as 0. With type 6 or more only the toast appears and
                    // nothing is sent. With type 5 or less, for example 3, the id goes to the
                    // listener.
                    if ((data?.type ?: 0) > 5) {
                        ToastUtils.showMessage("请更新到最新版本！！")
                    } else {
                        mOnItemListener?.setOnItemListener(data?.id)
                    }
                }

            }
        })
    }

    /**
     * The click handler reads this lateinit field, so call this before the row can be clicked.
     */
    fun setItemClickListener(mOnItemListener: OnItemListener<in String>) {
        this.mOnItemListener = mOnItemListener
    }
}
