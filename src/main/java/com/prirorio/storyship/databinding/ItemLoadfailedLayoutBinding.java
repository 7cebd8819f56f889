/*
 * Binds item_loadfailed_layout, whose only exposed view is its LinearLayout root, available as
 * both getRoot() and llLoadFailed. There are no children to look up, so bind only checks for null
 * and casts.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

public final class ItemLoadfailedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadFailed;

  private ItemLoadfailedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadFailed) {
    this.rootView = rootView;
    this.llLoadFailed = llLoadFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadfailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadfailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loadfailed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This step never fails for a missing child, since bind looks up none.
    return bind(root);
  }

  @NonNull
  public static ItemLoadfailedLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts below silently and produce a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as llLoadFailed; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llLoadFailed = (LinearLayout) rootView;

    return new ItemLoadfailedLayoutBinding((LinearLayout) rootView, llLoadFailed);
  }
}
