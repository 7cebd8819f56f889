/*
 * Binds the activity_video_edit layout: a RelativeLayout root, a SampleControlVideo player, an
 * ImageView, a FrameLayout and a RelativeLayout. Inflation goes through bind, which looks up the
 * four children in declaration order and throws with the first missing resource name, so a
 * returned binding always has every field set.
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
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.TextureViewPlayer.SampleControlVideo;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SampleControlVideo detailPlayer;

  @NonNull
  public final ImageView ivCover;

  /**
   * Must be a FrameLayout in the layout; any other element type under rl_edit_bottom_content makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout rlEditBottomContent;

  @NonNull
  public final RelativeLayout rlVideoContent;

  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull SampleControlVideo detailPlayer, @NonNull ImageView ivCover,
      @NonNull FrameLayout rlEditBottomContent, @NonNull RelativeLayout rlVideoContent) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.ivCover = ivCover;
    this.rlEditBottomContent = rlEditBottomContent;
    this.rlVideoContent = rlVideoContent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.detail_player;
      SampleControlVideo detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camel case; lookup is by exact resource id,
      // so the layout must use ivCover verbatim.
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_edit_bottom_content;
      FrameLayout rlEditBottomContent = rootView.findViewById(id);
      if (rlEditBottomContent == null) {
        break missingId;
      }

      id = R.id.rl_video_content;
      RelativeLayout rlVideoContent = rootView.findViewById(id);
      if (rlVideoContent == null) {
        break missingId;
      }

      // Each argument is the view found under the id checked just above, passed in the
      // constructor's parameter order.
      return new ActivityVideoEditBinding((RelativeLayout) rootView, detailPlayer, ivCover,
          rlEditBottomContent, rlVideoContent);
    }
    // Only the failing lookup's id reaches here, because each break comes right after the
    // assignment to id that preceded the failed findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
