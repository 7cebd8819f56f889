/*
 * Wraps the home_data_layout view tree in typed references. inflate creates the views and hands
 * the root to bind, which looks up the one required child by id and returns an instance holding
 * the root and that child. The root is itself the PtrClassicFrameLayout, so ptframelayout and
 * rootView point to the same object.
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

public final class HomeDataLayoutBinding implements ViewBinding {
  @NonNull
  private final PtrClassicFrameLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeDataLayoutBinding(@NonNull PtrClassicFrameLayout rootView,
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
  public static HomeDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the new root without adding it. Adding it is done separately when asked, so passing
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.home_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so a root of any other type throws
      // ClassCastException here, before the child lookup runs.
      PtrClassicFrameLayout ptframelayout = (PtrClassicFrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeDataLayoutBinding((PtrClassicFrameLayout) rootView, ptframelayout, recyclerView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
