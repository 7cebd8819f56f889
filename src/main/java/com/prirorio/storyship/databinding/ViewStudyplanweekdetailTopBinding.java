/*
 * Binds an inflated R.layout.view_studyplanweekdetail_top tree and holds fifteen child views as
 * final fields: two radio buttons, eleven images, a progress text and a plain View. Both inflate
 * overloads route through bind, which searches the root's subtree once per id in declaration order
 * and only then calls the private constructor. Because the views are looked up once here, callers
 * can reuse the fields instead of walking the tree again. If any id is absent, bind throws before
 * an instance exists, so a caller never holds a half-filled binding. The root is cast to
 * RelativeLayout, so the layout's top element must be one.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ViewStudyplanweekdetailTopBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot; all the public fields lie within its subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final ImageView studyplanweekCloud;

  @NonNull
  public final ImageView studyplanweekP1;

  @NonNull
  public final ImageView studyplanweekP2;

  @NonNull
  public final ImageView studyplanweekP3;

  @NonNull
  public final ImageView studyplanweekP4;

  @NonNull
  public final ImageView studyplanweekP5;

  @NonNull
  public final ImageView studyplanweekP6;

  @NonNull
  public final ImageView studyplanweekP7;

  @NonNull
  public final ImageView studyplanweekP8;

  @NonNull
  public final ImageView studyplanweekP9;

  @NonNull
  public final ImageView studyplanweekWulala1;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; nothing narrower is
   * checked.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private; the only caller is bind, which supplies the arguments in field order. Swapping two
   * same-typed arguments here would silently cross the fields.
   */
  private ViewStudyplanweekdetailTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull ImageView studyplanweekCloud, @NonNull ImageView studyplanweekP1,
      @NonNull ImageView studyplanweekP2, @NonNull ImageView studyplanweekP3,
      @NonNull ImageView studyplanweekP4, @NonNull ImageView studyplanweekP5,
      @NonNull ImageView studyplanweekP6, @NonNull ImageView studyplanweekP7,
      @NonNull ImageView studyplanweekP8, @NonNull ImageView studyplanweekP9,
      @NonNull ImageView studyplanweekWulala1, @NonNull TextView tvProgress,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.studyplanweekCloud = studyplanweekCloud;
    this.studyplanweekP1 = studyplanweekP1;
    this.studyplanweekP2 = studyplanweekP2;
    this.studyplanweekP3 = studyplanweekP3;
    this.studyplanweekP4 = studyplanweekP4;
    this.studyplanweekP5 = studyplanweekP5;
    this.studyplanweekP6 = studyplanweekP6;
    this.studyplanweekP7 = studyplanweekP7;
    this.studyplanweekP8 = studyplanweekP8;
    this.studyplanweekP9 = studyplanweekP9;
    this.studyplanweekWulala1 = studyplanweekWulala1;
    this.tvProgress = tvProgress;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyplanweekdetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyplanweekdetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false keeps the call
    // returning the new root. The separate addView then attaches it. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_studyplanweekdetail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyplanweekdetailTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id already set
    // to the view being sought, which skips the remaining searches and the constructor.
    missingId: {
      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(R.id.radioButton1);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(R.id.radioButton2);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_cloud;
      ImageView studyplanweekCloud = rootView.findViewById(R.id.studyplanweek_cloud);
      if (studyplanweekCloud == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p1;
      ImageView studyplanweekP1 = rootView.findViewById(R.id.studyplanweek_p1);
      if (studyplanweekP1 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p2;
      ImageView studyplanweekP2 = rootView.findViewById(R.id.studyplanweek_p2);
      if (studyplanweekP2 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p3;
      ImageView studyplanweekP3 = rootView.findViewById(R.id.studyplanweek_p3);
      if (studyplanweekP3 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p4;
      ImageView studyplanweekP4 = rootView.findViewById(R.id.studyplanweek_p4);
      if (studyplanweekP4 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p5;
      ImageView studyplanweekP5 = rootView.findViewById(R.id.studyplanweek_p5);
      if (studyplanweekP5 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p6;
      ImageView studyplanweekP6 = rootView.findViewById(R.id.studyplanweek_p6);
      if (studyplanweekP6 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p7;
      ImageView studyplanweekP7 = rootView.findViewById(R.id.studyplanweek_p7);
      if (studyplanweekP7 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p8;
      ImageView studyplanweekP8 = rootView.findViewById(R.id.studyplanweek_p8);
      if (studyplanweekP8 == null) {
        break missingId;
      }

      id = R.id.studyplanweek_p9;
      ImageView studyplanweekP9 = rootView.findViewById(R.id.studyplanweek_p9);
      if (studyplanweekP9 == null) {
        break missingId;
      }

      // If, say, the twelve lookups above succeed and this one returns null, id stays
      // R.id.studyplanweek_wulala1 and only that name reaches the exception.
      id = R.id.studyplanweek_wulala1;
      ImageView studyplanweekWulala1 = rootView.findViewById(R.id.studyplanweek_wulala1);
      if (studyplanweekWulala1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new ViewStudyplanweekdetailTopBinding((RelativeLayout) rootView, radioButton1,
          radioButton2, studyplanweekCloud, studyplanweekP1, studyplanweekP2, studyplanweekP3,
          studyplanweekP4, studyplanweekP5, studyplanweekP6, studyplanweekP7, studyplanweekP8,
          studyplanweekP9, studyplanweekWulala1, tvProgress, viewBottom);
    }
    // Reached only through a break. getResourceName expands the stored id to its
    // package:type/entry name, so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
