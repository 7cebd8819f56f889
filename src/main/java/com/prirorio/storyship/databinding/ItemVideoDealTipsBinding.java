/*
 * Gives typed access to the item_video_deal_tips layout: a RoundProgressBar, two TextViews and the
 * RelativeLayout root, which is also exposed as rlDealContent. The inflate overloads create the
 * tree detached, attach it on request, and always end in bind. bind looks up deal_progressbar,
 * then tv_progress, then tvTips, and stops at the first absent one with a NullPointerException
 * naming it. A holder thus never contains a null view.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.RoundProgressBar;

public final class ItemVideoDealTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundProgressBar dealProgressbar;

  @NonNull
  public final RelativeLayout rlDealContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  private ItemVideoDealTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundProgressBar dealProgressbar, @NonNull RelativeLayout rlDealContent,
      @NonNull TextView tvProgress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.dealProgressbar = dealProgressbar;
    this.rlDealContent = rlDealContent;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDealTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes have no container to produce params, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDealTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately. attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_video_deal_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDealTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById here returns the RoundProgressBar type from the wrapviews package. The layout
      // must declare that class under this id, or the assignment fails with ClassCastException.
      RoundProgressBar dealProgressbar = rootView.findViewById(R.id.deal_progressbar);
      if (dealProgressbar == null) {
        id = R.id.deal_progressbar;
        break missingId;
      }

      // rlDealContent is the root cast to RelativeLayout. This cast runs after deal_progressbar is
      // found and before the two TextView lookups, so a root of another type fails here.
      RelativeLayout rlDealContent = (RelativeLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // Example: if deal_progressbar and tv_progress are found but tvTips is not, id ends as
      // R.id.tvTips and the exception names package:id/tvTips.
      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemVideoDealTipsBinding((RelativeLayout) rootView, dealProgressbar, rlDealContent,
          tvProgress, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
