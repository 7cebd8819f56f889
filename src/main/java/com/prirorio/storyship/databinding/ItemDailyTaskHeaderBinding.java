/*
 * Binds the daily task header, a RelativeLayout root holding a back image, two ConstraintLayout
 * containers, seven day images, six line images, seven numbered texts and four further texts. The
 * inflate overloads produce the layout and pass it to bind. bind performs twenty-seven lookups in
 * a fixed order and either returns a binding with every field set or throws for the first missing
 * id. Because the checks follow the field declaration order, the id named in the error is the
 * earliest absent one in that order, not necessarily the only one.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemDailyTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view with this id to ImageView, so a view of another class there fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cllTodayStar;

  /**
   * constraintLayoutDays and cllTodayStar are both cast to ConstraintLayout, so the ids must point
   * to that class in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDays;

  /**
   * day1 to day7 are separate fields with no array, so code that walks the days must name each
   * one. Adding an eighth day needs a new field, a constructor parameter and a lookup.
   */
  @NonNull
  public final ImageView day1;

  @NonNull
  public final ImageView day2;

  @NonNull
  public final ImageView day3;

  @NonNull
  public final ImageView day4;

  @NonNull
  public final ImageView day5;

  @NonNull
  public final ImageView day6;

  @NonNull
  public final ImageView day7;

  /**
   * line1 to line6 number six, one fewer than the day images, and bind checks them after all seven
   * days.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final ImageView line5;

  @NonNull
  public final ImageView line6;

  /**
   * tv01 to tv07 match the day images in count, seven each.
   */
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTodayStar;

  /**
   * The constructor takes all twenty-seven views plus the root in declaration order. Many
   * parameters share a type, so swapping two arguments still compiles, and the call in bind must
   * keep the same order.
   */
  private ItemDailyTaskHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout cllTodayStar, @NonNull ConstraintLayout constraintLayoutDays,
      @NonNull ImageView day1, @NonNull ImageView day2, @NonNull ImageView day3,
      @NonNull ImageView day4, @NonNull ImageView day5, @NonNull ImageView day6,
      @NonNull ImageView day7, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull ImageView line3, @NonNull ImageView line4, @NonNull ImageView line5,
      @NonNull ImageView line6, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull TextView tv06, @NonNull TextView tv07, @NonNull TextView tvSign,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTodayStar) {
    // The assignments only store references, and the binding holds no other state, so the fields
    // stay usable for as long as the inflated hierarchy is kept.
    this.rootView = rootView;
    this.back = back;
    this.cllTodayStar = cllTodayStar;
    this.constraintLayoutDays = constraintLayoutDays;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTodayStar = tvTodayStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. A true attachToParent calls addView on it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_daily_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The back image is checked first, so a root missing every child reports back.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cll_today_star;
      ConstraintLayout cllTodayStar = (ConstraintLayout) rootView.findViewById(id);
      if (cllTodayStar == null) {
        break missingId;
      }

      id = R.id.constraintLayout_days;
      ConstraintLayout constraintLayoutDays = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutDays == null) {
        break missingId;
      }

      id = R.id.day1;
      ImageView day1 = (ImageView) rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      ImageView day2 = (ImageView) rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      ImageView day3 = (ImageView) rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      ImageView day4 = (ImageView) rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      ImageView day5 = (ImageView) rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      ImageView day6 = (ImageView) rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      ImageView day7 = (ImageView) rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = (ImageView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = (ImageView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = (ImageView) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      ImageView line4 = (ImageView) rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      ImageView line5 = (ImageView) rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      ImageView line6 = (ImageView) rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      // The numbered texts are checked after the line images, so if line6 and tv01 are both
      // missing, the error names line6.
      id = R.id.tv01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = (TextView) rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = (TextView) rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = (TextView) rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv05;
      TextView tv05 = (TextView) rootView.findViewById(id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv06;
      TextView tv06 = (TextView) rootView.findViewById(id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv07;
      TextView tv07 = (TextView) rootView.findViewById(id);
      if (tv07 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // tvTodayStar is the last lookup, so reaching the return below means all twenty-seven
      // children were found.
      id = R.id.tv_today_star;
      TextView tvTodayStar = (TextView) rootView.findViewById(id);
      if (tvTodayStar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after every lookup, so a wrong root type
      // surfaces as ClassCastException instead of the missing-view error.
      return new ItemDailyTaskHeaderBinding((RelativeLayout) rootView, back, cllTodayStar,
          constraintLayoutDays, day1, day2, day3, day4, day5, day6, day7, line1, line2, line3, line4,
          line5, line6, tv01, tv02, tv03, tv04, tv05, tv06, tv07, tvSign, tvTime, tvTip,
          tvTodayStar);
    }
    // With id left at, say, R.id.tv05, getResourceName yields a name ending in id/tv05, and the
    // message reads "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
