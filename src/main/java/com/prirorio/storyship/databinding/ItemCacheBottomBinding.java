/*
 * Binds the item_cache_bottom layout, whose root is a LinearLayout, to typed fields for its radio
 * button and confirm text. Both inflate overloads end in bind, which looks up each required child
 * by ID and builds the instance through the private constructor. getRoot returns that root so
 * callers can add it to a view hierarchy.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout: {@link R.layout.item_cache_bottom}
 *
 * 用 {@link ItemCacheBottomBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCacheBottomBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bottomLayout refers to this same object, since bind casts the
     * root for both.
     */
    private final LinearLayout rootView;
  
    public final LinearLayout bottomLayout;
  
    public final RadioButton rbCheck;
  
    public final TextView tvSure;

    private ItemCacheBottomBinding(LinearLayout rootView,
            LinearLayout bottomLayout,
            RadioButton rbCheck,
            TextView tvSure) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.rbCheck = rbCheck;
        this.tvSure = tvSure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemCacheBottomBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the result gets no parent layout params and is not attached;
        // attachToParent false keeps parent.addView from being reached with null.
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemCacheBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns this layout's own root for bind, while a
        // non-null parent can still supply layout params; attaching happens explicitly below, so
        // passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_cache_bottom, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCacheBottomBinding bind(View rootView) {
        int id;
        missingId: {
            // The root itself serves as bottomLayout; a root of another type makes this cast throw
            // ClassCastException.
            LinearLayout bottomLayout = (LinearLayout) rootView;

            // id is set before each lookup so that, when the block is left early, it still names
            // the view that was not found.
            id = R.id.rb_check;
            RadioButton rbCheck = rootView.findViewById(id);
            if (rbCheck == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            return new ItemCacheBottomBinding((LinearLayout) rootView, bottomLayout, rbCheck,
                    tvSure);
        }
        // Example: rb_check found but tv_sure absent leaves id at R.id.tv_sure, so the message
        // ends with the full resource name of tv_sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
