/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes seventeen of its descendant
 * views as final fields, so callers reach them without their own findViewById calls. Either
 * inflate overload loads R.layout.activity_ip_zone_group_new and hands the root to bind. bind
 * looks up every id in a fixed order and passes the results to the private constructor. An
 * instance therefore exists only when every listed view was found; the first absent id stops the
 * search and raises a NullPointerException naming that resource. The object holds view references
 * and no other state.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIpZoneGroupNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as RelativeLayout rather than View so getRoot can return
   * the concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBottomContent;

  @NonNull
  public final RelativeLayout rlColicationContent;

  @NonNull
  public final RelativeLayout rlGroupVideo;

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

  private ActivityIpZoneGroupNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlBottomContent, @NonNull RelativeLayout rlColicationContent,
      @NonNull RelativeLayout rlGroupVideo, @NonNull TextView tvColicationTitle,
      @NonNull TextView tvLabelMore, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoMore, @NonNull TextView tvVideoTitle,
      @NonNull RecyclerView videoRecyclerView, @NonNull View viewIpBottom,
      @NonNull View viewVideoBottom, @NonNull DecoratorViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.mRecyclerView = mRecyclerView;
    this.magicIndicator = magicIndicator;
    this.rlBottomContent = rlBottomContent;
    this.rlColicationContent = rlColicationContent;
    this.rlGroupVideo = rlGroupVideo;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so every public field is a descendant of this
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityIpZoneGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpZoneGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding it yet. Attachment is done in the next step, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ip_zone_group_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id, so the layout resource and this
    // class must list the same views.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id and builds the binding only when
   * all seventeen are found.
   */
  @NonNull
  public static ActivityIpZoneGroupNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block gives every failed lookup one exit: a break skips the constructor call
    // and falls through to the throw, with id naming the view that failed. Order matters because
    // only the first missing id is reported; if both appbar and viewpager were absent, the message
    // names appbar and the later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_bottom_content;
      RelativeLayout rlBottomContent = rootView.findViewById(R.id.rl_bottom_content);
      if (rlBottomContent == null) {
        break missingId;
      }

      id = R.id.rl_colication_content;
      RelativeLayout rlColicationContent = rootView.findViewById(R.id.rl_colication_content);
      if (rlColicationContent == null) {
        break missingId;
      }

      id = R.id.rl_group_video;
      RelativeLayout rlGroupVideo = rootView.findViewById(R.id.rl_group_video);
      if (rlGroupVideo == null) {
        break missingId;
      }

      id = R.id.tv_colication_title;
      TextView tvColicationTitle = rootView.findViewById(R.id.tv_colication_title);
      if (tvColicationTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_more;
      TextView tvLabelMore = rootView.findViewById(R.id.tv_label_more);
      if (tvLabelMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView tvVideoMore = rootView.findViewById(R.id.tv_video_more);
      if (tvVideoMore == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_recyclerView;
      RecyclerView videoRecyclerView = rootView.findViewById(R.id.video_recyclerView);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_ip_bottom;
      View viewIpBottom = rootView.findViewById(R.id.view_ip_bottom);
      if (viewIpBottom == null) {
        break missingId;
      }

      id = R.id.view_video_bottom;
      View viewVideoBottom = rootView.findViewById(R.id.view_video_bottom);
      if (viewVideoBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DecoratorViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityIpZoneGroupNewBinding((RelativeLayout) rootView, appbar,
          coordinatorLayout, mRecyclerView, magicIndicator, rlBottomContent, rlColicationContent,
          rlGroupVideo, tvColicationTitle, tvLabelMore, tvMore, tvTitle, tvVideoMore, tvVideoTitle,
          videoRecyclerView, viewIpBottom, viewVideoBottom, viewpager);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
