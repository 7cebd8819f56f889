/*
 * Binds one picture-puzzle entry to a row: title, lock and new badges, cover thumbnail, and a
 * click that passes the entry to the callback. Each bind sets every badge to VISIBLE or INVISIBLE,
 * clearing whatever a reused row showed before.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.model.entity.PicturePuzzleHome.PinTuBean
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ShipDialogUtils

class PPHomeHolder(viewGroup: ViewGroup, var callback: Callback<PicturePuzzleHome.PinTuBean>?) : BaseRecyclerViewHolder<PinTuBean>(viewGroup, R.layout.item_pphome), ShipDialogUtils {


    override fun setData(data: PinTuBean?, position: Int) {
        super.setData(data, position)
        itemView.findViewById<TextView>(R.id.tv_name)?.text = data?.title
        val lock=data?.isLock
        // Only an isLock of exactly 1 shows the lock; null or any other value hides it while
        // keeping its layout space.
        itemView.findViewById<ImageView>(R.id.img_lock).visibility=if(lock!=null&&lock==1)View.VISIBLE else View.INVISIBLE

        itemView.findViewById<ImageView>(R.id.img_new).visibility=if(data?.isNew==1)View.VISIBLE else View.INVISIBLE
        ImageLoadUtils.showThumImg(context, data?.coverUrl, itemView.findViewById<ImageView>(R.id.img_cover), true)
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                // With a null entry the click does nothing, so the callback never receives null.
                if(data!=null){
                    callback?.call(data)
                }

            }

        })
    }
}
