/*
 * Shows one redeem code with its month and purchase date. A used code shows the flag and hides
 * tv_user, and an unused one does the reverse. Tapping an unused code hands it back to the
 * activity that opened this list and closes that activity, while tapping a used code only shows a
 * toast.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.CodeItem
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.ToastUtils
import kotlinx.android.synthetic.main.item_code_list.view.*

class ShipCodeListViewHolder(parent: ViewGroup?) : BaseRecyclerViewHolder<CodeItem>(parent, R.layout.item_code_list) {

    override
    fun setData(data: CodeItem?, position: Int) {
        super.setData(data, position)
        data?.let {
            itemView?.tv_user?.visibility = View.GONE
            itemView?.iv_flag?.visibility = View.GONE
            // An is_activate of 1 marks a used code; the value is captured here for the click
            // listener.
            var isActivate = (data?.is_activate == 1)
            if (isActivate) {
                itemView?.iv_flag?.visibility = View.VISIBLE
                itemView?.tv_user?.visibility = View.GONE
            } else {
                itemView?.iv_flag?.visibility = View.GONE
                itemView?.tv_user?.visibility = View.VISIBLE
            }
            itemView?.tv_code?.text = data?.code
            itemView?.tv_month?.text = data?.month.toString() + "月"
            val parseData = data?.createTime
            // createTime is read as a numeric timestamp string and is only shown when it is not
            // empty.
            if(!TextUtils.isEmpty(parseData)) {
                itemView?.tv_data?.text = "购买日期:" + DateUtil.parseDataFormat(parseData?.toLong()!!)
            }

            this.itemView.setOnClickListener {
                if(isActivate){
                    ToastUtils.showMessage("该兑换码已使用")
                }else{
                    // The holder's context must be an Activity; the code goes back under the extra
                    // key "code" with RESULT_OK before the activity finishes.
                    val activity = getContext() as Activity
                    activity?.let {
                        var intent = Intent()
                        intent.putExtra("code",data?.code)
                        activity?.setResult(Activity.RESULT_OK,intent)
                        it.finish()
                    }
                }
            }
        }
    }
}
