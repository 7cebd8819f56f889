/*
 * Binds the daily date content layout, whose root is a PtrClassicFrameLayout pull-to-refresh frame
 * wrapping a RecyclerView. The inflate overloads build the layout and delegate to bind. bind
 * exposes the root twice, through getRoot and through the ptframelayout field.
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

public final class ItemDailyDateContentBinding implements ViewBinding {
  @NonNull
  private final PtrClassicFrameLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemDailyDateContentBinding(@NonNull PtrClassicFrameLayout rootView,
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
  public static ItemDailyDateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyDateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_date_content, parent, false);
    // A true attachToParent calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyDateContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The root itself is the ptframelayout view, so it is cast rather than looked up and can
      // never be the missing id. Only recycler_view can trigger the exception below, and a root of
      // any other class fails this cast with ClassCastException.
      PtrClassicFrameLayout ptframelayout = (PtrClassicFrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemDailyDateContentBinding((PtrClassicFrameLayout) rootView, ptframelayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
