/*
 * Binds one help question-and-answer item as a collapsible row. The question is always shown and
 * the answer starts hidden. Tapping either the arrow or the title shows or hides the answer. The
 * arrow image follows the state: helpmanager_arrow1 while expanded, helpmanager_arrow2 while
 * collapsed.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Questions
import com.prirorio.storyship.net.rx.RxUtils

class HelpManagerViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<Questions.HelpsBean>(viewGroup, R.layout.item_helpmanager) {
    override fun setData(data: Questions.HelpsBean?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.question
        itemView?.findViewById<TextView>(R.id.tv_content)?.text = data?.answer
        // Every bind resets the row to collapsed, so a recycled holder never keeps the expanded
        // state of the item it showed before; no per-item expanded flag is stored anywhere.
        itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
        val myImgArrow1 = R.mipmap.helpmanager_arrow1
        val myImgArrow2 = R.mipmap.helpmanager_arrow2
        itemView?.findViewById<ImageView>(R.id.img_arrow)?.setImageResource(myImgArrow2)
        // The arrow and the title get identical toggle handlers, so either one flips the same
        // state; the visibility of tv_content is the only record of that state and is read fresh
        // on each click.
        RxUtils.rxClick(itemView?.findViewById<ImageView>(R.id.img_arrow), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                // GONE means collapsed, so the click expands the row and switches to arrow1; any
                // other visibility, including INVISIBLE, counts as expanded and collapses it.
                if (itemView?.findViewById<TextView>(R.id.tv_content)?.visibility == View.GONE) {
                    itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.VISIBLE
                    itemView?.findViewById<ImageView>(R.id.img_arrow)?.setImageResource(myImgArrow1)
                } else {
                    itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
                    itemView?.findViewById<ImageView>(R.id.img_arrow)?.setImageResource(myImgArrow2)
                }
            }
        })
        // Same toggle as the arrow handler above; a change to one must be copied to the other or
        // the two tap targets will behave differently.
        RxUtils.rxClick(itemView?.findViewById<TextView>(R.id.tv_title), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                if (itemView?.findViewById<TextView>(R.id.tv_content)?.visibility == View.GONE) {
                    itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.VISIBLE
                    itemView?.findViewById<ImageView>(R.id.img_arrow)?.setImageResource(myImgArrow1)
                } else {
                    itemView?.findViewById<TextView>(R.id.tv_content)?.visibility = View.GONE
                    itemView?.findViewById<ImageView>(R.id.img_arrow)?.setImageResource(myImgArrow2)
                }
            }
        })
    }
}
