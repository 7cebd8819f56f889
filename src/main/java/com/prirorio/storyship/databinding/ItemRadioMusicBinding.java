/*
 * Holds typed references to the RelativeLayout root of the item_radio_music layout and to its two
 * ImageViews and two TextViews. Either inflate overload builds the view tree and hands it to bind,
 * which looks up each child by ID before building the instance. Callers that already have the view
 * can call bind directly. Every reference is final, so an instance stays tied to the one tree it
 * was bound to.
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

public final class ItemRadioMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivPlayFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMusic;

  private ItemRadioMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView ivPlayFlag, @NonNull TextView tvContent, @NonNull TextView tvMusic) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivPlayFlag = ivPlayFlag;
    this.tvContent = tvContent;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params. The view is then added by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioMusicBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails, the break leaves id holding the ID of the
    // first missing view, and that ID is used for the error message.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_flag;
      ImageView ivPlayFlag = rootView.findViewById(id);
      if (ivPlayFlag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      return new ItemRadioMusicBinding((RelativeLayout) rootView, imgIcon, ivPlayFlag, tvContent,
          tvMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
