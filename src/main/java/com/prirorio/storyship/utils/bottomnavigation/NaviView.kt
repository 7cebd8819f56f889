package com.prirorio.storyship.utils.bottomnavigation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirorio.storyship.utils.ImageLoadUtils

/**
 * One tab of the bottom navigation: an icon over a title. The layout gives the default icon and
 * title (android:src, android:text); the server's navigation can replace them with icon urls
 * (one for the selected tab, one for the others), a title and colours.
 */
class NaviView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    var mBigIconCheckedUrlSrc: String? = null
    var mBigIconUrlSrc: String? = null
    var mTextTitle: String? = null
    var mIconIndex: Int = 0
    var mTextColor: Int = Color.parseColor("#7f4517")
    var mTextCheckedColor: Int = Color.parseColor("#1EC0DE")

    private val mIcon = ImageView(context)
    private val mTitle = TextView(context)
    private var mDefaultIcon: Drawable? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        mDefaultIcon = a.getDrawable(0)
        mTextTitle = a.getString(1)
        a.recycle()
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics).toInt()
        mIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(mIcon, LayoutParams(iconSize, iconSize))
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        mTitle.gravity = Gravity.CENTER
        addView(mTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setIconsSelected(false)
    }

    /**
     * Shows the tab as selected or not: the title colour, and the selected or plain icon.
     */
    fun setIconsSelected(selected: Boolean) {
        mTitle.text = mTextTitle
        mTitle.setTextColor(if (selected) mTextCheckedColor else mTextColor)
        val url = if (selected) mBigIconCheckedUrlSrc else mBigIconUrlSrc
        if (!url.isNullOrEmpty()) {
            mIcon.imageAlpha = 255
            ImageLoadUtils.shoThumImgNoTransition(context, url, mIcon)
        } else {
            mIcon.setImageDrawable(mDefaultIcon)
            // A state-list icon from the layout follows the selection; a plain one is dimmed.
            mIcon.isSelected = selected
            mIcon.imageAlpha = if (selected || mDefaultIcon?.isStateful == true) 255 else 153
        }
    }
}
