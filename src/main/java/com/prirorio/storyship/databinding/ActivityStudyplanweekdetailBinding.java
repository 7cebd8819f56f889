/*
 * Binds the activity_studyplanweekdetail layout by keeping direct references to fourteen child
 * views plus the ConstraintLayout root. inflate always hands the inflated root to bind. bind first
 * takes the root by cast, then looks up each child by id in field order. It returns a new object
 * only if every lookup succeeds, and otherwise throws a NullPointerException naming the first
 * absent id. The root is exposed twice, through getRoot and through the public clRoot field.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * The constructor is private, so an instance exists only after bind has found every view, and all
 * fields are non-null and fixed from then on.
 */
public final class ActivityStudyplanweekdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView maskingImg01;

  @NonNull
  public final ImageView maskingImg02;

  /**
   * Typed RelativeLayout, unlike the ImageViews around it; bind assigns the lookup to a
   * RelativeLayout, so the view with this id must be one or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout maskingImg03;

  @NonNull
  public final ImageView maskingImg04;

  @NonNull
  public final ImageView maskingImg05;

  /**
   * maskingView01, maskingView02, topBg and viewBgCover are plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View maskingView01;

  @NonNull
  public final View maskingView02;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final View topBg;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final View viewBgCover;

  private ActivityStudyplanweekdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack,
      @NonNull ImageView maskingImg01, @NonNull ImageView maskingImg02,
      @NonNull RelativeLayout maskingImg03, @NonNull ImageView maskingImg04,
      @NonNull ImageView maskingImg05, @NonNull View maskingView01, @NonNull View maskingView02,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull View topBg,
      @NonNull ImageView topImg, @NonNull TextView tvTittle, @NonNull View viewBgCover) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.maskingImg01 = maskingImg01;
    this.maskingImg02 = maskingImg02;
    this.maskingImg03 = maskingImg03;
    this.maskingImg04 = maskingImg04;
    this.maskingImg05 = maskingImg05;
    this.maskingView01 = maskingView01;
    this.maskingView02 = maskingView02;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.topBg = topBg;
    this.topImg = topImg;
    this.tvTittle = tvTittle;
    this.viewBgCover = viewBgCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyplanweekdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyplanweekdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not parent; parent only lends
    // layout params and the attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_studyplanweekdetail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyplanweekdetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // No break targets this label. When a lookup returns null the nested ifs end, control drops
    // out of the block, and the throw below reports whatever id was assigned last. If rb_2 is
    // missing, for example, ivBack through rb1 have all been found, id holds R.id.rb_2, and that
    // resource name is thrown.
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout ends in
      // ClassCastException, not in the missing-view message. id needs no value yet, because the
      // throw below is reached only after at least one lookup has assigned it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack != null) {
        id = R.id.maskingImg_01;
        ImageView maskingImg01 = rootView.findViewById(R.id.maskingImg_01);
        if (maskingImg01 != null) {
          id = R.id.maskingImg_02;
          ImageView maskingImg02 = rootView.findViewById(R.id.maskingImg_02);
          if (maskingImg02 != null) {
            id = R.id.maskingImg_03;
            RelativeLayout maskingImg03 = rootView.findViewById(R.id.maskingImg_03);
            if (maskingImg03 != null) {
              id = R.id.maskingImg_04;
              ImageView maskingImg04 = rootView.findViewById(R.id.maskingImg_04);
              if (maskingImg04 != null) {
                id = R.id.maskingImg_05;
                ImageView maskingImg05 = rootView.findViewById(R.id.maskingImg_05);
                if (maskingImg05 != null) {
                  id = R.id.masking_view_01;
                  View maskingView01 = rootView.findViewById(R.id.masking_view_01);
                  if (maskingView01 != null) {
                    id = R.id.masking_view_02;
                    View maskingView02 = rootView.findViewById(R.id.masking_view_02);
                    if (maskingView02 != null) {
                      id = R.id.rb_1;
                      RadioButton rb1 = rootView.findViewById(R.id.rb_1);
                      if (rb1 != null) {
                        id = R.id.rb_2;
                        RadioButton rb2 = rootView.findViewById(R.id.rb_2);
                        if (rb2 != null) {
                          id = R.id.top_bg;
                          View topBg = rootView.findViewById(R.id.top_bg);
                          if (topBg != null) {
                            id = R.id.top_img;
                            ImageView topImg = rootView.findViewById(R.id.top_img);
                            if (topImg != null) {
                              id = R.id.tv_tittle;
                              TextView tvTittle = rootView.findViewById(R.id.tv_tittle);
                              if (tvTittle != null) {
                                id = R.id.view_bg_cover;
                                View viewBgCover = rootView.findViewById(R.id.view_bg_cover);
                                if (viewBgCover != null) {
                                  // rootView and clRoot are passed the same object.
                                  return new ActivityStudyplanweekdetailBinding((ConstraintLayout) rootView,
                                      clRoot, ivBack, maskingImg01, maskingImg02, maskingImg03,
                                      maskingImg04, maskingImg05, maskingView01, maskingView02, rb1,
                                      rb2, topBg, topImg, tvTittle, viewBgCover);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the last recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
