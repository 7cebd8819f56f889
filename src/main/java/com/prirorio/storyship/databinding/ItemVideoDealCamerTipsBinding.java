/*
 * Holds typed references into the item_video_deal_camer_tips layout: a ProgressBar, a TextView and
 * the RelativeLayout root. The root is exposed twice, as getRoot() and as rlDealContent. inflate
 * creates the tree detached, attaches it only if asked, and passes it to bind. bind checks
 * progress first and tvTips second, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemVideoDealCamerTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlDealContent;

  @NonNull
  public final TextView tvTips;

  private ItemVideoDealCamerTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlDealContent,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.progress = progress;
    this.rlDealContent = rlDealContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDealCamerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDealCamerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The caller's flag decides attaching, and with it set a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_video_deal_camer_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDealCamerTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is set only when progress is missing. Every path to the code after the label goes
      // through a break that follows an assignment, so id is always defined there.
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      // rlDealContent is the root itself, not a lookup result. A root that is not a RelativeLayout
      // throws ClassCastException here, after progress is found but before tvTips is looked up.
      RelativeLayout rlDealContent = (RelativeLayout) rootView;

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemVideoDealCamerTipsBinding((RelativeLayout) rootView, progress, rlDealContent,
          tvTips);
    }
    // Example: with progress found and tvTips absent, id is R.id.tvTips and the message ends with
    // package:id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
