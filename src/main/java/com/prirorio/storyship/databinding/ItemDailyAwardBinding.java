/*
 * Binds the daily award item, whose RelativeLayout root holds a content frame, three texts and a
 * spacer view. The inflate overloads build the layout and delegate to bind. bind checks the five
 * children in a fixed order and stops at the first missing one, so the error reports only that id
 * even when later ones are also absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemDailyAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvGetStar;

  @NonNull
  public final TextView tvStartCount;

  /**
   * viewSpace is typed as a plain View, so bind takes it from findViewById without a cast and
   * accepts a view of any class with that id.
   */
  @NonNull
  public final View viewSpace;

  private ItemDailyAwardBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvDayCount, @NonNull TextView tvGetStar, @NonNull TextView tvStartCount,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvDayCount = tvDayCount;
    this.tvGetStar = tvGetStar;
    this.tvStartCount = tvStartCount;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = (TextView) rootView.findViewById(id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_get_star;
      TextView tvGetStar = (TextView) rootView.findViewById(id);
      if (tvGetStar == null) {
        break missingId;
      }

      id = R.id.tv_start_count;
      TextView tvStartCount = (TextView) rootView.findViewById(id);
      if (tvStartCount == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view error.
      return new ItemDailyAwardBinding((RelativeLayout) rootView, flContent, tvDayCount, tvGetStar,
          tvStartCount, viewSpace);
    }
    // getResourceName turns the stored id into a full name such as package:id/tv_get_star. A
    // missing tv_get_star therefore produces "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
