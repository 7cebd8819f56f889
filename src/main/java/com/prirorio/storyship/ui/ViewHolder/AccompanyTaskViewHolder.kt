/*
 * Binds one task row of an accompany story and reports taps back to the list's owner by row
 * position. The completion icon and its tap handler depend on hasRead, and the voice button asks
 * playMusicCall to play this row. The play and animation icons follow the shared MyMediaPlayer, so
 * rows show a change in playback only when they are bound again.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.datamodel.MyMediaPlayer
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback

class AccompanyTaskViewHolder(viewGroup: ViewGroup?, var playMusicCall: Callback<Int>?, var completeCall: Callback<Int>?)
    : BaseRecyclerViewHolder<Accompanies.MagsBean.AccompanyBean.TasksBean>(viewGroup, R.layout.item_accompanytask) {
    @SuppressLint("CheckResult")
    override fun setData(data: Accompanies.MagsBean.AccompanyBean.TasksBean?, position: Int) {
        super.setData(data, position)
        var img = itemView?.findViewById<ImageView>(R.id.img_complete)

        img?.let {
            // hasRead 1 shows the complete icon; 0, null or any other value shows the unfinished
            // one.
            it.setImageResource(when(data?.hasRead){
                1 -> R.mipmap.accompanies_complete
                else -> R.mipmap.accompanies_unfiniished
            })
        }

        var type = itemView?.findViewById<TextView>(R.id.tv_type)
        type?.let {
            it.text = data?.typeName
        }

        var content = itemView?.findViewById<TextView>(R.id.tv_content)
        content?.let {
            it.text = data?.content
        }

        // Only hasRead 0 passes a listener, and that listener calls completeCall with the position
        // captured at bind time. For any other value, null included, the listener passed is null.
        RxUtils.rxClick(itemView?.findViewById<ImageView>(R.id.img_complete),when(data?.hasRead){
            0 ->{
                object :RxUtils.OnClickInterf{
                    override fun onViewClick(view: View?) {
                        completeCall?.call(position)
                    }

                }
            }
            else -> null
        })

        RxUtils.rxClick(itemView?.findViewById<ImageView>(R.id.voice),object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                playMusicCall?.call(position)
            }

        })

        // A row counts as playing only when the player is started and its data source equals this
        // row's audioUrl. In that case the static play icon is hidden and the frame animation
        // runs.
        if(MyMediaPlayer.getInstance().isStarted&&  data?.audioUrl.equals(MyMediaPlayer.getInstance().dataSource)){
            itemView?.findViewById<ImageView>(R.id.img_play)?.let {
                it.visibility = View.GONE
            }
            itemView?.findViewById<ImageView>(R.id.img_anim)?.let {
                it.visibility = View.VISIBLE
            }

            (itemView?.findViewById<ImageView>(R.id.img_anim)?.drawable as AnimationDrawable?)?.let {
                it.start()
            }
        }else{
            // Both branches set visibility and the animation state because holders are reused.
            // Without this branch, a reused row could keep animating for another task's audio.
            itemView?.findViewById<ImageView>(R.id.img_play)?.let {
                it.visibility = View.VISIBLE
            }
            itemView?.findViewById<ImageView>(R.id.img_anim)?.let {
                it.visibility = View.GONE
            }
            (itemView?.findViewById<ImageView>(R.id.img_anim)?.drawable as AnimationDrawable?)?.let {
                it.stop()
            }
        }

    }
}
