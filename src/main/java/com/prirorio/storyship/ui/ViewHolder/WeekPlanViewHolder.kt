/*
 * Binds a WeekPlanItem to a weekly-plan book cell whose icon height is fixed once in the
 * constructor from the device shape. setData loads the configured book image and text color,
 * toggles the free, cover and lock overlays, and fills the week number and candy count. The holder
 * keeps an AnimatorSet and two scale animators across binds. Each bind first stops any pulse and
 * resets the scale, then starts an endless pulse only for a bought week 1 whose tip is not yet
 * marked. Clicking week 1 marks the tip under typeFlag and stops the pulse, so later binds skip
 * it.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.WeekPlanItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister

class WeekPlanViewHolder : BaseRecyclerViewHolder<WeekPlanItem> {

    constructor(viewGroup: ViewGroup) : super(viewGroup, R.layout.item_week_plan) {
        var clIconCogntenLayoutParams = itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content)?.getLayoutParams() as ConstraintLayout.LayoutParams?
        if (PhoneManager.isPad(context)) {
            clIconCogntenLayoutParams?.height = ViewUtils.dip2px(context, 190f)
        } else {
            // Screens no taller than 1.78 times their width scale the height from the screen
            // height. For example, 1920x1080 (ratio 1.777) gives 1920*290/1336 = 416 px, while
            // 2340x1080 (ratio 2.17) gets a fixed 147 dp.
            if (ViewUtils.getScreenHeight(context) * 1.0f / ViewUtils.getScreenWidth(context) <= 1.78) {
                clIconCogntenLayoutParams?.height = (ViewUtils.getScreenHeight(context) * 290.0f / 1336).toInt()
            } else {
                clIconCogntenLayoutParams?.height = ViewUtils.dip2px(context, 147f)
            }
        }

        itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content)?.setLayoutParams(clIconCogntenLayoutParams)

    }

    /**
     * Receives the bound item when the cell is clicked; the click does nothing beyond the week-1
     * handling while this is null.
     */
    var callBack: Callback<WeekPlanItem>? = null
    /**
     * Key of the form "<userId>-<weekPlanStyle>" used to read and store the week-1 tip status; it
     * is rebuilt only while a user is logged in.
     */
    private var typeFlag: String = ""

    /**
     * Kept as fields so a later bind or a click can pause the pulse started by an earlier bind.
     */
    private var homeGoAnimScalX: ObjectAnimator? = null
    private var homeGoAnimScalY: ObjectAnimator? = null
    private var homeGoAnimSet: AnimatorSet? = null

    override fun setData(data: WeekPlanItem?, position: Int) {
        super.setData(data, position)
        if (AppContext.currentUser != null) {
            typeFlag = AppContext.currentUser!!.id.toString() + "-" + data?.weekPlanStyle
        }

        // On success the bitmap goes into iv_book_img; on failure the icon container falls back to
        // the plan_book1 background.
        ImageLoadUtils.showWithBitmapListener(context, AppConfig.WeekPlanBookImg, object : ImageLoadRequestLister<Bitmap> {
            override fun onRequestSuccess(resource: Bitmap?): Boolean {
                itemView?.findViewById<ImageView>(R.id.iv_book_img)?.setImageBitmap(resource)
                return true
            }

            override fun onRequestFailed(): Boolean {
                itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content)?.setBackgroundResource(R.mipmap.plan_book1)
                return false
            }

        })
        // Color.parseColor throws on a malformed string, and the catch then leaves the remaining
        // labels with their current colors.
        try {
            if (!TextUtils.isEmpty(AppConfig.WeekPlanBookTxtColor)) {
                itemView?.findViewById<TextView>(R.id.tv_index)?.setTextColor(Color.parseColor(AppConfig.WeekPlanBookTxtColor))
                itemView?.findViewById<TextView>(R.id.tv_count_study)?.setTextColor(Color.parseColor(AppConfig.WeekPlanBookTxtColor))
                itemView?.findViewById<TextView>(R.id.tvTips1)?.setTextColor(Color.parseColor(AppConfig.WeekPlanBookTxtColor))
                itemView?.findViewById<TextView>(R.id.tvTips2)?.setTextColor(Color.parseColor(AppConfig.WeekPlanBookTxtColor))
            }
        } catch (e: Exception) {
        }
        // The free badge appears only on the first position and only for a bought item.
        itemView?.findViewById<ImageView>(R.id.iv_free)?.visibility = if (position == 0 && data != null && data.isBuy == 1) View.VISIBLE else View.INVISIBLE
        val mTipStatus = UserManager.getCommonBooleanTipStatus(typeFlag)
        // Both overlays stay visible when data is null, because only the value 1 hides them.
        itemView?.findViewById<ImageView>(R.id.iv_cover_temp)?.visibility = if (data?.isHasPlan == 1) View.INVISIBLE else View.VISIBLE
        itemView?.findViewById<ImageView>(R.id.img_lock)?.visibility = if (data?.isBuy == 1) View.INVISIBLE else View.VISIBLE
        itemView?.findViewById<TextView>(R.id.tv_index)?.text = data?.weekNum.toString()
        // For example, hasCandyNum 3 and totalCandy 7 show "3/7"; a null item shows "null/null".
        itemView?.findViewById<TextView>(R.id.tv_count_study)?.text = data?.hasCandyNum.toString() + "/" + data?.totalCandy.toString()
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                if (data != null) {
                    callBack?.call(data)
                    // Stores the tip as seen, so the pulse check in a later bind reads true and no
                    // longer starts the animation.
                    if (data != null && data.weekNum == 1) {
                        UserManager.setCommonBooleanTipStatus(typeFlag)
                        homeGoAnimSet?.pause()
                        itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content)?.scaleX = 1f
                        itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content)?.scaleY = 1f
                    }
                }
            }
        })
        try {
            // A recycled holder may still be pulsing for another item, so every bind stops the
            // pulse and restores the scale to 1 first.
            homeGoAnimSet?.pause()
            itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content)?.scaleX = 1f
            itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content)?.scaleY = 1f

            // Pulse the first week's book until the tip has been acknowledged
            if (data?.weekNum == 1 && !mTipStatus && data.isBuy == 1) {
                homeGoAnimSet = null
                homeGoAnimSet = AnimatorSet()
                homeGoAnimScalX?.pause()
                homeGoAnimScalX = null
                // Scales 1 to 1.05 and back, repeating without end, until a click or the next bind
                // pauses it.
                homeGoAnimScalX = ObjectAnimator.ofFloat(itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content), "scaleX", 1f, 1.05f, 1f)
                homeGoAnimScalX?.repeatCount = ValueAnimator.INFINITE
                homeGoAnimScalY?.pause()
                homeGoAnimScalY = null

                homeGoAnimScalY = ObjectAnimator.ofFloat(itemView?.findViewById<ConstraintLayout>(R.id.cl_icon_content), "scaleY", 1f, 1.05f, 1f)
                homeGoAnimScalY?.repeatCount = ValueAnimator.INFINITE
                // The set's 1500 ms duration applies to both child animators, so X and Y stay in
                // step.
                homeGoAnimSet?.setDuration(1500)

                homeGoAnimSet?.playTogether(homeGoAnimScalX, homeGoAnimScalY)
                homeGoAnimSet?.start()
            }
        } catch (e: Exception) {
        }
    }

}
