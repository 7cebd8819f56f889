/*
 * Binds the item_mine_headler layout, whose root is a ConstraintLayout, to nineteen typed fields
 * covering layouts, text views and image views. Both inflate overloads end in bind, which makes
 * nineteen findViewById lookups in a fixed order and keeps each result in a local. It passes them
 * to the private constructor only when none is null. The instance keeps no state beyond these
 * references, and getRoot() returns the root that was passed to bind. The first failed lookup
 * aborts the whole bind with a NullPointerException naming that id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemMineHeadlerBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Unlike the other fields, it is not looked up by id but cast from the
   * view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ImageView imgTipClose;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as ConstraintLayout, so the cast in bind requires ll_name_content to be a
   * ConstraintLayout in the layout; any other class gives ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout llNameContent;

  @NonNull
  public final LinearLayout llTaskConent;

  @NonNull
  public final LinearLayout llTaskTipConent;

  @NonNull
  public final RelativeLayout relativeLayout01;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvStartCount;

  @NonNull
  public final TextView tvStoryCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHeaderImage;

  /**
   * Private, so instances come only from bind, where each argument has already been checked
   * non-null.
   */
  private ItemMineHeadlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPermission, @NonNull ImageView imgTipClose,
      @NonNull ImageView ivMore, @NonNull ConstraintLayout llNameContent,
      @NonNull LinearLayout llTaskConent, @NonNull LinearLayout llTaskTipConent,
      @NonNull RelativeLayout relativeLayout01, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvAge, @NonNull TextView tvDayCount,
      @NonNull TextView tvEndTime, @NonNull TextView tvPermission, @NonNull TextView tvStartCount,
      @NonNull TextView tvStoryCount, @NonNull TextView tvTip, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull ImageView userHeaderImage) {
    this.rootView = rootView;
    this.clPermission = clPermission;
    this.imgTipClose = imgTipClose;
    this.ivMore = ivMore;
    this.llNameContent = llNameContent;
    this.llTaskConent = llTaskConent;
    this.llTaskTipConent = llTaskTipConent;
    this.relativeLayout01 = relativeLayout01;
    this.rlContent = rlContent;
    this.rlTip = rlTip;
    this.tvAge = tvAge;
    this.tvDayCount = tvDayCount;
    this.tvEndTime = tvEndTime;
    this.tvPermission = tvPermission;
    this.tvStartCount = tvStartCount;
    this.tvStoryCount = tvStoryCount;
    this.tvTip = tvTip;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userHeaderImage = userHeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeadlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeadlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the root. Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_mine_headler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeadlerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break fires it still holds the id just
    // searched for; the locals found before it are dropped.
    missingId: {
      id = R.id.cl_permission;
      // The search covers rootView itself and all its descendants depth-first, so if two views
      // share cl_permission, the first one reached is bound.
      ConstraintLayout clPermission = (ConstraintLayout) rootView.findViewById(id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.img_tip_close;
      ImageView imgTipClose = (ImageView) rootView.findViewById(id);
      if (imgTipClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_name_content;
      ConstraintLayout llNameContent = (ConstraintLayout) rootView.findViewById(id);
      if (llNameContent == null) {
        break missingId;
      }

      id = R.id.ll_task_conent;
      LinearLayout llTaskConent = (LinearLayout) rootView.findViewById(id);
      if (llTaskConent == null) {
        break missingId;
      }

      id = R.id.ll_task_tip_conent;
      LinearLayout llTaskTipConent = (LinearLayout) rootView.findViewById(id);
      if (llTaskTipConent == null) {
        break missingId;
      }

      // The id comes from the same R class that ItemMineDefaultBinding uses, but the search is
      // limited to rootView's subtree, so a view with this id elsewhere on screen is never bound.
      id = R.id.relativeLayout01;
      RelativeLayout relativeLayout01 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout01 == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = (RelativeLayout) rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = (TextView) rootView.findViewById(id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = (TextView) rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_start_count;
      TextView tvStartCount = (TextView) rootView.findViewById(id);
      if (tvStartCount == null) {
        break missingId;
      }

      id = R.id.tv_story_count;
      TextView tvStoryCount = (TextView) rootView.findViewById(id);
      if (tvStoryCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_header_image;
      ImageView userHeaderImage = (ImageView) rootView.findViewById(id);
      // Example: if user_header_image is the only view missing, eighteen checks pass and id is
      // R.id.user_header_image at the break. The message names that id even though the other
      // eighteen views exist.
      if (userHeaderImage == null) {
        break missingId;
      }

      // The root is cast last, after all nineteen lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemMineHeadlerBinding((ConstraintLayout) rootView, clPermission, imgTipClose,
          ivMore, llNameContent, llTaskConent, llTaskTipConent, relativeLayout01, rlContent, rlTip,
          tvAge, tvDayCount, tvEndTime, tvPermission, tvStartCount, tvStoryCount, tvTip, tvUserId,
          tvUserName, userHeaderImage);
    }
    // This one message covers all nineteen ids. For example, it gives "Missing required view with
    // ID: com.prirorio.storyship:id/tv_user_id", naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
