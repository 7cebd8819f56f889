package com.prirorio.storyship.wrapviews;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down panel of group choices shown under a bar of the page.
 */
public class GroupPopupWindow extends PopupWindow {

    private Activity mActivity;

    public GroupPopupWindow(Activity activity, View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        mActivity = activity;
    }

    /**
     * From Android 7 a MATCH_PARENT popup would cover the anchor too; its height is cut to the
     * space below the anchor so it opens under the bar.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && anchor != null && mActivity != null
                && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect anchorRect = new Rect();
            anchor.getGlobalVisibleRect(anchorRect);
            Rect frame = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            setHeight(frame.bottom - anchorRect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
