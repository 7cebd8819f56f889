/*
 * Binds the activity_record layout, whose root is a DrawerLayout containing a content frame, two
 * RelativeLayouts, a CustomerRecyclerView, a TextView and a plain View. The inflate overloads load
 * the layout and pass the root to bind. bind resolves the six children in order and builds the
 * holder only if all of them exist. The root appears twice: as rootView, returned by getRoot, and
 * as the public drawerLayout field.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.CustomerRecyclerView;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind fills both from the single root view, so the drawer is never
   * looked up by ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout mainRightDrawerLayout;

  @NonNull
  public final CustomerRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewDrawerbottom;

  private ActivityRecordBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout mainRightDrawerLayout,
      @NonNull CustomerRecyclerView recyclerView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTips, @NonNull View viewDrawerbottom) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.mainRightDrawerLayout = mainRightDrawerLayout;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.tvTips = tvTips;
    this.viewDrawerbottom = viewDrawerbottom;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a DrawerLayout; the cast runs before any lookup, so a wrong root type
   * fails with ClassCastException even when every child is present.
   */
  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // The root view itself is the drawer layout
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    int id;
    // Lookups stop at the first null; for example, if fl_content and main_right_drawer_layout
    // resolve but recyclerView does not, control jumps past the return with id set to
    // R.id.recyclerView, and the exception names that ID.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.main_right_drawer_layout;
      RelativeLayout mainRightDrawerLayout = rootView.findViewById(id);
      if (mainRightDrawerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_drawerbottom;
      View viewDrawerbottom = rootView.findViewById(id);
      if (viewDrawerbottom == null) {
        break missingId;
      }

      return new ActivityRecordBinding((DrawerLayout) rootView, drawerLayout, flContent,
          mainRightDrawerLayout, recyclerView, rlContent, tvTips, viewDrawerbottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
