/*
 * Binds item_group_line, a layout with no bound child views, so the binding holds only its root.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * accepts any non-null view, whatever its type.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

public final class ItemGroupLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemGroupLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupLineBinding bind(@NonNull View rootView) {
    // No lookup or cast follows, so this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root stays a plain View, with no type required of it.
    return new ItemGroupLineBinding(rootView);
  }
}
