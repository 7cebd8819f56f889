/*
 * Wraps item_game_loading_layout, a ConstraintLayout root with two images and three plain views,
 * in typed fields. inflate creates the layout, optionally adds it to a parent, and hands the root
 * to bind. bind finds each child by id and takes the root itself as paintLoadingContent. The root
 * therefore appears both as getRoot and as that field.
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

public final class ItemGameLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingTip;

  /**
   * Same object as the root, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout paintLoadingContent;

  /**
   * This and the next two fields are typed as plain View, so callers get only the View API on them
   * and must cast for anything more specific.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLoadingBg;

  @NonNull
  public final View viewLoadingPercent;

  /**
   * Reached only from bind once every lookup has succeeded, so all six fields are non-null.
   */
  private ItemGameLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingTip,
      @NonNull ConstraintLayout paintLoadingContent, @NonNull View viewEmpty,
      @NonNull View viewLoadingBg, @NonNull View viewLoadingPercent) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivLoadingTip = ivLoadingTip;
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
  public static ItemGameLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; it is attached below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Walks the ids in field order and stops at the first null result. The error names only that
    // first missing view, even if later ones are absent as well.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_tip;
      ImageView ivLoadingTip = rootView.findViewById(id);
      if (ivLoadingTip == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after iv_loading and iv_loading_tip have been found.
      ConstraintLayout paintLoadingContent = (ConstraintLayout) rootView;

      id = R.id.view_empty;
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

      // The root is cast again for the private field; paintLoadingContent is that same object.
      return new ItemGameLoadingLayoutBinding((ConstraintLayout) rootView, ivLoading, ivLoadingTip,
          paintLoadingContent, viewEmpty, viewLoadingBg, viewLoadingPercent);
    }
    // id holds the id whose lookup failed, and its resource name goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
