/*
 * Binds item_lock_dialog, giving typed access to ten views under a LinearLayout root: six
 * ImageViews, a bottom LinearLayout, two RelativeLayouts and a tip TextView. The inflate methods
 * create the tree and call bind. bind resolves all ten children by id in declaration order and
 * stops at the first missing one, throwing a NullPointerException with that id's resource name. A
 * returned binding therefore always has every field set. Callers can also bind a tree inflated
 * elsewhere, as long as it contains all ten ids and has a LinearLayout root.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemLockDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircular;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * rlRoot is a child found by the rl_root id, not the binding's root, which is the LinearLayout
   * returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSharkView;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ItemLockDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircular,
      @NonNull ImageView ivClose, @NonNull ImageView ivLockBg, @NonNull ImageView ivSquare,
      @NonNull ImageView ivStar, @NonNull ImageView ivTriangle, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSharkView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCircular = ivCircular;
    this.ivClose = ivClose;
    this.ivLockBg = ivLockBg;
    this.ivSquare = ivSquare;
    this.ivStar = ivStar;
    this.ivTriangle = ivTriangle;
    this.llBottom = llBottom;
    this.rlRoot = rlRoot;
    this.rlSharkView = rlSharkView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog detached, with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated LinearLayout instead of the parent; the attach is
    // a separate addView so bind always gets the layout root.
    View root = inflater.inflate(R.layout.item_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ten lookups run from iv_circular to tv_tip; if, say, iv_star and tv_tip are both absent,
    // only iv_star is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_circular;
      ImageView ivCircular = rootView.findViewById(R.id.iv_circular);
      if (ivCircular == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      ImageView ivLockBg = rootView.findViewById(R.id.iv_lock_bg);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_square;
      ImageView ivSquare = rootView.findViewById(R.id.iv_square);
      if (ivSquare == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(R.id.iv_star);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(R.id.iv_triangle);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_shark_view;
      RelativeLayout rlSharkView = rootView.findViewById(R.id.rl_shark_view);
      if (rlSharkView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // even though all ten children were found.
      return new ItemLockDialogBinding((LinearLayout) rootView, ivCircular, ivClose, ivLockBg,
          ivSquare, ivStar, ivTriangle, llBottom, rlRoot, rlSharkView, tvTip);
    }
    // getResourceName converts id to package:type/entry form, for example a name ending in
    // id/tv_tip; an id absent from the resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
