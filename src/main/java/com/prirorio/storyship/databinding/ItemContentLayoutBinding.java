/*
 * Binds the item_content_layout layout to a CardView root and six child views found by id. The
 * root doubles as cvStoryContent. inflate passes the inflated root to bind, which checks each id
 * in turn. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemContentLayoutBinding implements ViewBinding {
  /**
   * Same object as cvStoryContent; both come from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root by cast rather than looked up, so it cannot be the missing view; a root
   * that is not a CardView throws ClassCastException.
   */
  @NonNull
  public final CardView cvStoryContent;

  /**
   * Declared as a TextView, so the view under R.id.imgIsFreeNow must be a TextView, or bind's
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final TextView imgIsFreeNow;

  @NonNull
  public final ImageView imgWulalaPlay;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView tvCount;

  private ItemContentLayoutBinding(@NonNull CardView rootView, @NonNull CardView cvStoryContent,
      @NonNull TextView imgIsFreeNow, @NonNull ImageView imgWulalaPlay, @NonNull ImageView ivLabel,
      @NonNull ImageView ivVideoFlag, @NonNull ImageView storyIcon, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cvStoryContent = cvStoryContent;
    this.imgIsFreeNow = imgIsFreeNow;
    this.imgWulalaPlay = imgWulalaPlay;
    this.ivLabel = ivLabel;
    this.ivVideoFlag = ivVideoFlag;
    this.storyIcon = storyIcon;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the error message. Example:
    // without iv_label, lookups stop after imgWulalaPlay, and the message names iv_label.
    missingId: {
      CardView cvStoryContent = (CardView) rootView;

      id = R.id.imgIsFreeNow;
      TextView imgIsFreeNow = rootView.findViewById(id);
      if (imgIsFreeNow == null) {
        break missingId;
      }

      id = R.id.imgWulalaPlay;
      ImageView imgWulalaPlay = rootView.findViewById(id);
      if (imgWulalaPlay == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.storyIcon;
      ImageView storyIcon = rootView.findViewById(id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvStoryContent.
      return new ItemContentLayoutBinding((CardView) rootView, cvStoryContent, imgIsFreeNow,
          imgWulalaPlay, ivLabel, ivVideoFlag, storyIcon, tvCount);
    }
    // Reached only when a lookup broke out; getResourceName gives the failing id as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
