/*
 * Binds item_timing_dialog, a LinearLayout root whose five required children are an image, two
 * RelativeLayouts and two TextViews. The inflate overloads produce a detached root, attach it only
 * when asked, and delegate to bind. bind checks the ids in a fixed order and throws a
 * NullPointerException with the resource name of the first one not found, so a returned binding
 * holds all five views.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemTimingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimingBg;

  /**
   * rlRoot is a child found by id, not the binding's root; getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSharkView;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTime;

  private ItemTimingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimingBg, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSharkView, @NonNull TextView tvLock, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTimingBg = ivTimingBg;
    this.rlRoot = rlRoot;
    this.rlSharkView = rlSharkView;
    this.tvLock = tvLock;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timing_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, since addView is
    // called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path after the block instead of
    // repeating the throw five times.
    missingId: {
      id = R.id.iv_timing_bg;
      ImageView ivTimingBg = (ImageView) rootView.findViewById(id);
      if (ivTimingBg == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_shark_view;
      RelativeLayout rlSharkView = (RelativeLayout) rootView.findViewById(id);
      if (rlSharkView == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five views are non-null here. The only remaining failure is a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemTimingDialogBinding((LinearLayout) rootView, ivTimingBg, rlRoot, rlSharkView,
          tvLock, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
