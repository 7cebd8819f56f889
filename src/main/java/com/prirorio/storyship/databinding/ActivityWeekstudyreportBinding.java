/*
 * Binds the activity_weekstudyreport layout: the root RelativeLayout, also exposed as clRoot, plus
 * image, progress, list, scroll and text views looked up by ID. inflate loads the layout and
 * passes the root to bind. bind casts the root first, then checks each ID in a fixed order and
 * builds the binding only when all are found. A missing ID ends the checks at once and throws an
 * exception naming that ID; the private constructor just stores the references.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityWeekstudyreportBinding implements ViewBinding {
  /**
   * Same object as the public clRoot field; both come from the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself here rather than searching the tree for it.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgMore01;

  @NonNull
  public final ImageView imgMore02;

  @NonNull
  public final ImageView imgMore03;

  @NonNull
  public final ImageView imgMore04;

  @NonNull
  public final ImageView imgPlanRecord;

  @NonNull
  public final ImageView imgReportBg;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as the support-library RecyclerView, so the view under recycler_view must be that
   * class, or the cast on assignment in bind fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under its own ID, recycler_view2, and checked separately from recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType02;

  @NonNull
  public final TextView tvType03;

  @NonNull
  public final TextView tvTypeDeep;

  @NonNull
  public final TextView tvTypeDeep01;

  @NonNull
  public final TextView tvTypeRead;

  @NonNull
  public final TextView tvTypeRead01;

  @NonNull
  public final TextView tvTypeRead02;

  @NonNull
  public final TextView tvTypeUp;

  @NonNull
  public final View view;

  /**
   * Private and non-validating; bind calls it only after every lookup has returned non-null.
   */
  private ActivityWeekstudyreportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull ImageView imgCover, @NonNull ImageView imgMore01,
      @NonNull ImageView imgMore02, @NonNull ImageView imgMore03, @NonNull ImageView imgMore04,
      @NonNull ImageView imgPlanRecord, @NonNull ImageView imgReportBg,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout relativeLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvNodata, @NonNull TextView tvNum,
      @NonNull TextView tvType, @NonNull TextView tvType02, @NonNull TextView tvType03,
      @NonNull TextView tvTypeDeep, @NonNull TextView tvTypeDeep01, @NonNull TextView tvTypeRead,
      @NonNull TextView tvTypeRead01, @NonNull TextView tvTypeRead02, @NonNull TextView tvTypeUp,
      @NonNull View view) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgCover = imgCover;
    this.imgMore01 = imgMore01;
    this.imgMore02 = imgMore02;
    this.imgMore03 = imgMore03;
    this.imgMore04 = imgMore04;
    this.imgPlanRecord = imgPlanRecord;
    this.imgReportBg = imgReportBg;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.tvNodata = tvNodata;
    this.tvNum = tvNum;
    this.tvType = tvType;
    this.tvType02 = tvType02;
    this.tvType03 = tvType03;
    this.tvTypeDeep = tvTypeDeep;
    this.tvTypeDeep01 = tvTypeDeep01;
    this.tvTypeRead = tvTypeRead;
    this.tvTypeRead01 = tvTypeRead01;
    this.tvTypeRead02 = tvTypeRead02;
    this.tvTypeUp = tvTypeUp;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekstudyreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is inflated detached and without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekstudyreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even though attach is false here. attachToParent true
    // requires a non-null parent, since addView is then called on it without a check.
    View root = inflater.inflate(R.layout.activity_weekstudyreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root right away makes a layout lacking any required ID fail at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityWeekstudyreportBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the ID that was not found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException immediately, whichever IDs are present.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      // From here each step sets id, searches the root and its descendants, and breaks out on
      // null. For example, if only tv_type02 is absent, the lookups through tv_type succeed, id is
      // left as R.id.tv_type02, and the error names it; tv_type03 and later IDs are not checked.
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_more_01;
      ImageView imgMore01 = rootView.findViewById(id);
      if (imgMore01 == null) {
        break missingId;
      }

      id = R.id.img_more_02;
      ImageView imgMore02 = rootView.findViewById(id);
      if (imgMore02 == null) {
        break missingId;
      }

      id = R.id.img_more_03;
      ImageView imgMore03 = rootView.findViewById(id);
      if (imgMore03 == null) {
        break missingId;
      }

      id = R.id.img_more_04;
      ImageView imgMore04 = rootView.findViewById(id);
      if (imgMore04 == null) {
        break missingId;
      }

      id = R.id.img_plan_record;
      ImageView imgPlanRecord = rootView.findViewById(id);
      if (imgPlanRecord == null) {
        break missingId;
      }

      id = R.id.img_report_bg;
      ImageView imgReportBg = rootView.findViewById(id);
      if (imgReportBg == null) {
        break missingId;
      }

      id = R.id.progress;
      // Cast to ProgressBar on assignment, so a different view type under this ID throws
      // ClassCastException rather than the missing-view error.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type02;
      TextView tvType02 = rootView.findViewById(id);
      if (tvType02 == null) {
        break missingId;
      }

      id = R.id.tv_type03;
      TextView tvType03 = rootView.findViewById(id);
      if (tvType03 == null) {
        break missingId;
      }

      id = R.id.tv_type_deep;
      TextView tvTypeDeep = rootView.findViewById(id);
      if (tvTypeDeep == null) {
        break missingId;
      }

      id = R.id.tv_type_deep01;
      TextView tvTypeDeep01 = rootView.findViewById(id);
      if (tvTypeDeep01 == null) {
        break missingId;
      }

      id = R.id.tv_type_read;
      TextView tvTypeRead = rootView.findViewById(id);
      if (tvTypeRead == null) {
        break missingId;
      }

      id = R.id.tv_type_read01;
      TextView tvTypeRead01 = rootView.findViewById(id);
      if (tvTypeRead01 == null) {
        break missingId;
      }

      id = R.id.tv_type_read02;
      TextView tvTypeRead02 = rootView.findViewById(id);
      if (tvTypeRead02 == null) {
        break missingId;
      }

      id = R.id.tv_type_up;
      TextView tvTypeUp = rootView.findViewById(id);
      if (tvTypeUp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Casting rootView again cannot fail here, because
      // the same cast was already done at the start.
      return new ActivityWeekstudyreportBinding((RelativeLayout) rootView, clRoot, imgCover,
          imgMore01, imgMore02, imgMore03, imgMore04, imgPlanRecord, imgReportBg, progress,
          recyclerView, recyclerView2, relativeLayout, scrollView, tvNodata, tvNum, tvType, tvType02,
          tvType03, tvTypeDeep, tvTypeDeep01, tvTypeRead, tvTypeRead01, tvTypeRead02, tvTypeUp,
          view);
    }
    // getResourceName converts the ID left in id into its package:type/entry name, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as a NullPointerException, thrown to whoever
    // called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
