/*
 * Binds the item_cache_layout_new layout, rooted at a RelativeLayout, and exposes three images,
 * progress containers, two progress texts and a grass image as public final fields. Callers either
 * inflate the layout through one of the two inflate overloads or wrap an existing view with bind.
 * Both paths end in bind, which checks eight child IDs in a fixed order and stops at the first one
 * that is absent. The constructor is private, so every instance comes from bind with all fields
 * non-null.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout: {@link R.layout.item_cache_layout_new}
 *
 * 用 {@link ItemCacheLayoutNewBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCacheLayoutNewBinding implements ViewBinding {
    /**
     * Same object as rlLoadContent; bind casts the root for both.
     */
    private final RelativeLayout rootView;
  
    public final ImageView ivBack;
  
    public final ImageView ivBall;
  
    public final ImageView ivBalloon;
  
    public final RelativeLayout rlLoadContent;
  
    public final RelativeLayout rlProgress;
  
    public final RelativeLayout rlYellow;
  
    public final TextView tvProgress;
  
    public final TextView tvProgressNo;
  
    public final ImageView viewGrass;

    private ItemCacheLayoutNewBinding(RelativeLayout rootView,
            ImageView ivBack,
            ImageView ivBall,
            ImageView ivBalloon,
            RelativeLayout rlLoadContent,
            RelativeLayout rlProgress,
            RelativeLayout rlYellow,
            TextView tvProgress,
            TextView tvProgressNo,
            ImageView viewGrass) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBall = ivBall;
        this.ivBalloon = ivBalloon;
        this.rlLoadContent = rlLoadContent;
        this.rlProgress = rlProgress;
        this.rlYellow = rlYellow;
        this.tvProgress = tvProgress;
        this.tvProgressNo = tvProgressNo;
        this.viewGrass = viewGrass;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemCacheLayoutNewBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params, no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemCacheLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, is used only to build layout params here; attachment goes through
        // addView, so bind receives the newly inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_cache_layout_new, parent, false);
        if (attachToParent) {
          // Requires a non-null parent whenever attachToParent is true.
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCacheLayoutNewBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in declaration order; the first null leaves the block with id holding
            // that view's ID, and later views are never searched.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_ball;
            ImageView ivBall = rootView.findViewById(id);
            if (ivBall == null) {
                break missingId;
            }

            id = R.id.iv_balloon;
            ImageView ivBalloon = rootView.findViewById(id);
            if (ivBalloon == null) {
                break missingId;
            }

            // No lookup for this field: the root is cast directly, and the cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rlLoadContent = (RelativeLayout) rootView;

            id = R.id.rl_progress;
            RelativeLayout rlProgress = rootView.findViewById(id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.rl_yellow;
            RelativeLayout rlYellow = rootView.findViewById(id);
            if (rlYellow == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_no;
            TextView tvProgressNo = rootView.findViewById(id);
            if (tvProgressNo == null) {
                break missingId;
            }

            id = R.id.view_grass;
            ImageView viewGrass = rootView.findViewById(id);
            if (viewGrass == null) {
                break missingId;
            }

            return new ItemCacheLayoutNewBinding((RelativeLayout) rootView, ivBack, ivBall,
                    ivBalloon, rlLoadContent, rlProgress, rlYellow, tvProgress, tvProgressNo,
                    viewGrass);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // for example, a missing tv_progress_no yields its full name after "Missing required view
        // with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
