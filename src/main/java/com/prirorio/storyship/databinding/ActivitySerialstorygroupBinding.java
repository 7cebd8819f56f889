/*
 * Binds the activity_serialstorygroup tree, which holds an AppBarLayout, a CoordinatorLayout, a
 * cover ImageView, a MagicIndicator and a DecoratorViewPager under a RelativeLayout root. The
 * inflate overloads build the tree and delegate to bind, which looks up the five children in a
 * fixed order. It builds the binding only when all five are found; otherwise the first missing ID
 * is reported in a NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.DecoratorViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySerialstorygroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as the app's DecoratorViewPager, so the layout must declare that class for this ID, not
   * a plain pager.
   */
  @NonNull
  public final DecoratorViewPager viewpager;

  private ActivitySerialstorygroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imgCover, @NonNull MagicIndicator magicIndicator,
      @NonNull DecoratorViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgCover = imgCover;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialstorygroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialstorygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root for bind to cast; attaching happens just below
    // only if requested.
    View root = inflater.inflate(R.layout.activity_serialstorygroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialstorygroupBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the error message.
    int id;
    // The order of lookups decides which ID is reported: if appbar and viewpager are both absent,
    // the message names appbar, because the block is left at the first null.
    missingId: {
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        id = R.id.coordinatorLayout;
        break missingId;
      }
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        id = R.id.img_cover;
        break missingId;
      }
      // The element with ID magic_indicator must be a MagicIndicator; findViewById assigns it
      // without a check, so a different view type throws ClassCastException.
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        id = R.id.magic_indicator;
        break missingId;
      }
      DecoratorViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new ActivitySerialstorygroupBinding((RelativeLayout) rootView, appbar,
          coordinatorLayout, imgCover, magicIndicator, viewpager);
    }
    // Each break sets id first, so this resolves the name of the failed lookup, for example ending
    // in id/img_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
