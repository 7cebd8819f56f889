/*
 * Binds the views of the item_main_content_layout layout, whose root is a RelativeLayout, to typed
 * final fields. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up seven child ids in a fixed order and builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. The object keeps no state beyond
 * these view references, so a caller holds it next to the inflated views and reads the fields
 * directly.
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
import com.prirorio.storyship.utils.bottomnavigation.BottomNavigationView;
import com.prirorio.storyship.wrapviews.NoScrollViewPager;

public final class ItemMainContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomMask;

  @NonNull
  public final ImageView ivNavBg;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewNavBg;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View viewTipCover;

  private ItemMainContentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomMask,
      @NonNull ImageView ivNavBg, @NonNull BottomNavigationView navigationView,
      @NonNull RelativeLayout rlMainContent, @NonNull View viewBottom, @NonNull View viewNavBg,
      @NonNull NoScrollViewPager viewPager, @NonNull View viewTipCover) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.ivNavBg = ivNavBg;
    this.navigationView = navigationView;
    this.rlMainContent = rlMainContent;
    this.viewBottom = viewBottom;
    this.viewNavBg = viewNavBg;
    this.viewPager = viewPager;
    this.viewTipCover = viewTipCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // stops the inflater from attaching it; the addView below attaches it instead. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_main_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // at the first view that was not found. The order is bottomMask, iv_nav_bg, navigation_view,
    // view_bottom, view_nav_bg, viewPager, view_tip_cover.
    missingId: {
      id = R.id.bottomMask;
      View bottomMask = rootView.findViewById(id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.iv_nav_bg;
      ImageView ivNavBg = (ImageView) rootView.findViewById(id);
      if (ivNavBg == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      BottomNavigationView navigationView = (BottomNavigationView) rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout rlMainContent = (RelativeLayout) rootView;

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_nav_bg;
      View viewNavBg = rootView.findViewById(id);
      if (viewNavBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tip_cover;
      View viewTipCover = rootView.findViewById(id);
      if (viewTipCover == null) {
        break missingId;
      }

      return new ItemMainContentLayoutBinding((RelativeLayout) rootView, bottomMask, ivNavBg,
          navigationView, rlMainContent, viewBottom, viewNavBg, viewPager, viewTipCover);
    }
    // Gives, for example, "Missing required view with ID: com.prirorio.storyship:id/view_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
