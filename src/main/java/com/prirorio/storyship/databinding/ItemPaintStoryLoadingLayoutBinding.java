/*
 * Builds a typed holder for the item_paint_story_loading_layout view tree, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind finds eight
 * children by id, five image views and three plain views, and takes paintLoadingContent from the
 * root itself. The result is a binding whose fields are all non-null, or a NullPointerException
 * naming the first missing id. Because paintLoadingContent and rootView are one object, changes
 * made through either affect the same view.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;

public final class ItemPaintStoryLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingClose;

  @NonNull
  public final ImageView ivLoadingTip;

  @NonNull
  public final ImageView ivReloading;

  @NonNull
  public final ImageView ivReloadingTip;

  @NonNull
  public final ConstraintLayout paintLoadingContent;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLoadingBg;

  @NonNull
  public final View viewLoadingPercent;

  /**
   * Private, so instances come only from bind with every view present.
   */
  private ItemPaintStoryLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingClose,
      @NonNull ImageView ivLoadingTip, @NonNull ImageView ivReloading,
      @NonNull ImageView ivReloadingTip, @NonNull ConstraintLayout paintLoadingContent,
      @NonNull View viewEmpty, @NonNull View viewLoadingBg, @NonNull View viewLoadingPercent) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivLoadingClose = ivLoadingClose;
    this.ivLoadingTip = ivLoadingTip;
    this.ivReloading = ivReloading;
    this.ivReloadingTip = ivReloadingTip;
    this.paintLoadingContent = paintLoadingContent;
    this.viewEmpty = viewEmpty;
    this.viewLoadingBg = viewLoadingBg;
    this.viewLoadingPercent = viewLoadingPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintStoryLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintStoryLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params.
    // Adding the view is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_paint_story_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintStoryLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break carries the id of the view that was not found.
    // Later lookups are skipped.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_close;
      ImageView ivLoadingClose = rootView.findViewById(id);
      if (ivLoadingClose == null) {
        break missingId;
      }

      id = R.id.iv_loading_tip;
      ImageView ivLoadingTip = rootView.findViewById(id);
      if (ivLoadingTip == null) {
        break missingId;
      }

      id = R.id.iv_reloading;
      ImageView ivReloading = rootView.findViewById(id);
      if (ivReloading == null) {
        break missingId;
      }

      id = R.id.iv_reloading_tip;
      ImageView ivReloadingTip = rootView.findViewById(id);
      if (ivReloadingTip == null) {
        break missingId;
      }

      // The cast sits between lookups and leaves id unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the five image lookups.
      ConstraintLayout paintLoadingContent = (ConstraintLayout) rootView;

      id = R.id.view_empty;
      // viewEmpty, viewLoadingBg and viewLoadingPercent are typed only as View, so any view class
      // under their ids passes.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_loading_bg;
      View viewLoadingBg = rootView.findViewById(id);
      if (viewLoadingBg == null) {
        break missingId;
      }

      id = R.id.view_loading_percent;
      View viewLoadingPercent = rootView.findViewById(id);
      if (viewLoadingPercent == null) {
        break missingId;
      }

      // paintLoadingContent is the same reference as the cast root passed first.
      return new ItemPaintStoryLoadingLayoutBinding((ConstraintLayout) rootView, ivLoading,
          ivLoadingClose, ivLoadingTip, ivReloading, ivReloadingTip, paintLoadingContent, viewEmpty,
          viewLoadingBg, viewLoadingPercent);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
