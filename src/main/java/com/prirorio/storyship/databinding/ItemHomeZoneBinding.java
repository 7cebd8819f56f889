/*
 * Wraps the item_home_zone layout: a content card, cover and label images, and audio count and
 * title texts under a ConstraintLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind resolves the five views by id one after another and either returns a binding
 * holding all of them or throws for the first one not found. The fields are final and set once, so
 * a binding stays tied to the tree it was built from.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemHomeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvStoryContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStoryContent, @NonNull ImageView ivCover, @NonNull ImageView ivLabel,
      @NonNull TextView tvAudioCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvStoryContent = cvStoryContent;
    this.ivCover = ivCover;
    this.ivLabel = ivLabel;
    this.tvAudioCount = tvAudioCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Attaching happens only through
    // addView below, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_home_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All five lookups share id, and each assignment comes before its lookup so that the break
    // carries the id of the view that failed.
    missingId: {
      id = R.id.cvStoryContent;
      CardView cvStoryContent = rootView.findViewById(id);
      if (cvStoryContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_audio_count;
      TextView tvAudioCount = rootView.findViewById(id);
      if (tvAudioCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field holds a found view.
      return new ItemHomeZoneBinding((ConstraintLayout) rootView, cvStoryContent, ivCover, ivLabel,
          tvAudioCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
