/*
 * Binds the item_vodeo_edit_content layout: a RelativeLayout root with an ImageView ivBack, four
 * TextViews, and llEditBtnContent, which is the root itself rather than a looked-up child. Both
 * inflate overloads end in bind. bind resolves ivBack and the TextViews by id in order and throws
 * NullPointerException naming the first one missing. getRoot and llEditBtnContent therefore return
 * the same view object.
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

public final class ItemVodeoEditContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same object as rootView, so a change made through either field affects the one view.
   */
  @NonNull
  public final RelativeLayout llEditBtnContent;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvVoice;

  private ItemVodeoEditContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llEditBtnContent, @NonNull TextView tvCover,
      @NonNull TextView tvMusic, @NonNull TextView tvNextStep, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEditBtnContent = llEditBtnContent;
    this.tvCover = tvCover;
    this.tvMusic = tvMusic;
    this.tvNextStep = tvNextStep;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodeoEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no layout params from a parent, for the caller to add to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodeoEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vodeo_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodeoEditContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so id keeps its previous value and no missing-view
      // check applies. A root that is not a RelativeLayout throws ClassCastException here, before
      // the remaining lookups run.
      RelativeLayout llEditBtnContent = (RelativeLayout) rootView;

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      return new ItemVodeoEditContentBinding((RelativeLayout) rootView, ivBack, llEditBtnContent,
          tvCover, tvMusic, tvNextStep, tvVoice);
    }
    // id names the first absent view among iv_back, tv_cover, tv_music, tv_next_step and tv_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
