/*
 * Binds the item_class_video_content layout to final, typed references: the root ConstraintLayout
 * and twelve views found under it by id. Callers either inflate the layout, which hands the new
 * root to bind, or call bind on a view tree they already hold. bind looks the views up one at a
 * time in a fixed order and builds the instance only when every lookup succeeds. A missing view
 * ends in a NullPointerException that names its resource, so any instance that exists has every
 * field set.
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
import com.prirorio.storyship.utils.TextureViewPlayer.SampleClassVideo;
import com.prirorio.storyship.wrapviews.IntroWrapWebView;

public final class ItemClassVideoContentBinding implements ViewBinding {
  /**
   * Same object as clContent, because bind passes the root view for both; getRoot returns this
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it straight from the root view by cast, so it can never be the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExperienceFinishTip;

  @NonNull
  public final TextView tvLockTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVip;

  /**
   * Declared as the app's SampleClassVideo, so the view under R.id.videoItemPlayer must be of that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SampleClassVideo videoItemPlayer;

  @NonNull
  public final View viewLockTip;

  @NonNull
  public final View viewVideoCover;

  @NonNull
  public final IntroWrapWebView wvWebView;

  private ItemClassVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCover, @NonNull ImageView ivPlayBtn,
      @NonNull TextView tvBuy, @NonNull TextView tvExperienceFinishTip,
      @NonNull TextView tvLockTip, @NonNull TextView tvPrice, @NonNull TextView tvTips,
      @NonNull TextView tvVip, @NonNull SampleClassVideo videoItemPlayer,
      @NonNull View viewLockTip, @NonNull View viewVideoCover, @NonNull IntroWrapWebView wvWebView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivPlayBtn = ivPlayBtn;
    this.tvBuy = tvBuy;
    this.tvExperienceFinishTip = tvExperienceFinishTip;
    this.tvLockTip = tvLockTip;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvVip = tvVip;
    this.videoItemPlayer = videoItemPlayer;
    this.viewLockTip = viewLockTip;
    this.viewVideoCover = viewVideoCover;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens by hand below. The parent
    // therefore only supplies the root's layout params, and bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_class_video_content, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassVideoContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the id it was searching
    // for, which the code after the block reports. Example: if tvBuy is absent, id equals
    // R.id.tvBuy at the break and the message names that entry.
    missingId: {
      // A root of any other view type throws ClassCastException here, before any missing-view
      // check runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvExperienceFinishTip;
      TextView tvExperienceFinishTip = rootView.findViewById(id);
      if (tvExperienceFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_lock_tip;
      TextView tvLockTip = rootView.findViewById(id);
      if (tvLockTip == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.videoItemPlayer;
      SampleClassVideo videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      id = R.id.view_lock_tip;
      View viewLockTip = rootView.findViewById(id);
      if (viewLockTip == null) {
        break missingId;
      }

      id = R.id.view_video_cover;
      View viewVideoCover = rootView.findViewById(id);
      if (viewVideoCover == null) {
        break missingId;
      }

      id = R.id.wvWebView;
      IntroWrapWebView wvWebView = rootView.findViewById(id);
      if (wvWebView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ItemClassVideoContentBinding((ConstraintLayout) rootView, clContent, ivCover,
          ivPlayBtn, tvBuy, tvExperienceFinishTip, tvLockTip, tvPrice, tvTips, tvVip, videoItemPlayer,
          viewLockTip, viewVideoCover, wvWebView);
    }
    // getResourceName returns the id in package:type/entry form, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
