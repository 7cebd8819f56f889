/*
 * Collects typed references to the fifteen child views of the activity_ip_zone_group_2 layout,
 * which sit under a RelativeLayout root. Callers get an instance from either inflate overload,
 * which builds the tree and delegates to bind, or by calling bind on a tree they already have.
 * bind resolves each id in turn and stops at the first one that is absent, reporting its resource
 * name in a NullPointerException. As a result, an instance that is returned holds a non-null view
 * in every field. All fields are final and set only by the private constructor.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

@SuppressWarnings("all")
public final class ActivityIpZoneGroup2Binding implements ViewBinding {
  /**
   * Not looked up by id; bind only casts the view it is given, so a root of another type fails
   * with ClassCastException once every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two RecyclerView fields; this one and videoRecyclerView are bound from the distinct ids
   * mRecyclerView and video_recyclerView.
   */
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

  /**
   * Private, so an instance exists only after bind has found all fifteen children. The argument
   * order matches the field order.
   */
  private ActivityIpZoneGroup2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlBottomContent, @NonNull RelativeLayout rlColicationContent,
      @NonNull RelativeLayout rlGroupVideo, @NonNull TextView tvColicationTitle,
      @NonNull TextView tvLabelMore, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoMore, @NonNull TextView tvVideoTitle,
      @NonNull RecyclerView videoRecyclerView, @NonNull View viewIpBottom,
      @NonNull View viewVideoBottom, @NonNull DecoratorViewPager viewpager) {
    this.rootView = rootView;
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

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent. The root's layout parameters from the XML
   * are then not applied, because there is no parent to build them.
   */
  @NonNull
  public static ActivityIpZoneGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpZoneGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent still supplies layout parameters,
    // but inflate returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_ip_zone_group_2, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpZoneGroup2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // The order of lookups decides which id is reported. Example: with magic_indicator and tv_more
    // both absent, the break after magic_indicator runs first, and id still holds
    // R.id.magic_indicator when the error is built.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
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

      // This is the last check, so once it passes every one of the fifteen locals is non-null.
      id = R.id.viewpager;
      DecoratorViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityIpZoneGroup2Binding((RelativeLayout) rootView, mRecyclerView,
          magicIndicator, rlBottomContent, rlColicationContent, rlGroupVideo, tvColicationTitle,
          tvLabelMore, tvMore, tvTitle, tvVideoMore, tvVideoTitle, videoRecyclerView, viewIpBottom,
          viewVideoBottom, viewpager);
    }
    // id here is the lookup that just returned null, because each assignment comes directly before
    // its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
