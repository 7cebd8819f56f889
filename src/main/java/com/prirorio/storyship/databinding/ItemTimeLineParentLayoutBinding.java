/*
 * Binds item_time_line_parent_layout, a RelativeLayout root with five required children, to final
 * fields set once in the private constructor. Both inflate paths end in bind, which checks the
 * children in the order iv_type, ll_parent_content, tv_group, tv_open, view_line and stops at the
 * first missing one. That id's resource name goes into a NullPointerException, and no partial
 * binding is returned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemTimeLineParentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvGroup;

  /**
   * tvOpen is an ImageView, and bind casts the tv_open lookup to ImageView, so that view must be
   * an ImageView in the layout.
   */
  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final View viewLine;

  private ItemTimeLineParentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivType, @NonNull LinearLayout llParentContent,
      @NonNull TextView tvGroup, @NonNull ImageView tvOpen, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llParentContent = llParentContent;
    this.tvGroup = tvGroup;
    this.tvOpen = tvOpen;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; with no parent, no layout params are built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_line_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineParentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = (LinearLayout) rootView.findViewById(id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = (TextView) rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_open;
      ImageView tvOpen = (ImageView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Construction happens only when every lookup above returned non-null, which is what makes
      // the @NonNull field annotations hold.
      return new ItemTimeLineParentLayoutBinding((RelativeLayout) rootView, ivType, llParentContent,
          tvGroup, tvOpen, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
