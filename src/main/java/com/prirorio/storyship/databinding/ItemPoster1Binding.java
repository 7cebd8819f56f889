/*
 * Gives typed access to the item_poster1 layout, whose root is a PercentFrameLayout holding an
 * ImageView. bind resolves the ImageView by id and reuses the root for llRoot, so the binding
 * needs only one lookup.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;

public final class ItemPoster1Binding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView ivTwoCode;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final PercentFrameLayout llRoot;

  private ItemPoster1Binding(@NonNull PercentFrameLayout rootView, @NonNull ImageView ivTwoCode,
      @NonNull PercentFrameLayout llRoot) {
    this.rootView = rootView;
    this.ivTwoCode = ivTwoCode;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoster1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_poster1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoster1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_two_code;
      ImageView ivTwoCode = rootView.findViewById(id);
      if (ivTwoCode == null) {
        break missingId;
      }

      // llRoot is the root itself, so it needs no lookup and cannot fail. A root that is not a
      // PercentFrameLayout throws ClassCastException here.
      PercentFrameLayout llRoot = (PercentFrameLayout) rootView;

      return new ItemPoster1Binding((PercentFrameLayout) rootView, ivTwoCode, llRoot);
    }
    // Only a missing iv_two_code can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
