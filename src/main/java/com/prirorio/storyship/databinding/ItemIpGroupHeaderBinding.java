/*
 * Wraps the item_ip_group_header layout: a ConstraintLayout root with group and label
 * RecyclerViews. Both inflate overloads feed bind, which finds the two lists by id in that order.
 * It returns them with the root, or throws naming the first one not found.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

public final class ItemIpGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewGroup;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  private ItemIpGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewGroup, @NonNull RecyclerView recyclerviewLabel) {
    this.rootView = rootView;
    this.recyclerviewGroup = recyclerviewGroup;
    this.recyclerviewLabel = recyclerviewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the add below is the sole attaching step.
    View root = inflater.inflate(R.layout.item_ip_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpGroupHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If recyclerview_group is missing, the block breaks before recyclerview_label is searched, so
    // the message names recyclerview_group even when both are absent.
    missingId: {
      id = R.id.recyclerview_group;
      RecyclerView recyclerviewGroup = rootView.findViewById(id);
      if (recyclerviewGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = rootView.findViewById(id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      // Unlike the item_ip_group binding, the root here is a ConstraintLayout and is not exposed
      // as a separate field.
      return new ItemIpGroupHeaderBinding((ConstraintLayout) rootView, recyclerviewGroup,
          recyclerviewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
