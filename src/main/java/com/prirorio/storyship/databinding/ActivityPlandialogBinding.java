/*
 * Binds the activity_plandialog layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * two ImageViews, a plain View and two RelativeLayouts. Both inflate overloads delegate to bind.
 * bind resolves the six children in a fixed order and throws NullPointerException naming the first
 * one missing.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityPlandialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clNavContent;

  public final ImageView ivKnow;

  public final ImageView ivRecord;

  /**
   * Typed as plain View, so any widget carrying the plan_bg id satisfies the lookup.
   */
  public final View planBg;

  public final RelativeLayout relativeLayout01;

  public final RelativeLayout relativeLayout02;

  private ActivityPlandialogBinding(ConstraintLayout rootView,
      ConstraintLayout clNavContent, ImageView ivKnow,
      ImageView ivRecord, View planBg,
      RelativeLayout relativeLayout01, RelativeLayout relativeLayout02) {
    this.rootView = rootView;
    this.clNavContent = clNavContent;
    this.ivKnow = ivKnow;
    this.ivRecord = ivRecord;
    this.planBg = planBg;
    this.relativeLayout01 = relativeLayout01;
    this.relativeLayout02 = relativeLayout02;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPlandialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlandialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done explicitly below when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plandialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlandialogBinding bind(View rootView) {
    int id;
    // Breaking out leaves id holding the last id tried. For example, with cl_nav_content and
    // iv_know found but iv_record_ missing, id is R.id.iv_record_, and the two RelativeLayouts are
    // never searched.
    missingId: {
      id = R.id.cl_nav_content;
      ConstraintLayout clNavContent = rootView.findViewById(id);
      if (clNavContent == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = rootView.findViewById(id);
      if (ivKnow == null) {
        break missingId;
      }

      // The resource id ends in an underscore, but the field it fills is ivRecord, so searches for
      // the field name alone will not find this id.
      id = R.id.iv_record_;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.plan_bg;
      View planBg = rootView.findViewById(id);
      if (planBg == null) {
        break missingId;
      }

      id = R.id.relativeLayout01;
      RelativeLayout relativeLayout01 = rootView.findViewById(id);
      if (relativeLayout01 == null) {
        break missingId;
      }

      id = R.id.relativeLayout02;
      RelativeLayout relativeLayout02 = rootView.findViewById(id);
      if (relativeLayout02 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed.
      return new ActivityPlandialogBinding((ConstraintLayout) rootView, clNavContent, ivKnow,
          ivRecord, planBg, relativeLayout01, relativeLayout02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
