/*
 * Binds the item_top_view layout, a single root view that getRoot returns and that viewTopSpace
 * also holds. bind rejects only a null root and performs no lookups or casts, so it cannot fail
 * for a missing child.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

public final class ItemTopViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewTopSpace;

  private ItemTopViewBinding(@NonNull View rootView, @NonNull View viewTopSpace) {
    this.rootView = rootView;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and addView follows only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopViewBinding bind(@NonNull View rootView) {
    // Nothing below dereferences rootView, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused directly as viewTopSpace instead of being searched for by id.
    View viewTopSpace = rootView;

    return new ItemTopViewBinding(rootView, viewTopSpace);
  }
}
