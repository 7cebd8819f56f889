/*
 * Adjusts a TabLayout's tab spacing and colors. setIndicator reads TabLayout's private mTabStrip
 * field, the LinearLayout holding the tab views, by reflection, converts the dp values to pixels,
 * and gives every tab new padding, margins and weight 1. If anything throws, the stack trace is
 * printed and tabs already changed stay changed. setTabLayoutSkin sets the indicator color and the
 * normal and selected text colors from resources.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

import java.lang.reflect.Field;

public class TabLayoutResetUtils {
    /**
     * 改变tablayout宽度和间距
     *
     * @param tabs
     * @param leftDip  每个tab的左右内边距 要换算成dp
     * @param rightDip 每个tab的左右外边距 要换算成dp
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Field tabStrip = null;
        try {
            Class<?> tabLayout = tabs.getClass();
            // getDeclaredField only searches the runtime class's own fields, so passing a
            // TabLayout subclass throws NoSuchFieldException, which is caught below.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabLayout != null) {
                tabStrip.setAccessible(true);
                LinearLayout ll_tab = null;
                ll_tab = (LinearLayout) tabStrip.get(tabs);
                // Uses the system display metrics, not the app's. Example: at density 2.0, leftDip
                // 10 gives 20 px. The cast truncates any fraction.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(left, 0, left, 0);
                    // New params replace each tab's existing ones. Weight 1 with WRAP_CONTENT
                    // width splits the strip's leftover width evenly among tabs.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = right;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTabLayoutSkin(Context mContext, TabLayout mTabLayout) {
        mTabLayout.setSelectedTabIndicatorColor(mContext.getResources().getColor(R.color._88a4ff));
        // The first color is for unselected tab text and the second for the selected tab.
        mTabLayout.setTabTextColors(mContext.getResources().getColor(R.color._323232), mContext.getResources().getColor(R.color._8ca5ff));
    }
}
