/*
 * Binds the activity_helpmanager layout, whose root must be a RelativeLayout, to eight views found
 * by id inside it, among them a RecyclerView, a PtrClassicFrameLayout and an AutofitTextView. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each view in a
 * fixed order. Because all of them are required, it throws at the first missing one and names its
 * id; otherwise it returns a binding whose fields are all set.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.autofittextview.AutofitTextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityHelpmanagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView mineFeedback;

  /**
   * Declared as the project's AutofitTextView, so a plain TextView under mine_redPoint would fail
   * bind's cast with ClassCastException.
   */
  @NonNull
  public final AutofitTextView mineRedPoint;

  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendFeedback;

  /**
   * viewCenter and viewTopBg are typed as plain View, so their lookups only check presence, not
   * class.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewTopBg;

  private ActivityHelpmanagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView mineFeedback,
      @NonNull AutofitTextView mineRedPoint, @NonNull PtrClassicFrameLayout ptframelayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendFeedback, @NonNull View viewCenter,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mineFeedback = mineFeedback;
    this.mineRedPoint = mineRedPoint;
    this.ptframelayout = ptframelayout;
    this.recyclerView = recyclerView;
    this.sendFeedback = sendFeedback;
    this.viewCenter = viewCenter;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching, if asked, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_helpmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpmanagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id is updated before each lookup so the error after the block names the view that broke out.
    // For example, a missing recycler view leaves id at R.id.recyclerView and skips the three
    // lookups after it.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      TextView mineFeedback = rootView.findViewById(id);
      if (mineFeedback == null) {
        break missingId;
      }

      id = R.id.mine_redPoint;
      AutofitTextView mineRedPoint = rootView.findViewById(id);
      if (mineRedPoint == null) {
        break missingId;
      }

      id = R.id.ptframelayout;
      PtrClassicFrameLayout ptframelayout = rootView.findViewById(id);
      if (ptframelayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      TextView sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another class still searches
      // every id first and then fails with ClassCastException.
      return new ActivityHelpmanagerBinding((RelativeLayout) rootView, bottomLayout, mineFeedback,
          mineRedPoint, ptframelayout, recyclerView, sendFeedback, viewCenter, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
