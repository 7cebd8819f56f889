/*
 * Binds the views of the item_lesson_detail_content layout to final fields, for three content
 * groups: auto, lesson and story. Each group has an image, a flag and a tag, and the lesson and
 * story groups also have a progress view. inflate creates the tree and delegates to bind, which
 * resolves every child under the root in a fixed order. bind then builds the binding through the
 * private constructor. Nothing is cached or shared between bindings, so each bind call searches
 * the tree again.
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

public final class ItemLessonDetailContentBinding implements ViewBinding {
  /**
   * Top LinearLayout of the item; returned by getRoot() and also stored as rlDetailContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivAutoFlag;

  @NonNull
  public final ImageView ivAutoTag;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final ImageView ivLessonFlag;

  /**
   * Declared as LessonDetailProgressView, so bind throws a ClassCastException if the view at
   * iv_lesson_progress is of another class.
   */
  @NonNull
  public final LessonDetailProgressView ivLessonProgress;

  @NonNull
  public final ImageView ivLessonTag;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final ImageView ivStoryFlag;

  @NonNull
  public final LessonDetailProgressView ivStoryProgress;

  @NonNull
  public final ImageView ivStoryTag;

  @NonNull
  public final RelativeLayout rlAutoContent;

  /**
   * Filled from the root itself rather than by an id lookup, so it always refers to the same view
   * as getRoot().
   */
  @NonNull
  public final LinearLayout rlDetailContent;

  @NonNull
  public final RelativeLayout rlSecontContent;

  @NonNull
  public final RelativeLayout rlStoryContent;

  /**
   * Private so that only bind can create a binding, and only after each view has passed its null
   * check.
   */
  private ItemLessonDetailContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuto,
      @NonNull ImageView ivAutoFlag, @NonNull ImageView ivAutoTag, @NonNull ImageView ivLesson,
      @NonNull ImageView ivLessonFlag, @NonNull LessonDetailProgressView ivLessonProgress,
      @NonNull ImageView ivLessonTag, @NonNull ImageView ivStory, @NonNull ImageView ivStoryFlag,
      @NonNull LessonDetailProgressView ivStoryProgress, @NonNull ImageView ivStoryTag,
      @NonNull RelativeLayout rlAutoContent, @NonNull LinearLayout rlDetailContent,
      @NonNull RelativeLayout rlSecontContent, @NonNull RelativeLayout rlStoryContent) {
    this.rootView = rootView;
    this.ivAuto = ivAuto;
    this.ivAutoFlag = ivAutoFlag;
    this.ivAutoTag = ivAutoTag;
    this.ivLesson = ivLesson;
    this.ivLessonFlag = ivLessonFlag;
    this.ivLessonProgress = ivLessonProgress;
    this.ivLessonTag = ivLessonTag;
    this.ivStory = ivStory;
    this.ivStoryFlag = ivStoryFlag;
    this.ivStoryProgress = ivStoryProgress;
    this.ivStoryTag = ivStoryTag;
    this.rlAutoContent = rlAutoContent;
    this.rlDetailContent = rlDetailContent;
    this.rlSecontContent = rlSecontContent;
    this.rlStoryContent = rlStoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemLessonDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, which gives the same tree as attachToRoot
    // true but lets bind receive the item's own root instead of the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_lesson_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDetailContentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Lookups run from iv_auto through rl_story_content, and each overwrites id first. On the
    // first null result the break skips the remaining lookups and the constructor, and control
    // falls to the throw below.
    missingId: {
      id = R.id.iv_auto;
      ImageView ivAuto = rootView.findViewById(id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_auto_flag;
      ImageView ivAutoFlag = rootView.findViewById(id);
      if (ivAutoFlag == null) {
        break missingId;
      }

      id = R.id.iv_auto_tag;
      ImageView ivAutoTag = rootView.findViewById(id);
      if (ivAutoTag == null) {
        break missingId;
      }

      id = R.id.iv_lesson;
      ImageView ivLesson = rootView.findViewById(id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.iv_lesson_flag;
      ImageView ivLessonFlag = rootView.findViewById(id);
      if (ivLessonFlag == null) {
        break missingId;
      }

      id = R.id.iv_lesson_progress;
      LessonDetailProgressView ivLessonProgress = rootView.findViewById(id);
      if (ivLessonProgress == null) {
        break missingId;
      }

      id = R.id.iv_lesson_tag;
      ImageView ivLessonTag = rootView.findViewById(id);
      if (ivLessonTag == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.iv_story_flag;
      ImageView ivStoryFlag = rootView.findViewById(id);
      if (ivStoryFlag == null) {
        break missingId;
      }

      id = R.id.iv_story_progress;
      LessonDetailProgressView ivStoryProgress = rootView.findViewById(id);
      if (ivStoryProgress == null) {
        break missingId;
      }

      id = R.id.iv_story_tag;
      ImageView ivStoryTag = rootView.findViewById(id);
      if (ivStoryTag == null) {
        break missingId;
      }

      id = R.id.rl_auto_content;
      RelativeLayout rlAutoContent = rootView.findViewById(id);
      if (rlAutoContent == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-view error.
      LinearLayout rlDetailContent = (LinearLayout) rootView;

      id = R.id.rl_secont_content;
      RelativeLayout rlSecontContent = rootView.findViewById(id);
      if (rlSecontContent == null) {
        break missingId;
      }

      id = R.id.rl_story_content;
      RelativeLayout rlStoryContent = rootView.findViewById(id);
      if (rlStoryContent == null) {
        break missingId;
      }

      return new ItemLessonDetailContentBinding((LinearLayout) rootView, ivAuto, ivAutoFlag,
          ivAutoTag, ivLesson, ivLessonFlag, ivLessonProgress, ivLessonTag, ivStory, ivStoryFlag,
          ivStoryProgress, ivStoryTag, rlAutoContent, rlDetailContent, rlSecontContent,
          rlStoryContent);
    }
    // Reports only the single id that stopped the block, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
