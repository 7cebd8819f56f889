/*
 * Holds twenty TextViews from the item_study_read_type layout under a ConstraintLayout root: ten
 * num labels and ten type labels, named with suffixes 1 to 10. inflate builds the tree from the
 * layout resource and hands it to bind. bind finds every view by ID, stops at the first absent
 * one, and otherwise passes all twenty to the private constructor. Callers then read and set the
 * public fields directly, and the binding holds no other state beyond these references.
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

public final class ItemStudyReadTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow string-sort order of their names, so 10 comes right after 1. The constructor
   * parameters and the lookups in bind use this same order.
   */
  @NonNull
  public final TextView tvGroupNum1;

  @NonNull
  public final TextView tvGroupNum10;

  @NonNull
  public final TextView tvGroupNum2;

  @NonNull
  public final TextView tvGroupNum3;

  @NonNull
  public final TextView tvGroupNum4;

  @NonNull
  public final TextView tvGroupNum5;

  @NonNull
  public final TextView tvGroupNum6;

  @NonNull
  public final TextView tvGroupNum7;

  @NonNull
  public final TextView tvGroupNum8;

  @NonNull
  public final TextView tvGroupNum9;

  @NonNull
  public final TextView tvGroupType1;

  @NonNull
  public final TextView tvGroupType10;

  @NonNull
  public final TextView tvGroupType2;

  @NonNull
  public final TextView tvGroupType3;

  @NonNull
  public final TextView tvGroupType4;

  @NonNull
  public final TextView tvGroupType5;

  @NonNull
  public final TextView tvGroupType6;

  @NonNull
  public final TextView tvGroupType7;

  @NonNull
  public final TextView tvGroupType8;

  @NonNull
  public final TextView tvGroupType9;

  /**
   * All twenty parameters are TextViews and are matched only by position. Swapping two arguments
   * in the call from bind would still compile and would store the wrong labels in the fields, so
   * keep the call in step with this parameter list.
   */
  private ItemStudyReadTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGroupNum1, @NonNull TextView tvGroupNum10, @NonNull TextView tvGroupNum2,
      @NonNull TextView tvGroupNum3, @NonNull TextView tvGroupNum4, @NonNull TextView tvGroupNum5,
      @NonNull TextView tvGroupNum6, @NonNull TextView tvGroupNum7, @NonNull TextView tvGroupNum8,
      @NonNull TextView tvGroupNum9, @NonNull TextView tvGroupType1,
      @NonNull TextView tvGroupType10, @NonNull TextView tvGroupType2,
      @NonNull TextView tvGroupType3, @NonNull TextView tvGroupType4,
      @NonNull TextView tvGroupType5, @NonNull TextView tvGroupType6,
      @NonNull TextView tvGroupType7, @NonNull TextView tvGroupType8,
      @NonNull TextView tvGroupType9) {
    this.rootView = rootView;
    this.tvGroupNum1 = tvGroupNum1;
    this.tvGroupNum10 = tvGroupNum10;
    this.tvGroupNum2 = tvGroupNum2;
    this.tvGroupNum3 = tvGroupNum3;
    this.tvGroupNum4 = tvGroupNum4;
    this.tvGroupNum5 = tvGroupNum5;
    this.tvGroupNum6 = tvGroupNum6;
    this.tvGroupNum7 = tvGroupNum7;
    this.tvGroupNum8 = tvGroupNum8;
    this.tvGroupNum9 = tvGroupNum9;
    this.tvGroupType1 = tvGroupType1;
    this.tvGroupType10 = tvGroupType10;
    this.tvGroupType2 = tvGroupType2;
    this.tvGroupType3 = tvGroupType3;
    this.tvGroupType4 = tvGroupType4;
    this.tvGroupType5 = tvGroupType5;
    this.tvGroupType6 = tvGroupType6;
    this.tvGroupType7 = tvGroupType7;
    this.tvGroupType8 = tvGroupType8;
    this.tvGroupType9 = tvGroupType9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root instead of the parent, which
    // bind needs. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_study_read_type, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReadTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run num 1, 10, 2 to 9, then type 1, 10, 2 to 9. For example, if both
      // tv_group_num_10 and tv_group_num_3 are absent, num_10 is checked second and stops the
      // search, so only its name appears in the exception.
      id = R.id.tv_group_num_1;
      TextView tvGroupNum1 = rootView.findViewById(id);
      if (tvGroupNum1 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_10;
      TextView tvGroupNum10 = rootView.findViewById(id);
      if (tvGroupNum10 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_2;
      TextView tvGroupNum2 = rootView.findViewById(id);
      if (tvGroupNum2 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_3;
      TextView tvGroupNum3 = rootView.findViewById(id);
      if (tvGroupNum3 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_4;
      TextView tvGroupNum4 = rootView.findViewById(id);
      if (tvGroupNum4 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_5;
      TextView tvGroupNum5 = rootView.findViewById(id);
      if (tvGroupNum5 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_6;
      TextView tvGroupNum6 = rootView.findViewById(id);
      if (tvGroupNum6 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_7;
      TextView tvGroupNum7 = rootView.findViewById(id);
      if (tvGroupNum7 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_8;
      TextView tvGroupNum8 = rootView.findViewById(id);
      if (tvGroupNum8 == null) {
        break missingId;
      }

      id = R.id.tv_group_num_9;
      TextView tvGroupNum9 = rootView.findViewById(id);
      if (tvGroupNum9 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_1;
      TextView tvGroupType1 = rootView.findViewById(id);
      if (tvGroupType1 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_10;
      TextView tvGroupType10 = rootView.findViewById(id);
      if (tvGroupType10 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_2;
      TextView tvGroupType2 = rootView.findViewById(id);
      if (tvGroupType2 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_3;
      TextView tvGroupType3 = rootView.findViewById(id);
      if (tvGroupType3 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_4;
      TextView tvGroupType4 = rootView.findViewById(id);
      if (tvGroupType4 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_5;
      TextView tvGroupType5 = rootView.findViewById(id);
      if (tvGroupType5 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_6;
      TextView tvGroupType6 = rootView.findViewById(id);
      if (tvGroupType6 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_7;
      TextView tvGroupType7 = rootView.findViewById(id);
      if (tvGroupType7 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_8;
      TextView tvGroupType8 = rootView.findViewById(id);
      if (tvGroupType8 == null) {
        break missingId;
      }

      id = R.id.tv_group_type_9;
      TextView tvGroupType9 = rootView.findViewById(id);
      if (tvGroupType9 == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ItemStudyReadTypeBinding((ConstraintLayout) rootView, tvGroupNum1, tvGroupNum10,
          tvGroupNum2, tvGroupNum3, tvGroupNum4, tvGroupNum5, tvGroupNum6, tvGroupNum7, tvGroupNum8,
          tvGroupNum9, tvGroupType1, tvGroupType10, tvGroupType2, tvGroupType3, tvGroupType4,
          tvGroupType5, tvGroupType6, tvGroupType7, tvGroupType8, tvGroupType9);
    }
    // id keeps the last value assigned before the break, so it names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
