/*
 * Binds item_camera_tip_layout, a RelativeLayout root with a tip image and a clickable view, to
 * typed fields. Both inflate overloads end in bind, which validates the two child IDs and reuses
 * the root as rlCameraTip.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout: {@link R.layout.item_camera_tip_layout}
 *
 * 用 {@link ItemCameraTipLayoutBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCameraTipLayoutBinding implements ViewBinding {
    /**
     * Same reference as rlCameraTip, since bind casts the root for both.
     */
    private final RelativeLayout rootView;
  
    public final ImageView ivCameraTip;
  
    public final RelativeLayout rlCameraTip;
  
    /**
     * Plain View: bind takes this ID's view without narrowing its type, so any widget under
     * view_click satisfies it.
     */
    public final View viewClick;

    private ItemCameraTipLayoutBinding(RelativeLayout rootView,
            ImageView ivCameraTip,
            RelativeLayout rlCameraTip,
            View viewClick) {
        this.rootView = rootView;
        this.ivCameraTip = ivCameraTip;
        this.rlCameraTip = rlCameraTip;
        this.viewClick = viewClick;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemCameraTipLayoutBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment; the caller adds getRoot() to a hierarchy afterwards.
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemCameraTipLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return this layout's root for bind; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_camera_tip_layout, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCameraTipLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // Looked up first, so if both iv_camera_tip and view_click are absent, the message
            // names iv_camera_tip.
            id = R.id.iv_camera_tip;
            ImageView ivCameraTip = rootView.findViewById(id);
            if (ivCameraTip == null) {
                break missingId;
            }

            // Cast between the two lookups; a root that is not a RelativeLayout throws
            // ClassCastException here, before view_click is checked.
            RelativeLayout rlCameraTip = (RelativeLayout) rootView;

            id = R.id.view_click;
            View viewClick = rootView.findViewById(id);
            if (viewClick == null) {
                break missingId;
            }

            return new ItemCameraTipLayoutBinding((RelativeLayout) rootView, ivCameraTip,
                    rlCameraTip, viewClick);
        }
        // getResourceName maps the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
