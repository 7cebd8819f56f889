/*
 * Binds a Story row in a group list with title, cover, download progress and a lock label, and
 * opens the story detail screen on click. The bound story is kept in mDdata so getData returns it.
 * onShowProgress later redraws the download views with a new percent without a full rebind.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.RoundProgressBar

class SynMagStoryViewHolder (viewGroup: ViewGroup?, var groupName: String):
        BaseRecyclerViewHolder<Story?>(viewGroup, R.layout.item_synmagstory) {

    override fun getData(): Story? {
        return mDdata
    }

    /**
     * Replaced on each setData call and null until the first bind.
     */
    var mDdata:Story? =null
    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)
        mDdata= data
        itemView?.findViewById<TextView?>(R.id.tv_title)
                ?.text = data?.name

        itemView?.findViewById<RelativeLayout?>(R.id.rl_load_content)
                ?.setBackgroundColor(Color.parseColor("#00000000"))
        // downStatus must be non-null or this throws. This call passes true, while onShowProgress
        // passes false.
        ViewUtils.showDownloadProgress(data?.downStatus!!, data.progress, itemView?.findViewById<RelativeLayout?>(R.id.rl_load_content), itemView?.findViewById<RoundProgressBar?>(R.id.progressbar), itemView?.findViewById<ImageView?>(R.id.img_state),true)
        ImageLoadUtils.showDefaultImg(context, data?.cover, itemView?.findViewById(R.id.story_icon))

        // INVISIBLE keeps the label's space. It is hidden for free, recorded, bought or
        // bought-serial stories, and isRecordStory must be non-null.
        itemView?.findViewById<ImageView?>(R.id.iv_label)?.visibility =
                if(data?.isFree == 1||data?.isRecordStory!! || data?.isBuy ==1|| data?.isBuySerial ==1) View.INVISIBLE else View.VISIBLE
        RxUtils.rxClick(itemView, object:RxUtils.OnClickInterf{
            override fun onViewClick(view:View) {
                // A story with id -1 ignores clicks. Other stories get groupName as referer if
                // they have none, are logged, then opened; the context must be an Activity or the
                // cast throws.
                if(data != null && data.id == -1){
                    return
                }
                if(TextUtils.isEmpty(data?.refererGroup)){
                    data?.refererGroup = groupName
                }
                MtjUtils.storyGroupClick(context, data )
                ActsUtils.startStoryDetectAct(context as Activity, data)

            }

        })
    }

    /**
     * Only the progress views are redrawn from the story's download status and the given percent.
     * Any exception from this update is caught and dropped.
     */
    override fun onShowProgress(story: Story?, percent: Int) {
        try {
            super.onShowProgress(story, percent)
            if(story!==null){
                ViewUtils.showDownloadProgress(story?.downStatus, percent,itemView?.findViewById<RelativeLayout?>(R.id.rl_load_content),  itemView?.findViewById<RoundProgressBar?>(R.id.progressbar), itemView?.findViewById<ImageView?>(R.id.img_state), false)
            }
        }catch (e:Exception){
        }
    }
}
