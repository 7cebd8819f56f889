/*
 * Binds the activity_ip_zone_group_layout tree, under a RelativeLayout root, to seventeen typed
 * child references, among them a PtrClassicFrameLayout, a ScrollableLayout, a TabLayout and a
 * DecoratorViewPager. inflate builds the tree detached, adds it to the given parent if asked, and
 * hands it to bind; bind can also be called directly on an existing tree. Each child is found by
 * id in a fixed order. The first absent child ends binding with a NullPointerException carrying
 * that id's resource name, so no returned instance has a null field.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.DecoratorViewPager;
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

@SuppressWarnings("all")
public final class ActivityIpZoneGroupLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast without any lookup. getRoot returns it, and it is not one of the
   * seventeen children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so if it is missing its id is the one reported, even when later views are
   * missing too.
   */
  @NonNull
  public final PtrClassicFrameLayout mPtframelayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBottomContent;

  @NonNull
  public final RelativeLayout rlColicationContent;

  @NonNull
  public final RelativeLayout rlGroupVideo;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvColicationTitle;

  @NonNull
  public final TextView tvLabelMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoMore;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final View viewIpBottom;

  @NonNull
  public final View viewVideoBottom;

  @NonNull
  public final DecoratorViewPager viewpager;

  /**
   * Called only from bind, after all seventeen lookups returned non-null views. The argument order
   * matches the field order.
   */
  private ActivityIpZoneGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PtrClassicFrameLayout mPtframelayout, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlBottomContent, @NonNull RelativeLayout rlColicationContent,
      @NonNull RelativeLayout rlGroupVideo, @NonNull ScrollableLayout scrollableLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvColicationTitle,
      @NonNull TextView tvLabelMore, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoMore, @NonNull TextView tvVideoTitle,
      @NonNull RecyclerView videoRecyclerView, @NonNull View viewIpBottom,
      @NonNull View viewVideoBottom, @NonNull DecoratorViewPager viewpager) {
    this.rootView = rootView;
    this.mPtframelayout = mPtframelayout;
    this.mRecyclerView = mRecyclerView;
    this.rlBottomContent = rlBottomContent;
    this.rlColicationContent = rlColicationContent;
    this.rlGroupVideo = rlGroupVideo;
    this.scrollableLayout = scrollableLayout;
    this.tabLayout = tabLayout;
    this.tvColicationTitle = tvColicationTitle;
    this.tvLabelMore = tvLabelMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvVideoMore = tvVideoMore;
    this.tvVideoTitle = tvVideoTitle;
    this.videoRecyclerView = videoRecyclerView;
    this.viewIpBottom = viewIpBottom;
    this.viewVideoBottom = viewVideoBottom;
    this.viewpager = viewpager;
  }

  /**
   * Returns the exact view bind received, so its type is fixed by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's XML layout parameters are not
   * applied.
   */
  @NonNull
  public static ActivityIpZoneGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpZoneGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root that bind expects, not the parent,
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_ip_zone_group_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpZoneGroupLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Example: in a tree that has mPtframelayout, mRecyclerView and rl_bottomContent but lacks
    // rl_colicationContent, the fourth check breaks with id set to R.id.rl_colicationContent. The
    // message names that resource, and the later ids are never checked.
    missingId: {
      // findViewById searches the root and its descendants and returns the first match, so if two
      // views share an id only one of them is bound.
      id = R.id.mPtframelayout;
      PtrClassicFrameLayout mPtframelayout = rootView.findViewById(id);
      if (mPtframelayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottomContent;
      RelativeLayout rlBottomContent = rootView.findViewById(id);
      if (rlBottomContent == null) {
        break missingId;
      }

      id = R.id.rl_colicationContent;
      RelativeLayout rlColicationContent = rootView.findViewById(id);
      if (rlColicationContent == null) {
        break missingId;
      }

      id = R.id.rl_groupVideo;
      RelativeLayout rlGroupVideo = rootView.findViewById(id);
      if (rlGroupVideo == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_colicationTitle;
      TextView tvColicationTitle = rootView.findViewById(id);
      if (tvColicationTitle == null) {
        break missingId;
      }

      id = R.id.tv_labelMore;
      TextView tvLabelMore = rootView.findViewById(id);
      if (tvLabelMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView tvVideoMore = rootView.findViewById(id);
      if (tvVideoMore == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_recyclerView;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_ip_bottom;
      View viewIpBottom = rootView.findViewById(id);
      if (viewIpBottom == null) {
        break missingId;
      }

      id = R.id.view_video_bottom;
      View viewVideoBottom = rootView.findViewById(id);
      if (viewVideoBottom == null) {
        break missingId;
      }

      // This is the final check; falling through it means every local is non-null.
      id = R.id.viewpager;
      DecoratorViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityIpZoneGroupLayoutBinding((RelativeLayout) rootView, mPtframelayout,
          mRecyclerView, rlBottomContent, rlColicationContent, rlGroupVideo, scrollableLayout,
          tabLayout, tvColicationTitle, tvLabelMore, tvMore, tvTitle, tvVideoMore, tvVideoTitle,
          videoRecyclerView, viewIpBottom, viewVideoBottom, viewpager);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
