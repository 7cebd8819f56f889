/*
 * Binds item_check_seal_coupons, whose whole layout is a single TextView, so the root is the only
 * view and bottomLayout refers to it. There are no child lookups: bind only checks for a null root
 * and casts it.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout: {@link R.layout.item_check_seal_coupons}
 *
 * 用 {@link ItemCheckSealCouponsBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCheckSealCouponsBinding implements ViewBinding {
    private final TextView rootView;
  
    /**
     * Same object as rootView; bind casts the root once for each field.
     */
    public final TextView bottomLayout;

    private ItemCheckSealCouponsBinding(TextView rootView, TextView bottomLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemCheckSealCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemCheckSealCouponsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false makes inflate return the TextView itself, which bind needs; the
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_check_seal_coupons, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCheckSealCouponsBinding bind(View rootView) {
        // With no child IDs to check, this null test is the only failure reported by name; a root
        // that is not a TextView throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView bottomLayout = (TextView) rootView;
        return new ItemCheckSealCouponsBinding((TextView) rootView, bottomLayout);
    }
}
