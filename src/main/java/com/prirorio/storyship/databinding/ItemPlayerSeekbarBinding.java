/*
 * Binds the item_player_seekbar layout: a LinearLayout root holding a total-duration text, a
 * played-duration text and a PlayerSeekBar. inflate builds the tree and defers to bind. bind first
 * casts the root for llPlayerSeekbarContent, then looks up the three children in order. It throws
 * with the resource name of the first one absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.PlayerSeekBar;

public final class ItemPlayerSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llPlayerSeekbarContent;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicDurationPlayed;

  @NonNull
  public final PlayerSeekBar playSeek;

  private ItemPlayerSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlayerSeekbarContent, @NonNull TextView musicDuration,
      @NonNull TextView musicDurationPlayed, @NonNull PlayerSeekBar playSeek) {
    this.rootView = rootView;
    this.llPlayerSeekbarContent = llPlayerSeekbarContent;
    this.musicDuration = musicDuration;
    this.musicDurationPlayed = musicDurationPlayed;
    this.playSeek = playSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned rather than the parent; the caller's attach is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-id report. id is still unassigned here, but every
      // break below follows an assignment.
      LinearLayout llPlayerSeekbarContent = (LinearLayout) rootView;

      id = R.id.music_duration;
      TextView musicDuration = rootView.findViewById(id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_duration_played;
      TextView musicDurationPlayed = rootView.findViewById(id);
      if (musicDurationPlayed == null) {
        break missingId;
      }

      id = R.id.play_seek;
      PlayerSeekBar playSeek = rootView.findViewById(id);
      if (playSeek == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through the earlier cast, as
      // llPlayerSeekbarContent.
      return new ItemPlayerSeekbarBinding((LinearLayout) rootView, llPlayerSeekbarContent,
          musicDuration, musicDurationPlayed, playSeek);
    }
    // id is the first absent view in the order music_duration, music_duration_played, play_seek; a
    // layout missing only the seek bar reports play_seek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
