/*
 * Binds item_camera_bottom_nav_content, rooted at a RelativeLayout, and exposes the music,
 * special, paster, photo and video controls, a content container, an effect view and a WrapNavBar
 * as fields. Both inflate overloads pass the inflated root to bind. bind searches the root and its
 * descendants for ten child IDs in a fixed order and casts the root for the remaining field. If
 * any lookup returns null, bind turns that ID into its resource name and throws
 * NullPointerException; otherwise the private constructor receives every view, so no field is
 * null.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.WrapNavBar;

/**
 * A view binding class for the layout: {@link R.layout.item_camera_bottom_nav_content}
 *
 * 用 {@link ItemCameraBottomNavContentBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCameraBottomNavContentBinding implements ViewBinding {
    private final RelativeLayout rootView;
  
    public final ImageView ivMusic;
  
    /**
     * Typed as TextView, the type bind assigns from findViewById for iv_special; a view of another
     * type under that ID throws ClassCastException at the assignment.
     */
    public final TextView ivSpecial;
  
    public final LinearLayout llMusicContent;
  
    /**
     * Not looked up by ID: bind stores the root RelativeLayout here, so it is the same object
     * getRoot returns.
     */
    public final RelativeLayout mOtherMenu;
  
    public final RelativeLayout rlCameraDealContent;
  
    public final TextView tvMusic;
  
    public final TextView tvPaster;
  
    public final ImageView tvPhoto;
  
    public final ImageView tvVideo;
  
    public final View viewEffect;
  
    /**
     * A custom view type from the app's wrapviews package; bind finds it under wrap_nav_bar like
     * any other view.
     */
    public final WrapNavBar wrapNavBar;

    private ItemCameraBottomNavContentBinding(RelativeLayout rootView,
            ImageView ivMusic,
            TextView ivSpecial,
            LinearLayout llMusicContent,
            RelativeLayout mOtherMenu,
            RelativeLayout rlCameraDealContent,
            TextView tvMusic,
            TextView tvPaster,
            ImageView tvPhoto,
            ImageView tvVideo,
            View viewEffect,
            WrapNavBar wrapNavBar) {
        this.rootView = rootView;
        this.ivMusic = ivMusic;
        this.ivSpecial = ivSpecial;
        this.llMusicContent = llMusicContent;
        this.mOtherMenu = mOtherMenu;
        this.rlCameraDealContent = rlCameraDealContent;
        this.tvMusic = tvMusic;
        this.tvPaster = tvPaster;
        this.tvPhoto = tvPhoto;
        this.tvVideo = tvVideo;
        this.viewEffect = viewEffect;
        this.wrapNavBar = wrapNavBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemCameraBottomNavContentBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemCameraBottomNavContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the new root that bind needs; the parent only
        // shapes layout params, and the addView below attaches it on request, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_camera_bottom_nav_content, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCameraBottomNavContentBinding bind(View rootView) {
        int id;
        missingId: {
            // The order of checks decides which ID is reported: the first missing one in this
            // sequence is the one named.
            id = R.id.iv_music;
            ImageView ivMusic = rootView.findViewById(id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_special;
            TextView ivSpecial = rootView.findViewById(id);
            if (ivSpecial == null) {
                break missingId;
            }

            id = R.id.ll_music_content;
            LinearLayout llMusicContent = rootView.findViewById(id);
            if (llMusicContent == null) {
                break missingId;
            }

            // The root is cast here instead of searched for, so a root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view exception.
            RelativeLayout mOtherMenu = (RelativeLayout) rootView;

            id = R.id.rl_camera_deal_content;
            RelativeLayout rlCameraDealContent = rootView.findViewById(id);
            if (rlCameraDealContent == null) {
                break missingId;
            }

            id = R.id.tv_music;
            TextView tvMusic = rootView.findViewById(id);
            if (tvMusic == null) {
                break missingId;
            }

            id = R.id.tv_paster;
            TextView tvPaster = rootView.findViewById(id);
            if (tvPaster == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            ImageView tvPhoto = rootView.findViewById(id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_video;
            ImageView tvVideo = rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.view_effect;
            View viewEffect = rootView.findViewById(id);
            if (viewEffect == null) {
                break missingId;
            }

            id = R.id.wrap_nav_bar;
            // The lookup result is cast to WrapNavBar on assignment, so a view of another type
            // under this ID throws ClassCastException instead of being reported as missing.
            WrapNavBar wrapNavBar = rootView.findViewById(id);
            if (wrapNavBar == null) {
                break missingId;
            }

            return new ItemCameraBottomNavContentBinding((RelativeLayout) rootView, ivMusic,
                    ivSpecial, llMusicContent, mOtherMenu, rlCameraDealContent, tvMusic, tvPaster,
                    tvPhoto, tvVideo, viewEffect, wrapNavBar);
        }
        // Example: if every view up to tv_video exists but view_effect does not, id still holds
        // R.id.view_effect and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
