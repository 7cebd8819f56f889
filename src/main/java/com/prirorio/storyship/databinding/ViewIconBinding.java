/*
 * Gives typed access to the view_icon layout: an ImageView and a TextView inside a LinearLayout
 * root, which is also exposed a second time as navigateContent. bind finds the two children by ID,
 * and both inflate overloads end there.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ViewIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBig;

  /**
   * Not found by ID: bind assigns the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout navigateContent;

  @NonNull
  public final TextView tvTitle;

  private ViewIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBig,
      @NonNull LinearLayout navigateContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.navigateContent = navigateContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root that bind casts. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(R.id.iv_big);
      if (ivBig == null) {
        break missingId;
      }

      // This cast runs between the two lookups, while id still holds R.id.iv_big. A root that is
      // not a LinearLayout throws ClassCastException here, so iv_big is never reported for it and
      // tv_title is not searched.
      LinearLayout navigateContent = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewIconBinding((LinearLayout) rootView, ivBig, navigateContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
