/*
 * Binds the activity_videostoryplayer layout, exposing its RelativeLayout root, an ImageView named
 * back and a MultiSampVideoView player. Both inflate overloads pass the inflated root to bind,
 * which requires both children and throws naming the first one missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.TextureViewPlayer.MultiSampVideoView;

public final class ActivityVideostoryplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id back; the binding only holds the reference and attaches no listener to it.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final MultiSampVideoView videoItemPlayer;

  private ActivityVideostoryplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull MultiSampVideoView videoItemPlayer) {
    this.rootView = rootView;
    this.back = back;
    this.videoItemPlayer = videoItemPlayer;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideostoryplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideostoryplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videostoryplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideostoryplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      // The element under video_item_player must be a MultiSampVideoView here, even though the
      // crop binding types the same id as MultiSampleVideo; that is fine because each binding
      // searches only its own root.
      MultiSampVideoView videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The root cast happens last, after both children were found.
      return new ActivityVideostoryplayerBinding((RelativeLayout) rootView, back,
          videoItemPlayer);
    }
    // If back is missing, the lookup for video_item_player never runs, so each call reports at
    // most one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
