/*
 * Binds the item_radiorecomment layout and exposes twelve of its child views alongside the
 * ConstraintLayout root: a nested ConstraintLayout, a CardView, five ImageViews and five
 * TextViews. inflate creates the view tree, adds it to a parent when asked, and passes it to bind.
 * bind resolves each child by ID in field order and builds the instance only when every child is
 * present. Otherwise it throws NullPointerException naming the first missing ID. The constructor
 * is private, so bind is the only way to get an instance.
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

public final class ItemRadiorecommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceContent;

  @NonNull
  public final CardView cvStoryContent;

  /**
   * Despite the img prefix, this is a TextView. bind assigns the lookup result to a TextView
   * variable, so a view of another type under img_is_free_now fails with ClassCastException, not
   * with the missing-view exception.
   */
  @NonNull
  public final TextView imgIsFreeNow;

  @NonNull
  public final ImageView imgWulalaPlay;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntrto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemRadiorecommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPriceContent, @NonNull CardView cvStoryContent,
      @NonNull TextView imgIsFreeNow, @NonNull ImageView imgWulalaPlay, @NonNull ImageView ivFlag,
      @NonNull ImageView ivLabel, @NonNull ImageView ivVideoFlag, @NonNull ImageView storyIcon,
      @NonNull TextView tvCount, @NonNull TextView tvIntrto, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clPriceContent = clPriceContent;
    this.cvStoryContent = cvStoryContent;
    this.imgIsFreeNow = imgIsFreeNow;
    this.imgWulalaPlay = imgWulalaPlay;
    this.ivFlag = ivFlag;
    this.ivLabel = ivLabel;
    this.ivVideoFlag = ivVideoFlag;
    this.storyIcon = storyIcon;
    this.tvCount = tvCount;
    this.tvIntrto = tvIntrto;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiorecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiorecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only provides layout params.
    // Attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_radiorecomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiorecommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so the first absent view
      // decides the message. For example, if cl_price_content exists but cv_story_content does
      // not, the exception names cv_story_content and no later ID is checked.
      id = R.id.cl_price_content;
      ConstraintLayout clPriceContent = rootView.findViewById(id);
      if (clPriceContent == null) {
        break missingId;
      }

      id = R.id.cv_story_content;
      CardView cvStoryContent = rootView.findViewById(id);
      if (cvStoryContent == null) {
        break missingId;
      }

      id = R.id.img_is_free_now;
      TextView imgIsFreeNow = rootView.findViewById(id);
      if (imgIsFreeNow == null) {
        break missingId;
      }

      id = R.id.img_wulala_play;
      ImageView imgWulalaPlay = rootView.findViewById(id);
      if (imgWulalaPlay == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_video_flag;
      ImageView ivVideoFlag = rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.story_icon;
      ImageView storyIcon = rootView.findViewById(id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_intrto;
      TextView tvIntrto = rootView.findViewById(id);
      if (tvIntrto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast of the root to
      // ConstraintLayout is the last check.
      return new ItemRadiorecommentBinding((ConstraintLayout) rootView, clPriceContent, cvStoryContent, imgIsFreeNow, imgWulalaPlay, ivFlag, ivLabel, ivVideoFlag, storyIcon, tvCount, tvIntrto, tvName, tvPrice);
    }
    // This is only reachable through a break, so id is the ID whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
