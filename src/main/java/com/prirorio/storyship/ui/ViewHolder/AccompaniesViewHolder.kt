/*
 * Binds one accompany story card: the name, a cover with corner radius 5, and the week labels as
 * tabs. Tapping a card that has an id, with a logged-in user, records the magazine and story names
 * through MtjUtils. It then opens the accompany task screen for that id.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout

class AccompaniesViewHolder(
        viewGroup: ViewGroup?) : BaseRecyclerViewHolder<Accompanies.MagsBean.AccompanyBean>(viewGroup, R.layout.item_accompanies) {
    @SuppressLint("CheckResult")
    override fun setData(data: Accompanies.MagsBean.AccompanyBean?, position: Int) {
        super.setData(data, position)
        var view = itemView?.findViewById<TextView>(R.id.tv_title)
        view?.let {
            it.text = data?.storyName
        }
        var img = itemView?.findViewById<ImageView>(R.id.img_cover)
        // The cover and tabs are set on every bind, so a reused holder does not keep the previous
        // story's content.
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.storyCover, img, 5)

        var autoTab = itemView?.findViewById<AutoLinefeedLayout>(R.id.autoTab)
        ViewUtils.setTabByLabels(autoTab, context, data?.weekLabels)
        RxUtils.rxClick(itemView,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                // Cards without an id ignore taps.
                data?.id?.let {
                    // context must be an Activity here, because both isLogin and
                    // startAccompanyTasksAct receive it cast to one.
                    if (UserManager.isLogin((context as Activity?))) {
                        MtjUtils.accompanieStory(context, data?.magName, data?.storyName)
                        ActsUtils.startAccompanyTasksAct((context as Activity), data?.id!!,data?.magName)
                    }
                }
            }

        })
    }
}
