/*
 * Binds the item_study_target layout. It wraps a ConstraintLayout root, a Polygonsview and a
 * bottom View, and clRoot refers to the root itself. inflate creates the tree and defers to bind.
 * bind checks the two child IDs and constructs the holder, or throws with the name of the first
 * absent ID.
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
import com.prirorio.storyship.wrapviews.Polygonsview;

public final class ItemStudyTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Polygonsview fivePv;

  @NonNull
  public final View viewBottom;

  private ItemStudyTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Polygonsview fivePv, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fivePv = fivePv;
    // clRoot and rootView are set to the same object by bind.
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root. parent is then attached by hand
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_study_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTargetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // clRoot is the root itself, not a child found by ID, so there is no missing-ID check for
      // it. A non-ConstraintLayout root throws ClassCastException here, before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.five_pv;
      Polygonsview fivePv = rootView.findViewById(id);
      if (fivePv == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The second cast repeats the one above and cannot fail once that one has passed.
      return new ItemStudyTargetBinding((ConstraintLayout) rootView, clRoot, fivePv, viewBottom);
    }
    // Only five_pv or view_bottom can reach this point, and id names whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
