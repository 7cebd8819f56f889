/*
 * Binds one home group cover card. The cover image's aspect ratio is set from the data, and the
 * image comes from a local resource or a URL. A tap logs one of two analytics events, chosen by
 * that ratio string, then opens the screen named by the item's startUrl.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.HomeGroupCover
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils

class HomeGroupViewholder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<HomeGroupCover>(viewGroup, R.layout.item_groupcover) {

    override fun setData(data: HomeGroupCover?, position: Int) {
        super.setData(data, position)
        if(data!=null){
            // Clones the current constraints, changes only the cover's dimension ratio, and
            // reapplies them, so the other constraints of the group stay as laid out.
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemView?.findViewById<ConstraintLayout>(R.id.group))
            constraintSet.setDimensionRatio(R.id.img_cover, data.ratio)
            itemView?.findViewById<ConstraintLayout>(R.id.group)?.setConstraintSet(constraintSet)
            // A non-zero cover is taken as a drawable resource id; 0 means none, so bannerUrl is
            // loaded instead.
            if(data.cover != 0){
                itemView?.findViewById<ImageView>(R.id.img_cover)?.setImageResource(data.cover)
            }else{
                ImageLoadUtils.showDefaultImgIsPlaceholder(context,data.bannerUrl,itemView?.findViewById<ImageView>(R.id.img_cover),false)
            }
            RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View?) {
                    try {

                        if(data!=null){

                            // The ratio string doubles as the card type: exactly "w,166:690" logs
                            // the train event, and any other ratio logs the accompanies event.
                            if("w,166:690" == data.ratio){
                                MtjUtils.homeTrain(context)
                            }else{
                                MtjUtils.homeAccompanies(context)
                            }

                            // Any exception from logging or opening the URI, such as a malformed
                            // startUrl, is swallowed, so a bad item does nothing on tap.
                            ActsUtils.startActByUri(context!! as Activity, Uri.parse(data!!.startUrl))
                        }
                    } catch (e: Exception) {

                    }
                }
            })
        }
        else{
            // For a null item, rxClick is given a null listener instead of the navigation handler.
            RxUtils.rxClick(itemView, null)

        }

    }

}
