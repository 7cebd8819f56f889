/*
 * Binds the item_second_page_tip layout to typed view fields. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id and returns a binding
 * holding them, or throws naming the first id it could not find.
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

import com.prirorio.storyship.R;

public final class ItemSecondPageTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivSecondPageTip;

  @NonNull
  public final RelativeLayout llSecondPageTip;

  @NonNull
  public final View viewTipTemp;

  private ItemSecondPageTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinger,
      @NonNull ImageView ivSecondPageTip, @NonNull RelativeLayout llSecondPageTip,
      @NonNull View viewTipTemp) {
    this.rootView = rootView;
    this.ivFinger = ivFinger;
    this.ivSecondPageTip = ivSecondPageTip;
    this.llSecondPageTip = llSecondPageTip;
    this.viewTipTemp = viewTipTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondPageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondPageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container.
    // attachToRoot is false so the call returns the inflated root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_second_page_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondPageTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id still holding the id just searched, so the
    // code after the block reports only the first missing view.
    missingId: {
      id = R.id.iv_finger;
      ImageView ivFinger = (ImageView) rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_second_page_tip;
      ImageView ivSecondPageTip = (ImageView) rootView.findViewById(id);
      if (ivSecondPageTip == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, the same object as rootView, and the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llSecondPageTip = (RelativeLayout) rootView;

      id = R.id.view_tip_temp;
      View viewTipTemp = rootView.findViewById(id);
      if (viewTipTemp == null) {
        break missingId;
      }

      return new ItemSecondPageTipBinding((RelativeLayout) rootView, ivFinger, ivSecondPageTip,
          llSecondPageTip, viewTipTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
