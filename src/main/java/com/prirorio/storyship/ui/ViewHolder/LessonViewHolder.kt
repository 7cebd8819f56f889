/*
 * Binds one LessonItem into a recycled list row and decides the row's look and click behaviour.
 * setData first resets every view to hidden. slectCurrentReadItem then shows either the
 * highlighted set (view_select_bg, icon_bg, iv_select_icon, tv_select_title) or the plain set
 * (view_bg, iv_icon, tv_title), depending on isCurrentRead. After that, colours, lock and flower
 * marks and the lesson image are layered on top. The holder keeps two animators as fields so each
 * rebind can cancel what the previous item started. Taps on either icon go through dealClick,
 * which checks login and then opens the detail screen or the price screen.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.LessonItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.wrapviews.WrapDotBgView

class LessonViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<LessonItem>(viewGroup, R.layout.item_lesson_layout) {

    /**
     * Pulsing animation for icon_bg on the current-read row; kept so a later bind can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Swinging animation for the magazine badge; kept so a rebind without a magazine can stop it.
     */
    private var magazineAnimator: ObjectAnimator? = null

    /**
     * Optional callback, told only after a lesson detail screen has been started.
     */
    var onLessonItemClick: LessonItemClickListener? = null

    override fun setData(data: LessonItem?, position: Int) {
        super.setData(data, position)
        // The badge shows only when shareGetMagazine exists and has a non-empty url; the click
        // handler below repeats the same test.
        if (data?.shareGetMagazine != null && !TextUtils.isEmpty(data?.shareGetMagazine?.url)) {
            itemView.findViewById<RelativeLayout>(R.id.rl_magazine)?.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.img_magazine)?.clearAnimation()
            // Any swing left over from the previous item bound to this holder is cancelled before
            // a new one may start.
            magazineAnimator?.cancel()
            if (itemView.findViewById<ImageView>(R.id.img_magazine)?.animation == null) {
                //免费杂志领取
                val animator = ObjectAnimator.ofFloat(itemView.findViewById<ImageView>(R.id.img_magazine), "rotation", -15f, 15f)
                // Swings from -15 to 15 degrees in 200 ms; repeatCount -1 means it never ends, and
                // REVERSE makes it swing back instead of jumping to the start.
                animator.duration = 200
                animator.repeatCount = -1
                animator?.repeatMode = ObjectAnimator.REVERSE
                animator?.start()
                magazineAnimator = animator
            }
        } else {
            // INVISIBLE rather than GONE, so the badge's space stays reserved and the row keeps
            // its layout.
            itemView.findViewById<ImageView>(R.id.img_magazine)?.clearAnimation()
            magazineAnimator?.cancel()
            itemView.findViewById<RelativeLayout>(R.id.rl_magazine)?.visibility = View.INVISIBLE
        }
        RxUtils.rxClick(itemView.findViewById<RelativeLayout>(R.id.rl_magazine), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                if (data?.shareGetMagazine != null && !TextUtils.isEmpty(data?.shareGetMagazine?.url)) {
                    // The tap proceeds only inside this check; the context is then cast to
                    // Activity to open the web page with the magazine's url, title, icon and
                    // content.
                    if (getContext() == null || (getContext() is Activity)) {
                        MtjUtils.GetFreeMagazine(getContext())
                        ActsUtils.startWebViewAct(getContext() as Activity, data?.shareGetMagazine?.url, data?.shareGetMagazine?.title, data?.shareGetMagazine?.icon, data?.shareGetMagazine?.content)
                    }
                }
            }
        })
        // Every view of both sets is hidden first, because the holder is reused;
        // slectCurrentReadItem then shows only the set this item needs.
        itemView.findViewById<ImageView>(R.id.iv_icon)?.visibility = View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.view_bg)?.visibility = View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.view_select_bg)?.visibility = View.INVISIBLE
        itemView.findViewById<WrapDotBgView>(R.id.icon_bg)?.visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.tv_title)?.visibility = View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.iv_select_icon)?.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_select_title)?.visibility = View.INVISIBLE

        slectCurrentReadItem(data)

        val drawable: Drawable?
        if (data != null && data?.lessonId == 1) {
            itemView.findViewById<ImageView>(R.id.view_select_bg)?.setBackgroundResource(R.drawable.shape_e0ac0b_oval)
            itemView.findViewById<ImageView>(R.id.view_bg)?.setBackgroundResource(R.drawable.shape_e0ac0b_oval)
            itemView.findViewById<TextView>(R.id.tv_title)?.setTextColor(Color.parseColor("#B78D00"))
            drawable = getContext().getResources().getDrawable(R.mipmap.lock_yellow)
        } else {
            itemView.findViewById<ImageView>(R.id.view_select_bg)?.setBackgroundResource(R.drawable.shape_88ac60_oval)
            itemView.findViewById<ImageView>(R.id.view_bg)?.setBackgroundResource(R.drawable.shape_88ac60_oval)
            itemView.findViewById<TextView>(R.id.tv_title)?.setTextColor(Color.parseColor("#688449"))
            drawable = getContext().getResources().getDrawable(R.mipmap.lock_green)
        }
        // Marks from an earlier item are cleared before a lock or flower may be added, so a
        // recycled row shows no stale icon.
        itemView.findViewById<TextView>(R.id.tv_title)?.setCompoundDrawables(null, null, null, null)
        itemView.findViewById<TextView>(R.id.tv_select_title)?.setCompoundDrawables(null, null, null, null)
        // A lock appears only when the lesson is neither bought nor free. For example,
        // isBuyLessonItem 0 and isFree 0 shows the lock and passes true, so a contentCondition 1
        // lesson loads its grey image.
        if (data != null && data?.isBuyLessonItem == 0 && data?.isFree == 0) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its own minimum size first.
            if (drawable != null) drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            itemView.findViewById<TextView>(R.id.tv_title)?.setCompoundDrawables(drawable, null, null, null)
            loadTargetImg(data, true)
        } else {
            loadTargetImg(data, false)
        }

        // Read lessons get a flower on whichever title is visible. When the lesson is also locked,
        // the flower replaces the lock on tv_title, because the later setCompoundDrawables call
        // overwrites the earlier one.
        if (data != null && data?.isRead == 1) {
            val drawableFlower: Drawable? = getContext().getResources().getDrawable(R.mipmap.lesson_flower)
            if (drawableFlower != null) drawableFlower.setBounds(0, 0, drawableFlower.getMinimumWidth(), drawableFlower.getMinimumHeight())
            if (data.isCurrentRead)
                itemView.findViewById<TextView>(R.id.tv_select_title)?.setCompoundDrawables(drawableFlower, null, null, null)
            else
                itemView.findViewById<TextView>(R.id.tv_title)?.setCompoundDrawables(drawableFlower, null, null, null)
        }

        // Both icons share dealClick, since only one of them is visible for a given item.
        RxUtils.rxClick(itemView.findViewById<ImageView>(R.id.iv_icon), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                dealClick(data)
            }
        })
        RxUtils.rxClick(itemView.findViewById<ImageView>(R.id.iv_select_icon), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                dealClick(data)
            }
        })
    }

    /**
     * Chooses between the two view sets and starts or stops the pulse to match. Free items get a
     * fixed title; all others are titled from lessonNum.
     */
    private fun slectCurrentReadItem(data: LessonItem?) {
        val title: String
        if (data != null && data.isFree == 1) {
            title = "免费体验"
        } else {
            title = "第" + data?.lessonNum + "课"
        }
        if (data != null && data.isCurrentRead) {
            itemView.findViewById<ImageView>(R.id.view_select_bg)?.visibility = View.VISIBLE
            itemView.findViewById<WrapDotBgView>(R.id.icon_bg)?.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_select_icon)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_select_title)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_select_title)?.text = title
            startOrStopAnim(true)
        } else {
            itemView.findViewById<ImageView>(R.id.iv_icon)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.view_bg)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_title)?.text = title
            startOrStopAnim(false)
        }
    }


    /**
     * Picks the image for whichever icon is visible. contentCondition 1 loads the grey image when
     * locked and the colour image when not; contentCondition 2 always loads the grey image; any
     * other value, or a null item, shows the unknown placeholder.
     */
    private fun loadTargetImg(data: LessonItem?, isHaveLock: Boolean) {
        if (data != null && data.isCurrentRead) {
            //如果是当前阅读
            if (data.contentCondition == 1) {
                if (isHaveLock) {
                    ImageLoadUtils.showCircleHeaderImg(getContext(), data.greyImgPathUrl, itemView.findViewById<ImageView>(R.id.iv_select_icon), R.mipmap.item_circle_default)
                } else {
                    ImageLoadUtils.showCircleHeaderImg(getContext(), data.imgPathUrl, itemView.findViewById<ImageView>(R.id.iv_select_icon), R.mipmap.item_circle_default)
                }
            } else if (data.contentCondition == 2) {
                ImageLoadUtils.showCircleHeaderImg(getContext(), data.greyImgPathUrl, itemView.findViewById<ImageView>(R.id.iv_select_icon), R.mipmap.item_circle_default)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_select_icon)?.setImageResource(R.mipmap.unknown)
            }
        } else {
            //如果不是当前阅读
            if (data != null && data.contentCondition == 1) {
                if (isHaveLock) {
                    ImageLoadUtils.showCircleHeaderImg(getContext(), data.greyImgPathUrl, itemView.findViewById<ImageView>(R.id.iv_icon), R.mipmap.item_circle_default)
                } else {
                    ImageLoadUtils.showCircleHeaderImg(getContext(), data.imgPathUrl, itemView.findViewById<ImageView>(R.id.iv_icon), R.mipmap.item_circle_default)
                }
            } else if (data != null && data.contentCondition == 2) {
                ImageLoadUtils.showCircleHeaderImg(getContext(), data.greyImgPathUrl, itemView.findViewById<ImageView>(R.id.iv_icon), R.mipmap.item_circle_default)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.unknown)
            }
        }
    }

    /**
     * Nothing happens unless the user is logged in. A free or bought lesson goes to
     * jumpLessonDetail; any other lesson opens the price screen with its lessonId, or 0 for a null
     * item. Any exception, such as the context not being an Activity, is caught and the tap is
     * dropped.
     */
    private fun dealClick(data: LessonItem?) {
        try {
            if (UserManager.isLogin(getContext() as Activity)) {

                //0：不是体验课 1：是体验课
                if (data?.isFree == 1 || data?.isBuyLessonItem == 1) {
                    jumpLessonDetail(data)
                } else {
                    ActsUtils.startLessonPriceAct(getContext() as Activity, data?.lessonId ?: 0)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only contentCondition 1 opens the detail screen, with lessonId and id; every other value
     * just shows a toast.
     */
    private fun jumpLessonDetail(data: LessonItem?) {
        if (data != null && data.contentCondition == 1) {
            ActsUtils.startLessonDetailAct(getContext() as Activity, data.lessonId, data.id)
            if (onLessonItemClick != null)
                onLessonItemClick?.onLessonItemClick(data)
        } else {
            ToastUtils.showMessage("敬请期待～")
        }
    }

    /**
     * Starting always cancels and replaces the old set, so at most one pulse runs per holder.
     */
    private fun startOrStopAnim(isStart: Boolean) {
        try {
            if (isStart) {
                animatorSet?.cancel()
                animatorSet = AnimatorSet()
                val animatorX = ObjectAnimator.ofFloat(itemView.findViewById<WrapDotBgView>(R.id.icon_bg), "scaleX", 1f, 1.3f)
                animatorX.repeatCount = ObjectAnimator.INFINITE
                val animatorY = ObjectAnimator.ofFloat(itemView.findViewById<WrapDotBgView>(R.id.icon_bg), "scaleY", 1f, 1.3f)
                animatorY.repeatCount = ObjectAnimator.INFINITE
                val animatorAlpha = ObjectAnimator.ofFloat(itemView.findViewById<WrapDotBgView>(R.id.icon_bg), "alpha", 1f, 0.4f)
                animatorAlpha.repeatCount = ObjectAnimator.INFINITE
                // The 800 ms set duration applies to each child. Scale grows 1 to 1.3 while alpha
                // fades 1 to 0.4, and each child repeats forever, so the set runs until cancelled.
                animatorSet?.duration = 800L
                animatorSet?.playTogether(animatorX, animatorY, animatorAlpha)
                animatorSet?.start()
            } else if (animatorSet != null) {
                animatorSet?.cancel()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Implemented by the owner of the list to react after a lesson detail screen is opened.
     */
    interface LessonItemClickListener {
        fun onLessonItemClick(data: LessonItem)
    }
}
