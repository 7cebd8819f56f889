/*
 * Binds item_timing_select_content: a RelativeLayout root holding a RadioGroup and four
 * RadioButtons exposed as typed fields. The inflate overloads inflate the layout with the parent
 * used only for layout params, attach on request and call bind. bind looks up the group first and
 * then each button. It stops at the first missing id and reports it by resource name in a
 * NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemTimingSelectContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rgContent and the four buttons are each looked up from the root, so bind does not check that
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final RadioButton tvTimingCancle;

  @NonNull
  public final RadioButton tvTimingFifteen;

  @NonNull
  public final RadioButton tvTimingOne;

  @NonNull
  public final RadioButton tvTimingThirty;

  private ItemTimingSelectContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup rgContent, @NonNull RadioButton tvTimingCancle,
      @NonNull RadioButton tvTimingFifteen, @NonNull RadioButton tvTimingOne,
      @NonNull RadioButton tvTimingThirty) {
    this.rootView = rootView;
    this.rgContent = rgContent;
    this.tvTimingCancle = tvTimingCancle;
    this.tvTimingFifteen = tvTimingFifteen;
    this.tvTimingOne = tvTimingOne;
    this.tvTimingThirty = tvTimingThirty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): there is no parent, so the result is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timing_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingSelectContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is the group, then cancle, fifteen, one and thirty. For example, if only
      // tv_timing_one is missing, the first three checks pass and id holds tv_timing_one when the
      // break happens.
      id = R.id.rg_content;
      RadioGroup rgContent = (RadioGroup) rootView.findViewById(id);
      if (rgContent == null) {
        break missingId;
      }

      id = R.id.tv_timing_cancle;
      RadioButton tvTimingCancle = (RadioButton) rootView.findViewById(id);
      if (tvTimingCancle == null) {
        break missingId;
      }

      id = R.id.tv_timing_fifteen;
      RadioButton tvTimingFifteen = (RadioButton) rootView.findViewById(id);
      if (tvTimingFifteen == null) {
        break missingId;
      }

      id = R.id.tv_timing_one;
      RadioButton tvTimingOne = (RadioButton) rootView.findViewById(id);
      if (tvTimingOne == null) {
        break missingId;
      }

      id = R.id.tv_timing_thirty;
      RadioButton tvTimingThirty = (RadioButton) rootView.findViewById(id);
      if (tvTimingThirty == null) {
        break missingId;
      }

      return new ItemTimingSelectContentBinding((RelativeLayout) rootView, rgContent, tvTimingCancle,
          tvTimingFifteen, tvTimingOne, tvTimingThirty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than a checked exception, so callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
