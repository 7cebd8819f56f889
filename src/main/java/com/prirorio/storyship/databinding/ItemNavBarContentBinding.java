/*
 * Binds the item_nav_bar_content tree, exposing two plain Views and a NoScrollViewPager from the
 * app's wrapviews package beneath a RelativeLayout root. The inflate overloads build the tree and
 * pass it to bind. bind checks view_dot, view_no_click_cover and viewpager in that order and
 * throws on the first one that is absent.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.NoScrollViewPager;

public final class ItemNavBarContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewNoClickCover;

  /**
   * findViewById's result is assigned to this type with an implicit cast, so the view under
   * viewpager must really be a NoScrollViewPager or binding fails with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  private ItemNavBarContentBinding(@NonNull RelativeLayout rootView, @NonNull View viewDot,
      @NonNull View viewNoClickCover, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.viewDot = viewDot;
    this.viewNoClickCover = viewNoClickCover;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: layout_* attributes on the root are ignored, and the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nav_bar_content, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavBarContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_no_click_cover;
      View viewNoClickCover = rootView.findViewById(id);
      if (viewNoClickCover == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type.
      return new ItemNavBarContentBinding((RelativeLayout) rootView, viewDot, viewNoClickCover,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
