/*
 * Binds one music list row: it shows the name, an mm:ss duration, an icon and a play or pause
 * flag, and it forwards taps to two optional listeners that the owner sets. Local items get a
 * solid colour that cycles with the row position. Other items load their icon from iconPath and
 * have filePath rewritten to a fixed location under MusicTask.saveDirPath. Both click targets hand
 * back the same MusicItem, and its position field is updated on each bind.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.MusicItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.downloadpaster.MusicTask

class MusicListViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<MusicItem>(viewGroup, R.layout.item_music_layout) {
    /**
     * Receives taps on the whole row; when it is null, the tap does nothing.
     */
    @JvmField
    var onMusicItemClick: MusicListViewHolder.OnMusicItemClickListener? = null

    fun setOnMusicItemClick(onMusicItemClick: MusicListViewHolder.OnMusicItemClickListener?) {
        this.onMusicItemClick = onMusicItemClick
    }

    @JvmField
    var onMusicItemDealClick: MusicListViewHolder.OnMusicItemDealClickListener? = null

    fun setOnMusicItemDealClick(onMusicItemDealClick: MusicListViewHolder.OnMusicItemDealClickListener?) {
        this.onMusicItemDealClick = onMusicItemDealClick
    }

    override fun setData(data: MusicItem?, position: Int) {
        super.setData(data, position)
        // The row index is written into the item so that listeners, which receive only the
        // MusicItem, can tell which row it came from.
        data?.position = position
        itemView?.findViewById<TextView>(R.id.tv_name)?.text = data?.name
        // A missing duration becomes 0 and shows as "00:00".
        itemView?.findViewById<TextView>(R.id.tv_duration)?.text = getTime(data?.duration ?: 0)
        if (data != null && data!!.isLocal) {
            // The colour cycles every three rows: position 4 gives 4 % 3 = 1, so the row gets the
            // second colour.
            var color = when (position % 3) {
                0 -> Color.parseColor("#DDDE65")
                1 -> Color.parseColor("#DE65C6")
                else -> Color.parseColor("#65DED1")
            }
            itemView?.findViewById<ImageView>(R.id.iv_icon)?.setBackgroundColor(color)
        } else {
            ImageLoadUtils.shoThumImg(context
                    , data?.iconPath, itemView?.findViewById<ImageView>(R.id.iv_icon))
            // For id 42, this sets filePath to MusicTask.saveDirPath followed by
            // "/storyShip_42.mp3".
            data?.filePath = MusicTask.saveDirPath + "/storyShip_" + data?.id + ".mp3"
        }

        itemView?.findViewById<ImageView>(R.id.iv_paly_flag)?.setImageResource(
                when (data?.isPlaying == true) {
                    true -> R.mipmap.music_suspended
                    else -> R.mipmap.music_play
                }
        )

        itemView?.setOnClickListener {
            onMusicItemClick?.onMusicItemClick(data)
        }
        // The deal button is wired through RxUtils.rxClick rather than a plain listener, and it
        // reports to the second listener.
        RxUtils.rxClick(itemView?.findViewById<TextView>(R.id.tv_deal),
                object : RxUtils.OnClickInterf {
                    override fun onViewClick(v: View?) {
                        onMusicItemDealClick?.onMusicItemDealClick(data)
                    }
                })
    }

    /**
     * 时间处理（毫秒转为 mm:ss）
     */
    private fun getTime(secondTime: Int): String {
        // The input is milliseconds: 125000 gives second 125 and minute 2, then second becomes 5,
        // so the result is "02:05".
        var second = secondTime / 1000
        var minute = second / 60
        second = second % 60
        return getType(minute) + ":" + getType(second)
    }

    private fun getType(i: Int): String {
        // Pads single digits with a leading zero; values of 10 or more, including minutes above
        // 99, are printed unchanged.
        return if (i < 10) "0$i" else "" + i
    }

    interface OnMusicItemClickListener {
        fun onMusicItemClick(data: MusicItem?)
    }

    interface OnMusicItemDealClickListener {
        fun onMusicItemDealClick(data: MusicItem?)
    }
}
