/*
 * Binds the pull-to-refresh layout inflated from view_readingplan to typed references for its root
 * and fifteen descendant views, so callers avoid repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind, or a caller passes an existing tree straight to bind. bind
 * looks up each required id under the root and stops with an exception at the first one that is
 * absent. The root serves twice: as the value getRoot returns and as the ptframelayout field. A
 * finished binding holds only final references and never queries the tree again.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirorio.storyship.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A view binding class for the layout/view_readingplan.xml file.
 *
 * @see ViewReadingplanBinding#inflate
 *
 */
public final class ViewReadingplanBinding implements ViewBinding {
  /**
   * Same object as ptframelayout, because bind casts the view it was given to this type and stores
   * it in both places.
   */
  @NonNull
  private final PtrClassicFrameLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAwardDetails;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * view; no argument is ever null here.
   */
  private ViewReadingplanBinding(@NonNull PtrClassicFrameLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView imgComplete, @NonNull LinearLayout linearLayout,
      @NonNull PtrClassicFrameLayout ptframelayout, @NonNull RelativeLayout rlAward,
      @NonNull RelativeLayout rlData, @NonNull ScrollView scrollView,
      @NonNull TextView tvAwardDetails, @NonNull TextView tvAwardTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDetails, @NonNull TextView tvJoin, @NonNull TextView tvJoinNum,
      @NonNull TextView tvLastMonth, @NonNull TextView tvNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img01 = img01;
    this.imgComplete = imgComplete;
    this.linearLayout = linearLayout;
    this.ptframelayout = ptframelayout;
    this.rlAward = rlAward;
    this.rlData = rlData;
    this.scrollView = scrollView;
    this.tvAwardDetails = tvAwardDetails;
    this.tvAwardTitle = tvAwardTitle;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvJoin = tvJoin;
    this.tvJoinNum = tvJoinNum;
    this.tvLastMonth = tvLastMonth;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PtrClassicFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ViewReadingplanBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   */
  @NonNull
  public static ViewReadingplanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the layout params declared on the XML root
    // against a parent, and the new tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ViewReadingplanBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   * @param root An optional parent for the new instance.
   *
   * @param attachToRoot Whether to attach the inflated hierarchy to the parentor not.
   *
   */
  @NonNull
  public static ViewReadingplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with root but attachToRoot false lets the inflater build layout params from root
    // without adding the view. This call then returns the inflated view rather than the parent,
    // which is the view bind expects.
    View view = inflater.inflate(R.layout.view_readingplan, root, false);
    if (attachToRoot) {
      // Runs only when attachToRoot is true, and that case needs a non-null root because addView
      // is called on it.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view tree to a new instance of {@link ViewReadingplanBinding}.
   *
   * @param rootView The root view of the view tree to bind to.
   *
   */
  @NonNull
  public static ViewReadingplanBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.img01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = rootView.findViewById(id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup, so this step never breaks out of the block. If img01,
      // imgComplete or linearLayout is missing, the block exits before this cast, and the
      // missing-view error is reported instead of a class mismatch.
      PtrClassicFrameLayout ptframelayout = (PtrClassicFrameLayout) rootView;

      id = R.id.rl_award;
      RelativeLayout rlAward = rootView.findViewById(id);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_award_details;
      TextView tvAwardDetails = rootView.findViewById(id);
      if (tvAwardDetails == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      TextView tvAwardTitle = rootView.findViewById(id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = rootView.findViewById(id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above returned non-null views.
      return new ViewReadingplanBinding((PtrClassicFrameLayout) rootView, img01, imgComplete,
          linearLayout, ptframelayout, rlAward, rlData, scrollView, tvAwardDetails, tvAwardTitle,
          tvDate, tvDetails, tvJoin, tvJoinNum, tvLastMonth, tvNum, viewPager);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing tv_date
    // is reported by that name. Only the first missing view in lookup order appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
