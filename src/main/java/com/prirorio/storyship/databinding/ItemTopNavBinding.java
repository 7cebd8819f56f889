/*
 * Binds the item_top_nav layout, a RelativeLayout root that doubles as rlNavigationRoot, to two
 * image views, two text views and a plain divider view. The inflate overloads create the tree and
 * call bind. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first id that is missing. On success, the returned instance holds the same view
 * objects for its lifetime.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemTopNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final RelativeLayout rlNavigationRoot;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBarLine;

  private ItemTopNavBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBar, @NonNull RelativeLayout rlNavigationRoot,
      @NonNull TextView tvBarRight, @NonNull TextView tvTitle, @NonNull View viewBarLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBar = ivBar;
    this.rlNavigationRoot = rlNavigationRoot;
    this.tvBarRight = tvBarRight;
    this.tvTitle = tvTitle;
    this.viewBarLine = viewBarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the view happens next, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNavBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bar;
      ImageView ivBar = (ImageView) rootView.findViewById(id);
      if (ivBar == null) {
        break missingId;
      }

      // The root itself is used as rlNavigationRoot, so this entry has no lookup and cannot be
      // reported missing.
      RelativeLayout rlNavigationRoot = (RelativeLayout) rootView;

      id = R.id.tv_bar_right;
      TextView tvBarRight = (TextView) rootView.findViewById(id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar_line;
      // The view is kept as a plain View without a cast, so any view type with view_bar_line is
      // accepted.
      View viewBarLine = rootView.findViewById(id);
      if (viewBarLine == null) {
        break missingId;
      }

      return new ItemTopNavBinding((RelativeLayout) rootView, ivBack, ivBar, rlNavigationRoot,
          tvBarRight, tvTitle, viewBarLine);
    }
    // id still holds the failed lookup; for example, if tv_title is absent, the message names
    // tv_title and view_bar_line is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
