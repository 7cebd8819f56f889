/*
 * Holds typed references to the views of the item_tips layout, whose root is a RelativeLayout. The
 * inflate overloads build the view tree and pass it to bind. bind looks up the image and the text
 * view by id and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * returns an instance whose final fields keep pointing at those same view objects.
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

public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout llTipsContent;

  @NonNull
  public final TextView tvBtn;

  private ItemTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTips,
      @NonNull RelativeLayout llTipsContent, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llTipsContent = llTipsContent;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view; any attaching happens just below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      // llTipsContent is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llTipsContent = (RelativeLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new ItemTipsBinding((RelativeLayout) rootView, ivTips, llTipsContent, tvBtn);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // iv_tips is found but tv_btn is not, the message names tv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
