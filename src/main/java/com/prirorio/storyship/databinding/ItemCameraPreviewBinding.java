/*
 * Binds item_camera_preview, rooted at a RelativeLayout that is also exposed as rlPreview, to
 * back, complete and preview images plus a complete container. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or call bind on a view they
 * already have. bind checks four child IDs in order and throws NullPointerException naming the
 * first one that is missing.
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
 * A view binding class for the layout: {@link R.layout.item_camera_preview}
 *
 * 用 {@link ItemCameraPreviewBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCameraPreviewBinding implements ViewBinding {
    /**
     * Shared with rlPreview: bind passes the same cast root for both.
     */
    private final RelativeLayout rootView;
  
    public final ImageView imgBack;
  
    public final ImageView imgComplete;
  
    public final ImageView imgPreview;
  
    public final RelativeLayout rlComplete;
  
    public final RelativeLayout rlPreview;

    private ItemCameraPreviewBinding(RelativeLayout rootView,
            ImageView imgBack,
            ImageView imgComplete,
            ImageView imgPreview,
            RelativeLayout rlComplete,
            RelativeLayout rlPreview) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgComplete = imgComplete;
        this.imgPreview = imgPreview;
        this.rlComplete = rlComplete;
        this.rlPreview = rlPreview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemCameraPreviewBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; attachToParent false here avoids the
        // addView call, which would need a parent.
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemCameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root, which is what bind
        // expects; a non-null parent only shapes layout params until addView attaches it.
        View root = inflater.inflate(R.layout.item_camera_preview, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCameraPreviewBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup so the error path below reports the view whose
            // lookup failed.
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_complete;
            ImageView imgComplete = rootView.findViewById(id);
            if (imgComplete == null) {
                break missingId;
            }

            id = R.id.img_preview;
            ImageView imgPreview = rootView.findViewById(id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.rl_complete;
            RelativeLayout rlComplete = rootView.findViewById(id);
            if (rlComplete == null) {
                break missingId;
            }

            // Cast after all lookups succeed; unlike the other fields this one cannot reach the
            // missing-ID path, only throw ClassCastException if the root type differs.
            RelativeLayout rlPreview = (RelativeLayout) rootView;

            return new ItemCameraPreviewBinding((RelativeLayout) rootView, imgBack, imgComplete,
                    imgPreview, rlComplete, rlPreview);
        }
        // Example: if img_back is present but img_complete is not, the block exits at the second
        // check and the message names img_complete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
