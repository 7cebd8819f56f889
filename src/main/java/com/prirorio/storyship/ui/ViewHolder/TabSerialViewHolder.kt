/*
 * Binds a SerialStory to a row of item_tab_shelf_layout. It shows the story-count label, sizes the
 * icon container, loads the icon and sets the name. It also attaches a click handler that opens a
 * screen chosen by the story's type. All binding runs in one try block with an empty catch, so an
 * exception stops binding partway and nothing is reported.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils

class TabSerialViewHolder
    (viewGroup: ViewGroup?) :BaseRecyclerViewHolder<SerialStory>(viewGroup, R.layout.item_tab_shelf_layout) {

    override fun setData(data: SerialStory?, position: Int) {
        try {
            super.setData(data, position)
            itemView?.findViewById<TextView>(R.id.txt_story_num)?.visibility = View.VISIBLE
            ViewUtils.setShipStoryItemViewSize(context, itemView?.findViewById<RelativeLayout>(R.id.fr_shelf_item_icon_content))
            ImageLoadUtils.shoThumImgcenterCrop(context, data?.icon, itemView?.findViewById(R.id.story_icon))
            // On a null data, toString on the null count gives the text "null", so the label reads
            // "null个".
            itemView?.findViewById<TextView>(R.id.txt_story_num)?.text = data?.storyCount.toString() + "个"
            itemView?.findViewById<TextView>(R.id.tv_name)?.setText(data?.name)
            // The click handler captures the data passed to this call. Each rebind calls rxClick
            // again with the new data.
            RxUtils.rxClick(itemView, object :RxUtils.OnClickInterf{
                override fun onViewClick(v: View?) {
                    // Type 1, any unmatched type and a null data all open the serial story list
                    // with the id and name, or blanks when these are null. Type 2 opens the weekly
                    // details screen with no arguments. Type 4 opens serial story details with the
                    // id and the literal "4".
                    if(data?.type == 1){
                        // The holder's context must be an Activity. The cast runs at click time,
                        // outside the bind-time try block.
                        ActsUtils.startSerialStoryListAct((context as Activity), data?.id ?:"", data?.name ?:"")
                    }else if(data?.type == 2){
                        ActsUtils.startWeeklyStoryDetailsAct(context as Activity)
                    }
                    else if(data?.type == 4){
                        ActsUtils.startSerialStoryDetailsAct(context as Activity, data?.id ?:"","4")
                    }
                    else{
                        ActsUtils.startSerialStoryListAct((context as Activity), data?.id ?:"", data?.name ?:"")
                    }
                }

            })
        }catch (ex:Exception){

        }
    }

}
