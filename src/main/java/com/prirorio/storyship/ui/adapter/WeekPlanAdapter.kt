/*
 * Lists WeekPlanItem rows through LoadMoreAdapter, building a WeekPlanViewHolder for every view
 * type. Each new holder is handed the adapter's callBack as it is at creation time.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.WeekPlanItem
import com.prirorio.storyship.ui.ViewHolder.WeekPlanViewHolder
import com.prirorio.storyship.utils.Callback

class WeekPlanAdapter(context: Context?):LoadMoreAdapter<WeekPlanItem>(context){
    override fun OncreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return WeekPlanViewHolder(parent).apply {
            // The value is read when each holder is built, so setCallBack should run before rows
            // are created.
            callBack=this@WeekPlanAdapter.callBack
        }
    }


    @JvmField
    var callBack: Callback<WeekPlanItem>? = null

    fun setCallBack(callBack: Callback<WeekPlanItem>?) {
        this.callBack = callBack
    }
}
