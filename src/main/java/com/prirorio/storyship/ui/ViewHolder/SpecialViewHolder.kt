/*
 * Binds an ad banner row. It sizes the cover image by a ratio chosen from the position, loads the
 * banner into it, and opens the ad's URL when the row is clicked. The ratio is rebuilt on every
 * bind because reused rows may move between the first slot and later ones.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.net.Uri
import android.support.constraint.ConstraintSet
import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import kotlinx.android.synthetic.main.itemview_special.view.*

class SpecialViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<Ad>(viewGroup, R.layout.itemview_special) {
    override fun setData(data: Ad?, position: Int) {
        super.setData(data, position)
        // The w prefix makes width the side derived from the ratio: position 0 uses 320:690 and
        // every other position uses 400:335.
        val ratio = if (position == 0) "w,320:690" else "w,400:335"
        val constraintSet = ConstraintSet()
        // Cloning the group's current constraints means only the image ratio changes when the set
        // is applied back.
        constraintSet.clone(itemView?.group)
        constraintSet.setDimensionRatio(R.id.img_cover, ratio)
        itemView?.group?.setConstraintSet(constraintSet)
        ImageLoadUtils.showDefaultImgNoAnim(context, data?.banner, itemView?.img_cover)
        RxUtils.rxClick(itemView) {
            // A null ad or URL makes the click do nothing; otherwise the context must be an
            // Activity for the cast to succeed.
            data?.url?.let {
                ActsUtils.startActByUri(context as Activity, Uri.parse(it))
            }
        }


    }
}
