/*
 * Binds the item_tips_loading layout, where the RelativeLayout root also serves as llTipsContent.
 * bind searches for two image views, a text view and a plain view in a fixed order. The first
 * lookup that returns null stops the search, so the thrown message names only that one id. On
 * success, the returned instance keeps the same view objects for its whole lifetime.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemTipsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTipsEmpty;

  @NonNull
  public final ImageView ivTipsError;

  @NonNull
  public final RelativeLayout llTipsContent;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final View view;

  private ItemTipsLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTipsEmpty,
      @NonNull ImageView ivTipsError, @NonNull RelativeLayout llTipsContent,
      @NonNull TextView tvBtn, @NonNull View view) {
    this.rootView = rootView;
    this.ivTipsEmpty = ivTipsEmpty;
    this.ivTipsError = ivTipsError;
    this.llTipsContent = llTipsContent;
    this.tvBtn = tvBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view to parent is left to the
    // next lines.
    View root = inflater.inflate(R.layout.item_tips_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_tips_empty;
      ImageView ivTipsEmpty = (ImageView) rootView.findViewById(id);
      if (ivTipsEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tips_error;
      ImageView ivTipsError = (ImageView) rootView.findViewById(id);
      if (ivTipsError == null) {
        break missingId;
      }

      // The root is reused as llTipsContent, so this entry involves no lookup and no null check.
      RelativeLayout llTipsContent = (RelativeLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.view;
      // This view is kept as a plain View, so a view of any type carrying this id is accepted
      // without a cast.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemTipsLoadingBinding((RelativeLayout) rootView, ivTipsEmpty, ivTipsError,
          llTipsContent, tvBtn, view);
    }
    // id holds whichever lookup failed; if iv_tips_error is absent, the message names it, and
    // tv_btn and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
