/*
 * Binds the item_share_friend layout: a ConstraintLayout root with a required ImageView ivAvator
 * and two required TextViews, tvName and tvTiem. The inflate overloads build the tree and end in
 * bind. bind looks up iv_avator, tv_name and tv_tiem in that order and throws on the first one not
 * found.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemShareFriendBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivAvator;

  public final TextView tvName;

  public final TextView tvTiem;

  private ItemShareFriendBinding(ConstraintLayout rootView, ImageView ivAvator,
      TextView tvName, TextView tvTiem) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.tvName = tvName;
    this.tvTiem = tvTiem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemShareFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareFriendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation works with a null parent. Adding the root is left to
    // attachToParent, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareFriendBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avator;
      ImageView ivAvator = (ImageView) rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tiem;
      TextView tvTiem = (TextView) rootView.findViewById(id);
      if (tvTiem == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast throws ClassCastException if
      // bind was given a view other than a ConstraintLayout.
      return new ItemShareFriendBinding((ConstraintLayout) rootView, ivAvator, tvName, tvTiem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
