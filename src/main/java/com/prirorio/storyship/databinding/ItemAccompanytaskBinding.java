/*
 * Binds item_accompanytask, a RelativeLayout row with five ImageViews and two TextViews, to final
 * public fields. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind finds each view in a fixed order and builds the binding only when all seven exist. The
 * first absent view stops the search, and its resource name goes into the thrown
 * NullPointerException.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemAccompanytaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView voice;

  /**
   * Takes every view already resolved by bind. The constructor is private, so instances come only
   * from bind or inflate.
   */
  private ItemAccompanytaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAnim,
      @NonNull ImageView imgComplete, @NonNull ImageView imgPhoto, @NonNull ImageView imgPlay,
      @NonNull TextView tvContent, @NonNull TextView tvType, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.imgAnim = imgAnim;
    this.imgComplete = imgComplete;
    this.imgPhoto = imgPhoto;
    this.imgPlay = imgPlay;
    this.tvContent = tvContent;
    this.tvType = tvType;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanytaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, so its
    // layout params still come from parent.
    View root = inflater.inflate(R.layout.item_accompanytask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanytaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the id last tried. If img_photo is missing after img_anim and img_complete
    // are found, the exception names img_photo and the last four views are never looked up.
    missingId: {
      id = R.id.img_anim;
      ImageView imgAnim = rootView.findViewById(id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = rootView.findViewById(id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The root cast requires the
      // layout's RelativeLayout.
      return new ItemAccompanytaskBinding((RelativeLayout) rootView, imgAnim, imgComplete, imgPhoto,
          imgPlay, tvContent, tvType, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
