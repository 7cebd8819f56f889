/*
 * Binds the item_home_group_all layout, exposing its RelativeLayout root and one RecyclerView.
 * inflate builds the tree, and bind finds the list by ID, failing with the ID's name if it is
 * absent.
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

public final class ItemHomeGroupAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  private ItemHomeGroupAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView groupRecyclerView) {
    this.rootView = rootView;
    this.groupRecyclerView = groupRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGroupAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_group_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemHomeGroupAllBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // ItemHomeGroupBinding looks up the same group_recyclerView ID in a different layout. With
      // one lookup here, a break always leaves id at this ID.
      id = R.id.group_recyclerView;
      RecyclerView groupRecyclerView = rootView.findViewById(R.id.group_recyclerView);
      if (groupRecyclerView == null) {
        break missingId;
      }

      return new ItemHomeGroupAllBinding((RelativeLayout) rootView, groupRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
