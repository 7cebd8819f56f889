/*
 * Keeps references to the activity_ip_zone layout, whose ConstraintLayout root is exposed both
 * through getRoot and as the public clRoot field. inflate creates the tree detached, adds it to a
 * parent if asked, and then calls bind. bind casts the root and looks up the two child views by
 * id. If either child is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

@SuppressWarnings("all")
public final class ActivityIpZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavBg;

  private ActivityIpZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View viewLine, @NonNull View viewNavBg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.viewLine = viewLine;
    this.viewNavBg = viewNavBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ip_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpZoneBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // view_line is checked before view_navBg. If both are missing, only view_line is reported,
    // because the first break leaves the block with id still set to it.
    missingId: {
      // The root doubles as clRoot, so it has no id lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_navBg;
      View viewNavBg = rootView.findViewById(id);
      if (viewNavBg == null) {
        break missingId;
      }

      return new ActivityIpZoneBinding((ConstraintLayout) rootView, clRoot, viewLine, viewNavBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
