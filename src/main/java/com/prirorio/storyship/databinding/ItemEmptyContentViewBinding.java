/*
 * Wraps the item_empty_content_view layout without holding any child references; inflate requires
 * a parent because the layout's contents go straight into it.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

import com.prirorio.storyship.R;

public final class ItemEmptyContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemEmptyContentViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind receives parent itself, so getRoot
    // returns the container passed in rather than a new view.
    inflater.inflate(R.layout.item_empty_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemEmptyContentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmptyContentViewBinding(rootView);
  }
}
