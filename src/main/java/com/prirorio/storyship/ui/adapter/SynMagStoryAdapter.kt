/*
 * Shows a grouped list mixing magazine headers (Accompanies.MagsBean) and Story entries, with
 * magStoryRelateType deciding how stories look. When magStoryRelateType is 1, stories use the
 * reading-content holder and each takes a third of a header's width; with any other value they use
 * the music holder and take the header's full width. groupName goes to both story holders, but
 * musicCall goes only to the music holder.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.SynMagStoryMusicViewHolder
import com.prirorio.storyship.ui.ViewHolder.SynMagStoryTitleViewHolder
import com.prirorio.storyship.ui.ViewHolder.SynMagStoryViewHolder
import com.prirorio.storyship.utils.Callback

class SynMagStoryAdapter(context: Context?, var magStoryRelateType: Int, var groupName: String, var musicCall: Callback<Story?>) : LoadMoreAdapter<Any>(context) {

    /**
     * A Story gives 1 only when magStoryRelateType is 1 and gives 2 otherwise; headers and any
     * other object give 0.
     */
    override fun getItemType(position: Int): Int {
        val obj = datas[position]
        if (obj is Accompanies.MagsBean) {
            return 0
        }else if (obj is Story){
            if (magStoryRelateType!=1){
                return 2
            }
            return 1
        }else{
            return 0
        }
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup?, type: Int): BaseRecyclerViewHolder<*> {
       return when(type){
            0 ->
                //书刊标题
                SynMagStoryTitleViewHolder(viewGroup)
            1 ->
                //附带阅读内容
                SynMagStoryViewHolder(viewGroup,groupName)
            2 ->
                //单独音乐
                SynMagStoryMusicViewHolder(viewGroup,groupName,musicCall)
           else ->
               SynMagStoryTitleViewHolder(viewGroup)
        }
    }

    /**
     * Spans mirror getItemType: only type-1 stories take 1 span and every other entry takes 3, so
     * three such stories fit in the width of one header.
     */
    override fun getCustomerSpanSize(position: Int): Int {
        val obj = datas[position]
        if (obj is Accompanies.MagsBean) {
            return 3
        } else if (obj is Story) {
            if (magStoryRelateType!=1){
                return 3
            }
            return 1
        } else {
            return 3
        }
    }
}
