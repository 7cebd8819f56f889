/*
 * Fills one entry of a menu list from a MineModel, where mineType picks the subtitle text, the
 * count badge, the background, the separators and the click action. The holder is also a
 * Callback<String>: for type 3, setData passes it to the listener's initCountdownCall, and the
 * listener can then push countdown text into call. The listener must be set with setOnIntroClick
 * before binding, otherwise the countdown is never registered and clicks on type 3, type 5 and
 * iv_intor do nothing. Exceptions in setData and call are caught and dropped, so a failure leaves
 * the row partly bound.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.MineModel
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.autofittextview.AutofitTextView
import com.tencent.mmkv.MMKV

class MineDefaultViewHolder(viewGroup: ViewGroup?) :
    BaseRecyclerViewHolder<MineModel>(viewGroup, R.layout.item_mine_default),
    Callback<String> {

    private var onIntroClick: OnIntroClickListener? = null

    /**
     * Overwritten on each bind, and it can also be set alone with setData(MineModel?). call checks
     * this value, not the views.
     */
    private var data: MineModel? = null
    override fun setData(data: MineModel?, position: Int) {
        try {
            super.setData(data, position)
            this.data = data
            // The countdown text and badge are cleared first because the holder is reused. The
            // branches below only turn on what their type needs.
            itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                it.text = ""
            }
            itemView?.findViewById<AutofitTextView>(R.id.iv_redPoint)?.let {
                it.alpha = 0f
            }
            if (data != null && data.mineType == 3) {//家长守护模式
                // Registration repeats on every bind of a type 3 row, each time passing this
                // holder.
                onIntroClick?.initCountdownCall(this)
                itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.visibility = View.VISIBLE
                }
                // When the status is not 1 the text stays empty until call supplies countdown
                // text. When the status is 1 a fixed placeholder is shown.
                if (UserManager.getParentTiMingModeStatus() != 1) {
                    itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                        it.text = ""
                    }
                } else {
                    itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                        it.text = "未设置"
                    }
                }
            } else if (data != null && data.mineType == 5) {//推荐优惠
                itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.visibility = View.VISIBLE
                }
                itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.text = "推荐领优惠"
                }
            } else if (data != null && data.mineType == 6) {//反馈信息
                itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.visibility = View.GONE
                }

                // The count is read from the default MMKV instance, with 0 when the key is
                // missing. The badge appears only for a positive count and is capped, so 42 shows
                // "42" and 150 shows "99+".
                val i = MMKV.defaultMMKV().getInt("key_feedbackCount", 0)
                if (i > 0) {
                    itemView?.findViewById<AutofitTextView>(R.id.iv_redPoint)?.let {
                        it.alpha = 1f
                    }
                    itemView?.findViewById<AutofitTextView>(R.id.iv_redPoint)?.let {
                        it.text = if (i > 99) "99+" else i.toString()
                    }
                }
            } else {
                itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.visibility = View.GONE
                }
                itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.text = ""
                }
            }

            itemView?.setOnClickListener {
                // Types 4, 5, 7 and 8 act only when UserManager.isLogin returns true. Types 3 and
                // 6 act without that check. Any other type does nothing.
                when (data?.mineType) {
                    3 -> {//家长守护模式
                        MtjUtils.protectEyeClick(context)
                        onIntroClick?.onChangeEyeshieldClick(itemView)

                    }
                    4 -> {//订单
                        if (UserManager.isLogin(context as Activity)) {
                            MtjUtils.MyOrderClick(context)
                            ActsUtils.startOrderAct(context as Activity)
                        }

                    }
                    5 -> {//推荐优惠
                        if (UserManager.isLogin(context as Activity)) {
                            // The listener gets the whole row tagged "recommend", while an
                            // iv_intor tap passes the icon view instead. The tag is never cleared
                            // when the holder is reused.
                            itemView?.tag = "recommend"
                            onIntroClick?.onIntroClick(itemView)
                        }
                    }
                    7 -> {
                        if (UserManager.isLogin(context as Activity)) {
                            MtjUtils.timeLineHouseClick(context)
                            ActsUtils.startRecordAct(context as Activity)
                        }

                    }
                    6 -> {//反馈信息
                        (ActsUtils.startHelpManagerAct(context as Activity))
                    }

                    8 -> {//意见反馈
                        if (UserManager.isLogin(context as Activity)) {
                            ActsUtils.startFeedBackAct2(context as Activity)
                        }
                    }

                }


            }

            itemView?.findViewById<ImageView>(R.id.iv_intor)?.let {
                it.setOnClickListener {
                    onIntroClick?.onIntroClick(itemView?.findViewById<ImageView>(R.id.iv_intor))
                }
            }
            itemView?.findViewById<ImageView>(R.id.iv_type)?.let {
                // The !! throws when data or mineResource is null. The catch then drops it, so the
                // name, background and visibility steps below are skipped for that bind.
                it.setImageResource(data?.mineResource!!)
            }
            itemView?.findViewById<TextView>(R.id.tv_type)?.let {
                it.text = data?.mineName
            }

            // Type 3 uses the top background with the line shown. Type 6 shows the spacer view and
            // hides the line. Type 7 uses the header background and hides both. Every other type
            // gets white with the line shown.
            if (data != null && data.mineType == 3) {
                itemView?.findViewById<RelativeLayout>(R.id.rl_default)?.let {
                    it.setBackgroundResource(R.drawable.mine_default_bg_top)
                }
                itemView?.findViewById<View>(R.id.view)?.let {
                    it.visibility = View.GONE
                }
                itemView?.findViewById<View>(R.id.line)?.let {
                    it.visibility = View.VISIBLE
                }
            } else if (data != null && data.mineType == 6) {
                itemView?.findViewById<View>(R.id.view)?.let {
                    it.visibility = View.VISIBLE
                }
                itemView?.findViewById<View>(R.id.line)?.let {
                    it.visibility = View.GONE
                }
                itemView?.findViewById<RelativeLayout>(R.id.rl_default)?.let {
                    it.setBackgroundResource(R.drawable.mime_default_bg)
                }
            } else if (data != null && data.mineType == 7) {
                itemView?.findViewById<View>(R.id.view)?.let {
                    it.visibility = View.GONE
                }
                itemView?.findViewById<View>(R.id.line)?.let {
                    it.visibility = View.GONE
                }
                itemView?.findViewById<RelativeLayout>(R.id.rl_default)?.let {
                    it.setBackgroundResource(R.drawable.mine_header_bg)
                }
            } else {
                itemView?.findViewById<View>(R.id.view)?.let {
                    it.visibility = View.GONE
                }
                itemView?.findViewById<View>(R.id.line)?.let {
                    it.visibility = View.VISIBLE
                }
                itemView?.findViewById<RelativeLayout>(R.id.rl_default)?.let {
                    it.setBackgroundResource(R.color.white)
                }

            }
            itemView?.findViewById<ImageView>(R.id.iv_intor)?.let {
                // INVISIBLE keeps the icon's space on other rows, so their layout stays aligned
                // with the type 3 row.
                it.visibility = if (data != null && data.mineType == 3) View.VISIBLE else View.INVISIBLE
            }
            itemView?.findViewById<View>(R.id.viewSpace)?.let {
                it.visibility = if (data != null && data.mineType == 7) View.VISIBLE else View.GONE
            }
        }catch (ex:Exception){

        }

    }


    /**
     * The text is ignored unless the most recently stored data is type 3, so a holder rebound to
     * another type does not show a stale countdown.
     */
    override fun call(string: String) {
        try {
            if (data != null && data!!.mineType == 3) {
                itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.text = string
                }
            }
        }catch (ex:Exception){

        }
    }

    /**
     * Implemented by the list's owner: it receives taps on the intro icon and the recommend row,
     * type 3 row taps, and the holder to call with countdown text.
     */
    interface OnIntroClickListener {
        fun onIntroClick(view: View?)
        fun onChangeEyeshieldClick(view: View?)
        fun initCountdownCall(update: Callback<String>)
    }

    fun getOnIntroClick(): OnIntroClickListener? {
        return onIntroClick
    }

    fun setOnIntroClick(onIntroClick: OnIntroClickListener?) {
        this.onIntroClick = onIntroClick
    }

    /**
     * Returns whatever data was stored last, by either setData overload.
     */
    fun getData_2(): MineModel? {
        return data
    }

    /**
     * Only stores the data and does not refresh any view, but it does change what call accepts.
     */
    fun setData(data: MineModel?) {
        this.data = data
    }

}
