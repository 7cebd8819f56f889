/*
 * Binds the item_home_group layout, exposing its RelativeLayout root and one RecyclerView. Either
 * inflate overload builds the tree, and bind finds the list by ID or throws naming the missing ID.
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

public final class ItemHomeGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  private ItemHomeGroupBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false; addView runs only if attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout throws ClassCastException at the cast in the return.
   */
  @NonNull
  public static ItemHomeGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // This is the only lookup, so the message, when thrown, always names group_recyclerView.
      id = R.id.group_recyclerView;
      RecyclerView groupRecyclerView = rootView.findViewById(R.id.group_recyclerView);
      if (groupRecyclerView == null) {
        break missingId;
      }

      return new ItemHomeGroupBinding((RelativeLayout) rootView, groupRecyclerView);
    }
    // getResourceName gives the full package:type/entry name of that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
