/*
 * Binds the item_week_plan layout, whose root is a ConstraintLayout, to nine typed child-view
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind finds each
 * child by id in declaration order and stops at the first one that is missing with a
 * NullPointerException naming it. A successful bind returns an instance whose fields never change.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemWeekPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIconContent;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final ImageView ivCoverTemp;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final TextView tvCountStudy;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * The constructor is private so that only bind, after its null checks, can create an instance.
   */
  private ItemWeekPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIconContent, @NonNull ImageView imgLock,
      @NonNull ImageView ivBookImg, @NonNull ImageView ivCoverTemp, @NonNull ImageView ivFree,
      @NonNull TextView tvCountStudy, @NonNull TextView tvIndex, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.clIconContent = clIconContent;
    this.imgLock = imgLock;
    this.ivBookImg = ivBookImg;
    this.ivCoverTemp = ivCoverTemp;
    this.ivFree = ivFree;
    this.tvCountStudy = tvCountStudy;
    this.tvIndex = tvIndex;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // done separately so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_week_plan, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekPlanBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure message below can report exactly which view
    // was absent.
    int id;
    missingId: {
      id = R.id.cl_icon_content;
      ConstraintLayout clIconContent = rootView.findViewById(R.id.cl_icon_content);
      if (clIconContent == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = rootView.findViewById(R.id.img_lock);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      ImageView ivBookImg = rootView.findViewById(R.id.iv_book_img);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.iv_cover_temp;
      ImageView ivCoverTemp = rootView.findViewById(R.id.iv_cover_temp);
      if (ivCoverTemp == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = rootView.findViewById(R.id.iv_free);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.tv_count_study;
      TextView tvCountStudy = rootView.findViewById(R.id.tv_count_study);
      if (tvCountStudy == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      // The tvTips1 and tvTips2 ids are written in camel case in the layout, unlike the other ids,
      // and map to fields of the same names.
      id = R.id.tvTips1;
      TextView tvTips1 = rootView.findViewById(R.id.tvTips1);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(R.id.tvTips2);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout. It is evaluated only after all nine lookups have succeeded.
      return new ItemWeekPlanBinding((ConstraintLayout) rootView, clIconContent, imgLock, ivBookImg,
          ivCoverTemp, ivFree, tvCountStudy, tvIndex, tvTips1, tvTips2);
    }
    // This is reached only by a break. The numeric id becomes a readable resource name, for
    // example ending in id/tv_index when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
