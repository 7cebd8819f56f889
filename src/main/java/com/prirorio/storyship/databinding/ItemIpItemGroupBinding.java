/*
 * Inflates or wraps the item_ip_item_group layout and keeps its ConstraintLayout root and one
 * ImageView as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds the child by id and either builds the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;

public final class ItemIpItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupCover;

  private ItemIpItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupCover) {
    this.rootView = rootView;
    this.ivGroupCover = ivGroupCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the parent only supplies layout params; attaching is a
    // separate step, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ip_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpItemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_group_cover;
      ImageView ivGroupCover = rootView.findViewById(id);
      if (ivGroupCover == null) {
        break missingId;
      }

      // The root is cast, so a root of any other type throws ClassCastException.
      return new ItemIpItemGroupBinding((ConstraintLayout) rootView, ivGroupCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
