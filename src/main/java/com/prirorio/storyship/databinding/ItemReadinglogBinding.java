/*
 * Binds the item_readinglog layout: a RelativeLayout root holding a CardView, an ImageView, a
 * nested RelativeLayout and three TextViews. inflate builds the tree, attaches it when requested,
 * and delegates to bind. bind finds each child by ID and stops at the first absent one with a
 * NullPointerException naming it. The resulting fields are final and refer to the views of that
 * single tree.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemReadinglogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvStoryContent;

  @NonNull
  public final ImageView imgCover;

  /**
   * Unlike the field of the same name in ItemRadioTitleBinding, this is looked up by
   * R.id.relativeLayout rather than taken from the root. Because findViewById also matches the
   * view it is called on, it is the root itself only if the root carries that ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  private ItemReadinglogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvStoryContent, @NonNull ImageView imgCover,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cvStoryContent = cvStoryContent;
    this.imgCover = imgCover;
    this.relativeLayout = relativeLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadinglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadinglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. When attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_readinglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadinglogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_story_content;
      CardView cvStoryContent = rootView.findViewById(id);
      if (cvStoryContent == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // All six children were found by this point. The root is cast last, so a wrong root type
      // only surfaces once the children are known to exist.
      return new ItemReadinglogBinding((RelativeLayout) rootView, cvStoryContent, imgCover,
          relativeLayout, tvName, tvTime, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
