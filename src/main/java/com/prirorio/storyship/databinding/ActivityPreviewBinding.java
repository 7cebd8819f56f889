/*
 * Binds the activity_preview layout: a MultiSampleVideo player and two plain views, held inside a
 * RelativeLayout root. bind looks up the player, then the cover, then the temp view, and throws
 * naming the first id it cannot find. Otherwise it builds an immutable binding, and inflate routes
 * through bind in the same way as the other bindings.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.TextureViewPlayer.MultiSampleVideo;

public final class ActivityPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own MultiSampleVideo class from its TextureViewPlayer package, so the
   * layout's video_item_player view must be of that class or a subclass of it.
   */
  public final MultiSampleVideo videoItemPlayer;

  public final View viewCover;

  public final View viewTemp;

  private ActivityPreviewBinding(RelativeLayout rootView, MultiSampleVideo videoItemPlayer,
      View viewCover, View viewTemp) {
    this.rootView = rootView;
    this.videoItemPlayer = videoItemPlayer;
    this.viewCover = viewCover;
    this.viewTemp = viewTemp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreviewBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // The player is checked first, so if both the player and the cover are missing, the message
      // names only video_item_player.
      id = R.id.video_item_player;
      MultiSampleVideo videoItemPlayer = rootView.findViewById(R.id.video_item_player);
      if (videoItemPlayer == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(R.id.view_cover);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = rootView.findViewById(R.id.view_temp);
      if (viewTemp == null) {
        break missingId;
      }

      // All three views are present by this point. The only remaining failure is the cast, which
      // throws if the root is not a RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, videoItemPlayer, viewCover,
          viewTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
