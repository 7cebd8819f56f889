/*
 * Wraps the activity_readinglog layout, a RelativeLayout root holding a plain View and a support
 * ViewPager, and exposes both children as final fields. The inflate overloads load the layout and
 * delegate to bind. bind resolves the two IDs in order and builds the holder only when both are
 * present.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityReadinglogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  private ActivityReadinglogBinding(@NonNull RelativeLayout rootView, @NonNull View viewLine,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadinglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadinglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_readinglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadinglogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityReadinglogBinding((RelativeLayout) rootView, viewLine, viewpager);
    }
    // Reached only through a break, with id holding the first unresolved ID; getResourceName turns
    // it into text of the form package:id/viewLine for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
