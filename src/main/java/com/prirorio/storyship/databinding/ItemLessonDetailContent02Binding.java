/*
 * Holds typed references to the views of the item_lesson_detail_content02 layout, so callers read
 * them as fields instead of looking each one up by id. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere. It finds every
 * required child under that root and hands them to the private constructor. The binding keeps only
 * these final references and no other state. A root that lacks any required id makes bind throw
 * rather than return a partial binding.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.LessonDetailProgressView;

public final class ItemLessonDetailContent02Binding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as rlDetailContent, because bind fills both
   * from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img02Details02;

  @NonNull
  public final ImageView ivAuto02;

  @NonNull
  public final ImageView ivAuto02Flag;

  @NonNull
  public final ImageView ivAuto02Tag;

  @NonNull
  public final ImageView ivLesson02;

  @NonNull
  public final ImageView ivLesson02Flag02;

  /**
   * Both progress fields have the LessonDetailProgressView type, so the layout must declare that
   * class at these ids, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LessonDetailProgressView ivLesson02Progress02;

  @NonNull
  public final ImageView ivLesson02Tag02;

  @NonNull
  public final ImageView ivStory02;

  @NonNull
  public final ImageView ivStory02Flag02;

  @NonNull
  public final LessonDetailProgressView ivStory02Progress02;

  @NonNull
  public final ImageView ivStory02Tag02;

  @NonNull
  public final RelativeLayout rlAutoContent02;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlDetailContent2;

  @NonNull
  public final RelativeLayout rlSecontContent02;

  @NonNull
  public final RelativeLayout rlStoryContent02;

  /**
   * Reached only from bind, which has already checked every argument for null, so a binding never
   * holds a partial set of views.
   */
  private ItemLessonDetailContent02Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView img02Details02, @NonNull ImageView ivAuto02,
      @NonNull ImageView ivAuto02Flag, @NonNull ImageView ivAuto02Tag,
      @NonNull ImageView ivLesson02, @NonNull ImageView ivLesson02Flag02,
      @NonNull LessonDetailProgressView ivLesson02Progress02, @NonNull ImageView ivLesson02Tag02,
      @NonNull ImageView ivStory02, @NonNull ImageView ivStory02Flag02,
      @NonNull LessonDetailProgressView ivStory02Progress02, @NonNull ImageView ivStory02Tag02,
      @NonNull RelativeLayout rlAutoContent02, @NonNull LinearLayout rlDetailContent2,
      @NonNull RelativeLayout rlSecontContent02, @NonNull RelativeLayout rlStoryContent02) {
    this.rootView = rootView;
    this.img02Details02 = img02Details02;
    this.ivAuto02 = ivAuto02;
    this.ivAuto02Flag = ivAuto02Flag;
    this.ivAuto02Tag = ivAuto02Tag;
    this.ivLesson02 = ivLesson02;
    this.ivLesson02Flag02 = ivLesson02Flag02;
    this.ivLesson02Progress02 = ivLesson02Progress02;
    this.ivLesson02Tag02 = ivLesson02Tag02;
    this.ivStory02 = ivStory02;
    this.ivStory02Flag02 = ivStory02Flag02;
    this.ivStory02Progress02 = ivStory02Progress02;
    this.ivStory02Tag02 = ivStory02Tag02;
    this.rlAutoContent02 = rlAutoContent02;
    this.rlDetailContent2 = rlDetailContent2;
    this.rlSecontContent02 = rlSecontContent02;
    this.rlStoryContent02 = rlStoryContent02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemLessonDetailContent02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDetailContent02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build matching
    // layout params, and the addView below does the attaching. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_lesson_detail_content02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDetailContent02Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Each lookup sets id before searching, so a break leaves the first missing id in this fixed
    // order, and later views are never checked. Example: if iv_auto02 and iv_story02 are both
    // absent, the block exits after the second lookup and only iv_auto02 is reported.
    missingId: {
      id = R.id.img02_details02;
      ImageView img02Details02 = rootView.findViewById(id);
      if (img02Details02 == null) {
        break missingId;
      }

      id = R.id.iv_auto02;
      ImageView ivAuto02 = rootView.findViewById(id);
      if (ivAuto02 == null) {
        break missingId;
      }

      id = R.id.iv_auto02_flag;
      ImageView ivAuto02Flag = rootView.findViewById(id);
      if (ivAuto02Flag == null) {
        break missingId;
      }

      id = R.id.iv_auto02_tag;
      ImageView ivAuto02Tag = rootView.findViewById(id);
      if (ivAuto02Tag == null) {
        break missingId;
      }

      id = R.id.iv_lesson02;
      ImageView ivLesson02 = rootView.findViewById(id);
      if (ivLesson02 == null) {
        break missingId;
      }

      id = R.id.iv_lesson02_flag02;
      ImageView ivLesson02Flag02 = rootView.findViewById(id);
      if (ivLesson02Flag02 == null) {
        break missingId;
      }

      id = R.id.iv_lesson02_progress02;
      LessonDetailProgressView ivLesson02Progress02 = rootView.findViewById(id);
      if (ivLesson02Progress02 == null) {
        break missingId;
      }

      id = R.id.iv_lesson02_tag02;
      ImageView ivLesson02Tag02 = rootView.findViewById(id);
      if (ivLesson02Tag02 == null) {
        break missingId;
      }

      id = R.id.iv_story02;
      ImageView ivStory02 = rootView.findViewById(id);
      if (ivStory02 == null) {
        break missingId;
      }

      id = R.id.iv_story02_flag02;
      ImageView ivStory02Flag02 = rootView.findViewById(id);
      if (ivStory02Flag02 == null) {
        break missingId;
      }

      id = R.id.iv_story02_progress02;
      LessonDetailProgressView ivStory02Progress02 = rootView.findViewById(id);
      if (ivStory02Progress02 == null) {
        break missingId;
      }

      id = R.id.iv_story02_tag02;
      ImageView ivStory02Tag02 = rootView.findViewById(id);
      if (ivStory02Tag02 == null) {
        break missingId;
      }

      id = R.id.rl_auto_content02;
      RelativeLayout rlAutoContent02 = rootView.findViewById(id);
      if (rlAutoContent02 == null) {
        break missingId;
      }

      // Casts the root with no lookup; a root that is not a LinearLayout throws a
      // ClassCastException here, before the last two ids are checked.
      LinearLayout rlDetailContent2 = (LinearLayout) rootView;

      id = R.id.rl_secont_content02;
      RelativeLayout rlSecontContent02 = rootView.findViewById(id);
      if (rlSecontContent02 == null) {
        break missingId;
      }

      id = R.id.rl_story_content02;
      RelativeLayout rlStoryContent02 = rootView.findViewById(id);
      if (rlStoryContent02 == null) {
        break missingId;
      }

      return new ItemLessonDetailContent02Binding((LinearLayout) rootView, img02Details02, ivAuto02,
          ivAuto02Flag, ivAuto02Tag, ivLesson02, ivLesson02Flag02, ivLesson02Progress02,
          ivLesson02Tag02, ivStory02, ivStory02Flag02, ivStory02Progress02, ivStory02Tag02,
          rlAutoContent02, rlDetailContent2, rlSecontContent02, rlStoryContent02);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/rl_story_content02".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
