/*
 * Binds the item_top_nav_view layout, whose root is a single view with no looked-up children;
 * viewNavTopSpace and getRoot both return that same root. Because the root is kept as a plain
 * View, any view type is accepted.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

public final class ItemTopNavViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewNavTopSpace;

  private ItemTopNavViewBinding(@NonNull View rootView, @NonNull View viewNavTopSpace) {
    this.rootView = rootView;
    this.viewNavTopSpace = viewNavTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the view is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_top_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNavViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass straight into the fields, because nothing below
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made; the field is the root itself, so bind never fails because of a missing
    // child.
    View viewNavTopSpace = rootView;

    return new ItemTopNavViewBinding(rootView, viewNavTopSpace);
  }
}
