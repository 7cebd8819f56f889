/*
 * Binds the item_dialog_loading layout, whose only view is its ImageView root, so bind performs no
 * ID lookup and cannot raise a missing-ID exception.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ItemDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pbLoading;

  private ItemDialogLoadingBinding(@NonNull ImageView rootView, @NonNull ImageView pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLoadingBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message "rootView".
    // Otherwise the root is cast to ImageView and used both as the root and as pbLoading, so the
    // two fields refer to the same object. A root of another type throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    ImageView pbLoading = (ImageView) rootView;

    return new ItemDialogLoadingBinding((ImageView) rootView, pbLoading);
  }
}
