/*
 * Binds a row that uses its MineModel only through the base class and instead reads the shared
 * AppContext.currentUser. It attaches click handlers to eight RelativeLayout entries that open
 * other screens through ActsUtils, and it fills three counters for stars, balance and coupons.
 * Seven of the eight handlers open their screen only when UserManager.isLogin returns true; the
 * download entry opens without that check. Listeners are set again on every bind, so on a recycled
 * view the latest bind's handlers replace the earlier ones.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.MineModel
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.UserManager

class MineMiddelViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<MineModel>(viewGroup, R.layout.item_mine_middel) {

    override fun setData(data: MineModel?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<RelativeLayout>(R.id.rl_buyStroy)?.setOnClickListener {
            // Every handler casts context to Activity, so this holder must be created under a view
            // whose context is an Activity, or the tap throws ClassCastException.
            if (UserManager.isLogin(context as Activity))
                ActsUtils.startBookShelfAct(context as Activity, 0)
        }

        // Unlike the other entries, the cache screen opens without a login check.
        itemView?.findViewById<RelativeLayout>(R.id.rl_download)?.setOnClickListener {
            ActsUtils.startCacheAct(context as Activity)
        }

        itemView?.findViewById<RelativeLayout>(R.id.rl_coupons)?.setOnClickListener {
            if (UserManager.isLogin(context as Activity))
                ActsUtils.startMineCouponsAct(context as Activity, 1)
        }

        itemView?.findViewById<RelativeLayout>(R.id.rl_code)?.setOnClickListener {
            // The event-reporting call runs before the charge-code screen starts, and an empty
            // string is passed as the screen's second argument.
            if (UserManager.isLogin(context as Activity)) {
                //埋点开始
                MtjUtils.mineChargeCodeClick(context)
                //埋点结束
                ActsUtils.startChargeCodeAct(context as Activity, "")
            }
        }

        itemView?.findViewById<RelativeLayout>(R.id.rl_receive)?.setOnClickListener {
            if (UserManager.isLogin(context as Activity)) {
                ActsUtils.startDailyTaskAct(context as Activity)
            }
        }

        itemView?.findViewById<RelativeLayout>(R.id.rl_star)?.setOnClickListener {
            if (UserManager.isLogin(context as Activity)) {
                ActsUtils.startMyStarCountAct(context as Activity)
            }
        }

        itemView?.findViewById<RelativeLayout>(R.id.rl_account)?.setOnClickListener {
            if (UserManager.isLogin(context as Activity)) {
                ActsUtils.startUserAccountAct(context as Activity)
            }
        }

        // The shop page URL is built as BASE_URL + BASE_SHOP_PROJECT + "index.html#/", and is
        // opened with a fixed page title and a fixed tag string.
        itemView?.findViewById<RelativeLayout>(R.id.rl_mall)?.setOnClickListener {
            if (UserManager.isLogin(context as Activity)) {
                // 埋点开始
                MtjUtils.spaceshipMallClick(context)
                // 埋点结束
                ActsUtils.startWebViewAct(context as Activity,
                        AppConfig.BASE_URL + AppConfig.BASE_SHOP_PROJECT + "index.html#/",
                        "飞船商城", "web_page_shop")
            }
        }

        // With no current user, all three counters show "--" instead of numbers; otherwise coupons
        // get the suffix 张, stars show as plain text, and the balance goes through
        // StringUtils.formatAmount.
        if (AppContext.currentUser == null) {
            itemView?.findViewById<TextView>(R.id.tv_star_num)?.text = "--"
            itemView?.findViewById<TextView>(R.id.tv_account_num)?.text = "--"
            itemView?.findViewById<TextView>(R.id.tv_coupons_num)?.text = "--"
        } else {
            itemView?.findViewById<TextView>(R.id.tv_coupons_num)?.text =
                    AppContext.currentUser?.mixCouponCount.toString() + "张"
            itemView?.findViewById<TextView>(R.id.tv_star_num)?.text =
                    AppContext.currentUser?.starCount.toString()

            itemView?.findViewById<TextView>(R.id.tv_account_num)?.text =
                    StringUtils.formatAmount(AppContext.currentUser!!.androidBalance)

        }
    }
}
