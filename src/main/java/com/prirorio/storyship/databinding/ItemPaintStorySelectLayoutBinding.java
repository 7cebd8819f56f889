/*
 * Builds a typed holder for the item_paint_story_select_layout view tree. Either inflate overload
 * creates the tree and passes its root to bind. bind takes constraintLayout from the root, then
 * finds six children by id. If every lookup succeeds, the private constructor builds the binding.
 * Otherwise a NullPointerException names the first missing id, so no partial binding is ever
 * returned.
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

public final class ItemPaintStorySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgLock2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all six lookups have succeeded.
   */
  private ItemPaintStorySelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgLock,
      @NonNull ImageView imgLock2, @NonNull ImageView ivClose, @NonNull ImageView ivPaint,
      @NonNull ImageView ivStory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgLock = imgLock;
    this.imgLock2 = imgLock2;
    this.ivClose = ivClose;
    this.ivPaint = ivPaint;
    this.ivStory = ivStory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintStorySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintStorySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the root being attached. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_paint_story_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintStorySelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before id is ever set, so a root of another type fails with ClassCastException
      // rather than reaching the missing-id path.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.img_lock;
      ImageView imgLock = rootView.findViewById(id);
      if (imgLock == null) {
        break missingId;
      }

      // img_lock2 is a separate id from img_lock, so both must exist in the layout.
      id = R.id.img_lock2;
      ImageView imgLock2 = rootView.findViewById(id);
      if (imgLock2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_paint;
      ImageView ivPaint = rootView.findViewById(id);
      if (ivPaint == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPaintStorySelectLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          imgLock, imgLock2, ivClose, ivPaint, ivStory, tvTitle);
    }
    // id holds the last value assigned before the break. For example, if iv_paint is absent, the
    // message names iv_paint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
