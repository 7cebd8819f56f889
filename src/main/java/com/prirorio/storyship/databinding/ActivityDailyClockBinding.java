/*
 * Gives typed access to the activity_daily_clock layout: its root RelativeLayout and four views
 * inside it. inflate builds the view tree and passes it to bind, or callers call bind on a tree
 * they already hold. bind resolves every child before it constructs the object, so an instance
 * exists only when all views were found.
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

public final class ActivityDailyClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivPadHeaderBg;

  /**
   * rootContent holds the same object as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final View viewNvaBg;

  @NonNull
  public final View viewPadBg;

  private ActivityDailyClockBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull ImageView ivPadHeaderBg, @NonNull RelativeLayout rootContent,
      @NonNull View viewNvaBg, @NonNull View viewPadBg) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivPadHeaderBg = ivPadHeaderBg;
    this.rootContent = rootContent;
    this.viewNvaBg = viewNvaBg;
    this.viewPadBg = viewPadBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so a non-null parent only supplies the root's layout
    // params. The attach happens below, so a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_daily_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyClockBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_pad_header_bg;
      ImageView ivPadHeaderBg = rootView.findViewById(id);
      if (ivPadHeaderBg == null) {
        break missingId;
      }

      // rootContent comes from casting the root, not from a lookup. A root of another class fails
      // here with ClassCastException, but only after the two earlier views were found.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.view_nva_bg;
      View viewNvaBg = rootView.findViewById(id);
      if (viewNvaBg == null) {
        break missingId;
      }

      id = R.id.view_pad_bg;
      View viewPadBg = rootView.findViewById(id);
      if (viewPadBg == null) {
        break missingId;
      }

      return new ActivityDailyClockBinding((RelativeLayout) rootView, bottomView, ivPadHeaderBg,
          rootContent, viewNvaBg, viewPadBg);
    }
    // getResourceName returns the ID in full package:type/name form. In this lookup order, a tree
    // missing both iv_pad_header_bg and view_pad_bg reports iv_pad_header_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
