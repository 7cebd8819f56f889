/*
 * Inflates or wraps the item_layout_game_finish layout and keeps its RelativeLayout root and nine
 * public views as final fields. Eight of them are looked up as children: a CardView, four
 * ImageViews, a LinearLayout, a RecyclerView and a RelativeLayout. Both inflate overloads end in
 * bind, which searches in a fixed order and throws a NullPointerException naming the first missing
 * id. rlFinishContent is not searched for: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemLayoutGameFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvStoryContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGameClick;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivWall;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlConverContent;

  /**
   * This is the same object as rootView; bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlFinishContent;

  private ItemLayoutGameFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvStoryContent, @NonNull ImageView ivCover, @NonNull ImageView ivGameClick,
      @NonNull ImageView ivTip, @NonNull ImageView ivWall,
      @NonNull LinearLayout llBottomContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlConverContent, @NonNull RelativeLayout rlFinishContent) {
    this.rootView = rootView;
    this.cvStoryContent = cvStoryContent;
    this.ivCover = ivCover;
    this.ivGameClick = ivGameClick;
    this.ivTip = ivTip;
    this.ivWall = ivWall;
    this.llBottomContent = llBottomContent;
    this.recyclerView = recyclerView;
    this.rlConverContent = rlConverContent;
    this.rlFinishContent = rlFinishContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutGameFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGameFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent's layout params still apply. Attaching happens
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_game_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGameFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight children are required. The search stops at the first one findViewById does not return,
    // and every later lookup is skipped.
    missingId: {
      id = R.id.cv_story_content;
      CardView cvStoryContent = rootView.findViewById(id);
      if (cvStoryContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_game_click;
      ImageView ivGameClick = rootView.findViewById(id);
      if (ivGameClick == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_wall;
      ImageView ivWall = rootView.findViewById(id);
      if (ivWall == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_conver_content;
      RelativeLayout rlConverContent = rootView.findViewById(id);
      if (rlConverContent == null) {
        break missingId;
      }

      // There is no findViewById here: the root itself is used, so this step cannot fail and
      // leaves id unchanged. A root that is not a RelativeLayout throws ClassCastException
      // instead.
      RelativeLayout rlFinishContent = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as rlFinishContent.
      return new ItemLayoutGameFinishBinding((RelativeLayout) rootView, cvStoryContent, ivCover,
          ivGameClick, ivTip, ivWall, llBottomContent, recyclerView, rlConverContent,
          rlFinishContent);
    }
    // This is reached only by a break, when id holds the last id tried. For example, it holds
    // R.id.recycler_view if the list was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
