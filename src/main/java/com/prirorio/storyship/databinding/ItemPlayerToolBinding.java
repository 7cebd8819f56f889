/*
 * Binds the item_player_tool layout: a LinearLayout root with a download FrameLayout, an arrow
 * image, clock and download images, a loading FrameLayout and a timing text. The inflate methods
 * build the tree and call bind. bind resolves six children by id in a fixed order and takes
 * llPlayerToolContent from the root itself. On the first absent id it throws with that id's
 * resource name.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPlayerToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDownContent;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by id.
   */
  @NonNull
  public final LinearLayout llPlayerToolContent;

  @NonNull
  public final ImageView playingClock;

  @NonNull
  public final ImageView playingDown;

  @NonNull
  public final FrameLayout rlLoadingContent;

  @NonNull
  public final TextView tvTiming;

  private ItemPlayerToolBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDownContent, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llPlayerToolContent, @NonNull ImageView playingClock,
      @NonNull ImageView playingDown, @NonNull FrameLayout rlLoadingContent,
      @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.flDownContent = flDownContent;
    this.ivArrow = ivArrow;
    this.llPlayerToolContent = llPlayerToolContent;
    this.playingClock = playingClock;
    this.playingDown = playingDown;
    this.rlLoadingContent = rlLoadingContent;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned; addView below attaches it on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_down_content;
      FrameLayout flDownContent = rootView.findViewById(id);
      if (flDownContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a non-LinearLayout root is reported only when
      // fl_down_content and iv_arrow were both found. Otherwise their missing-id error comes
      // first.
      LinearLayout llPlayerToolContent = (LinearLayout) rootView;

      id = R.id.playing_clock;
      ImageView playingClock = rootView.findViewById(id);
      if (playingClock == null) {
        break missingId;
      }

      id = R.id.playing_down;
      ImageView playingDown = rootView.findViewById(id);
      if (playingDown == null) {
        break missingId;
      }

      id = R.id.rl_loading_content;
      FrameLayout rlLoadingContent = rootView.findViewById(id);
      if (rlLoadingContent == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = rootView.findViewById(id);
      if (tvTiming == null) {
        break missingId;
      }

      // rootView and llPlayerToolContent refer to the same LinearLayout.
      return new ItemPlayerToolBinding((LinearLayout) rootView, flDownContent, ivArrow,
          llPlayerToolContent, playingClock, playingDown, rlLoadingContent, tvTiming);
    }
    // Only reached through a break, so id is the first child not found in the order
    // fl_down_content, iv_arrow, playing_clock, playing_down, rl_loading_content, tv_timing. For
    // example, if playing_down is absent, its name is reported and the last two are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
