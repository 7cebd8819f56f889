/*
 * Binds the header row of a profile list to whoever is stored in AppContext.currentUser, or to a
 * guest placeholder when that is null. Each setData call first registers click handlers on the
 * avatar, name, statistics and permission areas, then fills every text, color and drawable for the
 * current state. The guest branch and the logged-in branch write the same set of views, so a
 * recycled holder never shows values from its previous binding. The bind-phone tip also reads and
 * clears the shared AppConfig.IsCanShowBindPhoneTip flag.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.MineModel
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager

import java.text.SimpleDateFormat
import java.util.Date

class MineHeaderViewHolder : BaseRecyclerViewHolder<MineModel>,
    PhoneManagerInterf {


    /**
     * Built once per holder in the constructor. The Chinese prefix is not a pattern letter, so
     * SimpleDateFormat prints it literally before the year-month-day part.
     */
    var formatter: SimpleDateFormat? = null


    /**
     * Inflates item_mine_headler through the base holder. The formatter is ready before the first
     * setData call.
     */
    constructor(viewGroup: ViewGroup?) : super(viewGroup, R.layout.item_mine_headler)
    {
        formatter = SimpleDateFormat("有限期至："+"yyyy-MM-dd")
    }


    /**
     * The outer try wraps all the binding. If any step throws, binding stops there and later views
     * keep whatever they showed before.
     */
    override fun setData(data: MineModel, position: Int) {
        try {
            super.setData(data, position)
            // Handlers are registered again on every bind. Each one does its work only when
            // UserManager.isLogin returns true for the holder's context.
            RxUtils.rxClick(itemView?.findViewById(R.id.user_header_image), RxUtils.OnClickInterf { view ->
                if (UserManager.isLogin(context as Activity?)) {
                    ActsUtils.startAccountManageAct(context as Activity?)
                }
            })
            RxUtils.rxClick(itemView?.findViewById(R.id.ll_name_content), RxUtils.OnClickInterf { view ->
                if (UserManager.isLogin(context as Activity?)) {
                    ActsUtils.startAccountManageAct(context as Activity?)
                }
            })
            // The statistics block and the more arrow open the same screen with the same
            // "ALL_PLAN" and "0" arguments.
            RxUtils.rxClick(itemView?.findViewById(R.id.rl_content), RxUtils.OnClickInterf { view ->
                if (UserManager.isLogin(context as Activity?)) {
                    MtjUtils.readStatisticalClick(context)
                    ActsUtils.startReadingStatisticsAct(context as Activity?, "ALL_PLAN", 0.toString())
                }
            })
            RxUtils.rxClick(itemView?.findViewById(R.id.iv_more), RxUtils.OnClickInterf { view ->
                if (UserManager.isLogin(context as Activity?)) {
                    MtjUtils.readStatisticalClick(context)
                    ActsUtils.startReadingStatisticsAct(context as Activity?, "ALL_PLAN", 0.toString())
                }
            })

            RxUtils.rxClick(itemView?.findViewById(R.id.cl_permission), RxUtils.OnClickInterf { view ->
                if (UserManager.isLogin(context as Activity)) {
                    MtjUtils.mineBabyReadClick(context)
                    ActsUtils.startBabyCanReadDetailsAct(context as Activity?)
                }
            })


            // In the guest state every counter shows "--", the age is hidden and the bind tip is
            // removed. This overwrites anything left over from a logged-in binding.
            if (AppContext.currentUser == null) {
                //游客模式
                itemView?.findViewById<TextView>(R.id.tv_user_name)
                    ?.setCompoundDrawables(null, null, null, null)
                itemView?.findViewById<ImageView>(R.id.user_header_image)?.setImageResource(
                    R.mipmap.default_avatar
                )
                itemView?.findViewById<TextView>(R.id.tv_user_name)?.setText("未登录")
                itemView?.findViewById<TextView>(R.id.tv_user_name)?.setTextColor(context.getResources()
                    .getColor(R.color.white))
                itemView?.findViewById<TextView>(R.id.tv_age)?.setVisibility(View.INVISIBLE)
                itemView?.findViewById<TextView>(R.id.tv_day_count)?.setText("--")
                itemView?.findViewById<TextView>(R.id.tv_story_count)?.setText("--")
                itemView?.findViewById<TextView>(R.id.tv_start_count)?.setText("--")
                itemView?.findViewById<TextView>(R.id.tv_user_id)?.setText("ID:--")

                //未登录的时候隐藏立即绑定
                itemView?.findViewById<RelativeLayout>(R.id.rl_tip)?.visibility = View.GONE

                itemView?.findViewById<TextView>(R.id.tv_permission)?.setText("权益未开通")
                //未开通的时候
                itemView?.findViewById<TextView>(R.id.tv_endTime)?.setText("立即开通")
                itemView?.findViewById<TextView>(R.id.tv_endTime)?.setTextColor(context.getResources().getColor(R.color._fff100))
                var drawable  = context.getResources().getDrawable(R.mipmap.mine_crown2)
                // setCompoundDrawables draws a drawable only within its bounds. Without setBounds
                // the crown would not appear. The bounds here are the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                itemView?.findViewById<TextView>(R.id.tv_permission)?.setCompoundDrawables(drawable,null,null,null)
            } else {

                var drawable : Drawable? = null
                // Only the value 1 counts as opened. Any other value, including 0, takes the
                // not-opened branch with the yellow "立即开通" text.
                if(AppContext.currentUser.isAbilityPlan==1){

                    itemView?.findViewById<TextView>(R.id.tv_permission)?.setText("权益已开通")
                    try {
                        // endTime is converted to epoch milliseconds and formatted. If the
                        // conversion or formatting throws, the inner catch leaves tv_endTime with
                        // its previous text, but the color and crown below are still applied.
                        itemView?.findViewById<TextView>(R.id.tv_endTime)?.setText(formatter?.format(Date(AppContext.currentUser.endTime.toLong())))
                    }catch (j:Exception){

                    }
                    itemView?.findViewById<TextView>(R.id.tv_endTime)?.setTextColor(context.getResources().getColor(R.color.white))
                    drawable = context.getResources().getDrawable(R.mipmap.mine_crown1)
                }else{
                    itemView?.findViewById<TextView>(R.id.tv_permission)?.setText("权益未开通")
                    //未开通的时候
                    itemView?.findViewById<TextView>(R.id.tv_endTime)?.setText("立即开通")
                    itemView?.findViewById<TextView>(R.id.tv_endTime)?.setTextColor(context.getResources().getColor(R.color._fff100))
                    drawable = context.getResources().getDrawable(R.mipmap.mine_crown2)
                }
                if(drawable!=null) {
                    drawable?.setBounds(0, 0, drawable!!.getMinimumWidth(), drawable!!.getMinimumHeight())
                    itemView?.findViewById<TextView>(R.id.tv_permission)
                        ?.setCompoundDrawables(drawable, null, null, null)
                }
                // The avatar is loaded from the user's avatar field as a circle. This replaces the
                // default_avatar that the guest branch sets.
                ImageLoadUtils.showCircleHeaderImg(context, AppContext.currentUser.avatar, itemView?.findViewById(R.id.user_header_image))

                //显示是否需要绑定手机
                if (AppContext.currentUser != null && AppConfig.IsCanShowBindPhoneTip &&
                    TextUtils.isEmpty(AppContext.currentUser?.phone)) {
                    itemView?.findViewById<RelativeLayout>(R.id.rl_tip)?.visibility = View.VISIBLE
                    itemView?.findViewById<TextView>(R.id.tv_tip)?.setText(
                        Html.fromHtml("为保证账号安全，请尽快<font color='#FFF100'>绑定手机号</font>")
                    )
                    RxUtils.rxClick(
                        itemView?.findViewById(R.id.img_tip_close),
                        RxUtils.OnClickInterf { v ->
                            itemView?.findViewById<RelativeLayout>(R.id.rl_tip)?.visibility =
                                View.GONE
                            // Clearing the shared flag keeps the tip hidden on later binds,
                            // because the condition above checks this flag.
                            AppConfig.IsCanShowBindPhoneTip = false
                        })

                    RxUtils.rxClick(
                        itemView?.findViewById(R.id.rl_tip),
                        RxUtils.OnClickInterf { v -> ActsUtils.startAccountBindAct(context as Activity?) })
                } else {
                    // Hiding the tip explicitly matters for recycled holders that showed it
                    // earlier.
                    itemView?.findViewById<RelativeLayout>(R.id.rl_tip)?.visibility = View.GONE
                }

                try {
                    //平板上昵称可显示更长，超长时截断
                    var nickLength = if (isPad(context)) 18 else 9
                    if (!TextUtils.isEmpty(AppContext.currentUser?.nick) && AppContext.currentUser?.nick!!.length > nickLength) {
                        itemView?.findViewById<TextView>(R.id.tv_user_name)?.setText(
                            AppContext.currentUser?.nick!!.substring(0, nickLength - 1) + "..."
                        )
                    } else {
                        itemView?.findViewById<TextView>(R.id.tv_user_name)?.setText(AppContext.currentUser?.nick)
                    }
                } catch (e: Exception) {
                    // If truncation throws, the untruncated nick is shown instead.
                    itemView?.findViewById<TextView>(R.id.tv_user_name)?.setText(AppContext.currentUser?.nick)
                }

                itemView?.findViewById<TextView>(R.id.tv_user_name)?.setTextColor(
                    context.resources.getColor(R.color.white)
                )
                itemView?.findViewById<TextView>(R.id.tv_age)?.visibility = View.VISIBLE
                // When birthday is null, "0-0-0" is passed to DateUtil.getAgeBirthTime in its
                // place.
                itemView?.findViewById<TextView>(R.id.tv_age)?.setText(
                    DateUtil.getAgeBirthTime(
                        AppContext.currentUser?.birthday ?: "0-0-0"
                    )
                )
                // A sex value of 0 selects mine_girl. Any other value selects mine_boy. The icon
                // goes at the end of the name, while the guest branch clears all name drawables.
                var drawable2 = if (AppContext.currentUser.sex === 0)
                    context.getResources().getDrawable(R.mipmap.mine_girl)
                else
                    context.getResources().getDrawable(R.mipmap.mine_boy)
                if (drawable2 != null) {
                    drawable2?.setBounds(0, 0, drawable2!!.getMinimumWidth(), drawable2.getMinimumHeight())
                    itemView?.findViewById<TextView>(R.id.tv_user_name)
                        ?.setCompoundDrawables(null, null, drawable2, null)
                }

                // The counters are built by string concatenation with the unit suffix. For
                // example, a readDays of 5 gives "5天".
                itemView?.findViewById<TextView>(R.id.tv_day_count)?.setText(
                    "" + AppContext.currentUser?.readDays + "天"
                )
                itemView?.findViewById<TextView>(R.id.tv_story_count)?.setText(
                    "" + AppContext.currentUser?.readCount + "个"
                )

                itemView?.findViewById<TextView>(R.id.tv_start_count)?.setText(""+AppContext.currentUser?.wordCount+"字")
                // The user ID label combines the "ID:" prefix with suid, in the same form as the
                // guest "ID:--".
                itemView?.findViewById<TextView>(R.id.tv_user_id)?.setText("ID:" + AppContext.currentUser?.suid)
            }

        }catch (e:Exception){

        }
    }
}
