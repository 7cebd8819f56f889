/*
 * Inflates item_login_bg02 straight into a required parent and binds that parent as the root,
 * exposing no child views.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

public final class ItemLoginBg02Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemLoginBg02Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginBg02Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout's views to parent, so bind wraps the parent
    // itself rather than a separate layout root.
    inflater.inflate(R.layout.item_login_bg02, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoginBg02Binding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, since nothing below would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoginBg02Binding(rootView);
  }
}
