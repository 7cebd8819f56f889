/*
 * Binds item_nav_space_mintor, whose RelativeLayout root must contain a view_window child. bind
 * does a single lookup and, if it fails, throws with that ID's resource name; otherwise it wraps
 * the root and the child.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemNavSpaceMintorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewWindow;

  private ItemNavSpaceMintorBinding(@NonNull RelativeLayout rootView, @NonNull View viewWindow) {
    this.rootView = rootView;
    this.viewWindow = viewWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavSpaceMintorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavSpaceMintorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nav_space_mintor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavSpaceMintorBinding bind(@NonNull View rootView) {
    // With only one required view there is no id variable or labeled block; the constant
    // R.id.view_window is used directly in both the lookup and the error message.
    View viewWindow = rootView.findViewById(R.id.view_window);
    if (viewWindow == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_window)));
    }

    // The root is cast only after view_window has been found, so a missing child is reported
    // before a root that is not a RelativeLayout.
    return new ItemNavSpaceMintorBinding((RelativeLayout) rootView, viewWindow);
  }
}
