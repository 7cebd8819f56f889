/*
 * Binds the item_cache layout, a LinearLayout root with thirteen required children: a CardView, a
 * FrameLayout, six ImageViews, a RoundProgressBar, two RelativeLayouts and two TextViews. Either
 * inflate overload yields the view tree and passes it to bind. bind looks each child up once in
 * field order and builds the holder only if all are found. Callers then read the public fields
 * directly rather than searching the tree again.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.RoundProgressBar;

public final class ItemCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvStoryContent;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RoundProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlProgressbar;

  /**
   * Typed ImageView, so image calls apply to this field rather than text calls.
   */
  @NonNull
  public final ImageView tvFlag;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewShadow;

  /**
   * Private, so instances come only from bind after all thirteen lookups succeed, which is why
   * every field can be marked non-null.
   */
  private ItemCacheBinding(@NonNull LinearLayout rootView, @NonNull CardView cvStoryContent,
      @NonNull FrameLayout flCover, @NonNull ImageView imgState, @NonNull ImageView ivCover,
      @NonNull ImageView ivStatus, @NonNull ImageView ivType, @NonNull RoundProgressBar progressbar,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlProgressbar,
      @NonNull ImageView tvFlag, @NonNull TextView tvSize, @NonNull TextView tvTitle,
      @NonNull ImageView viewShadow) {
    this.rootView = rootView;
    this.cvStoryContent = cvStoryContent;
    this.flCover = flCover;
    this.imgState = imgState;
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.progressbar = progressbar;
    this.rlContent = rlContent;
    this.rlProgressbar = rlProgressbar;
    this.tvFlag = tvFlag;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflated root itself is returned and
    // handed to bind. When it is true, addView attaches the root afterwards and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCacheBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    // Thirteen lookups run in field order, each overwriting id first. With cv_story_content
    // through iv_type found but progressbar absent, six checks pass and the seventh breaks out, so
    // the message names progressbar.
    missingId: {
      id = R.id.cv_story_content;
      CardView cvStoryContent = rootView.findViewById(id);
      if (cvStoryContent == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The generic lookup result is assigned to RoundProgressBar, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      RoundProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_progressbar;
      RelativeLayout rlProgressbar = rootView.findViewById(id);
      if (rlProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      ImageView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      ImageView viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemCacheBinding((LinearLayout) rootView, cvStoryContent, flCover, imgState,
          ivCover, ivStatus, ivType, progressbar, rlContent, rlProgressbar, tvFlag, tvSize, tvTitle,
          viewShadow);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
