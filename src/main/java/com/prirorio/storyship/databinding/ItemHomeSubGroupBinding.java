/*
 * Wraps the item_home_sub_group layout, whose RelativeLayout root holds a ChildRecyclerView. The
 * inflate overloads build the tree and pass the root to bind. bind finds the list by id and throws
 * with the resource name if it is missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.ChildRecyclerView;

public final class ItemHomeSubGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildRecyclerView groupRecyclerView;

  private ItemHomeSubGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildRecyclerView groupRecyclerView) {
    this.rootView = rootView;
    this.groupRecyclerView = groupRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ChildRecyclerView groupRecyclerView = rootView.findViewById(R.id.group_recyclerView);
    // The result is assigned as ChildRecyclerView, so a view with this id of another class throws
    // ClassCastException rather than reaching this null check.
    if (groupRecyclerView == null) {
      int id = R.id.group_recyclerView;
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName gives the full package, type and entry name, so the message identifies the
      // view without a numeric id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemHomeSubGroupBinding((RelativeLayout) rootView, groupRecyclerView);
  }
}
