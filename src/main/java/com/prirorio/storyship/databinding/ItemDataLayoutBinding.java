/*
 * Wraps the item_data_layout layout, whose root must be a PtrClassicFrameLayout, and exposes that
 * root along with its RecyclerView with ID recycler_view. The inflate methods create the hierarchy
 * and hand it to bind; bind can also be given a root inflated elsewhere.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

@SuppressWarnings("unused")
public final class ItemDataLayoutBinding implements ViewBinding {
  @NonNull
  private final PtrClassicFrameLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemDataLayoutBinding(@NonNull PtrClassicFrameLayout rootView,
      @NonNull PtrClassicFrameLayout ptframelayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ptframelayout = ptframelayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PtrClassicFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The frame is taken from the root itself by cast rather than by ID, so ptframelayout and
      // rootView are the same object, and a root of another type throws ClassCastException instead
      // of the missing-ID exception.
      PtrClassicFrameLayout ptframelayout = (PtrClassicFrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      // Only the RecyclerView can be missing; then id is R.id.recycler_view, and its resource name
      // goes into the NullPointerException message.
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemDataLayoutBinding((PtrClassicFrameLayout) rootView, ptframelayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
