/*
 * Binds the daily task item, a FrameLayout root that also serves as the tip container, with a
 * loading progress bar, a tip image and a tip text. The inflate overloads delegate to bind, which
 * looks up the three children in order and throws naming the first one absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * frTipContent and the private root refer to the same FrameLayout object, because bind assigns
   * both from the passed view.
   */
  @NonNull
  public final FrameLayout frTipContent;

  /**
   * ivLoading holds a ProgressBar. bind casts the view with that id to ProgressBar, so a different
   * widget class there fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final ImageView ivTaskTips;

  @NonNull
  public final TextView tvDailyTip;

  private ItemDailyTaskBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frTipContent,
      @NonNull ProgressBar ivLoading, @NonNull ImageView ivTaskTips, @NonNull TextView tvDailyTip) {
    this.rootView = rootView;
    this.frTipContent = frTipContent;
    this.ivLoading = ivLoading;
    this.ivTaskTips = ivTaskTips;
    this.tvDailyTip = tvDailyTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when all children exist.
    FrameLayout frTipContent = (FrameLayout) rootView;

    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ivLoading;
      ProgressBar ivLoading = (ProgressBar) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_task_tips;
      ImageView ivTaskTips = (ImageView) rootView.findViewById(id);
      if (ivTaskTips == null) {
        break missingId;
      }

      id = R.id.tv_daily_tip;
      TextView tvDailyTip = (TextView) rootView.findViewById(id);
      if (tvDailyTip == null) {
        break missingId;
      }

      return new ItemDailyTaskBinding((FrameLayout) rootView, frTipContent, ivLoading, ivTaskTips,
          tvDailyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
