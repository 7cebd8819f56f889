/*
 * Wraps the item_wrap_loading layout, whose root view is itself a WrapLoading, in a binding. bind
 * does no child lookups. It checks the root for null, casts it, and stores the same object both as
 * the root and as the wrapLoading field.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.WrapLoading;

public final class ItemWrapLoadingBinding implements ViewBinding {
  @NonNull
  private final WrapLoading rootView;

  @NonNull
  public final WrapLoading wrapLoading;

  private ItemWrapLoadingBinding(@NonNull WrapLoading rootView, @NonNull WrapLoading wrapLoading) {
    this.rootView = rootView;
    this.wrapLoading = wrapLoading;
  }

  @Override
  @NonNull
  public WrapLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrapLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wrap_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrapLoadingBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the cast: a null root is rejected before the cast
    // could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the WrapLoading itself, so wrapLoading and getRoot refer to one object. A
    // root of any other type throws ClassCastException.
    WrapLoading wrapLoading = (WrapLoading) rootView;

    return new ItemWrapLoadingBinding((WrapLoading) rootView, wrapLoading);
  }
}
