/*
 * Gives typed access to the view_banner_content layout: a CycleViewPager, a MagicIndicator, a
 * nested RelativeLayout and two plain Views under a RelativeLayout root. Inflation and binding are
 * separate, so a root inflated elsewhere can also be bound. Either path goes through bind, which
 * checks the five IDs in turn and throws on the first one missing. The only state is the final
 * fields set once in the constructor.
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

public final class ViewBannerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CycleViewPager pagerBanner;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ViewBannerContentBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CycleViewPager pagerBanner,
      @NonNull RelativeLayout rlViewPager, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.pagerBanner = pagerBanner;
    this.rlViewPager = rlViewPager;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, so bind can cast it to
    // RelativeLayout. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      CycleViewPager pagerBanner = rootView.findViewById(R.id.pager_banner);
      if (pagerBanner == null) {
        break missingId;
      }

      // rlViewPager is found by ID like the others, so it is a separate RelativeLayout from the
      // root field. The exception is a root that itself carries rl_viewPager, because findViewById
      // also checks the view it is called on.
      id = R.id.rl_viewPager;
      RelativeLayout rlViewPager = rootView.findViewById(R.id.rl_viewPager);
      if (rlViewPager == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // viewBottom and viewTop are typed as plain View, so a view of any class with these IDs
      // satisfies the lookup; only absence triggers the exception.
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      return new ViewBannerContentBinding((RelativeLayout) rootView, magicIndicator, pagerBanner,
          rlViewPager, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
