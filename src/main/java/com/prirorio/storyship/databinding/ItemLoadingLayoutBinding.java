/*
 * Binds item_loading_layout: under a RelativeLayout root it exposes an ImageView pb_loading, a
 * WrapLoading surface and a plain View view_no_click. inflate builds the tree, optionally adds it
 * to the given parent, and passes the root to bind. bind resolves the three children in a fixed
 * order and throws a NullPointerException naming the first id absent from the tree, so every field
 * of a returned binding is non-null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.WrapLoading;

public final class ItemLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pbLoading;

  @NonNull
  public final WrapLoading surfaceLoading;

  /**
   * Typed as plain View, so any view class under view_no_click satisfies the binding.
   */
  @NonNull
  public final View viewNoClick;

  private ItemLoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pbLoading,
      @NonNull WrapLoading surfaceLoading, @NonNull View viewNoClick) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.surfaceLoading = surfaceLoading;
    this.viewNoClick = viewNoClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, no attach, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; attaching
    // afterwards keeps bind working on the root.
    View root = inflater.inflate(R.layout.item_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go pb_loading, then surface_loading, then view_no_click; when several are missing,
    // only the earliest in this order is named.
    missingId: {
      id = R.id.pb_loading;
      ImageView pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.surface_loading;
      WrapLoading surfaceLoading = rootView.findViewById(R.id.surface_loading);
      if (surfaceLoading == null) {
        break missingId;
      }

      id = R.id.view_no_click;
      View viewNoClick = rootView.findViewById(R.id.view_no_click);
      if (viewNoClick == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemLoadingLayoutBinding((RelativeLayout) rootView, pbLoading, surfaceLoading,
          viewNoClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
