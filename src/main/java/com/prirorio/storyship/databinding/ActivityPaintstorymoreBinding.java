/*
 * Binds the activity_paintstorymore layout and exposes its FrameLayout root, also stored as
 * rootlayout. It also exposes a FrameLayout with id back, a ConstraintLayout with id group, and a
 * RecyclerView. The inflate overloads build the tree and hand it to bind. bind checks the three
 * children in a fixed order and fails on the first one it cannot find.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.prirorio.storyship.R;

public final class ActivityPaintstorymoreBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout back;

  public final ConstraintLayout group;

  public final RecyclerView recyclerView;

  public final FrameLayout rootlayout;

  private ActivityPaintstorymoreBinding(FrameLayout rootView, FrameLayout back,
      ConstraintLayout group, RecyclerView recyclerView,
      FrameLayout rootlayout) {
    this.rootView = rootView;
    this.back = back;
    this.group = group;
    this.recyclerView = recyclerView;
    this.rootlayout = rootlayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPaintstorymoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaintstorymoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins it through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paintstorymore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaintstorymoreBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first missing view. For example, if back is present but group is absent, id is
    // R.id.group, recycler_view is never searched, and the message names group.
    missingId: {
      id = R.id.back;
      FrameLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootlayout and rootView end up as the same FrameLayout object, so both fields refer to one
      // view.
      FrameLayout rootlayout = (FrameLayout) rootView;

      return new ActivityPaintstorymoreBinding((FrameLayout) rootView, back, group, recyclerView,
          rootlayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
