/*
 * Inflates or wraps the remote_view_music_player_small layout, exposing its root RelativeLayout
 * and eight children: album, close, previous, next and play-toggle images, a LinearLayout of
 * controls, and artist and name text. Both inflate overloads end in bind. bind looks children up
 * once in a fixed order and either returns a complete binding or throws, naming the missing id.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class RemoteViewMusicPlayerSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAlbum;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewPlayLast;

  @NonNull
  public final ImageView imageViewPlayNext;

  @NonNull
  public final ImageView imageViewPlayToggle;

  @NonNull
  public final LinearLayout layoutPlayControls;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewName;

  private RemoteViewMusicPlayerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAlbum, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewPlayLast, @NonNull ImageView imageViewPlayNext,
      @NonNull ImageView imageViewPlayToggle, @NonNull LinearLayout layoutPlayControls,
      @NonNull TextView textViewArtist, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewAlbum = imageViewAlbum;
    this.imageViewClose = imageViewClose;
    this.imageViewPlayLast = imageViewPlayLast;
    this.imageViewPlayNext = imageViewPlayNext;
    this.imageViewPlayToggle = imageViewPlayToggle;
    this.layoutPlayControls = layoutPlayControls;
    this.textViewArtist = textViewArtist;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewMusicPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewMusicPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; addView below does that, and it requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remote_view_music_player_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewMusicPlayerSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception,
    // with id set to whichever lookup failed first. For example, a missing image_view_play_next
    // leaves id at R.id.image_view_play_next, and the later views are never looked up.
    missingId: {
      id = R.id.image_view_album;
      ImageView imageViewAlbum = rootView.findViewById(id);
      if (imageViewAlbum == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_play_last;
      ImageView imageViewPlayLast = rootView.findViewById(id);
      if (imageViewPlayLast == null) {
        break missingId;
      }

      id = R.id.image_view_play_next;
      ImageView imageViewPlayNext = rootView.findViewById(id);
      if (imageViewPlayNext == null) {
        break missingId;
      }

      id = R.id.image_view_play_toggle;
      ImageView imageViewPlayToggle = rootView.findViewById(id);
      if (imageViewPlayToggle == null) {
        break missingId;
      }

      id = R.id.layout_play_controls;
      // This field is typed as LinearLayout here, unlike the larger player layout where the same
      // id is a RelativeLayout.
      LinearLayout layoutPlayControls = rootView.findViewById(id);
      if (layoutPlayControls == null) {
        break missingId;
      }

      id = R.id.text_view_artist;
      TextView textViewArtist = rootView.findViewById(id);
      if (textViewArtist == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of any other type throws
      // ClassCastException at this point.
      return new RemoteViewMusicPlayerSmallBinding((RelativeLayout) rootView, imageViewAlbum,
          imageViewClose, imageViewPlayLast, imageViewPlayNext, imageViewPlayToggle,
          layoutPlayControls, textViewArtist, textViewName);
    }
    // getResourceName yields the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
