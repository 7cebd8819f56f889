/*
 * Binds the item_lesson_top_back layout, whose whole tree is one ImageView. inflate creates that
 * view and passes it to bind. bind does no id lookup and uses the root both as the binding root
 * and as ivBack.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemLessonTopBackBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBack;

  private ItemLessonTopBackBinding(@NonNull ImageView rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTopBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTopBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_lesson_top_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTopBackBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, this null check is the only guard on bind's input, and it names
    // rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so ivBack and getRoot() are the same object; a root that is not
    // an ImageView throws a ClassCastException here.
    ImageView ivBack = (ImageView) rootView;
    return new ItemLessonTopBackBinding((ImageView) rootView, ivBack);
  }
}
