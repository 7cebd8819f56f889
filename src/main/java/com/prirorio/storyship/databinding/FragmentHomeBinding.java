/*
 * Binds fragment_home, whose RelativeLayout root holds an AppBarLayout, a CoordinatorLayout, a
 * PtrClassicFrameLayout, a MagicIndicator, a RecyclerView, a TextView and a DecoratorViewPager.
 * bind resolves these seven children by ID in a fixed order and stops at the first one missing.
 * The root itself is exposed twice, as rootView through getRoot and as the public fragmentHome
 * field. Callers reach bind either through an inflate overload or by passing a root they inflated
 * themselves.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.DecoratorViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Same object as rootView. bind casts the root into this field instead of looking it up, so this
   * field can never cause a missing-ID error.
   */
  @NonNull
  public final RelativeLayout fragmentHome;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabelMore;

  @NonNull
  public final DecoratorViewPager viewpager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout fragmentHome,
      @NonNull MagicIndicator magicIndicator, @NonNull PtrClassicFrameLayout ptframelayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLabelMore,
      @NonNull DecoratorViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentHome = fragmentHome;
    this.magicIndicator = magicIndicator;
    this.ptframelayout = ptframelayout;
    this.recyclerView = recyclerView;
    this.tvLabelMore = tvLabelMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs. A requested attach is done
    // afterwards with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The fragmentHome step does not touch id, but each later lookup assigns id first. So if
    // magic_indicator is missing, the exception names magic_indicator, not coordinatorLayout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root fills this slot without a findViewById call. If it is not a RelativeLayout, this
      // cast throws ClassCastException before the remaining five lookups run.
      RelativeLayout fragmentHome = (RelativeLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.ptframelayout;
      PtrClassicFrameLayout ptframelayout = rootView.findViewById(id);
      if (ptframelayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label_more;
      TextView tvLabelMore = rootView.findViewById(id);
      if (tvLabelMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The layout's viewpager entry must be a DecoratorViewPager or a subclass, or this
      // assignment throws ClassCastException.
      DecoratorViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as fragmentHome, so both
      // fields refer to the same RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbar, coordinatorLayout,
          fragmentHome, magicIndicator, ptframelayout, recyclerView, tvLabelMore, viewpager);
    }
    // Reached only after a break, with id still holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
