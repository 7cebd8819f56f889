/*
 * Inflates a progress layout and slides its marker horizontally by a percentage. initView loads
 * the layout and reads two dimensions once. changeProgress then turns a progress value into the
 * marker's left margin, so it relies on the layout and both values already being in place.
 */
package com.prirorio.storyship.wrapviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.utils.ToastUtils

class LessonDetailProgressView : LinearLayout {
    var progressWidth: Float = 0.toFloat()
    var progressLeft: Float = 0.toFloat()

    constructor(context: Context) : super(context) {

        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        initView(context)
    }

    private fun initView(context: Context) {
        try {
            LayoutInflater.from(context).inflate(R.layout.view_lessondeatilprogressview, this)
            progressWidth = resources.getDimension(R.dimen.lessondeatilprogressview_width)
            progressLeft = resources.getDimension(R.dimen.lessondeatilprogressview_width02)
        } catch (e: OutOfMemoryError) {
            ToastUtils.showMessage("数据异常")
            if (context is Activity) {
                context.finish()
            }
        } catch (e: Exception) {

        }

    }

    fun changeProgress(progress: Float) {
        try {

            // The cast below assumes view_progress sits inside a RelativeLayout. A missing view or
            // a failed cast is swallowed by the catch.
            val layout_progress = findViewById<View>(R.id.view_progress) as View
            val layout_progressParams = layout_progress.layoutParams as RelativeLayout.LayoutParams

            // The margin grows linearly from progressLeft, with progress on a 0–100 scale. For
            // example, progressLeft 20, progressWidth 200 and progress 50 give 20 + 200 * 50 / 100
            // = 120 px.
            layout_progressParams.leftMargin = (progressLeft + progressWidth * progress / 100).toInt()

            findViewById<View>(R.id.view_progress).layoutParams = layout_progressParams
        } catch (e: Exception) {

        }

    }
}
