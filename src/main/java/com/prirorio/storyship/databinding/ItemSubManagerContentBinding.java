/*
 * Binds the item_sub_manager_content layout, whose root is a RelativeLayout, to typed fields for
 * its five required children. inflate builds the layout, optionally adds it to a parent, then
 * calls bind; bind can also be used alone on an inflated view. Each child is looked up by id in a
 * fixed order, and the first one missing ends the lookup with a NullPointerException naming it, so
 * no binding is built with a null field.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSubManagerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationPad;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemSubManagerContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ly,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationPad, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ly = ly;
    this.tvDuration = tvDuration;
    this.tvDurationPad = tvDurationPad;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_manager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubManagerContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields: ly, tv_duration, tv_duration_pad, tv_title,
    // view_line. If several views are absent, the exception reports the earliest one.
    missingId: {
      id = R.id.ly;
      LinearLayout ly = rootView.findViewById(id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_pad;
      TextView tvDurationPad = rootView.findViewById(id);
      if (tvDurationPad == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSubManagerContentBinding((RelativeLayout) rootView, ly, tvDuration,
          tvDurationPad, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
