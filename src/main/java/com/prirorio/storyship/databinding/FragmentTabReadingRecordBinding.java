/*
 * Wraps the root of the fragment_tab_reading_record layout and keeps no child views, so getRoot is
 * the only way into the tree. Either inflate overload builds the tree and passes its root to bind.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class FragmentTabReadingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentTabReadingRecordBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabReadingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabReadingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params from it. Attach
    // stays false so the inflater returns the root itself, and addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.fragment_tab_reading_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabReadingRecordBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the parameter name. Any other root
    // must be a RelativeLayout, or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTabReadingRecordBinding((RelativeLayout) rootView);
  }
}
