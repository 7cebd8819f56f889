/*
 * Binds the activity_select_mag_data_layout tree: a ConstraintLayout root, a ConstraintLayout
 * container and five TextViews, each held in a public final field. The inflate overloads produce
 * the tree and delegate to bind, which looks up each child by ID in a fixed order and stops at the
 * first one that is absent. The binding is built only when all six lookups succeed; otherwise the
 * name of the first missing ID goes into a NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivitySelectMagDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDataTips;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final TextView tvSelelctData;

  /**
   * Filled from the snake_case ID tv_selelct_tips, while the other fields use IDs spelled like the
   * field names; renaming that ID in the layout means changing bind as well.
   */
  @NonNull
  public final TextView tvSelelctTips;

  @NonNull
  public final TextView tvSubmmit;

  @NonNull
  public final TextView tvTips;

  private ActivitySelectMagDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataTips, @NonNull TextView tvSelectTips,
      @NonNull TextView tvSelelctData, @NonNull TextView tvSelelctTips, @NonNull TextView tvSubmmit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clDataTips = clDataTips;
    this.tvSelectTips = tvSelectTips;
    this.tvSelelctData = tvSelelctData;
    this.tvSelelctTips = tvSelelctTips;
    this.tvSubmmit = tvSubmmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMagDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMagDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root, which bind casts to ConstraintLayout; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_select_mag_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMagDataLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the error message.
    int id;
    // Lookups run in field order, and the block is left at the first null: if both tvSelelctData
    // and tvSubmmit are absent, only tvSelelctData is reported.
    missingId: {
      ConstraintLayout clDataTips = rootView.findViewById(R.id.clDataTips);
      if (clDataTips == null) {
        id = R.id.clDataTips;
        break missingId;
      }
      TextView tvSelectTips = rootView.findViewById(R.id.tvSelectTips);
      if (tvSelectTips == null) {
        id = R.id.tvSelectTips;
        break missingId;
      }
      TextView tvSelelctData = rootView.findViewById(R.id.tvSelelctData);
      if (tvSelelctData == null) {
        id = R.id.tvSelelctData;
        break missingId;
      }
      TextView tvSelelctTips = rootView.findViewById(R.id.tv_selelct_tips);
      if (tvSelelctTips == null) {
        id = R.id.tv_selelct_tips;
        break missingId;
      }
      TextView tvSubmmit = rootView.findViewById(R.id.tvSubmmit);
      if (tvSubmmit == null) {
        id = R.id.tvSubmmit;
        break missingId;
      }
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        id = R.id.tvTips;
        break missingId;
      }
      // Reached only after every lookup above returned non-null; the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new ActivitySelectMagDataLayoutBinding((ConstraintLayout) rootView, clDataTips,
          tvSelectTips, tvSelelctData, tvSelelctTips, tvSubmmit, tvTips);
    }
    // id is set just before every break, so it names the failed lookup by the time the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
