package com.prirorio.storyship.model.interf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.prirorio.storyship.utils.ViewUtils;

/**
 * Page decor helpers mixed into the base activities and fragments: fitting the layout to the
 * system bars and releasing the view tree when the page is destroyed.
 */
public interface DecoreViewManagerInterf {

    /**
     * The page layout, child 0 of android.R.id.content; null before setContentView.
     */
    default View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null ? content.getChildAt(0) : null;
    }

    /**
     * Lets the page layout keep clear of the status bar; pages that draw under it override this.
     */
    default void fitSystemWindow(Activity activity) {
        View root = getRootView(activity);
        if (root != null) {
            root.setFitsSystemWindows(true);
        }
    }

    default int getStatusBarHeight(Activity activity) {
        return activity == null ? 0 : ViewUtils.getStatusBarHeight(activity);
    }

    /**
     * Releases the whole content view of a destroyed activity.
     */
    default void removeAllContentView(Activity activity) {
        if (activity != null) {
            removeViewResource(activity.findViewById(android.R.id.content));
        }
    }

    /**
     * Releases images and animations of view and all its children, then detaches the children.
     */
    default void removeViewResource(View view) {
        if (view == null) {
            return;
        }
        try {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    removeViewResource(group.getChildAt(i));
                }
                if (!(view instanceof AdapterView)) {
                    group.removeAllViews();
                }
            } else if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            }
            view.clearAnimation();
            view.setBackground(null);
        } catch (Exception e) {
        }
    }
}
