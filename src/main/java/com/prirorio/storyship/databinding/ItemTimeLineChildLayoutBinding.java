/*
 * Binds item_time_line_child_layout: a RelativeLayout root with an image, a LinearLayout, a text
 * view and two plain View children. inflate creates the hierarchy detached, adds it to the parent
 * only on request, and passes the root to bind. bind resolves five ids in a fixed order and keeps
 * the last attempted id, so a failure can be reported by resource name.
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

public final class ItemTimeLineChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvChild;

  /**
   * viewLine1 and viewLine2 are held as plain View, so any view type with these ids passes bind
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemTimeLineChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivType, @NonNull LinearLayout llParentContent, @NonNull TextView tvChild,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llParentContent = llParentContent;
    this.tvChild = tvChild;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and addView below is the one attach point.
    View root = inflater.inflate(R.layout.item_time_line_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineChildLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_child;
      TextView tvChild = (TextView) rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ItemTimeLineChildLayoutBinding((RelativeLayout) rootView, ivType, llParentContent,
          tvChild, viewLine1, viewLine2);
    }
    // Reached only through a break. getResourceName turns the integer id into the
    // package:type/entry name used in the message; for example, it gives the view_line_2 entry
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
