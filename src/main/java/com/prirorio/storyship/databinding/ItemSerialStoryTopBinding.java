/*
 * Binds the item_serial_story_top layout, whose RelativeLayout root is also exposed as rlTop and
 * holds an ImageView and a nested RelativeLayout. bind resolves those two children by id and
 * returns the binding, or throws a NullPointerException naming the first missing id.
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

public final class ItemSerialStoryTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout viewMusic;

  private ItemSerialStoryTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMusic,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout viewMusic) {
    this.rootView = rootView;
    this.imgMusic = imgMusic;
    this.rlTop = rlTop;
    this.viewMusic = viewMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialStoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialStoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_serial_story_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialStoryTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_music;
      ImageView imgMusic = (ImageView) rootView.findViewById(id);
      if (imgMusic == null) {
        break missingId;
      }

      // rlTop needs no lookup or null check because it is the root view passed in.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.view_music;
      // Cast to RelativeLayout, so the view with id view_music must be one, or a
      // ClassCastException is thrown instead of the missing-view error.
      RelativeLayout viewMusic = (RelativeLayout) rootView.findViewById(id);
      if (viewMusic == null) {
        break missingId;
      }

      return new ItemSerialStoryTopBinding((RelativeLayout) rootView, imgMusic, rlTop, viewMusic);
    }
    // For example, if img_music is missing, the block is left at the first check, rlTop and
    // view_music are never evaluated, and the message names img_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
