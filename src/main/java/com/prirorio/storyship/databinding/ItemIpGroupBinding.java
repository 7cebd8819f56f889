/*
 * Wraps the item_ip_group layout, a RelativeLayout root holding group and label RecyclerViews. The
 * inflate overloads build the tree and pass its root to bind. bind finds the two lists by id and
 * also exposes the root itself as ipTopGroup.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemIpGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout ipTopGroup;

  @NonNull
  public final RecyclerView recyclerviewGroup;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  private ItemIpGroupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ipTopGroup,
      @NonNull RecyclerView recyclerviewGroup, @NonNull RecyclerView recyclerviewLabel) {
    this.rootView = rootView;
    this.ipTopGroup = ipTopGroup;
    this.recyclerviewGroup = recyclerviewGroup;
    this.recyclerviewLabel = recyclerviewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the root is added to a parent that must be
    // non-null.
    View root = inflater.inflate(R.layout.item_ip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup and no null check: the root view is the ipTopGroup view. This cast throws
      // ClassCastException if the root is not a RelativeLayout, before any id is checked.
      RelativeLayout ipTopGroup = (RelativeLayout) rootView;

      // Only the two lists can trigger the missing-view error, and id is first set here.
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

      return new ItemIpGroupBinding((RelativeLayout) rootView, ipTopGroup, recyclerviewGroup,
          recyclerviewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
