/*
 * Binds the activity_pphome layout, made of a RelativeLayout root that holds one required
 * RecyclerView. inflate builds the layout, and bind fills the fields; the root object is stored
 * both as rootView and as rlRoot.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityPphomeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerview;

  /**
   * Points to the same object as the root, so changes made through rlRoot affect the view returned
   * by getRoot.
   */
  public final RelativeLayout rlRoot;

  private ActivityPphomeBinding(RelativeLayout rootView, RecyclerView recyclerview,
      RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlRoot = rlRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPphomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPphomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pphome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPphomeBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast straight to RelativeLayout without any lookup, after the recycler has
      // been found. A root of another type throws a ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The same root object goes into both the rootView and rlRoot parameters.
      return new ActivityPphomeBinding((RelativeLayout) rootView, recyclerview, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
