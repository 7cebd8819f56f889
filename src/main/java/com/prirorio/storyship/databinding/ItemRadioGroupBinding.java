/*
 * Binds item_radio_group, rooted at a support-library ConstraintLayout, to two cover ImageViews,
 * six RelativeLayouts rl_01 to rl_06 and three TextViews. inflate inflates the tree, optionally
 * attaches it to a parent, and hands the root to bind. bind performs eleven lookups in field order
 * and constructs the binding only if every one succeeds, so no field of a returned binding is
 * null.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemRadioGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCover1;

  public final ImageView ivCover2;

  /**
   * The six containers rl01 to rl06 are separate fields rather than an array, so code that handles
   * all of them must name each one.
   */
  public final RelativeLayout rl01;

  public final RelativeLayout rl02;

  public final RelativeLayout rl03;

  public final RelativeLayout rl04;

  public final RelativeLayout rl05;

  public final RelativeLayout rl06;

  public final TextView tvRadioCenter;

  public final TextView tvRadioMore;

  public final TextView tvTitle;

  private ItemRadioGroupBinding(ConstraintLayout rootView, ImageView ivCover1,
      ImageView ivCover2, RelativeLayout rl01, RelativeLayout rl02,
      RelativeLayout rl03, RelativeLayout rl04, RelativeLayout rl05,
      RelativeLayout rl06, TextView tvRadioCenter, TextView tvRadioMore,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rl03 = rl03;
    this.rl04 = rl04;
    this.rl05 = rl05;
    this.rl06 = rl06;
    this.tvRadioCenter = tvRadioCenter;
    this.tvRadioMore = tvRadioMore;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a parent.
   */
  public static ItemRadioGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRadioGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params. The addView below attaches the
    // root when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRadioGroupBinding bind(View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, skipping every later
    // lookup. For example, a missing rl_03 ends the search before rl_04 to rl_06 are checked, and
    // the exception names rl_03.
    missingId: {
      ImageView ivCover1 = rootView.findViewById(R.id.iv_cover_1);
      if (ivCover1 == null) {
        id = R.id.iv_cover_1;
        break missingId;
      }
      ImageView ivCover2 = rootView.findViewById(R.id.iv_cover_2);
      if (ivCover2 == null) {
        id = R.id.iv_cover_2;
        break missingId;
      }
      // Each result is cast to its declared type, so a view of another class under one of these
      // ids throws ClassCastException rather than being treated as missing.
      RelativeLayout rl01 = rootView.findViewById(R.id.rl_01);
      if (rl01 == null) {
        id = R.id.rl_01;
        break missingId;
      }
      RelativeLayout rl02 = rootView.findViewById(R.id.rl_02);
      if (rl02 == null) {
        id = R.id.rl_02;
        break missingId;
      }
      RelativeLayout rl03 = rootView.findViewById(R.id.rl_03);
      if (rl03 == null) {
        id = R.id.rl_03;
        break missingId;
      }
      RelativeLayout rl04 = rootView.findViewById(R.id.rl_04);
      if (rl04 == null) {
        id = R.id.rl_04;
        break missingId;
      }
      RelativeLayout rl05 = rootView.findViewById(R.id.rl_05);
      if (rl05 == null) {
        id = R.id.rl_05;
        break missingId;
      }
      RelativeLayout rl06 = rootView.findViewById(R.id.rl_06);
      if (rl06 == null) {
        id = R.id.rl_06;
        break missingId;
      }
      TextView tvRadioCenter = rootView.findViewById(R.id.tv_radio_center);
      if (tvRadioCenter == null) {
        id = R.id.tv_radio_center;
        break missingId;
      }
      TextView tvRadioMore = rootView.findViewById(R.id.tv_radio_more);
      if (tvRadioMore == null) {
        id = R.id.tv_radio_more;
        break missingId;
      }
      // findViewById searches only this root and its descendants, so tv_title ids in other layouts
      // do not affect this lookup.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root must be a ConstraintLayout from the support constraint package, or this cast
      // throws ClassCastException after all eleven lookups.
      return new ItemRadioGroupBinding((ConstraintLayout) rootView, ivCover1, ivCover2, rl01, rl02,
          rl03, rl04, rl05, rl06, tvRadioCenter, tvRadioMore, tvTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view by its id name from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
