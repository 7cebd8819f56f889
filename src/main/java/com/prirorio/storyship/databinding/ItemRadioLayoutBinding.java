/*
 * Binds item_radio_layout, rooted at a support-library ConstraintLayout, to the ImageViews
 * iv_play_flag and pay_flag and the TextViews tv_duration, tv_index and tv_name. inflate inflates
 * the tree, optionally attaches it to a parent, and passes the root to bind. bind constructs the
 * binding only when all five views are found with the expected types, and otherwise throws.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemRadioLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivPlayFlag;

  public final ImageView payFlag;

  public final TextView tvDuration;

  public final TextView tvIndex;

  public final TextView tvName;

  private ItemRadioLayoutBinding(ConstraintLayout rootView, ImageView ivPlayFlag,
      ImageView payFlag, TextView tvDuration, TextView tvIndex,
      TextView tvName) {
    this.rootView = rootView;
    this.ivPlayFlag = ivPlayFlag;
    this.payFlag = payFlag;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and receives no parent-derived layout params.
   */
  public static ItemRadioLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRadioLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params only. The addView below
    // attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRadioLayoutBinding bind(View rootView) {
    int id;
    // The five lookups run in field order and stop at the first miss. For example, if pay_flag and
    // tv_name are both absent, the NullPointerException names pay_flag.
    missingId: {
      ImageView ivPlayFlag = rootView.findViewById(R.id.iv_play_flag);
      if (ivPlayFlag == null) {
        id = R.id.iv_play_flag;
        break missingId;
      }
      // pay_flag and iv_play_flag are separate ids, and each must resolve to an ImageView or the
      // cast throws ClassCastException.
      ImageView payFlag = rootView.findViewById(R.id.pay_flag);
      if (payFlag == null) {
        id = R.id.pay_flag;
        break missingId;
      }
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        id = R.id.tv_duration;
        break missingId;
      }
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        id = R.id.tv_index;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // The root must be a ConstraintLayout from the support constraint package, or this cast
      // throws ClassCastException even though every child was found.
      return new ItemRadioLayoutBinding((ConstraintLayout) rootView, ivPlayFlag, payFlag,
          tvDuration, tvIndex, tvName);
    }
    // The integer id is turned into its resource name so the exception message names the missing
    // view by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
