/*
 * Binds the item_plan_report_dialog layout, rooted in a ConstraintLayout, to typed fields for a
 * close image, a cover image, a watch text and a line view. Each inflate form builds the tree and
 * defers to bind. bind resolves the four children in order and returns an instance only when all
 * are found. Otherwise it throws with the resource name of the first absent id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPlanReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReportClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final View viewLine;

  private ItemPlanReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReportClose, @NonNull ImageView ivCover, @NonNull TextView tvWatch,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgReportClose = imgReportClose;
    this.ivCover = ivCover;
    this.tvWatch = tvWatch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root itself comes back; when attachToParent is true it is added
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_plan_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanReportDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_report_close;
      ImageView imgReportClose = rootView.findViewById(id);
      if (imgReportClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use one at its top.
      return new ItemPlanReportDialogBinding((ConstraintLayout) rootView, imgReportClose, ivCover,
          tvWatch, viewLine);
    }
    // id is the first absent child in the order img_report_close, iv_cover, tv_watch, view_line;
    // lookup stops there, so later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
