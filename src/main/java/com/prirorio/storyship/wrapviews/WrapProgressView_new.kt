/*
 * A LinearLayout that inflates a download-progress layout and draws a percentage as a shrinking
 * overlay, a rotating ball and a frame-animated image that moves along a track. Construction
 * inflates the layout, applies the bouncing-letter effect to the tip text, starts the ball
 * rotation and then reads three dimensions. changeProgress uses those dimensions to turn a 0–100
 * value into pixel widths and margins. The type field makes the tip text change, and bounce again,
 * only when a different type arrives. The rotation animator is restarted on attach and cancelled
 * on detach.
 */
package com.prirorio.storyship.wrapviews

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.utils.ToastUtils

class WrapProgressView_new : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    var wllrun_wllball_marginLeft: Float = 0f
    var wllrun_width: Float = 0f
    var wllrun_wllimg_width: Float = 0f

    /**
     * The dimensions are read only after inflation and animation setup succeed; if an Exception is
     * thrown earlier it is swallowed, the three sizes stay 0 and changeProgress then computes zero
     * widths. An OutOfMemoryError shows a toast and closes the host when the context is an
     * Activity.
     */
    private fun initView(context: Context) {
        try {
            LayoutInflater.from(context).inflate(R.layout.item_cache_layout_new, this)
            jumpText()
            startAnimation()
            wllrun_wllball_marginLeft = resources.getDimension(R.dimen.wllrun_wllball_marginLeft)
            wllrun_width = resources.getDimension(R.dimen.wllrun_width)
            wllrun_wllimg_width = resources.getDimension(R.dimen.wllrun_wllimg_width)
        } catch (e: Exception) {
        } catch (oom: OutOfMemoryError) {
            ToastUtils.showMessage("数据异常")
            if (context is Activity) {
                context.finish()
            }
        }
    }

    /**
    progress 0%~100%;
     */
    var progressType: Float = -1f



    /**
     * Clamps the value to 0–100 before any layout math. With wllrun_width 200 and progress 25,
     * barw is 200*75/100 = 150, so rl_yellow is 150 wide, view_grass gets leftMargin 150-200 =
     * -50, and iv_ball sits at wllrun_wllball_marginLeft + 50. Any exception, such as a missing
     * view, is swallowed.
     */
    fun changeProgress(type: String?, tempProgress: Float) {
        var progress: Float = tempProgress

        if (progress < 0) {
            progress = 0f
        }
        if (progress > 100) {
            progress = 100f
        }
        try {
            val barw = (wllrun_width * (100f - progress) / 100f).toInt()
            val rlYellow = findViewById<RelativeLayout>(R.id.rl_yellow)
            rlYellow.layoutParams.width = barw
            val view = findViewById<ImageView>(R.id.view_grass)
            (view.layoutParams as RelativeLayout.LayoutParams).leftMargin =
                barw - wllrun_width.toInt()

            val ivBall = findViewById<ImageView>(R.id.iv_ball)
            (ivBall.layoutParams as RelativeLayout.LayoutParams).leftMargin =
                (wllrun_wllball_marginLeft + wllrun_width * progress / 100).toInt()


            // The image only starts moving once the ball's travel passes the image width minus the
            // ball distance. progressType latches the first percentage past that point, so the
            // image starts from offset 0. For example, with a crossing at 40 and width 200,
            // progress 60 gives a margin of 200*20/100 = 40.
            if ((wllrun_width * progress / 100) > wllrun_wllimg_width - resources.getDimension(R.dimen.wllrun_wllball_distance)) {

                if (progressType < 0) {
                    progressType = progress
                }

                val tr = findViewById<ImageView>(R.id.iv_balloon)
                (tr.layoutParams as RelativeLayout.LayoutParams).leftMargin =
                    (wllrun_width * 1f * (progress - progressType) / 100f).toInt()
            } else {
                val tr = findViewById<ImageView>(R.id.iv_balloon)
                (tr.layoutParams as RelativeLayout.LayoutParams).leftMargin = 0

            }

            // Resetting type at 0% lets the next call with the same type show its tip text again.
            if (progress == 0f) {
                this.type = ""
            }
            var progressNo = findViewById<TextView>(R.id.tv_progress_no)
            progressNo?.let {
                progressNo.text = "${progress.toInt()}%"
            }

            // A null type leaves the tip unchanged; a new type rewrites it with bounce and shows
            // the percentage.
            if (type != null && type != this.type) {
                this.type = type
                changeProgressTip("${type}下载中", true, true)
            }
            if (progress == 100f) {
                var progressTv = findViewById<TextView>(R.id.tv_progress)
                progressTv?.let {
                    progressTv.text = "下载完成"
                }
            }
        } catch (e: Exception) {

        }
    }

    var type = ""
    /**
     * With isJump set, the new text gets fresh bouncing spans, because assigning plain text drops
     * the spans applied earlier.
     */
    fun changeProgressTip(tip: String, isJump: Boolean, isShowProcess: Boolean) {
        val tv_progress = findViewById<TextView>(R.id.tv_progress)
        tv_progress?.let {
            tv_progress.text = tip
        }

        if (isJump) {
            jumpText()
        }

        val tv_progress_no = findViewById<TextView>(R.id.tv_progress_no)
        tv_progress_no?.let {
            tv_progress_no.visibility = if (isShowProcess) View.VISIBLE else View.GONE
        }

    }

    private var rotateAnim: ValueAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When rotateAnim is null the comparison is false, so this restarts only an animator that
        // exists but was cancelled, for example by onDetachedFromWindow.
        if (rotateAnim?.isStarted == false) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        rotateAnim?.cancel()
        super.onDetachedFromWindow()
    }

    fun setProgressClickable(isCanClick: Boolean) {
        val tv_progress = findViewById<TextView>(R.id.tv_progress)
        tv_progress?.let {
            tv_progress.isClickable = isCanClick
        }
    }

    /**
     * Cancels any previous animator and builds a new one, so at most one rotation runs. The new
     * animator starts from currentValue, so the ball continues from its last angle. If the image's
     * drawable is not an AnimationDrawable, the cast throws and the catch skips the frame
     * animation.
     */
    private fun startAnimation() {
        try {
            if (rotateAnim != null) {
                rotateAnim!!.cancel()
            }
            initAnimation()
            rotateAnim?.start()
            var av = findViewById<ImageView>(R.id.iv_balloon)
            av?.let {
                av.setImageResource(R.drawable.anin_wllrun)
            }
            var rocketAnimation = findViewById<ImageView>(R.id.iv_balloon)
                .drawable
                    as AnimationDrawable
            rocketAnimation?.let {
                rocketAnimation!!.start()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 球当前的旋转角度
     */
    private var currentValue = 0f

    private fun initAnimation() {
        try {
            val ivBall = findViewById<ImageView>(R.id.iv_ball)
            // Rotates from the stored angle through a full turn every 1000 ms, repeating forever
            // at constant speed; the listener keeps currentValue in step for the next rebuild.
            rotateAnim = ObjectAnimator.ofFloat(ivBall, "rotation", currentValue, currentValue + 360)
            rotateAnim?.let {
                rotateAnim!!.duration = 1000
            }
            rotateAnim?.let {
                rotateAnim!!.repeatCount = Animation.INFINITE
            }
            rotateAnim?.let {
                rotateAnim!!.interpolator = LinearInterpolator()
            }
            rotateAnim?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                currentValue = animation.animatedValue as Float
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Stops both motions: it cancels the rotation, resets the image resource and stops its frame
     * animation. Unlike startAnimation, it has no catch for a failed cast.
     */
    private fun pauseAnimation() {
        if (rotateAnim != null)
            rotateAnim!!.cancel()

        var av = findViewById<ImageView>(R.id.iv_balloon)
        av?.let {
            av.setImageResource(R.drawable.anin_wllrun)
        }
        var rocketAnimation = findViewById<ImageView>(R.id.iv_balloon)
            .drawable
                as AnimationDrawable
        rocketAnimation?.let {
            rocketAnimation!!.stop()
        }
    }

    /**
     * 上下跳动的文字
     */
    private fun jumpText() {
        try {
            // The current tip text is copied into a builder so spans can be attached, then written
            // back.
            val text = findViewById<TextView>(R.id.tv_progress)?.text
            //跳动文字效果
            var sb = SpannableStringBuilder(text)
            buildWavingSpans(sb, findViewById<TextView>(R.id.tv_progress))
            var progressTv = findViewById<TextView>(R.id.tv_progress)
            progressTv?.let {
                progressTv.text = sb
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Attaches one JumpingSpan per character, each offset in time within a 1300 ms cycle. With 10
     * characters the offset is 1300/30 = 43 ms. With empty text, len is 0 and the integer division
     * throws ArithmeticException before the loop; jumpText's catch absorbs it and the text stays
     * unchanged.
     */
    private fun buildWavingSpans(sbb: SpannableStringBuilder, tv: TextView?): Array<JumpingSpan?> {


        val farea: Float = 0.65f
        val nchars = tv?.text?.length ?: 0
        val charSRCOffset = 0
        val len = nchars + charSRCOffset

        val totalCycleTime = 1300
        val timeoffset = totalCycleTime / (len * 3)
        val spans = arrayOfNulls<JumpingSpan>(len)
        try {
            for (i in 0 until nchars) {
                val so =
                    JumpingSpan(tv!!, totalCycleTime, charSRCOffset + i, timeoffset, farea)
                sbb.setSpan(so, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spans[charSRCOffset + i] = so
            }
        } catch (ex: Exception) {
        }
        return spans
    }

}
