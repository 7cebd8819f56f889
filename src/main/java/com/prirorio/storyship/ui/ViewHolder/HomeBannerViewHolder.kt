/*
 * Drives the home page header: an auto-cycling ad banner plus a dismissible notice that a reading
 * benefit is about to expire. The pager is sized once, at construction, for phone or pad. setData
 * then loads the ads and restores the last page from the bound BannerResult.
 * onPageScrolledListener writes the page index back into that same object, so a rebind resumes
 * where the user left off. The expiry notice shows at most until it is tapped or closed that day,
 * tracked by a date string stored in shared preferences.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.model.entity.BannerResult
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.SharePreUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.imagecycle.ShipImageCycleViewNew
import java.text.SimpleDateFormat

class HomeBannerViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<BannerResult>(viewGroup, R.layout.home_hearder),ShipImageCycleViewNew.ImageCycleViewListener {

    private var bannerResult: BannerResult?=null

    init {
        // Posted so it runs after the cycle view has been laid out and has a real width; read
        // earlier, the width would still be 0 when copied into the scroller's mX.
        itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.post(Runnable {
            itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.getViewPager()?.mScroller?.mX=itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.width
        })
        // Forwards touches on the whole header to the banner pager, so swipes outside the pager
        // still move it; returns false when the pager is missing.
        itemView?.setOnTouchListener(View.OnTouchListener { _, event -> itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.mBannerPager?.dispatchTouchEvent(event)?: false })

        setParamsForRL()
    }

    /**
     * Centres the pager with equal side margins. With a 750px phone screen, width2 = 670 and
     * height = 300; if the 10dp margin converts to 20px, each side gets (750-670-20)/2 = 30. On a
     * 1536px pad, width2 = 982, no extra margin is taken and the height is left as laid out, so
     * each side gets 277.
     */
    private fun setParamsForRL() {
        // The cast assumes the pager sits in a RelativeLayout; a different parent layout throws
        // here during construction.
        val param = itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.getViewPager()?.layoutParams as RelativeLayout.LayoutParams
        val width = ViewUtils.getScreenWidth(context)
        val height: Int
        val width2: Int
        var hor_margin = 0
        if (PhoneManager.isPad(context)) {
            width2 = width * 982 / 1536
        } else {
            width2 = width * 670 / 750
            height = width * 300 / 750

            hor_margin = ViewUtils.dip2px(context, 10F)

            itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.layoutParams?.height = height
        }
        // split the remaining width evenly between both sides of the pager
        val hor_margin1 = (width - width2 - hor_margin) / 2
        param.leftMargin = hor_margin1
        param.rightMargin = hor_margin1
        itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.getViewPager()?.layoutParams = param
    }

    override fun setData(data: BannerResult?, position: Int) {
        super.setData(data, position)
        // Runs before the try block, so the expiry notice is updated even if the banner setup
        // below throws.
        setDueStatus(data?.studyPlanDayLeft)
        try {
            // Kept so onPageScrolledListener can record the current page into the object being
            // shown.
            bannerResult=data
            if (data?.ads != null) {
                itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.setImageCycleViewListener(this)
                // selectPosition must be non-null whenever ads is; otherwise the !! throws and the
                // empty catch skips the start or pause logic below.
                itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.setImageResource(data.ads!!, data.selectPosition!!)
            }


            // Cycling runs only while the data is marked active; otherwise pushImageCycle is
            // called instead of startImageCycle.
            if(data!=null && data.isActive){
                itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.startImageCycle()
            }else{
                itemView?.findViewById<ShipImageCycleViewNew>(R.id.imagecycleview)?.pushImageCycle()
            }

        } catch (e: Exception) {

        }
    }

    override fun displayImage(info: Any?, imageView: ImageView) {
        if (info!=null)
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, (info as  Ad  ).banner, imageView,18)
    }

    /**
     * Routes by targetType: 1 opens the ad's url in a web view, 2 opens the story whose id is
     * targetValue, and values above 2 or null do nothing. The analytics label is the title and id
     * joined by " _ ".
     */
    override fun onImageClick(info: Any?, postion: Int) {
        val banner = info as Ad
        MtjUtils.bannerClick(context,(banner.title+" _ "+banner.id!!))
        val targetType = banner.targetType
        Log.e("onImageClick","onImageClick: "+targetType)
        if (targetType != null) {
            when {
                targetType == 1 -> jumpWebView(banner)
                targetType == 2 -> {
                    val targetValue = banner.targetValue
                    jumpStory(targetValue!!)
                }
                targetType.toInt() > 2 -> {
                }
            }
        }
    }

    override fun onPageScrolledListener(selectPosition: Int) {
        bannerResult?.selectPosition=selectPosition
    }


    /**
     * Only the id is set on a fresh Story; the opened screen gets nothing else from the banner.
     */
    private fun jumpStory(storyId: Int) {
        val story = Story()
        story.id = storyId
            ActsUtils.startStoryDetectAct(context as Activity, story)
    }

    //跳转活动h5
    private fun jumpWebView(banner: Ad) {
        val title = banner.title
        val targetDsc = banner.url
        // An empty or null url shows a toast message and stops without opening anything.
        if (TextUtils.isEmpty(targetDsc)) {
            ToastUtils.showMessage("无效的链接")
            return
        }
        ActsUtils.startWebViewAct(context as Activity, targetDsc, title,banner.icon,banner.content)
    }
    @SuppressLint("SimpleDateFormat")
    fun setDueStatus(studyPlanDayLeft: Int?) {
        try {
            if(UserManager.isLoginUnStartActivity() && studyPlanDayLeft!=null && studyPlanDayLeft<=7 && studyPlanDayLeft>0){
                val string = SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis())
                val localTime = SharePreUtils.getString("version_prefer", "sp_key_homedue")
                if(string!=localTime){
                    itemView?.findViewById<TextView>(R.id.title_due)?.text="阅读权益"+studyPlanDayLeft+"天后到期"
                    showOrHideDueView(true)
                }else{
                    showOrHideDueView(false)
                }
            }else{
                showOrHideDueView(false)
            }
        } catch (e: Exception) {

        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun showOrHideDueView(isShow:Boolean){
        try {
            if(isShow){
                RxUtils.rxClick(itemView?.findViewById<TextView>(R.id.tv_due), object : RxUtils.OnClickInterf {
                    override fun onViewClick(view: View?) {
                        ActsUtils.startBabyCanReadDetailsAct(context as Activity?)
                        showOrHideDueView(false)

                        SharePreUtils.commitString("version_prefer","sp_key_homedue",
                                SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis()))

                    }
                })

                RxUtils.rxClick(itemView?.findViewById<ImageView>(R.id.close_due), object : RxUtils.OnClickInterf {
                    override fun onViewClick(view: View?) {
                        showOrHideDueView(false)

                        SharePreUtils.commitString("version_prefer","sp_key_homedue",
                                SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis()))

                    }
                })

                itemView?.findViewById<RelativeLayout>(R.id.rl_due)?.visibility= View.VISIBLE
            }else{
                itemView?.findViewById<RelativeLayout>(R.id.rl_due)?.visibility= View.GONE
            }
        }catch (e:Exception){

        }
    }

}
