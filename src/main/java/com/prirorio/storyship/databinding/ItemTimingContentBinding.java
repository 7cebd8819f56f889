/*
 * Wraps the item_timing_content layout without exposing any child views. inflate attaches the
 * layout to the required parent and binds that parent, so getRoot returns the parent, not a new
 * view.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

import com.prirorio.storyship.R;

public final class ItemTimingContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemTimingContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // This overload attaches to parent, so the binding wraps parent; a null parent has already
    // been rejected above.
    inflater.inflate(R.layout.item_timing_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemTimingContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTimingContentBinding(rootView);
  }
}
