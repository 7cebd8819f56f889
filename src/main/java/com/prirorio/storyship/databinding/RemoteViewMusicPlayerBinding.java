/*
 * Inflates or wraps the remote_view_music_player layout and exposes its root RelativeLayout plus
 * ten child views: two frame buttons, album, close, previous, next and play-toggle images, a
 * controls container, and artist and name text. The two inflate overloads funnel into bind, which
 * resolves every child by id in a fixed order. It then either returns a binding with every field
 * set or throws.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class RemoteViewMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonClose;

  @NonNull
  public final FrameLayout buttonPlayToggle;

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
  public final RelativeLayout layoutPlayControls;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewName;

  private RemoteViewMusicPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonClose, @NonNull FrameLayout buttonPlayToggle,
      @NonNull ImageView imageViewAlbum, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewPlayLast, @NonNull ImageView imageViewPlayNext,
      @NonNull ImageView imageViewPlayToggle, @NonNull RelativeLayout layoutPlayControls,
      @NonNull TextView textViewArtist, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPlayToggle = buttonPlayToggle;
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
  public static RemoteViewMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent, so no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so the view gets parent-derived layout
    // params without being added. The addView call below does the attaching, and it fails on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.remote_view_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewMusicPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null, and findViewById searches rootView
    // and its descendants. Example: if image_view_album is absent, id still holds
    // R.id.image_view_album when the block is left, and the exception names that id.
    missingId: {
      id = R.id.button_close;
      FrameLayout buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_play_toggle;
      FrameLayout buttonPlayToggle = rootView.findViewById(id);
      if (buttonPlayToggle == null) {
        break missingId;
      }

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

      // layout_play_controls is a RelativeLayout in this layout, while the small variant binds the
      // same id as a LinearLayout, so the two bindings are not interchangeable for that field.
      id = R.id.layout_play_controls;
      RelativeLayout layoutPlayControls = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // children were found.
      return new RemoteViewMusicPlayerBinding((RelativeLayout) rootView, buttonClose,
          buttonPlayToggle, imageViewAlbum, imageViewClose, imageViewPlayLast, imageViewPlayNext,
          imageViewPlayToggle, layoutPlayControls, textViewArtist, textViewName);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message, and it throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
