/*
 * Holds typed references to the views of the item_share_study_target layout: a RelativeLayout root
 * whose subtree carries a ConstraintLayout, a Polygonsview, a second RelativeLayout, a title and a
 * plain View. Both inflate methods create the layout and pass it to bind. bind finds each child by
 * ID in a fixed order and throws, naming the ID, at the first one absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.Polygonsview;

public final class ItemShareStudyTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Polygonsview fivePv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class with the ID view_bottom satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  private ItemShareStudyTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Polygonsview fivePv,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fivePv = fivePv;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareStudyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareStudyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_share_study_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareStudyTargetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Order is cl_root, five_pv, relativeLayout, tv_title, view_bottom; when several are absent,
    // the earliest in that order is the one named in the message.
    missingId: {
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        id = R.id.cl_root;
        break missingId;
      }
      Polygonsview fivePv = rootView.findViewById(R.id.five_pv);
      if (fivePv == null) {
        id = R.id.five_pv;
        break missingId;
      }
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // No narrower type is needed, so this check fails only when no view at all carries the ID
      // view_bottom.
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        id = R.id.view_bottom;
        break missingId;
      }
      // The root cast runs only after all five lookups succeed, so a non-RelativeLayout root with
      // every child present ends in ClassCastException, not the missing-view message.
      return new ItemShareStudyTargetBinding((RelativeLayout) rootView, clRoot, fivePv,
          relativeLayout, tvTitle, viewBottom);
    }
    // Converts the failing integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
