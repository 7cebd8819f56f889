/*
 * Binds item_audio_header_layout, a ConstraintLayout with an ImageView, a nested LinearLayout and
 * two TextViews, to typed fields. inflate creates the tree, optionally adds it to a parent, and
 * calls bind, which finds the four children by id in order. All four must exist. The first absent
 * one ends the search, and its resource name goes into the thrown NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemAudioHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSerialIntroContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSerialTitle;

  /**
   * Private, so only bind creates instances, after every argument has been checked as non-null.
   */
  private ItemAudioHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llSerialIntroContent,
      @NonNull TextView tvIntro, @NonNull TextView tvSerialTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llSerialIntroContent = llSerialIntroContent;
    this.tvIntro = tvIntro;
    this.tvSerialTitle = tvSerialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root, which bind
    // needs. The parent is joined afterwards by addView and must then be non-null.
    View root = inflater.inflate(R.layout.item_audio_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The order is iv_icon, ll_serial_intro_content, tv_intro, tv_serial_title. If only tv_intro
    // is absent, the first two views are found and the message names tv_intro.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_serial_intro_content;
      LinearLayout llSerialIntroContent = rootView.findViewById(id);
      if (llSerialIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_serial_title;
      TextView tvSerialTitle = rootView.findViewById(id);
      if (tvSerialTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemAudioHeaderLayoutBinding((ConstraintLayout) rootView, ivIcon,
          llSerialIntroContent, tvIntro, tvSerialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
