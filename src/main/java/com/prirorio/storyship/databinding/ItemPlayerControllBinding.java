/*
 * Exposes the five ImageViews of the item_player_controll layout: mode, next, play, playlist and
 * previous, under a RelativeLayout root. Both inflate methods create the tree and hand it to bind.
 * bind finds the five images in a fixed order and either returns a filled instance or stops at the
 * first absent one and throws with its resource name.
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

public final class ItemPlayerControllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playingMode;

  @NonNull
  public final ImageView playingNext;

  @NonNull
  public final ImageView playingPlay;

  @NonNull
  public final ImageView playingPlaylist;

  @NonNull
  public final ImageView playingPre;

  private ItemPlayerControllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playingMode, @NonNull ImageView playingNext,
      @NonNull ImageView playingPlay, @NonNull ImageView playingPlaylist,
      @NonNull ImageView playingPre) {
    this.rootView = rootView;
    this.playingMode = playingMode;
    this.playingNext = playingNext;
    this.playingPlay = playingPlay;
    this.playingPlaylist = playingPlaylist;
    this.playingPre = playingPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerControllBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned and bound; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_controll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerControllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playing_mode;
      ImageView playingMode = rootView.findViewById(id);
      if (playingMode == null) {
        break missingId;
      }

      id = R.id.playing_next;
      ImageView playingNext = rootView.findViewById(id);
      if (playingNext == null) {
        break missingId;
      }

      id = R.id.playing_play;
      ImageView playingPlay = rootView.findViewById(id);
      if (playingPlay == null) {
        break missingId;
      }

      id = R.id.playing_playlist;
      ImageView playingPlaylist = rootView.findViewById(id);
      if (playingPlaylist == null) {
        break missingId;
      }

      id = R.id.playing_pre;
      ImageView playingPre = rootView.findViewById(id);
      if (playingPre == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ItemPlayerControllBinding((RelativeLayout) rootView, playingMode, playingNext,
          playingPlay, playingPlaylist, playingPre);
    }
    // id holds the first missing image in the order playing_mode, playing_next, playing_play,
    // playing_playlist, playing_pre. If only playing_play is absent, its name is reported and the
    // last two are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
