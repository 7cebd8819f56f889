/*
 * Binds one top-recommendation banner item, using the home layout or the radio layout depending on
 * isHome. Each bind cancels the previous badge timer, then shows the cover and title. When
 * showPoint is 1, it shows a "new" badge and wiggles it every four seconds. On click, the home
 * variant records a statistic and, if the badge is showing, asks the server to clear it. The radio
 * variant records a different statistic. Both variants then open the item's url.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.animation.ObjectAnimator
import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import io.reactivex.functions.Consumer
import java.util.Timer
import java.util.TimerTask

/**
 * isHome picks the layout here and also decides which click statistic is recorded and whether the
 * badge-clearing request runs.
 */
class HomeTopRecommentViewHolder(viewGroup: ViewGroup, var isHome: Boolean) : BaseRecyclerViewHolder<HomeDataResult3_0_0.TopRecommentAdsBean>(viewGroup, if (isHome) R.layout.item_hometoprecomment else R.layout.item_radio_toprecomment) {

    /**
     * This holder owns one repeating timer, so rebinding must cancel it before scheduling a new
     * one.
     */
    private var timer: Timer? = null

    override fun setData(data: HomeDataResult3_0_0.TopRecommentAdsBean?, position: Int) {
        super.setData(data, position)
        // Holders are reused for other items, so a timer left running would keep animating a badge
        // that may now be hidden, and timers would pile up.
        timer?.cancel()
        timer = null
        ImageLoadUtils.showDefaultImgIsPlaceholder(context, data?.banner, itemView?.findViewById<ImageView>(R.id.img_cover), false)
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.title
        //是否显示红点
        if (data?.showPoint == 1) {
            itemView?.findViewById<ImageView>(R.id.img_new)?.visibility = View.VISIBLE
            // The badge swings between -5 and 5 degrees. With a 400 ms duration and repeatCount 2
            // it plays three times, about 1200 ms, which fits inside the 4000 ms period.
            var anim = ObjectAnimator.ofFloat(itemView?.findViewById<ImageView>(R.id.img_new), "rotation", -5f, 5f)
            anim.duration = 400
            anim.repeatCount = 2
            timer = Timer()
            // The TimerTask runs on the timer's own thread, so it posts anim.start() to itemView
            // to run the animator on the view's thread. The first run starts at once (delay 0).
            timer?.schedule(object : TimerTask() {
                override fun run() { // 每4秒 自动播放
                    itemView.post(Runnable { anim.start() })
                }
            }, 0, 4000)
        } else {
            itemView?.findViewById<ImageView>(R.id.img_new)?.visibility = View.GONE
        }
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                if (isHome) {
                    MtjUtils.homeTopadsClick(context, data?.title)
                    //点击消除红点
                    if (data?.showPoint == 1) {
                        // A status code of 1 hides the badge and sets showPoint to 0 on the bean,
                        // so a later rebind keeps the badge hidden. On an error or any other code,
                        // the badge stays visible.
                        RetrofitHelper.getStoryShipApi().ContentNewClick(data?.contentNewId)
                                .compose(RxUtils.rxSchedulerHelper())
                                .subscribe(Consumer<BaseModel> { model ->
                                    Log.d("TAG", "setData: " + model)
                                    if (model.status.code == 1) {
                                        itemView?.findViewById<ImageView>(R.id.img_new)?.visibility = View.GONE
                                        data?.showPoint = 0
                                    }
                                }, Consumer<Throwable> {
                                })
                    }
                }else{
                    MtjUtils.radioTopRecommendClick(context, data?.title)
                }
                // The page opens right away without waiting for the clear request. The cast
                // requires the holder's context to be an Activity.
                ActsUtils.startActByUri(context as Activity, Uri.parse(data?.url))

            }
        })

    }

}
