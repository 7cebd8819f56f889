/*
 * Binds the activity_ppgroup layout: a RecyclerView and a title text inside a RelativeLayout root.
 * The root is exposed twice, through getRoot and through rlRoot. bind looks up the views in order,
 * the recycler first and then the title, and throws with the resource name of the first one it
 * cannot find.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityPpgroupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerview;

  /**
   * Refers to the same object as rootView, because the layout's rl_root view is the root itself.
   */
  public final RelativeLayout rlRoot;

  public final TextView tvTitle;

  private ActivityPpgroupBinding(RelativeLayout rootView, RecyclerView recyclerview,
      RelativeLayout rlRoot, TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPpgroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPpgroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ppgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPpgroupBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup is needed for this view, since it is the root, so this step can never fail. If
      // the root is not a RelativeLayout, the cast throws a ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The title id comes from the cn.smssdk.gui R class, not from the app's R, so the layout
      // must hold a view with that library id.
      id = cn.smssdk.gui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(cn.smssdk.gui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same object, cast twice to the same type.
      return new ActivityPpgroupBinding((RelativeLayout) rootView, recyclerview, rlRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
