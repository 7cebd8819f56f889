/*
 * Binds a Story to a list row with its title, duration, cover and week labels. A lock icon shows
 * when the story is neither free nor bought and the current user lacks isAbilityPlan. A click
 * re-checks that rule, then tags the story with this holder's groupName and hands it to the
 * musicCall supplied at construction.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout

class RadioListHolder : BaseRecyclerViewHolder<Story> {
    var musicCall: Callback<Story>
    var groupName: String? = null


    constructor(viewGroup: ViewGroup, groupName: String?, musicCall: Callback<Story>) : super(viewGroup, R.layout.item_radiolist) {
        this.musicCall = musicCall
        this.groupName = groupName
    }

    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.name
        // A missing duration is formatted as 0.
        itemView?.findViewById<TextView>(R.id.tv_duration)?.setText(StringUtils.makeShortTimeString(context, data?.duration ?: 0))
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.cover, itemView?.findViewById<ImageView>(R.id.img_cover),5)
        //添加标签
        ViewUtils.setTabByLabels(itemView?.findViewById<AutoLinefeedLayout>(R.id.autoTab), context, data?.weekLabels)

        // A null user counts as lacking the plan, so with no user loaded every story that is
        // neither free nor bought shows the icon.
        if (data?.isFree != 1 && data?.isBuy != 1 && AppContext.getUser_2()?.isAbilityPlan != 1)
            itemView.findViewById<ImageView>(R.id.iv_label).visibility = View.VISIBLE
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                // The rule is evaluated again at tap time, so access follows the user state when
                // tapped rather than when bound.
                if (data?.isFree != 1 && data?.isBuy != 1 && AppContext.getUser_2()?.isAbilityPlan != 1) {
                    ToastUtils.showMessage("购买后才能收听哦~")
                    return
                }
                if (data != null) {
                    //这里记房收集所在的列表名称
                   if(TextUtils.isEmpty(data?.refererGroup)){
                       data?.refererGroup=groupName
                   }
                    MtjUtils.musicGroupClick(context, data)
                    musicCall.call(data)
                }
            }
        })
    }
}
