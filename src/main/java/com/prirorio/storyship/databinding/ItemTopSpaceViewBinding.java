/*
 * Binds the item_top_space_view layout, a single root view exposed both through getRoot and
 * through viewTopSpace. bind only rejects a null root; it performs no lookups and no casts, so any
 * view type is accepted.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

public final class ItemTopSpaceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewTopSpace;

  private ItemTopSpaceViewBinding(@NonNull View rootView, @NonNull View viewTopSpace) {
    this.rootView = rootView;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSpaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout parameters; attaching stays a
    // separate, optional step.
    View root = inflater.inflate(R.layout.item_top_space_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSpaceViewBinding bind(@NonNull View rootView) {
    // No dereference follows this point, so this explicit check is the only thing that rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewTopSpace is the root itself rather than a child found by id, so the two fields always
    // hold the same object.
    View viewTopSpace = rootView;

    return new ItemTopSpaceViewBinding(rootView, viewTopSpace);
  }
}
