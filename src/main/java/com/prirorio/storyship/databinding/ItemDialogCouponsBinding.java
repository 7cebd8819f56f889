/*
 * Binds the item_dialog_coupons layout: a LinearLayout root holding two ImageViews, a TextView, a
 * content LinearLayout, a RecyclerView and a RelativeLayout. Callers reach the views through the
 * final fields after calling inflate or bind. bind searches the whole tree under the root for six
 * IDs and throws NullPointerException naming the first one it cannot find. A returned binding
 * therefore has every field set.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

@SuppressWarnings("unused")
public final class ItemDialogCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a TextView; bind assigns the view with ID iv_mine_coupons here and looks it up as a
   * TextView.
   */
  @NonNull
  public final TextView ivMineCoupons;

  @NonNull
  public final ImageView ivPopBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSharkView;

  private ItemDialogCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivMineCoupons, @NonNull ImageView ivPopBg,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSharkView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMineCoupons = ivMineCoupons;
    this.ivPopBg = ivPopBg;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlSharkView = rlSharkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_dialog_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; each sets id before its null check, so a missing view is
      // reported under its own resource name.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mine_coupons;
      TextView ivMineCoupons = rootView.findViewById(id);
      if (ivMineCoupons == null) {
        break missingId;
      }

      id = R.id.iv_pop_bg;
      ImageView ivPopBg = rootView.findViewById(id);
      if (ivPopBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // findViewById returns the first view with recycler_view found in this root's tree, so only
      // views under this root can match.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_shark_view;
      RelativeLayout rlSharkView = rootView.findViewById(id);
      if (rlSharkView == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemDialogCouponsBinding((LinearLayout) rootView, ivClose, ivMineCoupons, ivPopBg,
          llContent, recyclerView, rlSharkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
