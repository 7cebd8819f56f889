/*
 * Applies one fixed styling to a TabLayout: a single indicator color, with separate text colors
 * for normal and selected tabs.
 */
package com.prirorio.storyship.utils

import android.content.Context
import android.support.design.widget.TabLayout
import com.prirorio.storyship.R

interface TabLayoutSkinUtils {
    /**
     * A null tabLayout is skipped by the safe calls, so nothing changes in that case.
     */
    fun setTabLayoutSkin(context: Context, tabLayout: TabLayout?){
        //设置底部横线的颜色
        tabLayout?.setSelectedTabIndicatorColor(context.resources.getColor(R.color._88a4ff));
        //参数：正常时字体颜色   选中后字体颜色
        tabLayout?.setTabTextColors(context.resources.getColor(R.color._323232), context.resources.getColor(R.color._8ca5ff));
    }

}
