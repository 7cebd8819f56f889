/*
 * Binds the item_sub_and_buy_holder layout: a RelativeLayout root with a TextView and a
 * RecyclerView from the support library. inflate creates the tree and passes it to bind. bind
 * resolves both children by ID and builds the holder, or throws a NullPointerException naming the
 * missing ID.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSubAndBuyHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView groupRecyclerView;

  private ItemSubAndBuyHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupName, @NonNull RecyclerView groupRecyclerView) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupRecyclerView = groupRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAndBuyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubAndBuyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_and_buy_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAndBuyHolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_recyclerView;
      // The ID is group_recyclerView in mixed case, so any rename in the layout must keep this
      // exact resource name.
      RecyclerView groupRecyclerView = rootView.findViewById(id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemSubAndBuyHolderBinding((RelativeLayout) rootView, groupName,
          groupRecyclerView);
    }
    // id still identifies the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
