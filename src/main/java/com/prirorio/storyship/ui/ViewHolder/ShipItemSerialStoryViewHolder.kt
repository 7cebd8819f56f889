/*
 * Binds a story series to a home-page card. The series with id "13" gets the long card size, a
 * visible title, its own analytics event and detail type "4"; every other series gets the short
 * size, no title and type "3". Badges depend on memberFree, isBuy and price, and a series with
 * status 2 only shows a toast on tap.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import kotlinx.android.synthetic.main.item_story_serial_layout.view.*

class ShipItemSerialStoryViewHolder(parent: ViewGroup) : BaseRecyclerViewHolder<SerialStory>(parent, R.layout.item_story_serial_layout) {

    override fun setData(data: SerialStory?, position: Int) {
        try {
            super.setData(data, position)
            // Elvis binds tighter than ==, so a null id compares as "0" and takes the short
            // layout.
            if (data?.id ?: "0" == "13") {
                itemView?.tv_title?.visibility = View.VISIBLE
                ViewUtils.setHomeSerialLongItemViewSize(getContext(), itemView?.cv_story_content)
            } else {
                itemView?.tv_title?.visibility = View.GONE
                ViewUtils.setHomeSerialShortItemViewSize(getContext(), itemView?.cv_story_content)
            }

            // Both badges are hidden first so a recycled card starts clear. With memberFree 1,
            // iv_label shows only when the series is not bought and its price is not 0; otherwise
            // img_isFree_now shows unless the series is bought or its price is 0.
            itemView?.iv_label?.visibility = View.INVISIBLE
            itemView?.img_isFree_now?.visibility = View.INVISIBLE
            if (data?.memberFree == 1) {
                itemView?.iv_label?.visibility = if (data?.isBuy == 0 && data?.price != 0) View.VISIBLE else View.INVISIBLE
            } else {
                itemView?.img_isFree_now?.visibility = if (data?.isBuy == 1 || data?.price == 0) View.INVISIBLE else View.VISIBLE
            }
            itemView?.tv_title?.text = data?.name
            // This parses as (storyCount ?: 0) > 0, so a null or zero count hides the text.
            itemView?.tv_count?.visibility = if (data?.storyCount ?: 0 > 0) View.VISIBLE else View.INVISIBLE
            itemView?.tv_title?.setPadding(0, ViewUtils.dip2px(getContext(), 3f), 0, 0)
            itemView?.tv_count?.text = data?.storyCount?.toString() + "个"
            ImageLoadUtils.showDefaultImg(getContext(), data?.ossLongImg, itemView?.story_icon)

            this.itemView.setOnClickListener {
                if (data?.status == 2) {
                    ToastUtils.showMessage("敬请期待～")
                    return@setOnClickListener
                }

                var what = if (data?.id == "13") "4" else "3"

                if (data?.id == "13") {
                    MtjUtils.homeMatserClassClick(getContext())
                } else {
                    MtjUtils.homeSerialStoryClick(getContext())
                }

                ActsUtils.startSerialStoryDetailsAct(getContext() as Activity, data?.id ?: "", what)
            }
        } catch (e: Exception) {
        }
    }
}
