/*
 * Binds item_text, a layout whose root is itself a TextView. inflate hands the inflated root to
 * bind, which does no child lookup and exposes that same TextView both as the root and as skText.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView skText;

  private ItemTextBinding(@NonNull TextView rootView, @NonNull TextView skText) {
    this.rootView = rootView;
    this.skText = skText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Only null is checked here. A root that is not a TextView fails later with a
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // skText and rootView end up as the same object, so changes made through one show through the
    // other.
    TextView skText = (TextView) rootView;

    return new ItemTextBinding((TextView) rootView, skText);
  }
}
