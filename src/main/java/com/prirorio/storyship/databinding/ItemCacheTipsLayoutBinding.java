/*
 * Binds the item_cache_tips_layout layout, whose ConstraintLayout root also serves as clCacheTips,
 * to three TextView fields for cancel, deal and status. inflate creates the view tree and
 * delegates to bind, which validates each child ID in turn and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout: {@link R.layout.item_cache_tips_layout}
 *
 * 用 {@link ItemCacheTipsLayoutBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemCacheTipsLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same reference is stored in clCacheTips.
     */
    private final ConstraintLayout rootView;
  
    public final ConstraintLayout clCacheTips;
  
    public final TextView tvCancle;
  
    public final TextView tvDeal;
  
    public final TextView tvStatus;

    private ItemCacheTipsLayoutBinding(ConstraintLayout rootView,
            ConstraintLayout clCacheTips,
            TextView tvCancle,
            TextView tvDeal,
            TextView tvStatus) {
        this.rootView = rootView;
        this.clCacheTips = clCacheTips;
        this.tvCancle = tvCancle;
        this.tvDeal = tvDeal;
        this.tvStatus = tvStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemCacheTipsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemCacheTipsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false makes inflate return the new root, not the parent, while a non-null
        // parent still provides layout params; the explicit addView below does the attaching and
        // needs that parent non-null.
        View root = inflater.inflate(R.layout.item_cache_tips_layout, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemCacheTipsLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so it needs no ID check; a root that is not
            // a ConstraintLayout makes this throw ClassCastException.
            ConstraintLayout clCacheTips = (ConstraintLayout) rootView;

            // Each assignment to id precedes its lookup, keeping id in step with the view being
            // checked for the error message below.
            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_deal;
            TextView tvDeal = rootView.findViewById(id);
            if (tvDeal == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemCacheTipsLayoutBinding((ConstraintLayout) rootView, clCacheTips, tvCancle,
                    tvDeal, tvStatus);
        }
        // Example: if tv_cancle and tv_deal are found but tv_status is not, the message carries
        // the resource name of tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
