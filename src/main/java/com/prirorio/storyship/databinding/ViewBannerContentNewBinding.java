/*
 * Gives typed access to the view_banner_content_new layout's root RelativeLayout, its
 * CycleViewPager, its MagicIndicator and a nested RelativeLayout. Callers use inflate to build the
 * view tree or bind to wrap an existing one. bind does all the lookups and returns only a fully
 * populated binding.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.imagecycle.CycleViewPager;
import com.prirorio.storyship.utils.welcomview.indicator.MagicIndicator;

public final class ViewBannerContentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CycleViewPager pagerBanner;

  @NonNull
  public final MagicIndicator pagerBannerNav;

  @NonNull
  public final RelativeLayout rlViewPager;

  private ViewBannerContentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CycleViewPager pagerBanner, @NonNull MagicIndicator pagerBannerNav,
      @NonNull RelativeLayout rlViewPager) {
    this.rootView = rootView;
    this.pagerBanner = pagerBanner;
    this.pagerBannerNav = pagerBannerNav;
    this.rlViewPager = rlViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater has no container to build the root's layout
    // parameters from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerContentNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three IDs are checked in the order pager_banner, pager_banner_nav, rl_viewPager, and id
    // is reassigned before each check so a break carries the missing one. For example, a layout
    // lacking only pager_banner_nav throws with pager_banner_nav in the message.
    missingId: {
      id = R.id.pager_banner;
      CycleViewPager pagerBanner = rootView.findViewById(R.id.pager_banner);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.pager_banner_nav;
      MagicIndicator pagerBannerNav = rootView.findViewById(R.id.pager_banner_nav);
      if (pagerBannerNav == null) {
        break missingId;
      }

      id = R.id.rl_viewPager;
      RelativeLayout rlViewPager = rootView.findViewById(R.id.rl_viewPager);
      if (rlViewPager == null) {
        break missingId;
      }

      // If the layout's top view is not a RelativeLayout, this cast throws ClassCastException
      // rather than the NullPointerException below.
      return new ViewBannerContentNewBinding((RelativeLayout) rootView, pagerBanner, pagerBannerNav,
          rlViewPager);
    }
    // Reached only by a break from the block above, since the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
