/*
 * Binds item_camera_nav_top, whose views are inflated straight into a caller-supplied parent, and
 * exposes a switch image, a close image, a VideoProgressView and one more view. There is no
 * inflate variant without a parent: the parent is mandatory and becomes the root. bind searches
 * that parent for four IDs and stores the parent itself as the root.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.videorecord.VideoProgressView;

/**
 * A view binding class for the layout: {@link R.layout.item_camera_nav_top}
 *
 * 用 {@link ItemCameraNavTopBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCameraNavTopBinding implements ViewBinding {
    /**
     * Typed as plain View because it holds whatever view was passed to bind, which after inflate
     * is the parent, not a node created by this layout.
     */
    private final View rootView;
  
    public final ImageView change;
  
    public final ImageView imgClose;
  
    public final VideoProgressView recorderProgress;
  
    public final View viewOther;

    private ItemCameraNavTopBinding(View rootView,
            ImageView change,
            ImageView imgClose,
            VideoProgressView recorderProgress,
            View viewOther) {
        this.rootView = rootView;
        this.change = change;
        this.imgClose = imgClose;
        this.recorderProgress = recorderProgress;
        this.viewOther = viewOther;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     * @param parent 父布局. 新的布局将会作为其直接子布局并存.
     */
    public static ItemCameraNavTopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent must exist because the layout's views are added into it and it also serves as
        // the binding's root.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so the new children
        // become parent's descendants and bind can find them there.
        inflater.inflate(R.layout.item_camera_nav_top, parent);
        // Binds the parent rather than the inflate result, so the lookups search everything under
        // parent, not only the newly inflated views.
        return bind(parent);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCameraNavTopBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.change;
            ImageView change = rootView.findViewById(id);
            if (change == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recorder_progress;
            VideoProgressView recorderProgress = rootView.findViewById(id);
            if (recorderProgress == null) {
                break missingId;
            }

            id = R.id.view_other;
            View viewOther = rootView.findViewById(id);
            if (viewOther == null) {
                break missingId;
            }

            return new ItemCameraNavTopBinding(rootView, change, imgClose, recorderProgress,
                    viewOther);
        }
        // Reached only when one of the four lookups returns null; id then names that view, for
        // example R.id.view_other if only the last check fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
