/*
 * Binds the daily task group item: a RelativeLayout root with a flag image, a nested RecyclerView,
 * and group name and intro texts. Callers inflate through either overload, both ending in bind, or
 * bind an existing view. bind resolves the four children in declaration order and throws a
 * NullPointerException naming the first missing one, so a returned binding has every field
 * non-null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemDailyTaskGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Each binding holds the RecyclerView found within its own root, so separate inflations give
   * separate list instances.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIntro;

  private ItemDailyTaskGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlag,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvGroupName,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.recyclerview = recyclerview;
    this.tvGroupName = tvGroupName;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent.
    // Attaching is a separate step, so bind always receives the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_daily_task_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups have succeeded.
      return new ItemDailyTaskGroupBinding((RelativeLayout) rootView, ivFlag, recyclerview,
          tvGroupName, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
