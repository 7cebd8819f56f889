/*
 * Binds the fragment_study_plan layout to typed final fields, so callers can reach each child view
 * without looking it up again. Both inflate methods build the view tree and end in bind, or a
 * caller can pass an already inflated root straight to bind. bind looks up the child views by ID
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The private constructor is called only after every lookup has succeeded, so no field
 * of a returned binding is null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.DashboardView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentStudyPlanBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores this same object in clRoot as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNavContent;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it always refers to the
   * same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final ImageView imgPlanAscension;

  @NonNull
  public final ImageView ivJoinBg;

  @NonNull
  public final ImageView ivNewPlan;

  @NonNull
  public final ImageView ivNewPlanTemp;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecord1;

  @NonNull
  public final ImageView ivRecordTemp;

  @NonNull
  public final ImageView ivRootBg;

  @NonNull
  public final View planBg;

  @NonNull
  public final ImageView planBoy;

  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores what it is given.
   */
  private FragmentStudyPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNavContent, @NonNull RelativeLayout clRoot,
      @NonNull DashboardView dashboardView, @NonNull ImageView imgPlanAscension,
      @NonNull ImageView ivJoinBg, @NonNull ImageView ivNewPlan, @NonNull ImageView ivNewPlanTemp,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRecord1, @NonNull ImageView ivRecordTemp,
      @NonNull ImageView ivRootBg, @NonNull View planBg, @NonNull ImageView planBoy,
      @NonNull PtrClassicFrameLayout ptframelayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvJoin, @NonNull TextView tvNum, @NonNull TextView tvPageIndex,
      @NonNull TextView tvProgress, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.clNavContent = clNavContent;
    this.clRoot = clRoot;
    this.dashboardView = dashboardView;
    this.imgPlanAscension = imgPlanAscension;
    this.ivJoinBg = ivJoinBg;
    this.ivNewPlan = ivNewPlan;
    this.ivNewPlanTemp = ivNewPlanTemp;
    this.ivRecord = ivRecord;
    this.ivRecord1 = ivRecord1;
    this.ivRecordTemp = ivRecordTemp;
    this.ivRootBg = ivRootBg;
    this.planBg = planBg;
    this.planBoy = planBoy;
    this.ptframelayout = ptframelayout;
    this.recyclerView = recyclerView;
    this.tvJoin = tvJoin;
    this.tvNum = tvNum;
    this.tvPageIndex = tvPageIndex;
    this.tvProgress = tvProgress;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is kept false here and done below with addView, so the inflater returns the layout
    // root, which is what bind needs, and not the parent. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPlanBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after the block can still read the ID
    // of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return at its end and
    // landing on the throw after it; the block always ends in either a break or the return.
    missingId: {
      id = R.id.cl_nav_content;
      ConstraintLayout clNavContent = rootView.findViewById(id);
      if (clNavContent == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so this cast throws ClassCastException if the layout's
      // top view is not a RelativeLayout. It runs after the first lookup, so a missing
      // cl_nav_content is reported before a wrong root type.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.dashboard_view;
      DashboardView dashboardView = rootView.findViewById(id);
      if (dashboardView == null) {
        break missingId;
      }

      id = R.id.img_plan_ascension;
      ImageView imgPlanAscension = rootView.findViewById(id);
      if (imgPlanAscension == null) {
        break missingId;
      }

      id = R.id.iv_join_bg;
      ImageView ivJoinBg = rootView.findViewById(id);
      if (ivJoinBg == null) {
        break missingId;
      }

      id = R.id.iv_new_plan;
      ImageView ivNewPlan = rootView.findViewById(id);
      if (ivNewPlan == null) {
        break missingId;
      }

      id = R.id.iv_new_plan_temp;
      ImageView ivNewPlanTemp = rootView.findViewById(id);
      if (ivNewPlanTemp == null) {
        break missingId;
      }

      // The ID here is iv_record_ and goes into ivRecord, while the next lookup uses iv_record and
      // goes into ivRecord1; keep this pairing when renaming either ID in the layout.
      id = R.id.iv_record_;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord1 = rootView.findViewById(id);
      if (ivRecord1 == null) {
        break missingId;
      }

      id = R.id.iv_record_temp;
      ImageView ivRecordTemp = rootView.findViewById(id);
      if (ivRecordTemp == null) {
        break missingId;
      }

      id = R.id.iv_root_bg;
      ImageView ivRootBg = rootView.findViewById(id);
      if (ivRootBg == null) {
        break missingId;
      }

      id = R.id.plan_bg;
      View planBg = rootView.findViewById(id);
      if (planBg == null) {
        break missingId;
      }

      id = R.id.planBoy;
      ImageView planBoy = rootView.findViewById(id);
      if (planBoy == null) {
        break missingId;
      }

      id = R.id.ptframelayout;
      PtrClassicFrameLayout ptframelayout = rootView.findViewById(id);
      if (ptframelayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      TextView tvPageIndex = rootView.findViewById(id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // argument, giving the same object that was stored in clRoot.
      return new FragmentStudyPlanBinding((RelativeLayout) rootView, clNavContent, clRoot,
          dashboardView, imgPlanAscension, ivJoinBg, ivNewPlan, ivNewPlanTemp, ivRecord, ivRecord1,
          ivRecordTemp, ivRootBg, planBg, planBoy, ptframelayout, recyclerView, tvJoin, tvNum,
          tvPageIndex, tvProgress, tvRecord, tvTitle, tvWeek);
    }
    // id still holds the ID of the first failed lookup. For example, if cl_nav_content is found
    // but dashboard_view is not, id is R.id.dashboard_view and the message ends in that ID's full
    // resource name, in the package:id/dashboard_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
